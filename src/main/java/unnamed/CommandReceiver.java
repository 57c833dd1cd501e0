package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Closes a store screen when the app asks every store screen to close (ACTION, sent at a new start). */
public final class CommandReceiver extends BroadcastReceiver {
    public static final String ACTION = StoreCommandReceiver.ACTION_FINISH_STORE;

    public final Activity activity;

    public CommandReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (ACTION.equals(intent.getAction())) {
            this.activity.finish();
        }
    }
}
