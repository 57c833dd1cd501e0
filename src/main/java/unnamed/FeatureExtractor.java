package unnamed;

// Callbacks of several kinds, picked by kind.
// Kind 21 (Expirable): the markings resync (BookActionTask kind 8, without a progress dialog) of a book whose
// purchase state the purchase sync (ConfigSyncTask) found changed; it runs in the background with no screen to
// tell, so its end needs nothing more.
public final class FeatureExtractor implements Expirable {
    public static FeatureExtractor instance;

    public final byte kind;
    public final Object target;

    public FeatureExtractor(byte kind) {
        this.kind = kind;
        this.target = null;
    }

    public FeatureExtractor(Object target) {
        this.kind = 0;
        this.target = target;
    }

    @Override
    public final void onSucceeded() {
    }

    @Override
    public final void onFailed() {
    }
}
