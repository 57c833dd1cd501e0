package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The continuation list's receiver of the task manager's download commands (the screen is left out of
 *  BaseReaderActivity's): it hands them to the screen's BookEventListener members, as StoreCommandReceiver does. */
public final class CommandReceiver extends BroadcastReceiver {
    public static final String ACTION = StoreCommandReceiver.ACTION_COMMAND;

    public final Activity activity;

    public CommandReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        new StoreCommandReceiver((BookEventListener) this.activity).onReceive(context, intent);
    }
}
