/*
 * Builds a popup menu of five text actions for a list of book items and decides which actions are
 * usable. The constructor sorts the items into visibleActions and toggleActions, inflates and
 * configures the popup, enables or dims each action from those lists, then binds every view to an
 * ItemMenuClickListener carrying a code from 0 to 4.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

public final class ItemMenuPopup extends PopupWindow {
    public final ArrayList actions;
    public final Context context;
    public BookActionHandler listener;
    public final ArrayList toggleActions = new ArrayList();
    public final ArrayList visibleActions = new ArrayList();

    public ItemMenuPopup(Context context, ArrayList arrayList) {
        super(context);
        this.context = context;
        this.actions = arrayList;
        this.toggleActions.clear();
        this.visibleActions.clear();
        // An item is visible when no permission dialog is built for it or it reports itself
        // available; HistoryItem instances are also collected, so toggleActions only ever holds
        // items taken from actions.
        for (Object item : arrayList) {
            BookItem bookItem = (BookItem) item;
            if (StringDecoder.buildPermissionDialog(bookItem, this.context) == null || bookItem.isAvailable()) {
                this.visibleActions.add(bookItem);
            }
            if (bookItem instanceof HistoryItem) {
                this.toggleActions.add(bookItem);
            }
        }
        Context context2 = this.context;
        int n = ClientStreamTracer$1.equals();
        String serviceName = n * 5 % n == 0 ? "" : StringDecoder.decode(6, "");
        // The returned system service is cast to LayoutInflater and inflates the menu layout
        // without a parent, and that view becomes the popup's content.
        View inflate = ((LayoutInflater) context2.getSystemService(ClientStreamTracer$1.equals(serviceName, 1443))).inflate(2131492916, null);
        this.setContentView(inflate);
        // -2 is WRAP_CONTENT, so the popup takes the size of its layout.
        this.setWidth(-2);
        this.setHeight(-2);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(null);
        this.setAnimationStyle(2131951620);
        this.update();
        TextView textView = (TextView)inflate.findViewById(2131296745);
        TextView textView2 = (TextView)inflate.findViewById(2131296743);
        TextView textView3 = (TextView)inflate.findViewById(2131296744);
        TextView textView4 = (TextView)inflate.findViewById(2131296742);
        TextView textView5 = (TextView)inflate.findViewById(2131296746);
        // With no items at all, every action is disabled and dimmed to 0.3 alpha, but the
        // listeners below are still attached.
        if (this.actions.size() <= 0) {
            textView.setEnabled(false);
            textView.setAlpha(0.3f);
            textView2.setEnabled(false);
            textView2.setAlpha(0.3f);
            textView5.setEnabled(false);
            textView5.setAlpha(0.3f);
            textView4.setEnabled(false);
            textView4.setAlpha(0.3f);
            textView3.setEnabled(false);
            textView3.setAlpha(0.3f);
        } else {
            Context context3 = this.context;
            ArrayList arrayList2 = this.toggleActions;
            ArrayList arrayList3 = this.actions;
            ArrayList arrayList4 = this.visibleActions;
            // enabled when some visible non-history item is not accessible, or is accessible and marked
            boolean firstEnabled = false;
            // Equal sizes of toggleActions and actions mean every item is a HistoryItem; in that
            // case, or with no visible items, the first action stays disabled. For example, three
            // items of which two are HistoryItem and the third is visible but inaccessible give
            // sizes 2 and 3, and the loop finds the third item and enables the action.
            if (arrayList4.size() > 0 && arrayList2.size() != arrayList3.size()) {
                for (Object item : arrayList4) {
                    BookItem bookItem = (BookItem) item;
                    if (bookItem instanceof HistoryItem || (bookItem.isAccessible(context3) && !bookItem.isMarked())) continue;
                    firstEnabled = true;
                    break;
                }
            }
            if (firstEnabled) {
                textView.setEnabled(true);
                textView.setAlpha(1.0f);
            } else {
                textView.setEnabled(false);
                textView.setAlpha(0.3f);
            }
            boolean secondEnabled = false;
            // The second action needs at least one non-history item to exist and any item, history
            // or not, that is accessible.
            if (arrayList2.size() != arrayList3.size()) {
                for (Object item : arrayList3) {
                    if (!((BookItem) item).isAccessible(context3)) continue;
                    secondEnabled = true;
                    break;
                }
            }
            if (secondEnabled) {
                textView2.setEnabled(true);
                textView2.setAlpha(1.0f);
            } else {
                textView2.setEnabled(false);
                textView2.setAlpha(0.3f);
            }
            boolean fifthEnabled = false;
            // The fifth action is enabled when at least one visible item is not a HistoryItem; the
            // size check only cuts short the all-history case.
            if (!(arrayList4.size() == 0 || arrayList2.size() == arrayList3.size())) {
                for (Object item : arrayList4) {
                    if (item instanceof HistoryItem) continue;
                    fifthEnabled = true;
                    break;
                }
            }
            if (fifthEnabled) {
                textView5.setEnabled(true);
                textView5.setAlpha(1.0f);
            } else {
                textView5.setEnabled(false);
                textView5.setAlpha(0.3f);
            }
            // The fourth and third actions are enabled whenever there is at least one item,
            // regardless of its type or access.
            textView4.setEnabled(true);
            textView4.setAlpha(1.0f);
            textView3.setEnabled(true);
            textView3.setAlpha(1.0f);
        }
        // Codes follow the textView numbering, not the order of the findViewById calls: textView3
        // gets 2 and textView4 gets 3.
        textView.setOnClickListener(new ItemMenuClickListener(this, (byte) 0));
        textView2.setOnClickListener(new ItemMenuClickListener(this, (byte) 1));
        textView3.setOnClickListener(new ItemMenuClickListener(this, (byte) 2));
        textView4.setOnClickListener(new ItemMenuClickListener(this, (byte) 3));
        textView5.setOnClickListener(new ItemMenuClickListener(this, (byte) 4));
    }
}
