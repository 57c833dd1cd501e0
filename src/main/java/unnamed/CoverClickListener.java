/*
 * Handles a click in one of two ways chosen by value. For 0, position is a BookshelfListActivity:
 * a new popup is built, its link button is enabled and tinted according to whether any items are
 * selected, and the popup is shown near the add-bookshelf icon. For any other value, position is a
 * SelectionAdapter, and item indexes a selection flag in the finish-reading view model that is
 * flipped and published.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.LinkedList;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;

public final class CoverClickListener implements View.OnClickListener {
   public final byte value;
   public final Object position;
   public final int item;

   public CoverClickListener(Object position, int item, byte value) {
      this.value = value;
      this.position = position;
      this.item = item;
   }

   @Override
   public final void onClick(View it) {
      switch(this.value) {
      case 0:
         BookshelfListActivity activity = (BookshelfListActivity)this.position;
         String[] searchKeys = BookshelfListActivity.STRING_TABLE;
         LinkedList bookList = activity.selectedItems;
         DialogHost popupWindow = new DialogHost(activity);
         popupWindow.context = activity;
         LayoutInflater layoutInflater = (LayoutInflater)activity.getSystemService(StringDecoder.decodeXor(6, ""));
         View view = layoutInflater.inflate(2131492945, null);
         popupWindow.setContentView(view);
         // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup sizes itself to the inflated
         // view.
         popupWindow.setWidth(-2);
         popupWindow.setHeight(-2);
         popupWindow.setFocusable(true);
         popupWindow.setOutsideTouchable(true);
         popupWindow.setBackgroundDrawable(null);
         popupWindow.setAnimationStyle(2131951620);
         popupWindow.update();
         TextView linkButton = (TextView)view.findViewById(2131296738);
         popupWindow.linkButton = linkButton;
         // The link button is usable only while at least one item is selected; otherwise it is
         // disabled and drawn at 30% opacity.
         if (bookList.size() > 0) {
            linkButton.setEnabled(true);
            linkButton.setAlpha(1.0F);
         } else {
            linkButton.setEnabled(false);
            linkButton.setAlpha(0.3F);
         }

         int color = activity.getColor(2131099907);
         Drawable[] drawables = linkButton.getCompoundDrawablesRelative();
         for(int index = 0; index < drawables.length; ++index) {
            Drawable drawable = drawables[index];
            if (drawable != null) {
               // SRC_IN draws each drawable in the given color while keeping the drawable's own
               // alpha shape.
               drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
         }

         popupWindow.linkButton.setOnClickListener(new ClickDispatcher2(popupWindow, (byte)6));
         popupWindow.launchHandler = new BookshelfLaunchHandler(activity);
         ImageView anchor = activity.addBookshelfIcon;
         Context context = popupWindow.context;
         int x = context.getResources().getDimensionPixelSize(2131165357);
         // In this branch, item serves as an extra vertical offset added to the resource
         // dimension.
         int y = context.getResources().getDimensionPixelSize(2131165358) + this.item;
         if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
         }

         // Gravity 53 is TOP | RIGHT (48 | 5), so x and y are measured from the window's top right
         // corner.
         popupWindow.showAtLocation(anchor, 53, x, y);
         return;
      default:
         BookListModel viewModel = ((FinishReadingFragment)((SelectionAdapter)this.position).presenter.target).viewModel;
         boolean[] current = viewModel.getFlags();
         // An index outside the flag array leaves the selection unchanged instead of throwing.
         if (this.item < 0) {
            return;
         }

         if (this.item >= current.length) {
            return;
         }

         current[this.item] ^= true;
         // A copy is published rather than the array just edited in place; for item 1 and flags
         // {false, false} the new value is {false, true}.
         viewModel.selectionFlags.setValue(Arrays.copyOf(current, current.length));
      }
   }
}
