/*
 * Checked exception, created with or without a message.
 */
package unnamed;

public final class WriterException extends Exception {

    public WriterException() {
        super();
    }

    public WriterException(String s) {
        super(s);
    }

}
