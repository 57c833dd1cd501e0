/*
 * Finds views for a DialogFragment and gives a delegate host priority. While the delegate reports
 * ready, lookups go to it. Otherwise they search the fragment's dialog, if there is one.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogViewFinder extends FragmentHostBase {
    public final androidx.fragment.app.DialogFragment dialogFragment;
    public final FragmentHostBase delegate;

    public DialogViewFinder(androidx.fragment.app.DialogFragment dialogFragment, FragmentHostBase delegate) {
        this.dialogFragment = dialogFragment;
        this.delegate = delegate;
    }

    @Override
    public final View findChildView(int id) {
        if (this.delegate.isReady()) {
            return this.delegate.findChildView(id);
        } else {
            Dialog dialog = this.dialogFragment.v;
            // A null dialog in field v makes the lookup return null instead of throwing.
            if (dialog == null) {
                return null;
            }
            return dialog.findViewById(id);
        }
    }

    @Override
    public final boolean isReady() {
        // Ready when either the delegate is ready or the fragment's z flag is set.
        if (this.delegate.isReady()) {
            return true;
        }
        if (this.dialogFragment.z) {
            return true;
        }
        return false;
    }
}
