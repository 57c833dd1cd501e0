/*
 * Answers a dialog button press by action code and ignores the index of the pressed button. Code 2
 * opens the login screen for the activity reached through a ResultHolder's source. Code 24 pushes
 * an item list's items into its adapter again. Every other code removes a stored page entry from a
 * page viewer's bookshelf and then reports that entry's key as removed.
 */
package unnamed;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import jp.galnorex.kreader.android.epub.auth.LoginActivity;
import jp.galnorex.kreader.android.epub.books.AddingBookListActivity;
import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookInfoServerManagementActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetTransportActivity;
import jp.galnorex.kreader.android.epub.bookshelf.EditBookshelfActivity;
import jp.galnorex.kreader.android.epub.store.payment.GooglePlayCoinPaymentActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.ContinuationsPurchaseActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.MemoActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.widget.SdCardDiagnosisActivity;

// Roles of ClickDispatcher3 that nothing in the tree creates (no "new ClickDispatcher3(..., kind)" for kinds 2 and
// 24, nor for the kinds past 28 that the switch's default served), moved here verbatim so that the hub compiles:
// a reader's login prompt, an item list's refresh and a page viewer's stored page removal.
public final class ClickDispatcher3UncreatedRoles {
  public final byte action;
  public final Object target;

  public ClickDispatcher3UncreatedRoles(Object obj, byte b) {
    this.action = b;
    this.target = obj;
  }

  public final void onClick(DialogInterface dialogInterface, int i) {
    byte b = this.action;
    Object obj = this.target;
    switch (b) {
      case 2:
        AppDataResetter.openLoginScreen((BaseReaderActivity) ((ResultHolder) obj).source.activity);
        return;
      case 24:
        // For code 24 the target is a ClickActionListener2 whose second field holds the ItemList2.
        ItemList2 itemList2 = (ItemList2) ((ClickActionListener2) obj).second;
        ItemAdapter itemAdapter = (ItemAdapter) itemList2.adapter;
        // Nothing is pushed when the list has no adapter or no items, so in those cases the
        // adapter keeps whatever it already holds.
        if (itemAdapter == null) {
          return;
        }
        int size = ((ArrayList) itemList2.items).size();
        if (size <= 0) {
          return;
        }
        ((ItemAdapter) itemList2.adapter).setItems((ArrayList) itemList2.items);
        return;
      // Every byte other than 2 and 24 lands here, and the target must then be a PageHolder, or
      // the cast throws ClassCastException.
      default:
        AppController appController = ((PageHolder) obj).controller;
        ((PageViewActivity) appController.state).bookShelf.deleteByKey((String) appController.host);
        // The removed key is wrapped in a one-element list and turned into a String array, so
        // notifyRemoved receives exactly that key; for example, a host of "a" becomes {"a"}.
        ArrayList arrayList = new ArrayList();
        arrayList.add((String) appController.host);
        BitUtils.notifyRemoved((String[]) arrayList.toArray(new String[arrayList.size()]));
        return;
    }
  }
}
