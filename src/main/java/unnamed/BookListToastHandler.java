/*
 * Routes result codes and toast callbacks for the book list screen back into its BookListActivity.
 * onResult2 reacts to four ResultCode ordinals (0, 49, 58, 59): each one calls
 * ClientStreamTracer$1.equals, and all except 49 may also show a short toast. onToast keeps the
 * toast on the activity and, when sync is enabled, starts a book load whose CancelListener is
 * tagged from the mode byte. Both callbacks share only the activity and mode fields fixed at
 * construction.
 */
package unnamed;

import android.widget.Toast;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

public final class BookListToastHandler implements ResultListener2, ToastCallback {
    /**
     * Selects the onToast branch: 1 tags the load listener 17, and any other value tags it 18.
     */
    public final byte mode;
    public final BookListActivity activity;

    public BookListToastHandler(BookListActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onResult2(ResultCode code) {
        // Branching is by ordinal, so reordering ResultCode constants changes which branch runs;
        // ordinals outside 0, 49, 58 and 59 do nothing.
        int ordinal = code.ordinal();
        BookListActivity activity = this.activity;
        if (ordinal == 0) {
            int equals = ClientStreamTracer$1.equals();
            int i = (equals << 1) % equals;
            ClientStreamTracer$1.equals((i == 0 ? "" : ClientStreamTracer$1.equals("", 125)), -14);
            // The toast is shown only while FeatureFlags allows toasts; the preceding call runs
            // either way.
            if (!FeatureFlags.isToastEnabled()) {
                return;
            }
            int equals1 = ClientStreamTracer$1.equals();
            int i1 = (equals1 << 1) % equals1;
            // Duration 0 equals Toast.LENGTH_SHORT.
            Toast.makeText(activity, ClientStreamTracer$1.equals((i1 == 0 ? "" : StringDecoder.decode(46, "")), 4), 0).show();
            return;
        }
        if (ordinal == 49) {
            int equals2 = ClientStreamTracer$1.equals();
            int i2 = (equals2 << 1) % equals2;
            // Ordinal 49 makes the call but never shows a toast, unlike the other three branches.
            ClientStreamTracer$1.equals((i2 == 0 ? "" : StringDecoder.decode(40, "")), 45);
            return;
        }
        if (ordinal == 58) {
            int equals3 = ClientStreamTracer$1.equals();
            int i3 = (equals3 << 1) % equals3;
            ClientStreamTracer$1.equals((i3 == 0 ? "" : StringDecoder.decode(39, "")), 399);
            if (!FeatureFlags.isToastEnabled()) {
                return;
            }
            int equals4 = ClientStreamTracer$1.equals();
            int i4 = (equals4 << 2) % equals4;
            Toast.makeText(activity, ClientStreamTracer$1.equals((i4 == 0 ? "" : StringDecoder.decode(35, "")), 6), 0).show();
            return;
        }
        if (ordinal == 59) {
            int equals5 = ClientStreamTracer$1.equals();
            int i5 = (equals5 << 1) % equals5;
            ClientStreamTracer$1.equals((i5 == 0 ? "" : StringDecoder.decode(43, "")), 120);
            if (!FeatureFlags.isToastEnabled()) {
                return;
            }
            int equals6 = ClientStreamTracer$1.equals();
            int i6 = equals6 * 5 % equals6;
            Toast.makeText(activity, ClientStreamTracer$1.equals((i6 == 0 ? "" : ClientStreamTracer$1.equals("", 11)), -56), 0).show();
        }
    }

    @Override
    public final void onToast(Toast toast) {
        byte mode = this.mode;
        BookListActivity activity = this.activity;
        switch (mode) {
            case 1:
                // A null toast leaves the activity's previously stored toast in place instead of
                // clearing it.
                if (toast != null) {
                    activity.toast = toast;
                }

                // Casting assumes the application context is an ApplicationStatus; any other
                // Application class would throw ClassCastException here.
                if (((ApplicationStatus) activity.getApplicationContext()).getSettingsStore().syncEnabled) {
                    // Passing this handler into the CancelListener with tag 17 lets the load
                    // report back through it.
                    BookLoader2.load(activity, activity.bookStore, AppSettings.of(activity), new CancelListener(this, (byte) 17));
                    return;
                }
                return;

            default:
                if (toast != null) {
                    activity.toast = toast;
                }

                if (((ApplicationStatus) activity.getApplicationContext()).getSettingsStore().syncEnabled) {
                    // Same load as mode 1, differing only in listener tag 18.
                    BookLoader2.load(activity, activity.bookStore, AppSettings.of(activity), new CancelListener(this, (byte) 18));
                }
        }
    }
}
