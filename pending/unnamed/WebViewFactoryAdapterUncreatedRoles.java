/*
 * One object plays many unrelated callback roles through a single untyped delegate field. Each
 * role's method casts that field to the type it needs, such as a book importer, a RecyclerView, a
 * billing activity, a pair of type registries or a Resources object. If the method called does not
 * match what delegate holds, the cast throws ClassCastException, so whoever sets delegate decides
 * which methods may run. The XML constructor works differently: this object handles only the first
 * start tag, and startElement then replaces delegate with a ResourceNode that receives every later
 * event.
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

import com.android.billingclient.api.ProxyBillingActivityV2;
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

// Roles of WebViewFactoryAdapter that nothing in the tree creates (it is created only as the Play services
// connection-failure forwarder and as the book dialog's delete answer, refresh): the decompiled libraries' roles
// (XML walker, message-type registries, webkit factory, Glide's file writer, billing proxy result, RecyclerView item
// animations, consent logging, resource loader) and app answers no one creates, moved here verbatim.
public final class WebViewFactoryAdapterUncreatedRoles implements ErrorCallback4, Trackable, Describable, ResultCallback6, ChoiceListener, ElementHandler, FileCallback, ElementListener, WebViewCompatProvider, ConverterSource, EventConsumer, TypeRegistry2 {
   /**
    * The constructor never assigns this public field directly; only startElement does, so the
    * holder must set it before calling any role method, since every such method casts it to its
    * own type.
    */
   public Object delegate;

   // Walks the XML document and forwards each event to the callback's current element handler.
   public WebViewFactoryAdapterUncreatedRoles(InputStream stream) throws IOException, XmlPullParserException {
      // The callback carries the current handler; starting with this object routes the first start
      // tag to startElement below, which hands the callback over to a new ResourceNode.
      MultiCallback3 callback = new MultiCallback3((byte) 2);
      callback.handler = this;
      XmlPullParser parser = Xml.newPullParser();
      int seed = ClientStreamTracer$1.equals();
      String key = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 112);
      parser.setInput(stream, ClientStreamTracer$1.equals(key, 63));
      int eventType = parser.getEventType();
      while (eventType != XmlPullParser.END_DOCUMENT) {
         if (eventType == XmlPullParser.START_TAG) {
            // Attributes are copied into a fresh map per start tag because the parser's attribute
            // accessors describe only the current event and change after next().
            HashMap attributes = new HashMap<>();
            for (int i = 0; i < parser.getAttributeCount(); i++) {
               attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
            }
            ((ElementHandler) callback.handler).startElement(callback, parser.getName(), attributes);
         } else if (eventType == XmlPullParser.END_TAG) {
            // An end tag is reported to the current handler's onStart with the callback alone and
            // no tag name.
            ElementHandler handler = (ElementHandler) callback.handler;
            parser.getName();
            handler.onStart(callback);
         } else if (eventType == XmlPullParser.TEXT) {
            ((ElementHandler) callback.handler).onText(parser.getText());
         }
         // Malformed input raises XmlPullParserException and a failing stream raises IOException,
         // and either one ends the walk and leaves the constructor.
         eventType = parser.next();
      }
   }

   /**
    * Expects delegate to be a BookImporter whose params is a LinkedHashMap; it adds one entry to
    * that map, then opens the importer's message dialog with a fixed resource id and two texts.
    */
   @Override
   public final void onComplete4() {
      BookImporter importer = (BookImporter) this.delegate;
      Map params = (LinkedHashMap) importer.params;
      int seed = StringDecoder.seed();
      String key = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 80) : "";
      String entryKey = StringDecoder.decode(1363, key);
      seed = StringDecoder.seed();
      key = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 36) : "";
      params.put(entryKey, StringDecoder.decode(83, key));
      seed = StringDecoder.seed();
      key = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 93) : "";
      String text = StringDecoder.decode(825, key);
      seed = StringDecoder.seed();
      key = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 31);
      importer.showMessageDialog(2131887111, text, StringDecoder.decode(315, key));
   }

   /**
    * Empty, like onText below: once startElement has run, the walk sends end tags and text to the
    * ResourceNode instead of here.
    */
   @Override
   public final void onStart(MultiCallback3 callback) {}

   /**
    * Searches the two registries held in delegate in order and returns the provider from the first
    * one that supports the type; an array shorter than two throws ArrayIndexOutOfBoundsException.
    */
   @Override
   public final MessageInfo getProvider(Class type) {
      for (int i = 0; i < 2; i++) {
         TypeRegistry2 registry = ((TypeRegistry2[]) this.delegate)[i];
         if (registry.supports(type)) {
            return registry.getProvider(type);
         }
      }

      // Reached when neither registry supports the type; the null return after it runs only if
      // this call returns normally.
      ThrowingAdapter.throwUnsupported("".concat(type.getName()));
      return null;
   }

   /**
    * Ignores the code and applies the view mode for the owner's target, the same step onComplete
    * takes.
    */
   @Override
   public final void handleResult(ResultCode code) {
      PrefKeys.viewMode(((SnapshotResultHandler) this.delegate).owner.target);
   }

   /**
    * True when either registry supports the type, so whenever this returns true, getProvider finds
    * a registry in the same search order.
    */
   @Override
   public final boolean supports(Class type) {
      for (int i = 0; i < 2; i++) {
         if (((TypeRegistry2[]) this.delegate)[i].supports(type)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Any mode other than DEFAULT finishes the bookshelf screen with that mode; DEFAULT instead
    * clears the applying flag and resets the shared cached value to zero, and the screen stays
    * open.
    */
   @Override
   public final void onStateChanged(ListMode mode) {
      ListMode defaultMode = ListMode.DEFAULT;
      SelectingBookshelfListActivity activity = (SelectingBookshelfListActivity) this.delegate;
      if (mode != defaultMode) {
         ProgressDialog2 dialog = SelectingBookshelfListActivity.newBookshelfDialog;
         activity.finishWithResult(mode);
         return;
      }

      activity.applying = false;
      StringUtils2.cachedValue = 0L;
   }

   @Override
   public final String[] getFeatures() {
      return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
   }

   @Override
   public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
      // The factory's converter is wrapped by DialogUtil.wrap as the boundary interface before it
      // is returned.
      return (WebkitToCompatConverterBoundaryInterface) DialogUtil.wrap(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getWebkitToCompatConverter());
   }

   /**
    * Creates a node for the element and stores it in delegate, then makes it the callback's
    * handler, so the constructor's loop sends every later event to the node rather than to this
    * object.
    */
   @Override
   public final void startElement(MultiCallback3 callback, String name, HashMap attributes) {
      ResourceNode node = new ResourceNode();
      this.delegate = node;
      node.name = name;
      node.attributes = attributes;
      callback.handler = node;
   }

   @Override
   public final void onText(String text) {}

   /**
    * Copies the stream into the file through a 64 KiB buffer borrowed from the pool in delegate.
    * It returns true only when the loop reaches the end of the stream and the close inside the try
    * succeeds.
    */
   @Override
   public final boolean onFile(Object source, File file, DigestibleMap options) {
      InputStream stream = (InputStream) source;
      kv2 pool = (kv2) this.delegate;
      // The buffer goes back to the pool in the finally block, on success and on failure alike.
      byte[] buffer = (byte[]) pool.c(65536, byte[].class);
      boolean written = false;
      OutputStream output = null;
      try {
         output = new FileOutputStream(file);
         int read;
         // read returns -1 at the end of the stream; only the count just read is written, so a
         // short last read of 100 bytes writes 100 bytes and no stale data from the previous pass.
         while ((read = stream.read(buffer)) != -1) {
            output.write(buffer, 0, read);
         }
         // Because close runs inside the try, a failing close counts as a failed write and leaves
         // written false.
         output.close();
         written = true;
      } catch (IOException e) {
         int seed = StringDecoder.seed();
         String key = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 23) : "";
         if (Log.isLoggable(StringDecoder.decode(1029, key), 3)) {
            seed = StringDecoder.seed();
            key = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 105) : "";
            String tag = StringDecoder.decode(-3, key);
            seed = StringDecoder.seed();
            key = seed * 3 % seed != 0 ? StringDecoder.decode(81, "") : "";
            Log.d(tag, StringDecoder.decode(56, key), e);
         }
      } finally {
         // This covers a copy that failed before the close above; a second close on an already
         // closed FileOutputStream has no effect.
         if (output != null) {
            try {
               output.close();
            } catch (IOException ignored) {
            }
         }
         pool.g(buffer);
      }

      return written;
   }

   @Override
   public final void finishWithResult(Object value) {
      // Reads the billing response code from the returned intent and hands it, with the intent's
      // extras, to the activity's receiver when one is set. It logs a failure and then finishes
      // the activity on every path.
      ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.delegate;
      ActivityResult result = (ActivityResult) value;
      Intent data = result.getData();
      int seed = ClientStreamTracer$1.equals();
      String key = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 75) : "";
      int responseCode = Logger3.resultFromIntent(data, ClientStreamTracer$1.equals(key, 5)).responseCode;
      ResultReceiver receiver = activity.I;
      if (receiver != null) {
         // A result with no intent sends a null bundle.
         Bundle bundle = data == null ? null : data.getExtras();
         receiver.send(responseCode, bundle);
      }

      int resultCode = result.getResultCode();
      // -1 is Activity.RESULT_OK and 0 is the billing OK code; either mismatch logs, so RESULT_OK
      // with response code 7 is still logged.
      if (resultCode != -1 || responseCode != 0) {
         StringBuilder builder = new StringBuilder();
         seed = ClientStreamTracer$1.equals();
         key = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 10);
         int appended = com.adjust.sdk.sig.v3.a(539, key, builder, resultCode);
         key = (appended << 2) % appended == 0 ? "" : StringDecoder.decode(24, "");
         String message = ViewHelpers.appendTracerNumberToString(key, 2907, builder, responseCode);
         seed = ClientStreamTracer$1.equals();
         key = seed * 5 % seed != 0 ? StringDecoder.decode(94, "") : "";
         Logger3.logMessage(ClientStreamTracer$1.equals(key, 148), message);
      }

      activity.finish();
   }

   /**
    * Marks the holder as not recyclable before handing it to the animator held in the
    * RecyclerView's V field.
    */
   public final void animateChange(HolderBase holder, ViewBoundsState preInfo, ViewBoundsState postInfo) {
      RecyclerView recyclerView = (RecyclerView) this.delegate;
      holder.setIsRecyclable(false);
      e01 animator = (e01) recyclerView.V;
      boolean animated;
      // A move needs a preInfo and a changed left or top; for example, pre (0, 40) and post (0,
      // 80) go to g, while a null preInfo or an unchanged corner makes the view fully transparent
      // and adds it to the animator's list i.
      if (preInfo != null && (preInfo.left != postInfo.left || preInfo.top != postInfo.top)) {
         animated = animator.g(holder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
      } else {
         animator.l(holder);
         holder.itemView.setAlpha(0.0F);
         animator.i.add(holder);
         animated = true;
      }

      // X runs only when animated is true, and the else branch always sets it true.
      if (animated) {
         recyclerView.X();
      }
   }

   public final void animateMove(HolderBase holder, ViewBoundsState preInfo, ViewBoundsState postInfo) {
      RecyclerView recyclerView = (RecyclerView) this.delegate;
      recyclerView.b.k(holder);
      recyclerView.f(holder);
      holder.setIsRecyclable(false);
      e01 animator = (e01) recyclerView.V;
      int fromLeft = preInfo.left;
      int fromTop = preInfo.top;
      View view = holder.itemView;
      int toLeft;
      int toTop;
      // With no postInfo, the end corner is wherever the view currently sits.
      if (postInfo != null) {
         toLeft = postInfo.left;
         toTop = postInfo.top;
      } else {
         toLeft = view.getLeft();
         toTop = view.getTop();
      }

      boolean animated;
      // A removed holder, or one whose corners match, is not moved. Otherwise the view is laid out
      // at its end corner with its size kept, so moving from (10, 0) to (10, 50) with height 30
      // lays it out from top 50 to bottom 80 before g gets both corners.
      if (!holder.isRemoved() && (fromLeft != toLeft || fromTop != toTop)) {
         view.layout(toLeft, toTop, view.getWidth() + toLeft, view.getHeight() + toTop);
         animated = animator.g(holder, fromLeft, fromTop, toLeft, toTop);
      } else {
         animator.l(holder);
         animator.h.add(holder);
         animated = true;
      }

      if (animated) {
         recyclerView.X();
      }
   }

   @Override
   public final void onComplete() {
      PrefKeys.viewMode(((SnapshotResultHandler) this.delegate).owner.target);
   }

   /**
    * The exception itself is not used; a new handler is dispatched with the subscription helper's
    * context.
    */
   @Override
   public final void onError3(Exception error) {
      int seed = ClientStreamTracer$1.equals();
      String key = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 59) : "";
      ClientStreamTracer$1.equals(key, 6);
      NotificationDispatcher.dispatch(((SubscriptionHelper) this.delegate).context, new MultiTypeHandler((byte) 18));
   }

   /**
    * A non-empty token always yields false. Otherwise the state is checked, and the answer is
    * whether the state's tag is loggable at level 3, Log.DEBUG.
    */
   public final boolean canLogDebug() {
      ConsentManager manager = (ConsentManager) this.delegate;
      if (!TextUtils.isEmpty(manager.token)) {
         return false;
      }

      ConsentState state = manager.state;
      ConsentManager.checkState(state);
      return Log.isLoggable(state.tag(), 3);
   }

   @Override
   public final ImageModelLoader createResourceLoader(CopyTask task) {
      // The copy task is ignored; the loader reads from the Resources held in delegate using the
      // default options.
      return new ResourceLoader((Resources) this.delegate, LoaderDefaults.DEFAULT_OPTIONS);
   }

   /**
    * A non-zero response code stores the code's description in the importer's params, shows it in
    * a message dialog and stops. Code 0 stores a different entry and starts a lookup.
    */
   @Override
   public final void onResult(BillingResult result) {
      String description = JsonUtils.describeCode(result.getResponseCode());
      int responseCode = result.getResponseCode();
      BookImporter importer = (BookImporter) this.delegate;
      Map params = (LinkedHashMap) importer.params;
      if (responseCode != 0) {
         int seed = ClientStreamTracer$1.equals();
         String key = seed * 3 % seed != 0 ? StringDecoder.decode(57, "") : "";
         params.put(ClientStreamTracer$1.equals(key, 1127), description);
         seed = ClientStreamTracer$1.equals();
         key = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 124) : "";
         String.format(ClientStreamTracer$1.equals(key, 2597), description);
         seed = ClientStreamTracer$1.equals();
         key = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 76) : "";
         importer.showMessageDialog(2131887111, ClientStreamTracer$1.equals(key, 6), description);
         return;
      }

      int seed = ClientStreamTracer$1.equals();
      String key = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 69) : "";
      String entryKey = ClientStreamTracer$1.equals(key, 36);
      seed = ClientStreamTracer$1.equals();
      key = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(117, "");
      params.put(entryKey, ClientStreamTracer$1.equals(key, 6));
      seed = ClientStreamTracer$1.equals();
      key = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 23) : "";
      String.format(ClientStreamTracer$1.equals(key, 1539), description);
      seed = ClientStreamTracer$1.equals();
      key = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 63);
      ClientStreamTracer$1.equals(key, 1197);
      AuthRequest request = new AuthRequest();
      seed = ClientStreamTracer$1.equals();
      key = (seed << 2) % seed != 0 ? StringDecoder.decode(30, "") : "";
      request.scope = ClientStreamTracer$1.equals(key, 201);
      // The built request and a callback wrapping this object go to the importer's client, which
      // must be a TaskQueue, so the answer returns through MultiCallbackAdapter.
      ConsumeRequest built = request.build();
      ((TaskQueue) importer.client).handleLookup(built, new MultiCallbackAdapter(this));
   }
}
