/*
 * A BaseViewModel that pairs a SyncStore with an AsyncCallbackHost, both fixed at construction.
 */
package unnamed;

public final class SessionRequest extends BaseViewModel {
    public final SyncStore session;
    public final AsyncCallbackHost callback;

    public SessionRequest(SyncStore session, AsyncCallbackHost callback) {
        super();
        this.session = session;
        this.callback = callback;
    }
}
