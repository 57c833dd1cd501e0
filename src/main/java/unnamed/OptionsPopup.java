package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

// The additional book list's options popup (ActionClickListener8 kind 8, shown under the toolbar's button): its one
// item (ClickDispatcher2 kind 1) closes it and opens the list's sort and theme dialog for the listener's activity.
// Its layout is named nowhere in the tree, so options_popup holds only the item that is looked up.
public final class OptionsPopup extends PopupWindow {
    public final Context context;
    public BookListDialogListener listener;

    public OptionsPopup(Context context) {
        super(context);
        this.context = context;
        this.setContentView(LayoutInflater.from(context).inflate(R.layout.options_popup, null));
        this.setWidth(-2);
        this.setHeight(-2);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.getContentView().findViewById(R.id.options_popup_sort_item).setOnClickListener(new ClickDispatcher2(this, (byte) 1));
    }
}
