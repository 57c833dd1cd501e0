/*
 * Gathers static helpers that each build a message and throw an assertion, argument, state, index,
 * unsupported-operation or FragmentInstantiationException error, so a caller can throw with a
 * single call. None of these helpers returns normally, even though each is declared void. As a
 * ToastCallback, the class shows whatever non-null Toast it is handed.
 */
package unnamed;

import com.facebook.FacebookSdk;

import android.widget.Toast;

import com.google.firebase.appcheck.debug.internal.DebugAppCheckProvider;
import com.google.firebase.appcheck.internal.AppCheckTokenResponse;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;

import io.grpc.ClientStreamTracer$1;

import java.util.List;

import jp.galnorex.kreader.android.epub.viewer.comicviewer.ComicViewerDatatypeSettingsActivity;
import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuActivity;

import kotlin.Unit;

public final class CodedHandler implements ToastCallback {
    public final byte code;

    public CodedHandler(byte b) {
        this.code = b;
    }

    public static void throwAssertionError() {
        throw new AssertionError();
    }

    /**
     * The message is str followed directly by the fragment's toString(), so str must carry its own
     * separator.
     */
    public static void throwAlreadyAttached(androidx.fragment.app.Fragment oVar, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(oVar.toString())
                .append(" is already attached to a FragmentManager.").toString());
    }

    /**
     * Calls obj.toString(), so a null obj throws NullPointerException instead of the intended
     * exception, and the same holds for throwIllegalState.
     */
    public static void throwIllegalArgument(Object obj) {
        throw new IllegalArgumentException(obj.toString());
    }

    /**
     * Throws with code 3, and the message is str followed by obj.toString() with nothing between
     * them.
     */
    public static void throwCodedError(Object obj, String str) {
        throw new FragmentInstantiationException(new StringBuilder(str).append(obj.toString()).toString(), (byte) 3);
    }

    public static void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    /**
     * Appends the three values with no separators, so ("a", 1, 2, 3) gives "a123", and a null
     * value appears as "null".
     */
    public static void throwRuntimeFormatted(String str, Object obj, Object obj2, Object obj3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        throw new RuntimeException(sb.toString());
    }

    public static void throwIllegalArgumentFormatted(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        sb.append(obj4);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Appends into the caller's builder, so whatever sb already holds starts the message, followed
     * by obj and then j.
     */
    public static void throwWithLong(StringBuilder sb, Object obj, long j) {
        sb.append(obj);
        sb.append(j);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwIllegalState(Object obj) {
        throw new IllegalStateException(obj.toString());
    }

    public static void throwIllegalStateMessage(String str) {
        throw new IllegalStateException(str);
    }

    public static void throwIllegalArgumentJoined(String str, Object obj, Object obj2, Object obj3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Throws with code 4 and no message, where throwCodedError uses code 3.
     */
    public static void throwCodedException() {
        throw new FragmentInstantiationException((byte) 4);
    }

    @Override
    public final void onToast(Toast toast) {
        int i = ComicViewerDatatypeSettingsActivity.DEFAULT_INDEX;
        // A null toast is skipped rather than throwing.
        if (toast != null) {
            toast.show();
        }
    }

}
