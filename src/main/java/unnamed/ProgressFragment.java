package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

// The waiting indicator that SubscriptionHelper shows while the push-notification registration runs: the app's
// progress dialog, held by a fragment so that it outlives a configuration change.
public final class ProgressFragment extends DialogFragment {

    public ProgressFragment() {
        setCancelable(false);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return new ProgressDialog2(requireContext());
    }

    public final void show(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), ProgressFragment.class.getName());
    }
}
