/*
 * Recycles resources either inline or through a main-looper Handler. It also carries book list
 * actions that read owner as other types: delete and copy of selected my-book entries through
 * BookActionTask, and inflateInto, which gathers keys and shelf ids from list items before
 * starting a loader. busy guards inline recycling, is passed on to the book action tasks, and is
 * set by consumeFlag.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

// The kind of BookshelfSetCallback that nothing creates (kind 6, the resource recycler that recycles on the main
// thread's Handler), moved here verbatim. Also moved verbatim: its roles over the book list (Callback9: the books
// removed from the list, owner BookListActivity) and over the my-book list's BookActionHandler (deleteSelected,
// copySelected, which nothing calls); BookshelfSetCallback is made only as the shelf-set list's listener (kind 3).
public final class BookshelfSetCallbackUncreatedRoles implements Callback9 {
   public byte kind;
   public boolean busy;
   public final Object owner;

   public BookshelfSetCallbackUncreatedRoles() {
      this.kind = (byte)6;
      // Posted messages are handled on the main thread by a SnackbarMessageCallback of kind 1.
      this.owner = new Handler(Looper.getMainLooper(), new SnackbarMessageCallback((byte)1));
   }

   public final void runOrPost(DelegateSource source, boolean forcePost) {
      synchronized(this) {
         // Recycling runs inline only when it is not forced and no inline recycle is in progress.
         // busy stays set during the recycle, so a same-thread call back into this method, which
         // the reentrant lock lets in, is posted as message 1 instead of nesting.
         if(!this.busy && !forcePost) {
            this.busy = true;
            source.recycle();
            this.busy = false;
         } else {
            ((Handler)this.owner).obtainMessage(1, source).sendToTarget();
         }
      }
   }

   /**
    * Delete and copy differ only in the boolean given to BookActionTask (true here, false in
    * copySelected), the tracked event text and the callback passed along.
    */
   public final void deleteSelected(ArrayList books) {
      MyBookListActivity activity = (MyBookListActivity)((BookActionHandler)this.owner).target;
      DialogUtil.trackEvent(activity, activity.getText(2131886986), BookshelfSetCallback.class.getName(), activity.getText(2131887042));
      (new BookActionTask(activity, books, activity.bookLoader, true, busy, new ActivityHolder(this, (byte)18))).execute(new Void[0]);
   }

   @Override
   public final boolean consumeFlag(boolean flag) {
      this.busy = flag;
      return true;
   }

   public final void copySelected(ArrayList books) {
      MyBookListActivity activity = (MyBookListActivity)((BookActionHandler)this.owner).target;
      DialogUtil.trackEvent(activity, activity.getText(2131886986), BookshelfSetCallback.class.getName(), activity.getText(2131887040));
      (new BookActionTask(activity, books, activity.bookLoader, false, busy, new ActionDispatcher(this, (byte)16))).execute(new Void[0]);
   }

   @Override
   public final void inflateInto(Context context, BookRepository2 repository, ArrayList items) {
      BookListActivity activity = (BookListActivity)this.owner;
      ArrayList keys = new ArrayList();
      ArrayList shelfIds = new ArrayList();
      int size = items.size();

      for(int index = 0; index < size; ++index) {
         BookItem item = (BookItem)items.get(index);
         // Keys are gathered for items that are not stored for the activity, leaving out history
         // items; FeatureFlags.markItems is called only when at least one key was found.
         if(!item.isStored(activity) && !(item instanceof HistoryItem)) {
            keys.add(item.getKey());
         }

         // Each shelf id is kept once, and -1 is skipped. Example: items with shelf ids 3, 3 and
         // -1, where the first lists volume ids "3" and "7", give [3, 7] with a repository and [3]
         // without one.
         if(!Long.valueOf(-1L).equals(item.getShelfId()) && !shelfIds.contains(item.getShelfId())) {
            shelfIds.add(Long.valueOf(item.getShelfId()));
         }

         // linked ids are only collected when a repository is given
         if(repository == null) {
            continue;
         }

         List linkedIds = item.getVolumeIds();
         String[] ids = null;
         if(linkedIds != null) {
            String[] empty = new String[0];
            ids = (String[])((ArrayList)linkedIds).toArray(empty);
         }

         if(ids == null) {
            ids = new String[0];
         }

         int length = ids.length;

         for(int idIndex = 0; idIndex < length; ++idIndex) {
            String id = ids[idIndex];
            if(shelfIds.contains(Long.parseLong(id))) {
               continue;
            }

            shelfIds.add(Long.valueOf(Long.parseLong(id)));
         }
      }

      if(!keys.isEmpty()) {
         FeatureFlags.markItems(activity, (String[])keys.toArray(new String[0]));
      }

      // The loader is enqueued under id 2 with the items, the repository and the collected shelf
      // ids, and then started.
      ViewModelUtil.createViewModelProvider(activity).enqueue(2, new LoaderHolder(this, items, repository, shelfIds)).start();
   }
}
