/*
 * Captures an error report at construction and later writes it into app SharedPreferences. Each
 * constructor records the context, ids, state and type label, the external storage state and the
 * throwable's full stack trace text. persist then derives a state label and, for the PRIMARY
 * state, extends it with a suffix chosen by the reading direction of the book looked up by the
 * session key. It stores every field under keys built from the session key and the state label.
 * getStateLabel and getTypeLabel map enum constants to strings produced by helper calls, and
 * return an empty string for anything else.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import io.grpc.ClientStreamTracer$1;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class CrashReport {
    public final Context context;
    public final String appId;
    public final String sessionKey;
    public final DefaultValues state;
    public final boolean isDebugBuild;
    public final String stackTrace;
    public final String typeLabel;
    public final String externalStorageState;
    public final String extraInfo;

    /**
     * Sets the same fields as the six-argument constructor, plus extraInfo.
     */
    public CrashReport(Context context, String appId, String sessionKey, DefaultValues state, Book type, Throwable throwable, String extraInfo) {
        this.context = context;
        this.appId = appId;
        this.sessionKey = sessionKey;
        this.state = state;
        // Read at construction, so the stored value reflects the moment the report was built, not
        // the moment persist runs.
        this.externalStorageState = Environment.getExternalStorageState();
        this.extraInfo = extraInfo;
        this.typeLabel = CrashReport.getTypeLabel(type);
        // Holds whatever CommonUtils.isNetworkConnected returns for this context; persist stores
        // it with putBoolean.
        this.isDebugBuild = CommonUtils.isNetworkConnected(this.context);
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        // A null throwable throws NullPointerException here; otherwise the whole trace, including
        // causes, becomes one string.
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        this.stackTrace = stringWriter.toString();
    }

    public CrashReport(Context context, String appId, String sessionKey, DefaultValues state, Book type, Throwable throwable) {
        this.context = context;
        this.appId = appId;
        this.sessionKey = sessionKey;
        this.state = state;
        this.externalStorageState = Environment.getExternalStorageState();
        // Without extra info the value is null, and putString with a null value removes that key
        // when persist writes it.
        this.extraInfo = null;
        this.typeLabel = CrashReport.getTypeLabel(type);
        this.isDebugBuild = CommonUtils.isNetworkConnected(this.context);
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        this.stackTrace = stringWriter.toString();
    }

    public final void persist() {
        String prefix = PrefKeys.PREFIX;
        // With the flag off, nothing is written and the report is dropped.
        if (!FeatureFlags.isEnabled()) {
            return;
        }
        DefaultValues state = this.state;
        String stateLabel = CrashReport.getStateLabel(state);
        Context context = this.context;
        String sessionKey = this.sessionKey;
        String fullStateLabel;
        // Only the PRIMARY state gets a suffix; the other states store their plain label as the
        // full label.
        if (DefaultValues.PRIMARY != state) {
            fullStateLabel = stateLabel;
        } else {
            StringBuilder builder = TextFormatter.newBuilder(stateLabel);
            // The book is found by sessionKey in the writable database, so its reading direction
            // can choose the suffix.
            SQLiteDatabase database = DatabaseUpgradeHelper.getInstance(context).getWritableDatabase();
            ReadingDirection direction = FeatureFlags.directionFor(new BookRepository2(database).findBook(sessionKey), context);
            String encoded;
            int shift;
            // A non-default direction decodes with shift -65 and the default direction with shift
            // 3; the seed test picks the string handed to the decoder.
            if (direction != ReadingDirection.DEFAULT) {
                int seed = StringDecoder.seed();
                encoded = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 118);
                shift = -65;
            } else {
                int seed = StringDecoder.seed();
                encoded = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 82) : "";
                shift = 3;
            }
            fullStateLabel = builder.append(StringDecoder.decode(shift, encoded)).toString();
        }
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the stored reports.
        SharedPreferences.Editor editor = context.getSharedPreferences(PrefKeys.PREFS_NAME, 0).edit();
        // Every key is built from a PrefKeys constant, the session key, an empty string and the
        // plain state label. The PRIMARY suffix therefore appears only in a stored value, never in
        // a key.
        editor.putString(ViewHelpers.appendAllToString(new StringBuilder(), PrefKeys.KEY_SESSION, sessionKey, "", stateLabel), sessionKey);
        editor.putString(ViewHelpers.appendAllToString(new StringBuilder(), PrefKeys.KEY_STATE, sessionKey, "", stateLabel), fullStateLabel);
        editor.putString(ViewHelpers.appendAllToString(new StringBuilder(), PrefKeys.KEY_STACK_TRACE, sessionKey, "", stateLabel), this.stackTrace);
        editor.putString(ViewHelpers.appendAllToString(new StringBuilder(), PrefKeys.KEY_APP_ID, sessionKey, "", stateLabel), this.appId);
        editor.putString(ViewHelpers.appendAllToString(new StringBuilder(), PrefKeys.KEY_TYPE, sessionKey, "", stateLabel), this.typeLabel);
        editor.putBoolean(ViewHelpers.appendAllToString(new StringBuilder(), PrefKeys.KEY_DEBUG_BUILD, sessionKey, "", stateLabel), this.isDebugBuild);
        editor.putString(ViewHelpers.appendAllToString(new StringBuilder(), PrefKeys.KEY_STORAGE_STATE, sessionKey, "", stateLabel), this.externalStorageState);
        editor.putString(ViewHelpers.appendAllToString(new StringBuilder(), PrefKeys.KEY_EXTRA, sessionKey, "", stateLabel), this.extraInfo);
        // apply queues the write in the background and reports no failure, so the caller gets no
        // confirmation that the report reached disk.
        editor.apply();
    }

    /**
     * Handles PRIMARY, TERTIARY and SECONDARY; any other value, including null, falls through
     * every comparison to the empty string.
     */
    public static String getStateLabel(DefaultValues defaultValues) {
        if (DefaultValues.PRIMARY == defaultValues) {
            int seed = ClientStreamTracer$1.equals();
            String string2 = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 15);
            return ClientStreamTracer$1.equals(string2, 104);
        }
        if (DefaultValues.TERTIARY == defaultValues) {
            int seed = ClientStreamTracer$1.equals();
            String string2 = (seed << 1) % seed != 0 ? StringDecoder.decode(31, "") : "";
            return ClientStreamTracer$1.equals(string2, 6);
        }
        if (DefaultValues.SECONDARY == defaultValues) {
            int seed = ClientStreamTracer$1.equals();
            String string2 = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(108, "");
            return ClientStreamTracer$1.equals(string2, 203);
        }
        return "";
    }

    /**
     * Handles CUSTOM, EXTERNAL and INTERNAL; any other value, including null, returns the empty
     * string.
     */
    public static String getTypeLabel(Book book) {
        if (Book.CUSTOM == book) {
            int n = ClientStreamTracer$1.equals();
            String string2 = n * 5 % n == 0 ? "" : ClientStreamTracer$1.equals("", 47);
            return ClientStreamTracer$1.equals(string2, -74);
        }
        if (Book.EXTERNAL == book) {
            int n = ClientStreamTracer$1.equals();
            String string3 = n * 5 % n == 0 ? "" : ClientStreamTracer$1.equals("", 42);
            return ClientStreamTracer$1.equals(string3, 46);
        }
        if (Book.INTERNAL == book) {
            int n = ClientStreamTracer$1.equals();
            String string4 = (n << 1) % n == 0 ? "" : ClientStreamTracer$1.equals("", 17);
            return ClientStreamTracer$1.equals(string4, -61);
        }
        return "";
    }
}
