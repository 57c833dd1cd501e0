package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Reports on the main thread that PermissionCheckTask's sync of the book failed: every entry as FAILED,
 * and when the check was asked for by the user (flag) the message that SyncHelper.messageIds has for the code.
 */
public final class SyncFailureAction implements Runnable {
    public final LoadCallback callback;
    public final boolean flag;
    public final Context context;
    public final ResultCode result;

    public SyncFailureAction(LoadCallback callback, MultiHandler cache, boolean flag, Context context, ResultCode result) {
        this.callback = callback;
        this.flag = flag;
        this.context = context;
        this.result = result;
    }

    @Override
    public final void run() {
        this.callback.onResult(MultiHandler.mapAllTo(BookSource5.FAILED));
        Integer message = SyncHelper.messageIds.get(this.result);
        if (this.flag && message != null) {
            Toast.makeText(this.context, message.intValue(), Toast.LENGTH_LONG).show();
        }
    }
}
