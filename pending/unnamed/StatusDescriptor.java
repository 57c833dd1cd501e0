/*
 * An exception that wraps an ErrorDetails. Its toString builds the message from fixed decoded text
 * pieces placed between the source's kind, label, detail and summary().
 */
package unnamed;

public final class StatusDescriptor extends ReportedException {
    public final ErrorDetails source;

    /**
     * The name becomes the exception message through the superclass constructor, and other is kept
     * as source for toString.
     */
    public StatusDescriptor(ErrorDetails other, String name) {
        super(name);
        this.source = other;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        TextAppender.append(1209, "", sb);
        sb.append(TextCodec.decode(112, ""));
        sb.append(this.source.kind);
        sb.append(TextCodec.decode(1075, ""));
        sb.append(this.source.label);
        sb.append(TextCodec.decode(6, ""));
        sb.append(this.source.detail);
        sb.append(TextCodec.decode(82, ""));
        sb.append(this.source.summary());
        sb.append("");
        String text = sb.toString();
        TextCodec.decode(6, "");
        return text;
    }
}
