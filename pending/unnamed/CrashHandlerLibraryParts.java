/*
 * Handles a thread's uncaught exceptions. Each exception is inspected, and the handler writes one
 * crash record when a stack frame anywhere in the cause chain has a class name that matches a
 * fixed pattern. The record holds the app's version name, a message, every frame of the cause
 * chain as a JSON array, a timestamp in seconds and an id built from that timestamp. It is sent
 * through the shared CrashReporter instance. After that, the exception is passed to the wrapped
 * handler if there is one.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import io.grpc.ClientStreamTracer$1;

import java.util.Objects;

import org.json.JSONArray;

// A decompiled copy of the Facebook SDK's crash report handler (com.facebook.internal.instrument.crashreport.CrashHandler,
// which the pom serves); PreviousFlipperActivity installs the served one. Nothing creates this copy; it stays in pending/.
public final class CrashHandlerLibraryParts implements Thread.UncaughtExceptionHandler {
    public static final FeatureExtractor FEATURE_EXTRACTOR = new FeatureExtractor((byte) 10);
    public static CrashHandlerLibraryParts instance;
    /**
     * The exception is passed here after inspection; when this is null, handling ends in this
     * class.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandlerLibraryParts(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable th) {
        Objects.requireNonNull(thread);
        Objects.requireNonNull(th);
        Throwable current = th;
        Throwable previous = null;
        // Walk the cause chain and report once a frame belongs to a matching class
        search:
        while (current != null && current != previous) {
            for (StackTraceElement stackTraceElement : current.getStackTrace()) {
                String className = stackTraceElement.getClassName();
                StringMatcher.countOccurrences("", 14, className);
                if (TextUtil.matches(className, ClientStreamTracer$1.equals("", 2585))) {
                    ErrorReporter.report(th);
                    CrashReporter crashReporter = CrashReporter.instance;
                    // CrashReporter.instance must be set before a matching crash arrives,
                    // otherwise this throws and the wrapped handler never runs.
                    Objects.requireNonNull(crashReporter);
                    CrashRecord crashRecord = new CrashRecord();
                    crashRecord.reporter = crashReporter;
                    int buildValue = BuildConstants.value;
                    Context context = AppContextHolder.get();
                    String packageName = context.getPackageName();
                    String versionName = null;
                    // The version lookup uses the app's own package name; if the package is not
                    // found, versionName stays null and the record is still written.
                    try {
                        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                        if (packageInfo != null) {
                            versionName = packageInfo.versionName;
                        }
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }
                    crashRecord.versionName = versionName;
                    Throwable cause = th.getCause();
                    // The message uses the direct cause when one exists. For example, a
                    // RuntimeException that wraps an IOException records the IOException's string;
                    // otherwise the top throwable's toString is used.
                    crashRecord.message = cause != null ? String.valueOf(th.getCause()) : th.toString();
                    JSONArray stackFrames = new JSONArray();
                    Throwable frameOwner = th;
                    Throwable lastOwner = null;
                    // This loop has the same self-cause guard as the outer one. Frames go in top
                    // throwable first, then each cause in turn, so the array covers the whole
                    // chain in order.
                    while (frameOwner != null && frameOwner != lastOwner) {
                        for (StackTraceElement frame : frameOwner.getStackTrace()) {
                            stackFrames.put(frame.toString());
                        }
                        lastOwner = frameOwner;
                        frameOwner = frameOwner.getCause();
                    }
                    crashRecord.stackTrace = stackFrames.toString();
                    // Timestamp in seconds
                    Long timestamp = System.currentTimeMillis() / 1000L;
                    crashRecord.timestamp = timestamp;
                    StringBuffer buffer = new StringBuffer();
                    // The id is the seconds timestamp placed between two strings computed from
                    // constants, so two crashes in the same second get equal ids.
                    String id = buffer.append(StringDecoder.decodeXor(65, "")).append(String.valueOf(timestamp))
                            .append(ClientStreamTracer$1.equals("", 57)).toString();
                    crashRecord.id = id;
                    crashRecord.submit();
                    // The labelled break leaves both loops, so one exception yields at most one
                    // record even when many frames match.
                    break search;
                }
            }
            previous = current;
            current = current.getCause();
        }
        // The exception is passed on whether or not a record was written.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }
}
