/*
 * Runs prepare, then resets the held message, which must be a TaskHelper.
 */
package unnamed;

public final class RefreshTask2 extends BaseHolder2 {

    public RefreshTask2(MessageBase message) {
        super(message);
    }

    public final void refresh() {
        prepare();
        TaskHelper.reset((TaskHelper) message);
    }
}
