/*
 * A SyncException subtype, built either bare or with a message.
 */
package unnamed;

public final class ReaderException3 extends SyncException {

    public ReaderException3() {
    }

    public ReaderException3(String message) {
        super(message);
    }
}
