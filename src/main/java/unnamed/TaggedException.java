package unnamed;

// A dialog's or screen's answer to a request that carries a value (tag), such as the tap area that the tap area
// editor hands back (EditTapAreaResult).
public final class TaggedException extends NamedItem {
    public final Object tag;

    public TaggedException(String requestId, Object tag) {
        super(requestId);
        this.tag = tag;
    }
}
