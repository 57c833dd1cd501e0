/*
 * Shows a one-button alert with the swipe message and adds one to a stored show count when the
 * fragment is first created. The count is read and written through PrefKeys under a flag taken
 * from the arguments, so arguments must be set before the fragment is created.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import io.grpc.ClientStreamTracer$1;
import jp.galnorex.kreader.android.R;

// The finish-reading screen's swipe hint; each showing is counted (PrefKeys.getHintCount), which limits how often it comes.
public final class HintDialogFragment extends DialogFragment {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment restored from saved state skips the count, so one showing is counted only
        // once.
        if (savedInstanceState != null) {
            return;
        }
        // The caller's second argument is 0 for the flagged screen.
        boolean flagged = requireArguments().getInt(ClientStreamTracer$1.equals("", 170)) == 0;
        Context context = requireContext();
        PrefKeys.setHintCount(context, flagged, PrefKeys.getHintCount(context, flagged) + 1);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The OK button has no listener, so tapping it only dismisses the dialog.
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.action_swipe)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    /**
     * Only forwards to DialogFragment.show; onCreate, and with it the count, runs when that
     * transaction commits.
     */
    public final void p(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }
}
