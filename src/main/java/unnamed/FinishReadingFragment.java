/*
 * Dialog that shows a list of items in a RecyclerView and returns a result to its parent fragment
 * manager. onCreateView reads the items and flag array from an activity-scoped BookListModel. It
 * copies each item's flag into the array, publishes a copy as the selection flags and sets
 * allSelected when any item is flagged. It then observes selection flags and count and builds the
 * buttons. sendResult sets a fragment result under a key and then always dismisses.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModelStore;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class FinishReadingFragment extends BaseDialog {

    /**
     * Stays null until onCreateView runs with an attached activity.
     */
    public BookListModel viewModel = null;
    public final SelectionAdapter adapter =
            new SelectionAdapter(new ReaderActionHandler(this, (byte) 5));
    public Button actionButton = null;
    /**
     * True when at least one item's flag was set when the view was created; it picks the action
     * button's initial text.
     */
    public boolean allSelected = false;

    public FinishReadingFragment() {
        rootView = null;
    }

    @Override
    public final View onCreateView(LayoutInflater localLayoutInflater, ViewGroup parent, Bundle savedState) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            // Without an activity this returns rootView, which the constructor set to null.
            return this.rootView;
        }

        Object localObject = new ViewModelProvider(activity).get(BookListModel.class);
        this.viewModel = ((BookListModel) localObject);
        List localList = viewModel.getItems();
        boolean[] arrayOfBoolean = viewModel.getFlags();
        int i = 0;
        for (; ; ) {
            if (i >= localList.size()) {
                break;
            }
            // The flag array must be at least as long as the item list, or this write goes out of
            // bounds.
            arrayOfBoolean[i] = ((ParsedPayload) localList.get(i)).flag;
            i += 1;
        }
        // A copy is posted so that later writes to the model's array do not change the value
        // observers already received.
        viewModel.selectionFlags.setValue(Arrays.copyOf(arrayOfBoolean, arrayOfBoolean.length));
        // true as soon as one item is flagged
        boolean j = false;
        Iterator localIterator = viewModel.getItems().iterator();
        while (localIterator.hasNext()) {
            if (((ParsedPayload) localIterator.next()).flag) {
                j = true;
                break;
            }
        }
        this.allSelected = j;
        // Both observers are tied to this fragment's lifecycle and stop when it is destroyed.
        viewModel.selectionFlags.observe(this, new SelectionCallback(this, (byte) 0));
        viewModel.selectionCountLiveData.observe(this, new SelectionCallback(this, (byte) 1));
        View localView = LayoutInflater.from(activity).inflate(2131493105, null);
        RecyclerView localRecyclerView = (RecyclerView) localView.findViewById(2131297955);
        localRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        localRecyclerView.setAdapter(adapter);
        ((Button) localView.findViewById(2131296897)).setOnClickListener(new ClickDispatcher2(this, (byte) 19));
        actionButton = ((Button) localView.findViewById(2131296905));
        actionButton.setOnClickListener(new ClickDispatcher4(this, activity, (byte) 10));
        // Only the label depends on allSelected; on both paths the button starts disabled at 0.38
        // alpha.
        if (!allSelected) {
            actionButton.setText(2131886910);
            actionButton.setEnabled(false);
            actionButton.setAlpha(0.38F);
            return localView;
        }
        actionButton.setText(2131886951);
        actionButton.setEnabled(false);
        actionButton.setAlpha(0.38F);
        return localView;
    }

    public final void sendResult(Bundle bundle) {
        try {
            FragmentManager fragmentManager = getParentFragmentManager();

            int seed = StringDecoder.seed();
            String resultKey;
            if (seed * 3 % seed != 0) {
                resultKey = StringDecoder.decodeXor(112, "deb2acc1ummlipj=7d/;7g0*==>n>>>7'r*$");
            } else {
                resultKey = "YomnlsDss`fxOelb`w?`ve`sdlFq~e";
            }

            // The key passed here is the decoded form of resultKey, and the parent must listen
            // under that same key.
            fragmentManager.setFragmentResult(StringDecoder.decodeXor(287, resultKey), bundle);
        } catch (Exception e) {
            // the dialog is dismissed whether or not the result was delivered
        }
        dismiss();
    }
}
