/*
 * Opens a book from a chooser session, and forwards Play services connection failures to a
 * delegate. refresh() reads the session from the delegate and checks the network. With a
 * connection it picks a storage location and builds a BookInfo2, then opens the book in one of
 * three ways. Without a connection it shows a dialog instead. In both cases it then closes the
 * session's dialog.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import com.android.billingclient.api.BillingResult;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import jp.galnorex.kreader.android.epub.books.SelectingBookshelfListActivity;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class WebViewFactoryAdapter implements ContentCallback, ConnectionFailedListener {
   /**
    * Each callback casts this to the type it needs: ConnectionFailedListener for
    * onConnectionFailed and RadioChoiceListener for refresh, so a delegate of the wrong type
    * throws ClassCastException.
    */
   public Object delegate;

   // The roles nothing creates (the XML walker, the type registry pair, the webkit factory, the file pool writer, the
   // billing and list screens' answers, the item animations, ...) are in WebViewFactoryAdapterUncreatedRoles.

   public WebViewFactoryAdapter(Object delegate) {
      this.delegate = delegate;
   }

   /**
    * Leaves delegate null, so either callback then fails with NullPointerException until delegate
    * is set.
    */
   public WebViewFactoryAdapter() {}

   @Override
   public final void onConnectionFailed(ConnectionResult result) {
      ((ConnectionFailedListener) this.delegate).onConnectionFailed(result);
   }

   @Override
   public final void refresh() {
      RadioChoiceListener session = (RadioChoiceListener) this.delegate;
      BookItem book = session.book;
      Activity activity = session.activity;
      if (CommonUtils.isNetworkConnected(activity)) {
         Book location;
         // Location order: a downloaded book gives DOWNLOADED, and a book without a custom storage
         // path gives INTERNAL. Otherwise the saved path is read from preferences, giving CUSTOM
         // when the path is usable and INTERNAL when it is not.
         if (book.isDownloaded()) {
            location = Book.DOWNLOADED;
         } else if (!book.hasCustomStoragePath(activity)) {
            location = Book.INTERNAL;
         } else {
            SharedPreferences prefs = session.prefs;
            int seed = ClientStreamTracer$1.equals();
            String key = seed * 3 % seed != 0 ? StringDecoder.decode(14, "") : "";
            String path = prefs.getString(ClientStreamTracer$1.equals(key, 1935), "");
            activity.getApplicationContext();
            location = StorageUtils2.isUsableStoragePath(path) ? Book.CUSTOM : Book.INTERNAL;
         }

         // Preview books open in OFFLINE mode and all others in ONLINE mode.
         DefaultValues mode = book.isPreview() ? DefaultValues.OFFLINE : DefaultValues.ONLINE;
         String title = book.getBookId();
         book.setOpenedDate(new java.util.Date());
         ReadingDirection direction = ((DownloadableBook) book).readingDirection;
         boolean adultOnly = book.isStreaming();
         BookInfo2 info = new BookInfo2(title, mode, true, false, location, direction, adultOnly);
         // Preview books never count as pending sync, so they always take the direct open branch.
         boolean pendingSync = !book.isPreview() && book.hasPendingSync();
         // Opens at once when there is nothing to sync or the PrefKeys setting is off.
         if (!pendingSync || !PrefKeys.isEnabled(activity)) {
            BookTaskHandler.getInstance().open(activity, book, true);
            TaskManager.processItem(activity, info);
         } else if ((book instanceof DownloadableBook && ((DownloadableBook) book).isPurchased())
               || FeatureFlags.isAccessGranted() || FeatureFlags.isTrialAccessGranted()) {
            // Purchased or access-granted books run a BookTask first, passing location and info to
            // its callback.
            Activity taskActivity = session.activity;
            String[] titles = new String[]{book.getBookId()};
            BookItem taskBook = session.book;
            BookRepository2 repository = session.database;
            ByteWrapperBase callback = new ByteWrapperBase(this, location, info, (byte) 28, false);
            new BookTask(taskActivity, titles, taskBook, repository, callback).execute(new Void[0]);
         } else {
            // Any other book goes through AppState.openBook with a SubscriptionCallback holding
            // the same info.
            AppState.openBook(book.getBookId(), activity, new SubscriptionCallback(this, info, (byte) 29));
         }
      } else {
         StringDecoder.showOkDialog(activity, null);
      }

      // Runs after every branch above, including the offline dialog.
      session.dialog.dismiss();
   }

}
