/*
 * Bundles several unrelated roles behind one untyped delegate object, and the constructor that ran
 * decides which methods can be used. Each method casts the delegate to the type it needs: a latch,
 * a barcode writer, an insets controller, a session tracker, a content resolver, a text-input
 * adapter, an API client or a pager holder. Calling a method that expects a different delegate
 * type fails with a ClassCastException. The session methods share preference state: onForeground
 * and onSessionCheck may mark a session as pending, and startSession records it and clears that
 * pending flag.
 */
package unnamed;

import com.google.zxing.common.BitMatrix;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.viewpager2.widget.ViewPager2;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

public final class ConnectionStrategy implements BarcodeEncoder, Comparable2, UriResolver, ViewFilter, SuccessListener, ErrorCallback4, Listener2 {
    /**
     * Set once by a constructor and never replaced, so the object's role is fixed for its
     * lifetime.
     */
    public final Object delegate;

    /**
     * Value 6 gives a latch with count 1 for the three completion callbacks, and 8 gives an empty
     * map. Any other value gives a barcode writer for encode.
     */
    public ConnectionStrategy(byte b) {
        switch (b) {
            case 6:
                this.delegate = new CountDownLatch(1);
                break;
            case 8:
                this.delegate = new HashMap();
                break;
            default:
                this.delegate = new BarcodeWriter((byte) 2);
                break;
        }
    }

    public ConnectionStrategy(Object obj) {
        this.delegate = obj;
    }

    public ConnectionStrategy(Window window, View view) {
        FlutterBridge bridge = new FlutterBridge(view);
        int i = Build.VERSION.SDK_INT;
        // The insets implementation is chosen by API level: 35 and up, 30 to 34, and anything
        // older.
        if (i >= 35) {
            this.delegate = new WindowDelegate(window, bridge);
        } else if (i >= 30) {
            this.delegate = new LegacyInsetsController30(window, bridge);
        } else {
            this.delegate = new LegacyInsetsController(window, bridge);
        }
    }

    @Override
    public final BitMatrix encode(String str, int i, int i2, int i3, EnumMap enumMap) {
        // Only format 15 is accepted; any other format is reported through the argument error
        // helper before null is returned.
        if (i != 15) {
            ThrowingAdapter.throwIllegalArgument("Can only encode UPC-A, but got ".concat(StringFormatter.formatName(i)));
            return null;
        }
        BarcodeWriter multiFormatWriter = (BarcodeWriter) this.delegate;
        int length = str.length();
        // Twelve-digit input is used as given, without checking its last digit, and eleven digits
        // get a computed check digit.
        if (length != 11) {
            if (length != 12) {
                MessageLogger.invalidArgument(str.length(), "Requested contents should be 11 or 12 digits long, but got ");
                return null;
            }
        } else {
            // Append the check digit to an 11-digit code.
            int i4 = 0;
            // Even indices weigh 3 and odd weigh 1. For 03600029145, the even positions give
            // 0+6+0+2+1+5=14, times 3 is 42, and the odd positions give 3+0+0+9+4=16, for a total
            // of 58.
            for (int i5 = 0; i5 < 11; i5++) {
                i4 += (str.charAt(i5) - '0') * (i5 % 2 == 0 ? 3 : 1);
            }
            // Subtracting from 1000 keeps the remainder non-negative, since eleven digits sum to
            // at most 207. For the total 58, 942 % 10 gives check digit 2.
            str = new StringBuilder(str).append((1000 - i4) % 10).toString();
        }
        // The leading 0 turns the twelve digits into thirteen for format 8, and a fixed 200 by 200
        // size is passed whatever i2 and i3 were.
        return multiFormatWriter.encode("0" + str, 8, 200, 200, enumMap);
    }

    public static ConnectionStrategy fromString(String str) {
        ConnectionState3 state;
        // Empty or multi-character input maps to UNINITIALIZED, and only a single character is
        // looked up.
        if (TextUtils.isEmpty(str)) {
            state = ConnectionState3.UNINITIALIZED;
        } else if (str.length() > 1) {
            state = ConnectionState3.UNINITIALIZED;
        } else {
            state = ConnectionStateMapper.fromChar(str.charAt(0));
        }
        return new ConnectionStrategy(state);
    }

    public final void setAnimated(boolean z) {
        ((InsetsController) this.delegate).setAnimated(z);
    }

    public final void setAutoShow(boolean z) {
        ((InsetsController) this.delegate).setAutoShow(z);
    }

    public final void setMode(int i) {
        ((InsetsController) this.delegate).setMode(i);
    }

    public final void onForeground() {
        SessionTracker2 tracker = (SessionTracker2) this.delegate;
        tracker.ensureWorkerThread();
        ConsentManager manager = (ConsentManager) tracker.host;
        ConsentHolder preferences = manager.preferences;
        ConsentManager.verifyStore(preferences);
        Clock clock = manager.clock;
        clock.getClass();
        // The expiry check uses wall-clock time; if it passes, the pending flag is set before the
        // foreground test, so it survives even when no session starts here.
        if (preferences.isExpired(System.currentTimeMillis())) {
            ConsentHolder preferences2 = manager.preferences;
            ConsentManager.verifyStore(preferences2);
            preferences2.sessionPending.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // Importance 100 is the platform's foreground level; in the background the session
            // stays pending for a later onSessionCheck.
            if (runningAppProcessInfo.importance != 100) {
                return;
            }
            LoggerSet logs = manager.logs;
            ConsentManager.verifyLogger(logs);
            logs.info.log("Detected application was in foreground");
            clock.getClass();
            startSession(System.currentTimeMillis());
        }
    }

    /**
     * The argument j is a timestamp in milliseconds, used both for the expiry test and as the new
     * last-active time.
     */
    public final void onSessionCheck(long j) {
        SessionTracker2 tracker = (SessionTracker2) this.delegate;
        tracker.ensureWorkerThread();
        tracker.ensureInitialized();
        ConsentManager manager = (ConsentManager) tracker.host;
        ConsentHolder preferences = manager.preferences;
        ConsentManager.verifyStore(preferences);
        // On expiry, the session state is reset as well as marked pending.
        if (preferences.isExpired(j)) {
            ConsentManager.verifyStore(preferences);
            preferences.sessionPending.set(true);
            manager.sessionState().reset();
        }
        ConsentManager.verifyStore(preferences);
        preferences.lastActive.set(j);
        // The flag may also have been set by an earlier onForeground, so a deferred session starts
        // on the next check.
        if (preferences.sessionPending.get()) {
            startSession(j);
        }
    }

    @Override
    public final void onError3(Exception exc) {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public final void onCancel() {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public final ImageModelLoader createLoader(CopyTask glideUrl) {
        // Its argument is ignored and the adapter wraps this object.
        return new TaskCompletionAdapter(this);
    }

    @Override
    public final Requestable resolve(Uri uri) {
        return new ContentUriLoader((byte) 1, uri, (ContentResolver) this.delegate);
    }

    public final void setSoftInputMode(int i) {
        ((InsetsController) this.delegate).setSoftInputMode(i);
    }

    @Override
    public final void onSuccess(Object obj) {
        ((CountDownLatch) this.delegate).countDown();
    }

    public final void updateEditingState(int i, boolean z) {
        io.flutter.plugin.editing.b editableTextChannelAdapter = (io.flutter.plugin.editing.b) this.delegate;
        View view = editableTextChannelAdapter.a;
        // Gaining focus records the new state as FOCUSED, restarts input through field b and
        // clears flag i; losing focus records UNFOCUSED and clears field j.
        if (z) {
            view.requestFocus();
            editableTextChannelAdapter.e = new DialogBuilder(i, InputMode.FOCUSED);
            editableTextChannelAdapter.b.restartInput(view);
            editableTextChannelAdapter.i = false;
            return;
        }
        editableTextChannelAdapter.e = new DialogBuilder(i, InputMode.UNFOCUSED);
        editableTextChannelAdapter.j = null;
    }

    public final boolean isReady() {
        ApiClient0 apiClient0 = (ApiClient0) this.delegate;
        ServiceController controller = apiClient0.service;
        // A missing service counts as not ready, the same as a service that reports false.
        if (controller == null) {
            return false;
        }
        boolean isReady = controller.isReady();
        if (!isReady) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean accept2(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        Details viewPagerImpl = (Details) this.delegate;
        // The target is the item after the pager's current one. Method c is called only when the
        // holder's pager has flag B set, and true is returned either way.
        int currentItem = viewPager2.getCurrentItem() + 1;
        ViewPager2 pager = (ViewPager2) viewPagerImpl.pager;
        if (pager.B) {
            pager.c(currentItem, true);
            return true;
        }
        return true;
    }

    public final void startSession(long j) {
        SessionTracker2 tracker = (SessionTracker2) this.delegate;
        tracker.ensureWorkerThread();
        ConsentManager manager = (ConsentManager) tracker.host;
        // When disabled it returns before touching preferences, so a pending flag stays set.
        if (!manager.isEnabled()) {
            return;
        }
        ConsentHolder preferences = manager.preferences;
        ConsentManager.verifyStore(preferences);
        preferences.lastActive.set(j);
        manager.clock.getClass();
        // The logged start time is elapsed realtime, not the timestamp j passed in.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        LoggerSet logs = manager.logs;
        ConsentManager.verifyLogger(logs);
        logs.info.logValue("Session started, time", elapsedRealtime);
        // Integer division truncates to whole seconds, so 12,345 ms becomes 12 s; the same value
        // goes to the property, the stored start and the event bundle.
        long seconds = j / 1000L;
        Long boxedSeconds = seconds;
        EventRecorder events = manager.events;
        ConsentManager.verifyRecorder(events);
        events.recordProperty(j, boxedSeconds, "auto", "");
        ConsentManager.verifyStore(preferences);
        preferences.sessionStart.set(seconds);
        preferences.sessionPending.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("", seconds);
        ConsentManager.verifyRecorder(events);
        events.logEvent("auto", "", bundle, j);
        String storedText = preferences.storedText.get();
        // The second event is sent only when stored text is present.
        if (TextUtils.isEmpty(storedText)) {
            return;
        }
        Bundle bundle2 = new Bundle();
        bundle2.putString("", storedText);
        ConsentManager.verifyRecorder(events);
        events.logEvent("auto", "", bundle2, j);
    }
}
