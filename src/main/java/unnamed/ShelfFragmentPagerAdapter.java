/*
 * One dialog class serves several variants, chosen by the kind byte. The second constructor builds
 * kind 2, which lists book images under a count message and a description. setupViews wires one
 * button for kinds 0 and 1 and two selection views for the other kinds. On dismiss, kind 1 also
 * tells the bookshelf activity to refresh its paging. The untyped fields hold data whose meaning
 * depends on the kind.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.widget.BookImageListScrollView;

public final class ShelfFragmentPagerAdapter extends BaseDialog {
   public final byte kind;
   public Object payload;
   public Object tag;
   // The sort dialog's handlers: listener runs the list screen's reload, cancelListener the shelf's refresh.
   public Object listener;
   public Object selectHandler;
   public FinishCallback cancelListener;
   public ChosenBooksCallback callback;

   /**
    * Leaves payload and the handler fields null; the caller picks the kind.
    */
   public ShelfFragmentPagerAdapter(Context context, androidx.fragment.app.FragmentManager parent, int layoutId, byte kind) {
      super(context, parent, layoutId);
      this.kind = kind;
   }

   public ShelfFragmentPagerAdapter(Context context, FragmentManager bookRef, FragmentTag fragmentTag, ArrayList bookImageUrls, String label) {
      super(context, bookRef, 2131493040);
      // Payload is the list of image URLs.
      this.kind = 2;
      this.payload = bookImageUrls;
      // Relies on the superclass constructor having inflated the layout into rootView, since views
      // are looked up right away.
      View root = this.rootView;
      BookImageListScrollView imageListView = (BookImageListScrollView)root.findViewById(2131297203);
      TextView messageView = (TextView)root.findViewById(2131297204);
      TextView descriptionView = (TextView)root.findViewById(2131298375);
      int count = bookImageUrls.size();
      // A count of 1 picks the singular message; any other count picks the plural one. Both are
      // formatted with the count and the label.
      if (count == 1) {
         messageView.setText(String.format(context.getResources().getString(2131886656), bookImageUrls.size(), label));
      } else {
         messageView.setText(String.format(context.getResources().getString(2131886657), bookImageUrls.size(), label));
      }

      // Tags other than these two leave the description as laid out.
      if (fragmentTag == FragmentTag.PRIMARY) {
         descriptionView.setText(2131886654);
      } else if (fragmentTag == FragmentTag.SECONDARY) {
         descriptionView.setText(2131886387);
      }

      count = bookImageUrls.size();
      // An empty list skips loading images.
      if (count != 0) {
         imageListView.setBookImageUrl(bookImageUrls);
      }

   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      switch(this.kind) {
      case 1:
         super.onDismiss(dialog);
         // For kind 1, payload must be a LoaderHolder, or the cast fails. With a null payload the
         // dialog only closes.
         LoaderHolder holder = (LoaderHolder)this.payload;
         if (holder == null) {
            return;
         }

         BookshelfViewPagerActivity activity = (BookshelfViewPagerActivity)holder.activity;
         // Clears the detail flag, then reapplies paging with the adapter's current display mode.
         activity.isDetailLoaded = false;
         activity.updatePagingState(((BookshelfAdapter)holder.adapter).displayMode);
         return;
      default:
         super.onDismiss(dialog);
      }
   }

   @Override
   public final void setupViews(Context context, View view) {
      // Kinds 0 and 1 attach different listeners to the same view id. Other kinds give two views
      // one listener type, told apart by the byte 0 or 1.
      switch(this.kind) {
      case 0:
         view.findViewById(2131298326).setOnClickListener(new BookshelfItemClickListener(this, (byte)0));
         return;
      case 1:
         view.findViewById(2131298326).setOnClickListener(new DialogButtonClickListener(this, (byte)0));
         return;
      default:
         ((LinearLayout)view.findViewById(2131297201)).setOnClickListener(new SelectionDialogClickListener(this, (byte)0));
         view.findViewById(2131297202).setOnClickListener(new SelectionDialogClickListener(this, (byte)1));
      }
   }

   /**
    * Closing only dismisses; onDismiss then runs the per-kind handling.
    */
   public final void close() {
      dismiss();
   }
}
