package unnamed;

import android.widget.Toast;

import androidx.loader.app.LoaderManager;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

// The mode of BookListCallback that nothing in the tree creates (no "new BookListCallback(..., (byte) 7)"), moved
// here verbatim so that the callback compiles: 7 forces the my-book list's loader 99 to load again.
public final class BookListCallbackUncreatedRoles {
   public final MyBookListActivity activity;
   public final byte mode;

   public BookListCallbackUncreatedRoles(MyBookListActivity activity, byte mode) {
      this.activity = activity;
      this.mode = mode;
   }

   public final void onToast(Toast toast) {
      byte mode = this.mode;
      MyBookListActivity activity = this.activity;
      switch (mode) {
         case 7: {
            // Loader 99 is forced to reload even when it already holds data.
            LoaderManager.getInstance(activity).initLoader(99, null, activity).forceLoad();
            return;
         }
      }
   }
}
