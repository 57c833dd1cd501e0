/*
 * Final InvalidProtocolException subtype that carries only a message passed to its parent.
 */
package unnamed;

public final class TextException extends InvalidProtocolException {
    public TextException(String message) {
        super(message);
    }
}
