/*
 * A checked exception that carries only a message text, with no cause.
 */
package unnamed;

public final class MessageException extends Exception {
    public MessageException(String message) {
        super(message);
    }
}
