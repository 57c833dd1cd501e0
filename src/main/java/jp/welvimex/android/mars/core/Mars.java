/*
 * Starts the native viewer engine once per process and registers custom fonts with it. initialize
 * sets the application context and a private data directory suffix, loads the native libraries,
 * starts ContentMain, and then calls nativeInit. It marks the process initialized only after all
 * of these steps succeed. onRendererProcessStartup scans a directory under the app's files
 * directory for font files accepted by NameFilter. It registers each one natively, tagging it bold
 * or regular from its file name, and then installs the external typeface provider.
 */
package jp.welvimex.android.mars.core;

import android.content.Context;
import android.util.Log;

import com.adjust.sdk.sig.v3;

import io.grpc.ClientStreamTracer$1;

import java.io.File;

import jp.welvimex.chromium.base.ContextUtils;
import jp.welvimex.chromium.base.PathUtils;
import jp.welvimex.chromium.base.library_loader.LibraryLoader;
import jp.welvimex.chromium.base.library_loader.ProcessInitException;
import jp.welvimex.chromium.content.app.ContentMain;

import unnamed.NameFilter;
import unnamed.StringDecoder;
import unnamed.TaskDispatcher3;

import util001.framework.init.BA;

public class Mars {
  /**
   * Stays false after a failed library load, so a later initialize call repeats the whole
   * sequence.
   */
  public static boolean initialized;

  private static native void nativeInit();
  private static native void nativeSetExternalTypefaceProvider();
  private static native void nativeRegisterCustomFont(String fontPath, boolean bold);

  public static void initialize(Context context) {
    // Null is rejected before the initialized check, so a null context throws even after a
    // successful start.
    if (null == context) throw new NullPointerException();

    if (initialized) return;

    ContextUtils.initApplicationContext(context);
    ContextUtils.getProcessName();
    final String dataDirSuffix = StringDecoder.decode(4, "");
    PathUtils.setPrivateDataDirectorySuffix(dataDirSuffix);

    try {
      LibraryLoader.getInstance().ensureInitialized(1);
    } catch (ProcessInitException e) {
      // On a load failure the stack trace is logged, and the exception is passed on before any
      // engine startup runs.
      Log.e(
          StringDecoder.decode(735, ""),
          new StringBuilder(BA.loadFailureMessage).append(Log.getStackTraceString(e)).toString());
      TaskDispatcher3.wrapAndThrow(e);
      return;
    }

    // Runs only after the libraries load, and before nativeInit, so the native side sees a started
    // engine.
    ContentMain.start(false);

    nativeInit();
    StringDecoder.decode(-85, "");
    initialized = true;
  }

  // Registers every font file found in the app's files directory with the native side.
  private static void onRendererProcessStartup() {
    ClientStreamTracer$1.equals("", 129);

    final String fontsDir = v3.c(-82, "", new StringBuilder()
        .append(ContextUtils.getApplicationContext().getFilesDir().getAbsolutePath())
        .append(""));
    final File[] fontFiles = new File(fontsDir).listFiles(new NameFilter());
    // listFiles yields null for a missing or unreadable directory. In that case, or when no names
    // match, no fonts are registered and the typeface provider is never installed.
    if (null == fontFiles || fontFiles.length < 1) {
      return;
    }

    for (File fontFile : fontFiles) {
      ClientStreamTracer$1.equals("", 135);

      fontFile.getAbsolutePath();
      // Boldness comes from a case-insensitive suffix match on the lower-cased file name.
      boolean bold = (fontFile.getName().toLowerCase().endsWith(
          ClientStreamTracer$1.equals("", -27)));

      nativeRegisterCustomFont(fontFile.getAbsolutePath(), bold);
    }
    nativeSetExternalTypefaceProvider();
  }
}
