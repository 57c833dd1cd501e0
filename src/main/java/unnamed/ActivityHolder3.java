package unnamed;

/** A holder chosen by kind; kind 14 holds a text buffer. */
public final class ActivityHolder3 {
    public final byte kind;
    public Object buffer;

    public ActivityHolder3(byte kind) {
        this.kind = kind;
        if (kind == 14) {
            this.buffer = new StringBuilder();
        }
    }
}
