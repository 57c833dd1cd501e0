/*
 * Exception carrying only a message, handed unchanged to ReportedException.
 */
package unnamed;

public final class MessageException2 extends ReportedException {
    public MessageException2(String message) {
        super(message);
    }
}
