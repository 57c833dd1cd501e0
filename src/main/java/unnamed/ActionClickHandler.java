/*
 * Handles a click with one of four actions chosen by kind, reading its four captured objects
 * through casts that must match that kind. Kind 0 starts a network request through SyncHelper.
 * Kinds 1 and 2 first pass the row's item to the adapter's onItemAction. They then open a popup
 * right-aligned to the row and placed below its anchor view, and wire its reorder and remove
 * buttons to PopupActionListener. Any other kind builds a DialogHost info popup under the tapped
 * icon.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class ActionClickHandler implements View.OnClickListener
{
    /**
     * Selects the branch in onClick; each branch casts first through fourth to its own types, so a
     * wrong pairing fails with ClassCastException only at click time.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ActionClickHandler(Object o1, Object o2, Object o3, Object o4, byte b1) {
        kind = b1;
        first = o1;
        second = o2;
        third = o3;
        fourth = o4;
    }

    @Override
    public final void onClick(View view)
    {
        byte kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
        case 0:
            ContinuationsBookPresenter presenter = (ContinuationsBookPresenter) first;
            String text = (String) second;
            Handler handler = (Handler) third;
            MultiHandler multiHandler = (MultiHandler) fourth;
            SyncHelper.handleNetworkRequest(multiHandler, presenter.activity, handler, text, true);
            break;
        case 1:
            RouteListAdapter adapter1 = (RouteListAdapter)first;
            RequestConfig item = (RequestConfig)second;
            androidx.fragment.app.Fragment fragment1 = (MenuTabsFragment)third;
            ViewHolder2 holder1 = (ViewHolder2)fourth;
            // The adapter's callback receives the item before the popup is built, so it has
            // already run even if inflating or showing the popup throws.
            TabUiAction invoker = (TabUiAction)adapter1.onItemAction;
            invoker.invoke(item);

            LayoutInflater inflater = LayoutInflater.from(fragment1.getContext());
            View popupView = inflater.inflate(R.layout.kb_fgt_menu_tabs_layout_popup, null);
            // -2 is WRAP_CONTENT for both sizes, and the final true makes the window focusable
            // from creation.
            PopupWindow popupWindow = new PopupWindow(popupView, -2, -2, true);
            popupWindow.setElevation(10.0F);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            // Measuring with unspecified specs gives the popup's natural width before it is shown;
            // the right alignment below needs that width.
            popupView.measure(0, 0);
            int popupWidth = popupView.getMeasuredWidth();
            View anchorView = holder1.itemView;
            int[] anchorPos = new int[2];
            anchorView.getLocationOnScreen(anchorPos);
            int anchorRight = anchorPos[0] + anchorView.getWidth();
            View elevatedView = ((RouteViewHolder)holder1).popupAnchor;
            int[] elevatedPos = new int[2];
            elevatedView.getLocationOnScreen(elevatedPos);
            // The popup's top is the bottom edge of the holder's popupAnchor, so this cast
            // requires a RouteViewHolder.
            int yOffset = elevatedPos[1] + elevatedView.getHeight();
            // Density stays 1.0 when the fragment has no context, resources or metrics, which
            // makes the margin 15 px instead of 15 dp.
            float density = 1.0F;
            Context ctx = fragment1.getContext();
            if (ctx != null) {
                Resources res = ctx.getResources();
                if (res != null) {
                    DisplayMetrics metrics = res.getDisplayMetrics();
                    if (metrics != null) {
                        density = metrics.density;
                    }
                }
            }
            int margin = (int)(15.0F * density);
            // Gravity TOP|START makes both offsets absolute from the top-left. Example: a row at x
            // 0 and 1080 wide, a popup 400 wide and density 2.0 give a margin of 30 and x = 1080 -
            // 400 - 30 = 650.
            popupWindow.showAtLocation(anchorView, 8388659, anchorRight - popupWidth - margin, yOffset);
            TextView removeBtn = (TextView)popupView.findViewById(R.id.menu_tabs_popup_remove);
            TextView reorderBtn = (TextView)popupView.findViewById(R.id.menu_tabs_popup_change_order);
            // PopupActionListener gets tag 1 for remove and tag 0 for change order, in this branch
            // and in kind 2.
            removeBtn.setOnClickListener(new PopupActionListener(popupWindow, adapter1, item, (byte) 1));
            reorderBtn.setOnClickListener(new PopupActionListener(popupWindow, adapter1, item, (byte) 0));
            break;
        case 2:
            RouteListAdapter adapter2 = (RouteListAdapter)first;
            CallbackArg2 entry = (CallbackArg2)second;
            androidx.fragment.app.Fragment fragment2 = (MenuTabsFragment)third;
            ViewHolder2 holder2 = (ViewHolder2)fourth;
            ((TabUiAction)adapter2.onItemAction).invoke(entry);

            // Same popup flow as kind 1, with a different layout and a holder that must be an
            // ExtraViewHolder.
            LayoutInflater inflater2 = LayoutInflater.from(fragment2.getContext());
            View popupView2 = inflater2.inflate(R.layout.kb_view_holder_extra_layout_popup, null);
            PopupWindow popupWindow2 = new PopupWindow(popupView2, -2, -2, true);
            popupWindow2.setElevation(10.0F);
            popupWindow2.setOutsideTouchable(true);
            popupWindow2.setFocusable(true);
            popupView2.measure(0, 0);
            int popupWidth2 = popupView2.getMeasuredWidth();
            View anchorView2 = holder2.itemView;
            int[] anchorPos2 = new int[2];
            anchorView2.getLocationOnScreen(anchorPos2);
            int anchorRight2 = anchorPos2[0] + anchorView2.getWidth();
            View elevatedView2 = ((ExtraViewHolder)holder2).popupAnchor;
            int[] elevatedPos2 = new int[2];
            elevatedView2.getLocationOnScreen(elevatedPos2);
            int yOffset2 = elevatedPos2[1] + elevatedView2.getHeight();
            float density2 = 1.0F;
            Context ctx2 = fragment2.getContext();
            if (ctx2 != null) {
                Resources res2 = ctx2.getResources();
                if (res2 != null) {
                    DisplayMetrics metrics2 = res2.getDisplayMetrics();
                    if (metrics2 != null) {
                        density2 = metrics2.density;
                    }
                }
            }
            int margin2 = (int)(15.0F * density2);
            popupWindow2.showAtLocation(anchorView2, 8388659, anchorRight2 - popupWidth2 - margin2, yOffset2);
            TextView changeOrderBtn = (TextView)popupView2.findViewById(R.id.menu_tabs_popup_extra_change_order);
            TextView removeBtn2 = (TextView)popupView2.findViewById(R.id.menu_tabs_popup_extra_remove);
            changeOrderBtn.setOnClickListener(new PopupActionListener(popupWindow2, adapter2, entry, (byte)0));
            removeBtn2.setOnClickListener(new PopupActionListener(popupWindow2, adapter2, entry, (byte)1));
            break;
        default:
            InfoAdapter adapter = (InfoAdapter)first;
            String desc = (String)second;
            BookEvent event = (BookEvent)third;
            ItemViewHolder2 holder = (ItemViewHolder2)fourth;
            // Both the constructor and the field receive the adapter's context; the layout
            // inflater below is looked up through the field.
            DialogHost dialog = new DialogHost(adapter.context);
            dialog.context = adapter.context;
            // selects the seed used to decode the inflater service name
            int key = StringDecoder.getKey();
            int remainder = (key << 2) % key;
            String decodeSeed;
            if (remainder == 0) {
                decodeSeed = "";
            }
            else {
                decodeSeed = StringDecoder.decode(71, "");
            }
            LayoutInflater inflater3 = (LayoutInflater)dialog.context.getSystemService(StringDecoder.decode(73, decodeSeed));
            View popupView3 = inflater3.inflate(R.layout.layout_info_tap_popup, null);
            dialog.setContentView(popupView3);
            // -2 sets WRAP_CONTENT for both dimensions.
            dialog.setWidth(-2);
            dialog.setHeight(-2);
            dialog.setFocusable(true);
            dialog.setOutsideTouchable(true);
            dialog.setBackgroundDrawable(null);
            dialog.setAnimationStyle(R.style.InfoTapPopupAnimation);
            dialog.update();
            // The description view is stored on the dialog as messageView, and the text is later
            // set through that field.
            TextView tvDesc = dialog.messageView = (TextView)popupView3.findViewById(R.id.popup_desc);
            TextView tvClose = (TextView)popupView3.findViewById(R.id.popup_close);
            // Tag 0 goes to the description view and tag 1 to the close button; both listeners
            // hold the same dialog.
            tvDesc.setOnClickListener(new DialogButtonListener4(dialog, (byte)0));
            tvClose.setOnClickListener(new DialogButtonListener4(dialog, (byte)1));
            dialog.messageView.setText(desc);

            // The result handler keeps the adapter, event and holder together with tag 17.
            dialog.resultHandler = new DialogResultHandler(adapter, event, holder, (byte)17);
            View iconView = holder.iconView;
            int[] iconPos = new int[2];
            // Window coordinates here, not the screen coordinates used in kinds 1 and 2.
            iconView.getLocationInWindow(iconPos);
            int xPos = dialog.context.getResources().getDimensionPixelSize(R.dimen.info_list_tap_popup_x);
            int yPos = iconPos[1] + iconView.getHeight();
            boolean isShowing = dialog.isShowing();
            // A dialog that reports itself as showing is dismissed, and the method returns without
            // showing it.
            if (isShowing) {
                dialog.dismiss();
                return;
            }
            // Gravity TOP|RIGHT (53) measures xPos in from the right edge and yPos down to the
            // icon's bottom.
            dialog.showAtLocation(iconView, 53, xPos, yPos);
            break;
        }
    }


}
