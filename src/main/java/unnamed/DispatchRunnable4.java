/*
 * The kind value decides what run does. With kind 0, the target is a MultiCallback3 whose model
 * gets an event, and then a DispatchTask2 is queued on the main looper. With kind 1, the work goes
 * to LocalStore.b with the value. With any other kind, the target is a MenuTabsFragment, and
 * nested scrolling is turned on only for the nested list at the position given by value.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.local.LocalStore;

import io.grpc.ClientStreamTracer$1;

import java.util.List;

// Runs one of several actions on its target, chosen by kind
public final class DispatchRunnable4 implements Runnable {
    public final Object target;
    public final int value;
    public final byte kind;

    /**
     * Shorthand for kind 0, where the value is a page number or the special code 200.
     */
    public DispatchRunnable4(int delta, MultiCallback3 manager) {
        kind = 0;
        value = delta;
        target = manager;
    }

    public DispatchRunnable4(Object target, int value, byte kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        byte kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                LocalStore.b((LocalStore) target, value);
                return;
            }

            ViewGroup pager = ((MenuTabsFragment) target).viewPager;
            RecyclerView recyclerView;
            if (pager != null) {
                // Only a RecyclerView as the pager's first child is handled; any other child
                // leaves every list unchanged.
                View child = pager.getChildAt(0);
                recyclerView = null;
                if (child instanceof RecyclerView) {
                    recyclerView = (RecyclerView) child;
                }
                if (recyclerView != null) {
                    int childCount = recyclerView.getChildCount();
                    for (int i4 = 0; i4 < childCount; i4++) {
                        View childAt = recyclerView.getChildAt(i4);
                        RecyclerView.ViewHolder viewHolder2 = recyclerView.getChildViewHolder(childAt);
                        NestedListViewHolder viewHolder = null;
                        if (viewHolder2 instanceof NestedListViewHolder) {
                            viewHolder = (NestedListViewHolder) viewHolder2;
                        }
                        if (viewHolder != null) {
                            // For example, with value 2 only the holder at adapter position 2
                            // keeps nested scrolling on and every other one has it turned off; the
                            // one left on stops any nested scroll in progress and asks for a new
                            // layout.
                            viewHolder.nestedList.setNestedScrollingEnabled(viewHolder.getPosition() == value);
                            if (viewHolder.nestedList.isNestedScrollingEnabled()) {
                                viewHolder.nestedList.stopNestedScroll();
                                viewHolder.nestedList.requestLayout();
                            }
                        }
                    }
                }
                return;
            }
            // A null pager is an error: ErrorThrower.fail is called with a decoded message, and if
            // that returns, throw null raises a NullPointerException.
            int g = StringDecoder.seed();
            ErrorThrower.fail(StringDecoder.decode(1159, (g * 3) % g != 0 ? ClientStreamTracer$1.equals("\ud829\ude11", 20) : "qal}[mjk}"));
            throw null;
        }

        {
            MultiCallback3 manager = (MultiCallback3) target;

            BookListModel model = (BookListModel) manager.target;
            // Code 200 posts a SimpleReadingEvent and copies the model's flags onto the items by
            // index, so the flags array must be at least as long as the item list or the loop
            // throws ArrayIndexOutOfBoundsException.
            if (value == 200) {
                model.books.postValue(new SimpleReadingEvent());
                List l = model.getItems();
                boolean[] f = model.getFlags();
                for (int i = 0; i < l.size(); i++) {
                    ((ParsedPayload) l.get(i)).flag = f[i];
                }
                // A Handler on the main looper runs DispatchTask2 on the UI thread some time after
                // run returns, never inside this call.
                new Handler(Looper.getMainLooper()).post(new DispatchTask2(manager, (byte) 26));
                return;
            }
            // Any value other than 200 is posted as a page number.
            model.books.postValue(new PageNumberEvent(value));
            new Handler(Looper.getMainLooper()).post(new DispatchTask2(manager, (byte) 26));
        }
    }
}
