package unnamed;

import android.content.Context;
import android.content.DialogInterface;

public final class ContextClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final byte kind;

    public ContextClickListener(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 1: {
                // The warning shown to a reader without an account: once acknowledged it is not shown again.
                this.context.getSharedPreferences(PrefKeys.WARNING_PREFS, 0).edit().putBoolean(PrefKeys.WARNING_DISMISSED, true).apply();
                ((BaseReaderActivity) this.context).warningDialog = null;
                return;
            }
            case 2:
                // The badge status notice's OK (SyncHelper.showStatusMessages; the first commit's DismissListener) only closes it.
                return;
            default:
                // The two-step verification dialog: the account page is where it is set up.
                AppState.openMyPage(this.context);
        }
    }
}
