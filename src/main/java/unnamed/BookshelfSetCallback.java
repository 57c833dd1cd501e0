/*
 * Routes callback events to whatever object is stored in owner, casting it to the type each method
 * expects. The list and status callbacks treat owner as a BookshelfSetListFragment.
 * onSelectionChanged fills the fragment's items from AccountInfo entries and reattaches its
 * adapter, while refresh, completion, timeout, error and done events all go to resetView. onToast
 * instead expects a TaggedHolder pairing a book id with a BookListActivity, and toString reads
 * owner as a String when kind is 7. The busy flag is shared by all three paths and picks a
 * different branch in each.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.List;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetListFragment;

public final class BookshelfSetCallback implements ToastCallback, StateListener3, FlagStateListener {
   /**
    * Selects the toString branch; only 7 builds a custom string, and any other value defers to
    * Object.toString.
    */
   public byte kind;
   /**
    * Chooses the search-list branch in onSelectionChanged, is passed as the open flag in onToast
    * and picks the second prefix in toString; the two-argument constructor leaves it false.
    */
   public boolean busy;
   /**
    * Its type depends on which callback is used, and each method casts it without a check, so a
    * mismatched owner throws ClassCastException.
    */
   public final Object owner;

   public BookshelfSetCallback(Object owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
      this.busy = false;
   }

   public BookshelfSetCallback(Object owner, boolean busy, byte kind) {
      this.kind = kind;
      this.owner = owner;
      this.busy = busy;
   }

   @Override
   public final void onRefresh() {
      this.resetView();
   }

   @Override
   public final void onComplete() {
      this.resetView();
   }

   @Override
   public final void onSelectionChanged(ArrayList list, ArrayList searchList) {
      // The adapter is cleared first; rows are then added to items and the adapter is reattached
      // in whichever branch has data.
      BookshelfSetListFragment fragment = (BookshelfSetListFragment)this.owner;
      fragment.adapter.clear();
      View inflatedView = fragment.activity.getLayoutInflater().inflate(2131492964, null);
      fragment.listener.isEnabled();
      // With busy set, only searchList is shown, and only when it is non-empty and the sort type
      // is DEFAULT; FeatureFlags.isEnabled then decides just the visibility of one view.
      if(this.busy) {
         if(searchList == null || searchList.size() < 1) {
            fragment.activity.findViewById(2131297741).setVisibility(8);
         } else if(TransportMode.DEFAULT != fragment.sortType) {
            fragment.activity.findViewById(2131297741).setVisibility(8);
         } else {
            boolean enabled = FeatureFlags.isEnabled();
            Activity activity = fragment.activity;
            if(enabled) {
               activity.findViewById(2131297741).setVisibility(8);
            } else {
               activity.findViewById(2131297741).setVisibility(0);
            }

            fragment.activity.findViewById(2131296473).setVisibility(0);
            int count = searchList.size();

            // Each entry becomes a three-string row of value, formatted timestamp and label, in
            // that order, so two entries add two rows.
            for(int index = 0; index < count; ++index) {
               AccountInfo info = (AccountInfo)searchList.get(index);
               String label = info.label;
               String value = info.value;
               int seed = StringDecoder.seed();
               String pattern;
               if((seed << 2) % seed != 0) {
                  pattern = StringDecoder.decode(83, "");
               } else {
                  pattern = "";
               }

               // The timestamp is formatted by DateFormat and the result is placed into a string
               // resource, so the row shows resource text around the date.
               String date = fragment.getString(2131886309, DateFormat.format(StringDecoder.decode(6, pattern), info.timestamp));
               fragment.items.add(new StringArrayHolder(new String[]{value, date, label}));
            }

            fragment.setListAdapter(fragment.adapter);
            // Height is recomputed only after the adapter is set, since the rows must exist before
            // the children can be measured.
            BookshelfSetListFragment.setListViewHeightBasedOnChildren(fragment.listView);
         }
      } else if(list != null && list.size() >= 1) {
         if(!fragment.listener.isEnabled()) {
            fragment.activity.findViewById(2131296259).setVisibility(8);
            inflatedView.findViewById(2131296446).setVisibility(8);
         }

         // Visibility 8 is View.GONE and 0 is View.VISIBLE, so one view is hidden and another
         // shown before the rows are built.
         fragment.activity.findViewById(2131297734).setVisibility(8);
         fragment.activity.findViewById(2131296324).setVisibility(0);
         int count = list.size();

         for(int index = 0; index < count; ++index) {
            AccountInfo info = (AccountInfo)list.get(index);
            String label = info.label;
            String value = info.value;
            int seed = StringDecoder.seed();
            String pattern;
            if((seed * 5) % seed != 0) {
               pattern = StringDecoder.decode(89, "");
            } else {
               pattern = "";
            }

            String date = fragment.getString(2131886309, DateFormat.format(StringDecoder.decode(4, pattern), info.timestamp));
            fragment.items.add(new StringArrayHolder(new String[]{value, date, label}));
         }

         fragment.setListAdapter(fragment.adapter);
         BookshelfSetListFragment.setListViewHeightBasedOnChildren(fragment.listView);
      } else if(!fragment.listener.isEnabled()) {
         if(TransportMode.DEFAULT != fragment.sortType) {
            fragment.activity.findViewById(2131296259).setVisibility(0);
         } else {
            inflatedView.findViewById(2131296446).setVisibility(8);
            fragment.activity.findViewById(2131297734).setVisibility(0);
            ((TextView)fragment.activity.findViewById(2131297735)).setText(2131887344);
            fragment.activity.findViewById(2131296259).setVisibility(8);
            fragment.activity.findViewById(2131297741).setVisibility(8);
         }
      } else {
         fragment.activity.findViewById(2131297734).setVisibility(0);
         ((TextView)fragment.activity.findViewById(2131297735)).setText(2131887345);
      }

      // The mode is always set from the search list size, even when the regular list supplied the
      // rows.
      fragment.listener.setMode(searchList.size());
      ProgressDialog2 dialog = fragment.loadingDialog;
      if(dialog != null) {
         dialog.dismiss();
      }

   }

   @Override
   public final void onTimeout() {
      this.resetView();
   }

   @Override
   public final void onError() {
      this.resetView();
   }

   @Override
   public final void onBookshelfDone() {
      this.resetView();
   }

   /**
    * Shared handler for every non-data callback: it empties the adapter, sets a fixed status text,
    * shows one view and hides another, reports the item count and reattaches the adapter.
    */
   public final void resetView() {
      BookshelfSetListFragment fragment = (BookshelfSetListFragment)this.owner;
      fragment.adapter.clear();
      ((TextView)fragment.activity.findViewById(2131297735)).setText(2131886853);
      fragment.activity.findViewById(2131297734).setVisibility(0);
      fragment.activity.findViewById(2131296324).setVisibility(8);
      fragment.listener.setMode(fragment.items.size());
      fragment.setListAdapter(fragment.adapter);
      // The dialog field may be null, so dismiss runs only when one is set.
      ProgressDialog2 dialog = fragment.loadingDialog;
      if(dialog != null) {
         dialog.dismiss();
      }

   }

   @Override
   public final void onToast(Toast toast) {
      // The holder carries the book id in first and the activity in second.
      TaggedHolder holder = (TaggedHolder)this.owner;
      BookListActivity activity = (BookListActivity)holder.second;
      String bookId = (String)holder.first;
      boolean flag = this.busy;
      String[] titles = BookListActivity.mainMenuTitles;
      // When openBook returns false, the sort dialog is shown and a non-null toast is stored on
      // the activity; a null toast leaves the stored one in place.
      if(!activity.openBook(bookId, flag)) {
         activity.showSortDialog();
         if(toast != null) {
            activity.toast = toast;
         }
      }

   }

   @Override
   public final String toString() {
      switch(this.kind) {
      case 7:
         String text = (String)this.owner;
         int seed = ClientStreamTracer$1.equals();
         String prefix;
         if((seed * 5) % seed != 0) {
            prefix = ClientStreamTracer$1.equals("", 5);
         } else {
            prefix = "";
         }

         String result = ClientStreamTracer$1.equals(prefix, 18);
         // When busy, the prefix computed above is replaced by a second one, so only one of the
         // two ever appears.
         if(this.busy) {
            int otherSeed = ClientStreamTracer$1.equals();
            String otherPrefix;
            if((otherSeed << 1) % otherSeed != 0) {
               otherPrefix = ClientStreamTracer$1.equals("", 76);
            } else {
               otherPrefix = "";
            }

            result = ClientStreamTracer$1.equals(otherPrefix, 435);
         }

         // A null owner string returns the prefix alone; otherwise the owner text is appended
         // after it.
         if(text == null) {
            return result;
         }

         return result + "" + text + "";
      default:
         return super.toString();
      }
   }
}
