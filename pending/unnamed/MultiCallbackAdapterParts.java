/*
 * A single adapter object wraps one untyped delegate and implements several callback interfaces.
 * Each method casts the delegate to the type its role needs, so the only safe methods to call are
 * the ones matching the object passed at construction. Some methods just forward to the delegate:
 * the subscriber calls and the shelf state calls. Others do real work: they log measurement
 * events, write a length-delimited message field, reset or apply book state maps, handle billing
 * purchase updates, build a resource URI loader and prepare a toolbar menu. The delegate is the
 * only state the adapter holds.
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

// Roles split out of MultiCallbackAdapter, verbatim: library copies (an RxJava single observer, the measurement
// SDK's event logger, a firebase-encoders message field, a Glide loader factory, AppCompat's toolbar menu
// callbacks, Play services' connection callbacks) and app roles that nothing in the tree creates (the book state
// maps of StateHost, the purchase update of a BookImporter). They name classes that do not exist, so this file
// stays in pending.
public final class MultiCallbackAdapterParts implements MapResultListener, Subscriber2, MenuCallback, Presenter2, LoaderFactory, PurchasesListener {
   /**
    * The delegate is public and mutable, and a method called on a delegate of the wrong type
    * throws a ClassCastException.
    */
   public Object delegate;

   public MultiCallbackAdapterParts(Object delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void onSubscribe(Disposable disposable) {
      ((Subscriber2) this.delegate).onSubscribe(disposable);
   }

   @Override
   public final void onPositionChanged(int position) {
      ((ShelfStateListener) this.delegate).onPositionChanged(position);
   }

   @Override
   public final void onSuccess(Object value) {
      ((Subscriber2) this.delegate).onSuccess(value);
   }

   /**
    * Always returns false, so selections passed through here are never consumed.
    */
   @Override
   public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
      return false;
   }

   @Override
   public final void logEvent(String origin, String name, Bundle params) {
      // TextUtils.isEmpty is true for both null and "", so a missing origin takes the warning path
      // below instead of being scheduled.
      boolean empty = TextUtils.isEmpty(origin);
      MeasurementHost host = (MeasurementHost) this.delegate;
      if (!empty) {
         host.scheduler().execute(new LogEventTask(this, origin, name, params));
         return;
      }
      MeasurementRuntime runtime = host.runtime;
      // With no runtime, an event that has no origin is dropped silently.
      if (runtime == null) {
         return;
      }
      MeasurementLog log = runtime.logger;
      MeasurementRuntime.checkInitialized(log);
      log.warning.log("", name);
   }

   @Override
   public final void onClose() {
      ((ShelfStateListener) this.delegate).onSaveState(null);
   }

   /**
    * Wire type 2 means the length-delimited form, so the size has to be written before the body.
    * getSerializedSize must therefore match exactly what schema.writeTo emits through this
    * adapter.
    */
   public final void writeMessageField(int fieldNumber, Object value, MessageSchema3 schema) throws EncodingException {
      ProtoWriter writer = (ProtoWriter) this.delegate;
      ProtoMessage message = (ProtoMessage) value;
      writer.writeTag(fieldNumber, 2);
      writer.writeVarint(message.getSerializedSize(schema));
      schema.writeTo(message, this);
   }

   /**
    * The map is ignored; every book state is reset to IDLE.
    */
   @Override
   public final void setLoadingState(HashMap map) {
      ((StateHost) this.delegate).owner.state.update(MultiHandler.mapAllTo(BookSource5.IDLE));
   }

   /**
    * The map is evaluated, a long toast is shown on ERROR, and the map is stored; the states are
    * then reset to IDLE whether or not an error occurred.
    */
   @Override
   public final void applyResult(HashMap map) {
      StateOwner owner = ((StateHost) this.delegate).owner;
      BookSource5 source = MultiHandler.evaluate(owner.context, map);
      if (BookSource5.ERROR == source) {
         Toast.makeText(owner.context, 2131887169, Toast.LENGTH_LONG).show();
      }
      MultiHandler.store(owner.context, map);
      owner.state.update(MultiHandler.mapAllTo(BookSource5.IDLE));
   }

   @Override
   public final void onError(Throwable e) {
      // If the check throws, throwIfFatal runs first; a non-fatal second failure is then combined
      // with the original into a CompositeException, so the delegate receives both.
      try {
         InAppMessageStreamManager.t(e);
      } catch (Throwable e1) {
         ParcelWriter.throwIfFatal(e1);
         e = new CompositeException(e, e1);
      }
      ((Subscriber2) this.delegate).onError(e);
   }

   /**
    * Builds the loader over the app resources and a Uri to InputStream loader taken from the
    * factory.
    */
   @Override
   public final ImageModelLoader viewDetachedManual(CopyTask factory) {
      return new ResourceUriLoader((Resources) this.delegate, factory.build(Uri.class, InputStream.class));
   }

   /**
    * Purchases whose first product is not importer.productId are skipped. The first match always
    * ends the method: it completes, starts an acknowledgement, or throws. An empty list, or a list
    * with no match, falls through to the failure report.
    */
   @Override
   public final void onPurchasesUpdated(List list) {
      BookImporter importer = (BookImporter) ((MultiBridge) this.delegate).target;
      if (!list.isEmpty()) {
         Iterator iterator = list.iterator();
         while (iterator.hasNext()) {
            Purchase purchase = (Purchase) iterator.next();
            String product = (String) purchase.getProducts().get(0);
            int key = StringDecoder.nextKey();
            String format = key * 5 % key != 0 ? ClientStreamTracer$1.equals("", 56) : "";
            StringDecoder.decode(15, format);
            if (!((String) importer.productId).equals(purchase.getProducts().get(0))) {
               continue;
            }
            importer.originalJson = purchase.getOriginalJson();
            importer.signature = purchase.getSignature();
            Map params = (LinkedHashMap) importer.params;
            int key1 = StringDecoder.nextKey();
            String keyFormat = (key1 << 2) % key1 == 0 ? "" : ClientStreamTracer$1.equals("", 90);
            String paramKey = StringDecoder.decode(5, keyFormat);
            int key2 = StringDecoder.nextKey();
            String valueFormat = (key2 << 1) % key2 != 0 ? ClientStreamTracer$1.equals("", 123) : "";
            params.put(paramKey, StringDecoder.decode(6, valueFormat));
            int key3 = StringDecoder.nextKey();
            String thirdFormat = (key3 << 1) % key3 != 0 ? StringDecoder.decode(70, "") : "";
            StringDecoder.decode(407, thirdFormat);
            int key4 = StringDecoder.nextKey();
            String fourthFormat = (key4 << 2) % key4 != 0 ? StringDecoder.decode(35, "") : "";
            StringDecoder.decode(-41, fourthFormat);
            // An acknowledged purchase completes at once, with no further billing request.
            if (purchase.isAcknowledged()) {
               int key5 = StringDecoder.nextKey();
               String doneFormat = (key5 << 2) % key5 == 0 ? "" : ClientStreamTracer$1.equals("", 68);
               StringDecoder.decode(987, doneFormat);
               importer.complete();
               return;
            }
            String token = purchase.getPurchaseToken();
            // The acknowledgement reports back to the importer, which is passed as the listener.
            if (token != null) {
               AcknowledgeRequest request = new AcknowledgeRequest();
               request.token = token;
               ((BillingConnection) importer.billingClient).acknowledge(request, importer);
               return;
            }
            int key6 = StringDecoder.nextKey();
            String errorFormat = key6 * 5 % key6 == 0 ? "" : StringDecoder.decode(13, "");
            String error = StringDecoder.decode(1121, errorFormat);
            throw new IllegalArgumentException(error);
         }
      }
      // No matching purchase: record the product and report the failure.
      Map params = (LinkedHashMap) importer.params;
      // Records the product id, with a suffix, in the params, then shows error resource
      // 2131887111.
      int key = StringDecoder.nextKey();
      String keyFormat = (key << 1) % key == 0 ? "" : StringDecoder.decode(125, "");
      String paramKey = StringDecoder.decode(703, keyFormat);
      StringBuilder builder = new StringBuilder().append((String) importer.productId);
      int key1 = StringDecoder.nextKey();
      String suffixFormat = (key1 << 2) % key1 != 0 ? ClientStreamTracer$1.equals("", 82) : "";
      params.put(paramKey, builder.append(StringDecoder.decode(5, suffixFormat)).toString());
      int key2 = StringDecoder.nextKey();
      String labelFormat = key2 * 3 % key2 != 0 ? StringDecoder.decode(45, "") : "";
      String label = StringDecoder.decode(6, labelFormat);
      int key3 = StringDecoder.nextKey();
      String detailFormat = key3 * 3 % key3 == 0 ? "" : StringDecoder.decode(85, "");
      importer.showError(2131887111, label, StringDecoder.decode(435, detailFormat));
   }

   @Override
   public final void onPrepareMenu(MenuBuilder menu) {
      Toolbar toolbar = (Toolbar) this.delegate;
      DropdownOwner presenter = toolbar.a.D;
      // Menu providers are asked to prepare the menu only when no dropdown presenter exists or it
      // is not showing.
      if (presenter == null || !presenter.isShowing()) {
         Iterator iterator = ((CopyOnWriteArrayList) toolbar.Q.c).iterator();
         while (iterator.hasNext()) {
            ((MenuProviderEntry) iterator.next()).provider.onPrepareMenu(menu);
         }
      }
      // The prepared-menu callback is notified on every call, whether or not the providers ran.
      MultiCallback3 callback = toolbar.b0;
      if (callback != null) {
         callback.onMenuPrepared(menu);
      }
   }

}
