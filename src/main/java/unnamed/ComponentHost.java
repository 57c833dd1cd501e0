/*
 * Routes several Android and Firebase callbacks through one object: the constructor stores a
 * `target` and a `kind` byte, and each callback method casts `target` to the type it expects.
 * `onApplyWindowInsets` is the only method that reads `kind`, using it to choose a layout
 * adjustment for a settings fragment, a dialog fragment, a padded view or a `Function1` listener.
 * `onFinished` shows a short message dialog on a `FinishReadingActivity` for one request key.
 * `onActivityResult` copies a picked image into app storage and opens
 * `CoverAdjustPositionActivity`. `onError3` passes errors to `DefaultTokenRefresher.a`.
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
 * Shared callback adapter: {@code kind} selects which behaviour is applied to {@code target}.
 */
public final class ComponentHost implements androidx.activity.result.ActivityResultCallback, WindowInsetsListener, ErrorCallback4 {
  /**
   * Only `onApplyWindowInsets` reads this; values 9, 20 and 23 have their own branches, and every
   * other value falls to the default branch.
   */
  public final byte kind;

  /**
   * Each callback casts this to a different type, so an instance works only for the callback that
   * matches the object it was built with; any other call fails with a `ClassCastException`.
   */
  public final Object target;

  public ComponentHost(final Object target, final byte kind) {
      this.kind = kind;
      this.target = target;
  }

  @Override
  public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(final View view, final androidx.core.view.WindowInsetsCompat insets) {
      // Every branch that returns hands back the same `insets` object it received, unchanged.
      byte kind = this.kind;
      Object target = this.target;
      switch (kind) {
          case 9:
          {
              SettingsFragment fragment = (SettingsFragment) target;
              // The key and check values here only pick the string passed to the helper, and the
              // helper's result is not kept; the same pattern recurs throughout the file.
              int key = ClientStreamTracer$1.equals();
              int check = (key << 1) % key;
              String text = check != 0 ? StringDecoder.decodeXor(81, "") : "";
              ClientStreamTracer$1.equals(text, 3);
              view.getClass();
              int key2 = ClientStreamTracer$1.equals();
              int check2 = key2 * 3 % key2;
              String text2 = check2 == 0 ? "" : ClientStreamTracer$1.equals("", 65);
              ClientStreamTracer$1.equals(text2, 32);
              // The mask 647 selects which inset types are merged; only the bottom edge of the
              // result is used below.
              Insets insetValues = insets.getInsets(647);
              int key3 = StringDecoder.randomPositiveInt();
              int check3 = key3 * 3 % key3;
              String text3 = check3 != 0 ? StringDecoder.decodeXor(3, "") : "";
              StringDecoder.decodeXor(15, text3);
              insetValues.getClass();
              // A null spacer goes to `ErrorThrower.fail` followed by `throw null`, so this branch
              // never returns without a spacer.
              View spacer = fragment.spacer;
              if (spacer != null) {
                  ViewGroup.LayoutParams layoutParams = spacer.getLayoutParams();
                  if (layoutParams != null) {
                      // The cast assumes the spacer sits in a parent whose layout params carry
                      // margins; other params types throw `ClassCastException`.
                      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                      // Bottom margin copies the bottom inset directly, e.g. a 48 px inset gives a
                      // 48 px margin. Re-setting the params makes the change take effect.
                      params.bottomMargin = insetValues.bottom;
                      spacer.setLayoutParams(params);
                      return insets;
                  }
                  // Reached when the spacer exists but has no layout params; it throws instead of
                  // returning.
                  int key4 = StringDecoder.randomPositiveInt();
                  int check4 = (key4 << 1) % key4;
                  String text4 = check4 == 0 ? "" : ClientStreamTracer$1.equals("", 14);
                  String message = StringDecoder.decodeXor(2805, text4);
                  throw new NullPointerException(message);
              }
              int key4 = StringDecoder.randomPositiveInt();
              int check4 = (key4 << 2) % key4;
              String text4 = check4 != 0 ? ClientStreamTracer$1.equals("", 110) : "";
              ErrorThrower.fail(StringDecoder.decodeXor(4, text4));
              throw null;
          }
          case 20:
          {
              androidx.fragment.app.DialogFragment dialogFragment = (ViewerOptionsDialogFragment) target;
              view.getClass();
              int key = StringDecoder.randomPositiveInt();
              int check = key * 3 % key;
              String text = check == 0 ? "" : ClientStreamTracer$1.equals("", 107);
              StringDecoder.decodeXor(119, text);
              // Before the dialog is created or after it is gone, the window is missing, so the
              // call returns without resizing anything.
              Dialog dialog = dialogFragment.getDialog();
              if (dialog == null) {
                  return insets;
              }
              Window window = dialog.getWindow();
              if (window == null) {
                  return insets;
              }
              // -1 is `MATCH_PARENT`, so the dialog window fills the screen in both dimensions
              // each time insets are applied.
              window.setLayout(-1, -1);
              return insets;
          }
          case 23:
          {
              // The write menu (WriteMenuFragment) keeps its field above the keyboard and the navigation bar.
              Insets bottomInsets = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars()
                      | androidx.core.view.WindowInsetsCompat.Type.ime());
              // Left, top and right padding are kept, and only the bottom changes. Because the
              // mask combines both types, the larger bottom inset wins: for example, a 300 px
              // keyboard over a 48 px navigation bar gives 300 px of padding.
              view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottomInsets.bottom);
              return insets;
          }
          default:
          {
              // The default branch treats `target` as a one-argument listener and returns `insets`
              // after calling it.
              Function1 callback = (Function1) target;
              int key = StringDecoder.randomPositiveInt();
              int check = key * 3 % key;
              String text = check != 0 ? ClientStreamTracer$1.equals("", 123) : "";
              StringDecoder.decodeXor(-102, text);
              view.getClass();
              int key2 = StringDecoder.randomPositiveInt();
              int check2 = (key2 << 1) % key2;
              String text2 = check2 != 0 ? ClientStreamTracer$1.equals("", 24) : "";
              StringDecoder.decodeXor(138, text2);
              // The listener receives a Boolean saying whether the inset type with mask 8 is
              // currently visible.
              callback.invoke(insets.isVisible(8));
              return insets;
          }
      }
  }

  public final void onFinished(final String requestKey, final Bundle result) {
      Context context = (FinishReadingActivity) this.target;
      boolean resultShown = FinishReadingActivity.isDragging;
      int key = StringDecoder.randomPositiveInt();
      int check = (key << 1) % key;
      String text = check != 0 ? ClientStreamTracer$1.equals("", 98) : "";
      // Results posted under any other request key are ignored.
      boolean matches = StringDecoder.decodeXor(735, text).equals(requestKey);
      if (!matches) {
          return;
      }
      int key2 = StringDecoder.randomPositiveInt();
      int check2 = key2 * 3 % key2;
      String text2 = check2 == 0 ? "" : ClientStreamTracer$1.equals("", 115);
      // A missing status reads as -1. Only a status of 0 shows the dialog, so other values do
      // nothing.
      int status = result.getInt(StringDecoder.decodeXor(73, text2), -1);
      if (status == 0) {
          int key3 = StringDecoder.randomPositiveInt();
          int check3 = (key3 << 1) % key3;
          String text3 = check3 == 0 ? "" : StringDecoder.decodeXor(92, "");
          // A missing boolean reads as false, which selects the first of the two message strings
          // below.
          boolean flag = result.getBoolean(StringDecoder.decodeXor(3, text3));
          LoadingDialog loadingDialog = new LoadingDialog(context, 2131951616);
          int key4 = StringDecoder.randomPositiveInt();
          int check4 = key4 * 3 % key4;
          String text4 = check4 != 0 ? ClientStreamTracer$1.equals("", 17) : "";
          // Inflated with a null parent, so the root gets its size from the width-filling,
          // height-wrapping params passed in the next line.
          View view = ((LayoutInflater) context.getSystemService(StringDecoder.decodeXor(9, text4))).inflate(2131493262, null, false);
          loadingDialog.addContentView(view, new ViewGroup.LayoutParams(-1, -2));
          TextView messageView = (TextView) view.findViewById(2131298197);
          if (!flag) {
              messageView.setText(2131886909);
          } else {
              messageView.setText(2131886952);
          }
          Window window = loadingDialog.getWindow();
          if (window != null) {
              window.setGravity(17);
          }
          loadingDialog.setContentView(view);
          // The dialog can be dismissed by the back key or by tapping outside it, in addition to
          // the thread started below.
          loadingDialog.setCancelable(true);
          loadingDialog.setCanceledOnTouchOutside(true);
          loadingDialog.show();
          // The dialog is shown before the thread starts, so the thread always receives a dialog
          // that is already on screen.
          new DialogDismissThread(loadingDialog, (byte) 4).start();
      }
  }

  @Override
  public final void onActivityResult(final Object value) {
      CoverSelectImageActivity activity = (CoverSelectImageActivity) this.target;
      Uri uri = (Uri) value;
      int requestCode = CoverSelectImageActivity.NONE;
      // A null URI means no image was picked. The activity closes only when
      // `FeatureFlags.isEnabled` returns true; otherwise it stays open.
      if (uri == null) {
          int key = ClientStreamTracer$1.equals();
          int check = (key << 1) % key;
          String text = check != 0 ? StringDecoder.decodeXor(85, "") : "";
          ClientStreamTracer$1.equals(text, 133);
          boolean enabled = FeatureFlags.isEnabled();
          if (!enabled) {
              return;
          }
          activity.finish();
          return;
      }
      int key = ClientStreamTracer$1.equals();
      int check = (key << 1) % key;
      String text = check != 0 ? StringDecoder.decodeXor(61, "") : "";
      ClientStreamTracer$1.equals(text, -27);
      uri.toString();
      // The picked content's metadata is read from the first row of the query result to get its
      // display name.
      Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null);
      int key2 = ClientStreamTracer$1.equals();
      int check2 = key2 * 5 % key2;
      String text2 = check2 == 0 ? "" : ClientStreamTracer$1.equals("", 110);
      int columnIndex = cursor.getColumnIndex(ClientStreamTracer$1.equals(text2, 53));
      cursor.moveToFirst();
      String displayName = cursor.getString(columnIndex);
      cursor.close();
      StringBuilder builder = new StringBuilder().append(activity.getFilesDir());
      int key3 = ClientStreamTracer$1.equals();
      int check3 = key3 * 3 % key3;
      String text3 = check3 != 0 ? ClientStreamTracer$1.equals("", 93) : "";
      // The destination directory is a path built from the app's private files directory.
      String directory = com.adjust.sdk.sig.v3.c(-56, text3, builder);
      // `File.getName` keeps only the last path segment, e.g. a name of "a/b/cover.jpg" becomes
      // "cover.jpg".
      String fileName = displayName != null ? new File(displayName).getName() : null;
      // Names that would point at the directory itself or its parent end the callback without
      // copying or launching anything.
      if (".".equals(fileName) || "..".equals(fileName)) {
          return;
      }
      // Creates the directory on the first import so the output stream below can open the file.
      new FileWrapper(directory).mkdirs();
      FileWrapper localFile = new FileWrapper(directory, fileName);
      try {
          InputStream input = activity.getContentResolver().openInputStream(uri);
          FileOutputStream output = new FileOutputStream((File) localFile.file);
          // `available` is only an estimate; a null stream gives 0, which still gets the full
          // buffer.
          int available = input != null ? input.available() : 0;
          // Streams that cannot report their size get the full buffer instead of an empty one.
          byte[] buffer = new byte[available > 0 ? Math.min(available, 1048576) : 1048576];
          // Copies chunk by chunk until `read` returns -1; each write uses only the bytes actually
          // read.
          while (true) {
              int read = input.read(buffer);
              if (read == -1) {
                  int key4 = ClientStreamTracer$1.equals();
                  int check4 = (key4 << 1) % key4;
                  String text4 = check4 != 0 ? ClientStreamTracer$1.equals("", 118) : "";
                  ClientStreamTracer$1.equals(text4, 4);
                  // The wrapper is refreshed after all bytes are written, before the streams are
                  // closed.
                  localFile.refresh();
                  input.close();
                  output.close();
                  int key5 = ClientStreamTracer$1.equals();
                  int check5 = key5 * 3 % key5;
                  String text5 = check5 != 0 ? StringDecoder.decodeXor(83, "") : "";
                  ClientStreamTracer$1.equals(text5, 76);
                  localFile.getPath();
                  break;
              }
              output.write(buffer, 0, read);
          }
      } catch (Exception e) {
          e.getMessage();
      }
      String path = localFile.getPath();
      int key6 = ClientStreamTracer$1.equals();
      int check6 = (key6 << 2) % key6;
      String text6 = check6 != 0 ? ClientStreamTracer$1.equals("", 64) : "";
      ClientStreamTracer$1.equals(text6, 199);
      // The new book item carries only the local file path.
      BookItem2 item = new BookItem2();
      item.path = path;
      // Four extras are added: the file book type, the item, the activity's book id and a true
      // flag. The picker activity is not finished here.
      Intent intent = new Intent(activity, CoverAdjustPositionActivity.class);
      int key7 = ClientStreamTracer$1.equals();
      int check7 = key7 * 3 % key7;
      String text7 = check7 != 0 ? StringDecoder.decodeXor(69, "") : "";
      intent.putExtra(ClientStreamTracer$1.equals(text7, 11), BookType.FILE);
      int key8 = ClientStreamTracer$1.equals();
      int check8 = (key8 << 1) % key8;
      String text8 = check8 != 0 ? StringDecoder.decodeXor(41, "") : "";
      intent.putExtra(ClientStreamTracer$1.equals(text8, 64), item);
      int key9 = ClientStreamTracer$1.equals();
      int check9 = (key9 << 2) % key9;
      String text9 = check9 == 0 ? "" : ClientStreamTracer$1.equals("", 90);
      intent.putExtra(ClientStreamTracer$1.equals(text9, 68), activity.bookId);
      int key10 = ClientStreamTracer$1.equals();
      int check10 = key10 * 5 % key10;
      String text10 = check10 == 0 ? "" : StringDecoder.decodeXor(120, "");
      intent.putExtra(ClientStreamTracer$1.equals(text10, -105), true);
      activity.startActivity(intent);
  }

  @Override
  public final void onError3(final Exception e) {
      // The exception and the token refresher held in `target` go straight to the refresher's
      // static handler; `kind` is not consulted.
      DefaultTokenRefresher.a((DefaultTokenRefresher) target, e);
  }

}
