package unnamed;

// A callback of several kinds, chosen by kind. Kind 5 takes the result of the book detail screen's mark-as-read sync
// (BookLoader2 kind 6, through a FeatureExtractor); the tree shows no body for it.
public final class ObfuscatedFlags {
    public final byte kind;

    public ObfuscatedFlags(byte kind) {
        this.kind = kind;
    }
}
