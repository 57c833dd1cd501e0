/*
 * An adapter that implements many callback interfaces at once and serves each by casting its one
 * delegate field to the type that callback expects. Book-list sync results open the book through
 * TaskManager.processItem, and the error path also shows a toast. Safe-search callbacks show a
 * dialog or turn the setting off, and a bookshelf event selects a design. A Firestore query result
 * is turned into a document update through SubscriptionHelper. The caller must pair each instance
 * with a delegate of the right type for the callback it registers, or the cast throws
 * ClassCastException.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.android.billingclient.api.Purchase;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

import io.grpc.ClientStreamTracer$1;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.SelectBookshelfDesignActivity;
import jp.galnorex.kreader.android.epub.widget.SafeSearchSettingActivity;

public final class MultiCallbackAdapter implements ErrorCallback4, Describable, Callback10, BookChangeListener, ToastCallback, MenuCallback, Presenter2, DownloadListener, LoaderFactory, EventLogger {
   /**
    * Holds a different type depending on the callback used: ByteWrapperBase, TaggedHolder,
    * SelectBookshelfDesignActivity, BookImporter, MultiCallback or SubscriptionHelper; no check is
    * made before casting.
    */
   public Object delegate;

   public MultiCallbackAdapter(Object delegate) {
      this.delegate = delegate;
   }

   // One intent per resolved activity, pinned to its package.
   public static ArrayList createIntents(Uri uri, List list, Bundle bundle) {
      // The list is sized to the resolved activities, so an empty list yields an empty result.
      ArrayList intents = new ArrayList<>(list.size());
      Iterator iterator = list.iterator();
      while (iterator.hasNext()) {
         ResolveInfo info = (ResolveInfo) iterator.next();
         Intent intent = new Intent("");
         intent.setData(uri);
         // Pinning the package makes each intent reach only the app that the matching ResolveInfo
         // came from.
         intent.setPackage(info.activityInfo.packageName);
         // A null bundle just means the intents carry no extras.
         if (bundle != null) {
            intent.putExtras(bundle);
         }
         intents.add(intent);
      }
      return intents;
   }

   @Override
   public final void onError(ResultCode result) {
      ByteWrapperBase wrapper = (ByteWrapperBase) this.delegate;
      // The book list's sync-then-open wrapper (ByteWrapperBase kind 28, made by WebViewFactoryAdapter.refresh):
      // the book's info is its second field and the adapter holding the list's session its third.
      BookInfo2 book = (BookInfo2) wrapper.secondary;
      RadioChoiceListener session = (RadioChoiceListener) ((WebViewFactoryAdapter) wrapper.tertiary).delegate;
      // The book is opened whatever the result; only the toast text depends on it.
      TaskManager.processItem(session.activity, book);
      // ResultCode.SUCCESS picks the first string resource, and any other code picks the second.
      int message = ResultCode.SUCCESS == result ? 2131887502 : 2131886673;
      Toast.makeText(session.activity, message, Toast.LENGTH_SHORT).show();
   }

   @Override
   public final void onComplete2() {
      SyncStore dialog = new SyncStore((SafeSearchSettingActivity) ((TaggedHolder) this.delegate).second, (byte) 4);
      dialog.setTitleVisible(true);
      ((TextView) dialog.titleView).setText(2131887427);
      ((TextView) dialog.secondaryView).setText(2131887441);
      // Only the secondary button is offered, and its click goes to a ClickDispatcher.
      dialog.setPrimaryVisible(false);
      dialog.setSecondaryAction(2131887352, new ClickDispatcher((byte) 6));
      dialog.createDialog().show();
   }

   @Override
   public final void onEvent(BookEvent2 value) {
      // A null event fails the instanceof test and is ignored.
      if (!(value instanceof BookEvent2)) {
         return;
      }
      SelectBookshelfDesignActivity activity = (SelectBookshelfDesignActivity) this.delegate;
      BookEvent2 event = (BookEvent2) value;
      Toast toast = SelectBookshelfDesignActivity.shelfToast;
      activity.selectDesign(event);
   }

   @Override
   public final void onToast(Toast toast) {
      // The toast argument is not used; the importer's ChangeRegistry task is started with no
      // parameters.
      new ChangeRegistry((BookImporter) this.delegate).run(new Void[0]);
   }

   @Override
   public final void onComplete() {
      // Same wrapper layout as onError, but the book is opened with no toast.
      ByteWrapperBase wrapper = (ByteWrapperBase) this.delegate;
      BookInfo2 book = (BookInfo2) wrapper.secondary;
      TaskManager.processItem(((RadioChoiceListener) ((WebViewFactoryAdapter) wrapper.tertiary).delegate).activity, book);
   }

   @Override
   public final void onComplete(com.google.android.gms.tasks.Task task) {
      // A failed query closes the pending dialog and writes nothing.
      if (!task.isSuccessful()) {
         SubscriptionHelper.dismissFragmentDialog();
         return;
      }
      Iterator<QueryDocumentSnapshot> iterator = ((QuerySnapshot) task.getResult()).iterator();
      String documentId = null;
      // Each match overwrites documentId, so with several documents the last one iterated is
      // updated, and with none it stays null.
      while (iterator.hasNext()) {
         QueryDocumentSnapshot snapshot = iterator.next();
         snapshot.getId();
         // The decoded string is picked by an opaque key.
         int key = ClientStreamTracer$1.equals();
         String format = (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals("", 126);
         ClientStreamTracer$1.equals(format, 6);
         Objects.toString(snapshot.getData());
         documentId = snapshot.getId();
      }
      // A null or empty id means no document to update, so the dialog is closed instead.
      if (KanaTextUtils.isNullOrEmpty(documentId)) {
         SubscriptionHelper.dismissFragmentDialog();
         return;
      }
      // Two fields are written: one set to an empty string and one to
      // FieldValue.serverTimestamp(), which Firestore fills with its own clock at write time.
      HashMap map = new HashMap<>();
      int key = ClientStreamTracer$1.equals();
      String firstField = (key << 2) % key != 0 ? StringDecoder.decode(94, "") : "";
      map.put(ClientStreamTracer$1.equals(firstField, -19), "");
      int key1 = ClientStreamTracer$1.equals();
      String secondField = (key1 << 2) % key1 != 0 ? StringDecoder.decode(63, "") : "";
      map.put(ClientStreamTracer$1.equals(secondField, 3), FieldValue.serverTimestamp());
      ((SubscriptionHelper) ((MultiCallback) this.delegate).second).updateDocument(documentId, map);
   }

   @Override
   public final void onSuccess() {
      // The static flag on MyBookListActivity is raised before the setting changes, so the raise
      // happens even if a later step throws.
      MyBookListActivity.needsReload = true;
      TaggedHolder holder = (TaggedHolder) this.delegate;
      SafeSearchSettingActivity activity = (SafeSearchSettingActivity) holder.second;
      AppSettings.refresh(activity);
      // The stored setting is turned off first, then the switch is unchecked to match it, and
      // finally the confirm dialog held in the holder's first field is dismissed.
      AppSettings.setSafeSearchEnabled(activity, false);
      activity.safeSearchSwitch.setChecked(false);
      int defaultValue = SafeSearchSettingActivity.DEFAULT_VALUE;
      ((ChoiceDialog2) holder.first).dismiss();
   }

   @Override
   public final void onError3(Exception e) {
      int key = ClientStreamTracer$1.equals();
      String message = (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 68);
      ClientStreamTracer$1.equals(message, 5);
      // The registration update failed: its dialog closes on the main thread, as TaskHandler.onError3 does.
      androidx.core.content.ContextCompat.getMainExecutor(((SubscriptionHelper) this.delegate).context).execute(new DelayedAction((byte) 18));
   }

   /**
    * With this constructor delegate stays null, so any callback fails when it first reads a field
    * through it.
    */
   public MultiCallbackAdapter() {}
}
