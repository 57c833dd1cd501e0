package unnamed;

// An item's attachment as the parsers and stores record it: what kind it is and, when it is a file, where it is.
public final class Attachment {
    public static final Attachment INSTANCE = new Attachment((byte) 0);
    public static final Attachment DEFAULT = INSTANCE;

    public final int kind;
    public String uri;

    public Attachment(byte kind) {
        this.kind = kind;
    }

    public Attachment(int kind) {
        this.kind = kind;
    }
}
