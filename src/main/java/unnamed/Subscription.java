package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Set;

// A page-position request of the book's text host (Logger4): the positions to convert (nodes, in the form that code
// names), the fields asked for (fields; excluded names the ones to leave out, mode how a value's type is checked),
// the messages that the host hands to the requests still waiting (Logger4.broadcastMessage), and callback, which
// hears the answers (SwitchRunnable2 kind 23) or null when the request ends without one.
// The host's worker (ResolveTask2 kind 1) takes it from the owner's SubscriptionRegistry. Only the members that the
// host and its worker read are written; nothing in the tree creates a request yet.
public final class Subscription extends ErrorHandler {
    public Logger4 owner;
    public int code;
    public NamedValue4[] nodes;
    public FieldSpec[] fields;
    public Set excluded;
    public int mode;
    public PositionRequestCallback callback;
    public final ArrayList messages = new ArrayList();

    // The worker failed on the request: on the host's thread it leaves the registry and its callback hears no result
    // (DispatchTask2 kind 27).
    @Override
    public final void onError(Throwable throwable) {
        ((Handler) this.owner.host).post(new DispatchTask2(this, (byte) 27));
    }
}
