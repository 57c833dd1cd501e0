package unnamed;

// Several sources of message descriptions, asked in order.
public final class CompositeInfoSource {
    public MessageInfoSource[] sources;
}
