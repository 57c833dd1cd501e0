package unnamed;

import android.os.Messenger;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.textfield.TextInputLayout;

// The tags of TaggedRunnable that are decompiled library internals, moved here verbatim so that TaggedRunnable
// compiles: the media browser service's binder death recipient (3), appcompat's search field keyboard request (23),
// recyclerview's staggered grid gap check (27) and material's end icon click (any other tag). Nothing in the tree
// creates these tags, so this file stays in pending/.
public final class TaggedRunnableLibraryParts implements Runnable {

    public final Object target;
    public final byte tag;

    public TaggedRunnableLibraryParts(Object target, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void run() {
        byte t = this.tag;
        Object m = this.target;

        switch (t) {
            // Drops the client keyed by the messenger's binder once its remote side has died, so
            // no further messages go to it.
            case 3:
                SessionDeathRecipient recipient = (SessionDeathRecipient) m;
                recipient.owner.clients.remove(((Messenger) recipient.callback.messenger).getBinder());
                return;

            case 23: {
                SearchView.SearchAutoComplete searchText = (SearchView.SearchAutoComplete) m;
                // The keyboard request is made only once: the pending flag is cleared right after
                // it is shown.
                if (!searchText.mHasPendingShowSoftInputRequest) {
                    return;
                }
                ((InputMethodManager) searchText.getContext().getSystemService("input_method")).showSoftInput(searchText, 0);
                searchText.mHasPendingShowSoftInputRequest = false;
                return;
            }

            case 27:
                ((StaggeredGridLayoutManager) m).I0();
                return;

            default: {
                View endIcon = ((TextInputLayout) m).c.g;
                endIcon.performClick();
                endIcon.jumpDrawablesToCurrentState();
                return;
            }
        }
    }
}
