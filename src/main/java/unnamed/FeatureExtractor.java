package unnamed;

// Callbacks of several kinds, picked by kind.
public final class FeatureExtractor {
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
}
