package unnamed;

import android.content.Context;

// What a book deletion on the server (BookActionTask kind 3) reports: the deleted keys, a refusal, no service, or a failure.
public interface ShelfCallback {
   void onDelete(Context context, String[] keys);

   default void showLoginError() { }

   default void showNetworkError() { }

   default void showErrorDialog() { }
}
