package unnamed;

import android.content.Context;
import android.widget.Toast;

// A toast posted to the main thread; kind 1 (SyncHelper.handleNetworkRequest, an automatic download while
// offline) tells that there is no network, as CallbackTask3 does.
public final class ToastTask implements Runnable {
    public final Context context;
    public final byte kind;

    public ToastTask(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Toast.makeText(this.context, R.string.network_error, 0).show();
    }
}
