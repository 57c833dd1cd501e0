/*
 * Listens for window insets on a settings dialog's view and adjusts a FrameLayout's bottom
 * padding. When the inset type with mask 8 is visible, that inset's bottom edge becomes the
 * padding. When it is hidden, the padding resets to zero and focus is cleared from the dialog's
 * three input views. The dialog window is stretched to full size on every pass, and the insets are
 * always returned unchanged.
 */
package unnamed;

import com.google.android.datatransport.Priority;

import androidx.core.view.WindowInsetsCompat;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.core.TransactionRunner;
import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.model.RateLimit;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

public final class DatabaseTaskCallback implements WindowInsetsListener {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * first must be a ViewerSettingsDialog and second a FrameLayout, because onApplyWindowInsets
     * casts both and would throw ClassCastException on a mismatch.
     */
    public DatabaseTaskCallback(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.WindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        ViewerSettingsDialog update = (ViewerSettingsDialog) this.first;
        FrameLayout parent = (FrameLayout) this.second;
        int seed = ClientStreamTracer$1.equals();
        String decoded = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 23);
        ClientStreamTracer$1.equals(decoded, 106);
        // Dereferencing view makes a null view fail here with NullPointerException.
        view.getClass();
        int seed2 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed2 << 1) % seed2 != 0 ? ClientStreamTracer$1.equals("", 41) : "", 5);
        WindowInsetsCompat insetsCompatImpl = windowInsetsCompat;
        // Both -1 values are MATCH_PARENT, so the window fills the screen on every insets pass.
        // The step is skipped if the dialog or its window does not exist yet.
        Dialog dialog = update.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(-1, -1);
            }
        }
        // The padding follows the inset directly. A bottom inset of 600 px gives padding (0, 0, 0,
        // 600), and the method returns early without touching focus.
        boolean visible = insetsCompatImpl.isVisible(8);
        int bottom = insetsCompatImpl.getInsets(8).bottom;
        if (visible) {
            parent.setPadding(0, 0, 0, bottom);
            return windowInsetsCompat;
        }
        // Reaching this point means type 8 is hidden, so no padding is needed and any focused
        // input is released.
        parent.setPadding(0, 0, 0, 0);
        // the inputs must be set by now; a missing one is reported and fails
        View view2 = update.primaryInput;
        if (view2 == null) {
            int seed3 = ClientStreamTracer$1.equals();
            Errors.fail(ClientStreamTracer$1.equals((seed3 << 2) % seed3 != 0 ? StringDecoder.decode(104, "") : "", 3));
            // Nothing below runs without primaryInput. If fail returns, this statement throws
            // NullPointerException.
            throw null;
        }
        view2.clearFocus();
        View view3 = update.tertiaryInput;
        if (view3 == null) {
            int seed4 = ClientStreamTracer$1.equals();
            Errors.fail(ClientStreamTracer$1.equals((seed4 << 1) % seed4 != 0 ? StringDecoder.decode(84, "") : "", 32));
            throw null;
        }
        view3.clearFocus();
        View view4 = update.secondaryInput;
        if (view4 == null) {
            int seed5 = ClientStreamTracer$1.equals();
            Errors.fail(ClientStreamTracer$1.equals(seed5 * 5 % seed5 != 0 ? StringDecoder.decode(90, "") : "", 5));
            throw null;
        }
        view4.clearFocus();
        // The same insets object goes back to the caller, so nothing is consumed for child views.
        return windowInsetsCompat;
    }
}
