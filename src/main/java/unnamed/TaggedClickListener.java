package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * Kind 9: the settings button of the dialog that the reservation download settings show while the app's
 * notifications are off; it opens the system's notification settings of the app.
 */
public final class TaggedClickListener implements View.OnClickListener {
    public final byte kind;

    public TaggedClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
