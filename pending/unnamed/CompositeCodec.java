package unnamed;

// Several codecs, tried in order.
public final class CompositeCodec {
    public final Codec[] codecs;
    public final byte kind;

    public CompositeCodec(Codec[] codecs, byte kind) {
        this.codecs = codecs;
        this.kind = kind;
    }
}
