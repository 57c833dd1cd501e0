/*
 * Cleans up when a dialog closes, treating target by the kind given at construction. Kind 0 clears
 * a BookshelfViewPagerActivity's dialog field, 1 handles a CoverImageView's drawable, 2 forwards
 * the dismissal to a DialogFragment, and 3 brings up the keyboard for a MakeBookshelfActivity's
 * name field. Any other kind removes target, as a String, from DialogHelper.activeActivities.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.DialogFragment;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.bookshelf.MakeBookshelfActivity;

public final class DismissAction
   implements DialogInterface.OnDismissListener {
   public final byte kind;
   public final Object target;

   public DismissAction(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      byte kind = this.kind;
      Object target = this.target;
      // A target whose type does not match its kind fails the cast with a ClassCastException.
      switch (kind) {
         case 0:
            ((BookshelfViewPagerActivity) target).dialog = null;
            return;
         case 1: {
            CoverImageView imageView = (CoverImageView) target;
            imageView.setImageDrawable(null);
            Drawable drawable = imageView.getDrawable();
            if (drawable == null) {
               return;
            }

            if (!(drawable instanceof BitmapDrawable)) {
               return;
            }

            ((BitmapDrawable) drawable).getBitmap().recycle();
            return;
         }
         case 2: {
            DialogFragment fragment = (DialogFragment) target;
            Dialog shownDialog = fragment.getDialog();
            if (shownDialog == null) {
               return;
            }

            // The fragment's own onDismiss runs with its current dialog, and only when one exists.
            fragment.onDismiss(shownDialog);
            return;
         }
         case 3: {
            MakeBookshelfActivity activity = (MakeBookshelfActivity) target;
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT; the keyboard is asked for on rootLayout
            // before the name field takes focus.
            activity.inputMethodManager.showSoftInput(activity.rootLayout, 1);
            activity.nameEditText.requestFocus();
            return;
         }
         default:
            DialogHelper.activeActivities.remove((String) target);
            return;
      }
   }
}
