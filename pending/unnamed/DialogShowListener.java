/*
 * Runs once when the dialog appears. It blocks cancelling, schedules a delayed action on the main
 * thread two seconds later and raises a stored show counter. An integer argument of the fragment
 * selects the counter key. The new value is CountStore's current count plus one. The listener then
 * unregisters itself, so a later show does not repeat these steps.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final AppDialogFragment fragment;

    public DialogShowListener(AppDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AppDialogFragment dialogFragment = this.fragment;

        dialogFragment.setCancelable(false);
        // The DelayedDialogAction with kind 1 runs after 2000 ms on the main looper, whatever
        // thread calls onShow.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedDialogAction(dialogFragment, (byte) 1), 2000L);

        Context context = dialogFragment.getContext();
        BaseBundle bundle = dialogFragment.getArguments();

        // With no context or no arguments the counter is left alone, but the cancel lock and the
        // delayed action still apply.
        if (context != null && bundle != null) {
            int flag = bundle.getInt(StringDecoder.decode(77, ""), 0);
            // A missing argument reads as 0 and selects the first key. For example, flag 0 with a
            // count of 3 from CountStore writes 4.
            boolean init = flag == 0;

            int count = CountStore.getCount(context, init);
            int id = count + 1;

            SharedPreferences.Editor prefsEditor =
                    com.adjust.sdk.sig.v3.b(context, "", 151, 0);

            // The argument flag selects which counter key receives the new value.
            if (init) {
                prefsEditor.putInt(StringDecoder.decode(-1, ""), id);
            } else {
                prefsEditor.putInt(StringDecoder.decode(1053, ""), id);
            }

            // apply writes asynchronously, so the value may not be on disk yet when onShow
            // returns.
            prefsEditor.apply();
        }

        Dialog dialog = dialogFragment.dialog;
        if (dialog != null) {
            dialog.setOnShowListener(null);
        }
    }
}
