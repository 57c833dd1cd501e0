/*
 * Each interface method switches on kind and casts the single target to the type that kind
 * expects, so one class serves as many small callbacks. Both kind and target are fixed at
 * construction. A kind that falls into a default branch assumes that branch's target type, and a
 * mismatched pair fails with a ClassCastException. Most branches simply forward the call;
 * onApplyWindowInsets, the highlight branch of accept, and send contain logic of their own.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.core.graphics.Insets;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.talbeza.bookreader.BookPageView;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.debug.internal.DebugAppCheckProvider;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.appcheck.internal.DefaultTokenRefresher;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.firestore.remote.Datastore;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.internal.AnalyticsEventsManager;
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;

import io.grpc.ClientStreamTracer$1;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutionException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import jp.galnorex.kreader.android.epub.bookshelf.CoverAdjustPositionActivity;
import jp.galnorex.kreader.android.epub.bookshelf.CoverSelectImageActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;
import jp.galnorex.kreader.android.epub.viewer.menu.HighlightPopupView;

import org.json.JSONException;

/**
 * Kinds split out of ComponentHost, verbatim: library copies (Firebase In-App Messaging, Sessions, Crashlytics,
 * Firestore and App Check callbacks, the data transport's CCT backend) and app kinds that nothing in the tree
 * creates (the panel fragment's insets, kind 26; the highlight popup's selection, kind 27; the download items'
 * visibility, kinds 11 and 12; the text result consumers, kind 1). They name classes that do not exist, so this
 * file stays in pending.
 */
public final class ComponentHostParts implements RequestSender, RunnableDispatcher, WindowInsetsListener, EventConsumer, BooleanStateListener, Deferred.DeferredHandler, ValueProvider, ThenAction, Callback8, ResultCallback4 {
  /**
   * Selects the branch in every switching method. apply, send and dispatch ignore it and always
   * cast target to one fixed type.
   */
  public final byte kind;

  /**
   * The object that each branch casts and acts on; its type must match kind.
   */
  public final Object target;

  public ComponentHostParts(final Object target, final byte kind) {
      this.kind = kind;
      this.target = target;
  }

  @Override
  public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(final View view, final androidx.core.view.WindowInsetsCompat insets) {
      byte kind = this.kind;
      Object target = this.target;
      // Only kind 26 does any work; every other kind returns the insets unchanged.
      switch (kind) {
          case 26:
          {
              PanelFragment fragment = (PanelFragment) target;
              int key = ClientStreamTracer$1.equals();
              int check = (key << 2) % key;
              String text = check == 0 ? "" : StringDecoder.decodeXor(2, "");
              ClientStreamTracer$1.equals(text, 4);
              view.getClass();
              int key2 = ClientStreamTracer$1.equals();
              int check2 = key2 * 3 % key2;
              String text2 = check2 != 0 ? StringDecoder.decodeXor(64, "") : "";
              ClientStreamTracer$1.equals(text2, 144);
              // The insets are read ignoring visibility, so hidden bars still count toward the
              // bottom value used below.
              Insets insetValues = insets.getInsetsIgnoringVisibility(647);
              int key3 = ClientStreamTracer$1.equals();
              int check3 = key3 * 5 % key3;
              String text3 = check3 != 0 ? ClientStreamTracer$1.equals("", 75) : "";
              ClientStreamTracer$1.equals(text3, 3);
              insetValues.getClass();
              // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE; any other value uses the
              // portrait size.
              int orientation = fragment.getResources().getConfiguration().orientation;
              int offset = 0;
              int landscape = orientation != 2 ? 0 : 1;
              // The view model's state must already hold an OrientationSizes value for this cast
              // to succeed.
              OrientationSizes sizes = (OrientationSizes) fragment.getViewModel().layoutSizes.state.getValue();
              int availableSize = landscape == 0 ? sizes.portraitSize : sizes.landscapeSize;
              View header = fragment.headerView;
              if (header != null) {
                  ViewGroup.LayoutParams layoutParams = header.getLayoutParams();
                  boolean isConstraintParams = layoutParams instanceof ConstraintParams;
                  ConstraintParams headerParams = isConstraintParams ? (ConstraintParams) layoutParams : null;
                  if (headerParams != null) {
                      // offset stays 0 unless the header uses ConstraintParams.
                      offset = headerParams.offset;
                  }
                  int bottom = insetValues.bottom;
                  // Height left for the content once the header, a 16dp gap and the bottom inset are taken off.
                  float maxHeight = availableSize - offset - fragment.getResources().getDisplayMetrics().density * 16.0F - bottom;
                  View content = fragment.contentView;
                  if (content != null) {
                      ViewGroup.LayoutParams rawContentParams = content.getLayoutParams();
                      if (rawContentParams != null) {
                          ConstraintParams contentParams = (ConstraintParams) rawContentParams;
                          // The value is truncated to int. For example, availableSize 1000, offset
                          // 100, density 2.0 and bottom inset 48 give 1000 − 100 − 32 − 48 = 820.
                          contentParams.maxHeight = (int) maxHeight;
                          content.setLayoutParams(contentParams);
                          return insets;
                      }
                      // A content view without layout params ends in a NullPointerException.
                      int key4 = ClientStreamTracer$1.equals();
                      int check4 = key4 * 3 % key4;
                      String text4 = check4 != 0 ? StringDecoder.decodeXor(21, "") : "";
                      String message = ClientStreamTracer$1.equals(text4, -5);
                      throw new NullPointerException(message);
                  }
                  // A missing content view ends in ErrorThrower.fail; the throw after it runs only
                  // if fail returns.
                  int key4 = ClientStreamTracer$1.equals();
                  int check4 = (key4 << 1) % key4;
                  String text4 = check4 != 0 ? ClientStreamTracer$1.equals("", 80) : "";
                  ErrorThrower.fail(ClientStreamTracer$1.equals(text4, 315));
                  throw null;
              }
              // A missing header view fails the same way.
              int key4 = ClientStreamTracer$1.equals();
              int check4 = (key4 << 1) % key4;
              String text4 = check4 == 0 ? "" : StringDecoder.decodeXor(32, "");
              ErrorThrower.fail(ClientStreamTracer$1.equals(text4, 6));
              throw null;
          }
          default:
              return insets;
      }
  }

  /**
   * Both branches pass on the text of the first response, or null when values is null. Kind 1
   * sends it to a TextConsumer and any other kind to a ResultTextConsumer. An empty array makes
   * values[0] throw ArrayIndexOutOfBoundsException.
   */
  @Override
  public final void onValues(final TransportResponseInfo[] values) {
      byte kind = this.kind;
      String value = null;
      Object target = this.target;
      switch (kind) {
          case 1:
          {
              TextConsumer consumer = (TextConsumer) target;
              if (values == null) {
                  consumer.accept(value);
                  return;
              }
              value = values[0].text;
              consumer.accept(value);
              return;
          }
          default:
          {
              ResultTextConsumer consumer = (ResultTextConsumer) target;
              if (values == null) {
                  consumer.accept(value);
                  return;
              }
              value = values[0].text;
              consumer.accept(value);
              return;
          }
      }
  }

  @Override
  public final void accept(final Object value) {
      byte kind = this.kind;
      Object target = this.target;
      switch (kind) {
          case 0:
              ((ResultCallback4) target).accept((Bitmap) value);
              return;
          case 25:
              FirebaseInAppMessaging.a((FirebaseInAppMessaging) target, (TriggeredInAppMessage) value);
              return;
          case 27:
          {
              HighlightPopupView popupView = (HighlightPopupView) target;
              String selection = (String) value;
              int mode = HighlightPopupView.defaultMode;
              // A non-blank selection opens the highlight menu; a blank one clears the selection
              // on the page view instead.
              boolean blank = Checks.isBlank(selection);
              if (!blank) {
                  HighlightController controller = popupView.controller;
                  if (controller != null) {
                      // The action is set before the event is sent, so the controller already
                      // reads SELECTED when the menu event goes out.
                      controller.action = HighlightAction.SELECTED;
                      controller.events.send(new UiEvent(HighlightMenuEvent.INSTANCE));
                      int key = StringDecoder.randomPositiveInt();
                      int check = key * 3 % key;
                      String text = check == 0 ? "" : StringDecoder.decodeXor(73, "");
                      controller.trigger(StringDecoder.decodeXor(6, text));
                      return;
                  }
                  // A missing controller, like a missing page view below, ends in
                  // ErrorThrower.fail.
                  int key = StringDecoder.randomPositiveInt();
                  int check = (key << 1) % key;
                  String text = check != 0 ? ClientStreamTracer$1.equals("", 122) : "";
                  ErrorThrower.fail(StringDecoder.decodeXor(-40, text));
                  throw null;
              }
              BookPageView bookPageView = popupView.bookPageView;
              if (bookPageView != null) {
                  bookPageView.clearSelection();
                  return;
              }
              int key = StringDecoder.randomPositiveInt();
              int check = key * 5 % key;
              String text = check != 0 ? ClientStreamTracer$1.equals("", 16) : "";
              ErrorThrower.fail(StringDecoder.decodeXor(178, text));
              throw null;
          }
          // Any kind other than 0, 25 and 27 treats target as an AnalyticsEventsManager and value
          // as a CampaignsResponse.
          default:
              ((AnalyticsEventsManager) target).updateContextualTriggers((CampaignsResponse) value);
              return;
      }
  }

  /**
   * Ignores kind: every call treats target as an EventGDTLogger and value as a SessionEvent.
   */
  @Override
  public final Object apply(final Object value) {
      return EventGDTLogger.a((EventGDTLogger) target, (SessionEvent) value);
  }

  /**
   * Kind 11 controls a list item and any other kind a grid item. 8 and 0 are View.GONE and
   * View.VISIBLE, so a hidden icon takes no space in the layout.
   */
  @Override
  public final void onStateChanged(final boolean visible) {
      byte kind = this.kind;
      Object target = this.target;
      switch (kind) {
          case 11:
          {
              ImageView downloadImage = ((DownloadListItem) target).downloadImage;
              if (!visible) {
                  downloadImage.setVisibility(8);
                  return;
              }
              downloadImage.setVisibility(0);
              return;
          }
          default:
          {
              ImageView downloadImage = ((DownloadGridItem) target).downloadImage;
              if (!visible) {
                  downloadImage.setVisibility(8);
                  return;
              }
              downloadImage.setVisibility(0);
              return;
          }
      }
  }

  /**
   * Kinds 14 to 16 each pick their own library call; any other kind goes to FirebaseFirestore.
   */
  @Override
  public final Object load(final com.google.android.gms.tasks.Task task) throws InterruptedException, ExecutionException, JSONException {
      byte kind = this.kind;
      Object target = this.target;
      switch (kind) {
          case 14:
              return CrashlyticsWorker.d((Runnable) target, task);
          case 15:
              return CrashlyticsWorker.e((ThenAction) target, task);
          case 16:
              return Datastore.a((Datastore) target, task);
          default:
              return FirebaseFirestore.b((FirebaseFirestore) target, task);
      }
  }

  /**
   * Posts a gzip-compressed JSON batch and turns the outcome into a TransportResponse. Connection
   * failures become 500 and write or encoding failures become 400. Redirects carry their Location
   * URL, and other non-200 codes are returned as they are. A 200 body is parsed for its
   * next-request wait.
   */
  public final TransportResponse send(final CopyTask request) throws IOException {
      CctBackend backend = (CctBackend) this.target;
      URL requestedUrl = (URL) request.url;
      if (Log.isLoggable("TRuntime.CctTransportBackend", 4)) {
          Log.i("TRuntime.CctTransportBackend", String.format("Making request to: %s", requestedUrl));
      }
      HttpURLConnection connection = (HttpURLConnection) requestedUrl.openConnection();
      // Allows 30 s to connect and 130 s to read.
      connection.setConnectTimeout(30000);
      connection.setReadTimeout(130000);
      connection.setDoOutput(true);
      // Redirects are not followed automatically; they come back below as a response carrying
      // their Location.
      connection.setInstanceFollowRedirects(false);
      connection.setRequestMethod("POST");
      connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
      connection.setRequestProperty("Content-Encoding", "gzip");
      connection.setRequestProperty("Content-Type", "application/json");
      connection.setRequestProperty("Accept-Encoding", "gzip");
      String apiKey = (String) request.apiKey;
      // The key header is sent only when the request carries a key.
      if (apiKey != null) {
          connection.setRequestProperty("X-Goog-Api-Key", apiKey);
      }
      try (OutputStream outputStream = connection.getOutputStream();
           OutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
          backend.dataEncoder.encode((LogBatch) request.payload,
                  new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
      } catch (ConnectException | UnknownHostException e) {
          // ConnectException and UnknownHostException are caught before IOException, so an
          // unreachable host maps to 500 rather than 400.
          CommonUtils2.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e);
          return new TransportResponse(500, null, 0L);
      } catch (EncodingException | IOException e) {
          CommonUtils2.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e);
          return new TransportResponse(400, null, 0L);
      }
      int responseCode = connection.getResponseCode();
      if (Log.isLoggable("TRuntime.CctTransportBackend", 4)) {
          Log.i("TRuntime.CctTransportBackend", String.format("Status Code: %d", responseCode));
      }
      CommonUtils2.logDebug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
      CommonUtils2.logDebug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
      // Only these three codes are treated as redirects; 303 and 308 fall through to the non-200
      // branch.
      if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
          String headerField = connection.getHeaderField("Location");
          return new TransportResponse(responseCode, new URL(headerField), 0L);
      }
      if (responseCode != 200) {
          return new TransportResponse(responseCode, null, 0L);
      }
      // The body is decompressed only when the response's Content-Encoding is gzip; otherwise the
      // raw stream is parsed.
      try (InputStream inputStream = connection.getInputStream();
           InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                   ? new GZIPInputStream(inputStream) : inputStream) {
          long nextRequestWaitMillis = LogResponses.parse(new BufferedReader(new InputStreamReader(stream))).nextRequestWaitMillis;
          return new TransportResponse(responseCode, null, nextRequestWaitMillis);
      }
  }

  /**
   * Ignores kind and queues the runnable on target as a TaskQueue.
   */
  public final void dispatch(final Runnable runnable) {
      ((TaskQueue) target).enqueue(runnable);
  }

  /**
   * Kind 13 hands the provider to the Crashlytics proxy; any other kind hands it to the App Check
   * token provider.
   */
  @Override
  public final void handle(final Provider provider) {
      byte kind = this.kind;
      Object target = this.target;
      switch (kind) {
          case 13:
              CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) target, provider);
              return;
          default:
              FirebaseAppCheckTokenProvider.a((FirebaseAppCheckTokenProvider) target, provider);
              return;
      }
  }

  /**
   * All three holder types are CancellableTask subtypes, so each branch reads the same cancelled
   * flag.
   */
  @Override
  public final boolean isCancelled() {
      byte kind = this.kind;
      Object target = this.target;
      CancellableTask task;
      switch (kind) {
          case 5:
              task = (CancelHolderA) target;
              break;
          case 6:
              task = (CancellableRequest) target;
              break;
          default:
              task = (CancelHolderB) target;
              break;
      }
      return task.cancelled;
  }

  /**
   * Kind 17 treats value as a String for the debug provider; any other kind treats it as an
   * AppCheckToken.
   */
  @Override
  public final com.google.android.gms.tasks.Task then(final Object value) {
      byte kind = this.kind;
      Object target = this.target;
      switch (kind) {
          case 17:
              return DebugAppCheckProvider.a((DebugAppCheckProvider) target, (String) value);
          default:
              return DefaultFirebaseAppCheck.c((DefaultFirebaseAppCheck) target, (AppCheckToken) value);
      }
  }
}
