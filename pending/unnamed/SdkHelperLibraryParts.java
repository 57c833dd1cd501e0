/*
 * Most static methods work on state held by EventTracker: the cached install id, ad info, executor
 * and started flag. getInstallId, getCachedAdInfo and scheduleDailyTask take
 * EventTracker.getLock() for it. Writes to that state, and the adInfo and started reads, are
 * skipped while ErrorReporter.disabled contains EventTracker.class. A Throwable from them is
 * reported through ErrorReporter.report instead of escaping. getInstallId and scheduleDailyTask
 * read the shared value again after locking and end in CodedHandler.throwIllegalState if it is
 * still null. Of the instance methods, only getFlagValue looks at tag, which the constructors set.
 */
package unnamed;

import com.facebook.FacebookSdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.Base64;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Toast;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import com.android.installreferrer.api.InstallReferrerClient;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.coroutines.CoroutineContext;

// Roles of SdkHelper copied from decompiled libraries, moved here verbatim so that the app's hub compiles:
// a calendar item style reader (fromStyleResource), an SDK's install id, ad info, install referrer, daily task,
// event dispatch, stored string and remote settings (getInstallId .. saveString, fetchRemoteData), Firebase's
// encoder registration (configure), Play services' flag values (getFlagValue), a message codec's buffer handler
// (encodeBuffer), the preference library's text summary (getPreferenceSummary) and an accessibility node hook
// (onNodeInfo, which AccessibilityInfoSetter and ClassNameAccessibilityAction override; nothing calls it), and kind
// 10, the Flutter Dart executor's own handler (the executor's copy, Group2, asks for it with itself).
public class SdkHelperLibraryParts {
    /**
     * Selects the flag that getFlagValue returns: 23 to 28 each have their own case, and every
     * other value, including 10 from the ConfigBuilder constructor, falls to the default interval
     * flag.
     */
    public final byte tag;

    public SdkHelperLibraryParts(byte tag) {
        this.tag = tag;
    }

    /**
     * The tag is fixed at 10, whatever builder is passed.
     */
    public SdkHelperLibraryParts(ConfigBuilder builder) {
        this.tag = (byte) 10;
    }

    public void onNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo, NodeSpec nodeSpec) {
    }

    /**
     * A zero style resource id is rejected by Checks.checkArgument before any attributes are
     * obtained.
     */
    public static SdkHelper fromStyleResource(Context context, int styleRes) {
        Checks.checkArgument(styleRes != 0, "");
        TypedArray styled = context.obtainStyledAttributes(styleRes, Styleable.insetAttrs);
        // The attribute indices are not in left-top-right-bottom order: index 0 is left, 2 is top,
        // 1 is right and 3 is bottom, each defaulting to 0 px when unset.
        int left = styled.getDimensionPixelOffset(0, 0);
        int top = styled.getDimensionPixelOffset(2, 0);
        int right = styled.getDimensionPixelOffset(1, 0);
        int bottom = styled.getDimensionPixelOffset(3, 0);
        Rect padding = new Rect(left, top, right, bottom);
        AndroidUtils.readAttribute(context, styled, 4);
        AndroidUtils.readAttribute(context, styled, 9);
        AndroidUtils.readAttribute(context, styled, 7);
        styled.getDimensionPixelSize(8, 0);
        int titleResId = styled.getResourceId(5, 0);
        int subtitleResId = styled.getResourceId(6, 0);
        ResourceLoader.create(context, titleResId, subtitleResId).build();
        // The TypedArray is recycled only after every index has been read, because it must not be
        // used once recycled.
        styled.recycle();
        SdkHelper tag = new SdkHelper((byte) 8);
        // Checking the padding after recycle works because the Rect holds plain int copies of the
        // offsets.
        Checks.checkDimension(padding.left);
        Checks.checkDimension(padding.top);
        Checks.checkDimension(padding.right);
        Checks.checkDimension(padding.bottom);
        return tag;
    }

    /**
     * Double-checked lookup: a cached id is returned without locking. Otherwise, under the lock,
     * the id is filled from shared preferences or, when those have none, from a new random UUID
     * joined with a suffix, which is then persisted.
     */
    public static String getInstallId(Context context) {
        String id = EventTracker.getCachedId();
        if (id == null) {
            synchronized (EventTracker.getLock()) {
                // The cache is checked again after taking the lock, so two threads that both saw
                // null do not each create and store a different id.
                id = EventTracker.getCachedId();
                if (id == null) {
                    id = context.getSharedPreferences(StringCodec.decode(4, ""), 0).getString(StringCodec.decode(2703, ""), null);
                    // While EventTracker is disabled this write is skipped and the cache can stay
                    // null, so the method ends at throwIllegalState.
                    if (!ErrorReporter.disabled.contains(EventTracker.class)) {
                        try {
                            EventTracker.cachedId = id;
                        } catch (Throwable th) {
                            ErrorReporter.report(th, EventTracker.class);
                        }
                    }
                    // Reached when preferences held no value or the cache write was skipped;
                    // either way a new id is generated.
                    if (EventTracker.getCachedId() == null) {
                        String suffix = StringCodec.decode(81, "");
                        UUID uuid = UUID.randomUUID();
                        String installId = LangUtils.join(uuid, suffix);
                        if (!ErrorReporter.disabled.contains(EventTracker.class)) {
                            try {
                                EventTracker.cachedId = installId;
                            } catch (Throwable th) {
                                ErrorReporter.report(th, EventTracker.class);
                            }
                        }
                        // apply() persists asynchronously. The value written is read back from the
                        // cache, so it is whatever getCachedId returns at this point.
                        context.getSharedPreferences(StringCodec.decode(133, ""), 0).edit().putString(StringCodec.decode(3, ""), EventTracker.getCachedId()).apply();
                    }
                }
            }
        }
        // Every path, including the unlocked fast path, ends by returning the current cached value
        // or failing.
        id = EventTracker.getCachedId();
        if (id == null) {
            CodedHandler.throwIllegalState(StringCodec.decode(78, ""));
            // Reached only if throwIllegalState returns without throwing.
            return null;
        }
        return id;
    }

    /**
     * Returns EventTracker.adInfo under the lock, or null when EventTracker is disabled or the
     * read throws.
     */
    public static AdInfo getCachedAdInfo() {
        synchronized (EventTracker.getLock()) {
            Set set = ErrorReporter.disabled;
            Class<?> cls = EventTracker.class;
            if (set.contains(cls)) {
                return null;
            }
            try {
                return EventTracker.adInfo;
            } catch (Throwable th) {
                ErrorReporter.report(th, cls);
                return null;
            }
        }
    }

    /**
     * While the completion flag in preferences is false, starts an install-referrer connection
     * whose listener gets the client and responseHandler, then reads the stored referrer.
     */
    public static String fetchInstallReferrer() {
        Attachment responseHandler = new Attachment((byte) 4);
        Context context = FacebookSdk.getApplicationContext();
        SharedPreferences preferences = context.getSharedPreferences(StringCodec.decode(231, ""), 0);
        boolean completed = preferences.getBoolean(StringCodec.decode(6, ""), false);
        if (!completed) {
            InstallReferrerClient client = InstallReferrerClient.newBuilder(FacebookSdk.getApplicationContext()).build();
            ActionDispatcher2 listener = new ActionDispatcher2(client, responseHandler);
            try {
                // Any exception while starting the connection is dropped, so a failing referrer
                // service still falls through to the read below.
                client.startConnection(listener);
            } catch (Exception ignored) {
            }
        }

        Context context2 = FacebookSdk.getApplicationContext();
        SharedPreferences installReferrerPreferences = context2.getSharedPreferences(StringCodec.decode(5, ""), 0);
        // Returns the value currently stored under this key, or null when it is absent.
        return installReferrerPreferences.getString(StringCodec.decode(50, ""), null);
    }

    /**
     * Creates at most one single-thread executor, held on EventTracker. It schedules an
     * IdConverter of kind 6 on it to run at once and then every 86400 s, which is 24 × 60 × 60,
     * one day.
     */
    public static void scheduleDailyTask() {
        synchronized (EventTracker.getLock()) {
            // A non-null executor ends the call, so repeated calls add no further schedules.
            if (EventTracker.getExecutor() != null) {
                return;
            }
            ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
            if (!ErrorReporter.disabled.contains(EventTracker.class)) {
                try {
                    EventTracker.executor = executor;
                } catch (Throwable th) {
                    ErrorReporter.report(th, EventTracker.class);
                }
            }
        }
        IdConverter scheduledRunnable = new IdConverter((byte) 6);
        ScheduledThreadPoolExecutor scheduler = EventTracker.getExecutor();
        // The executor is null here when the store above was skipped because EventTracker is
        // disabled; the call then fails instead of scheduling.
        if (scheduler == null) {
            CodedHandler.throwIllegalState(StringCodec.decode(1131, ""));
            return;
        }
        // With a fixed rate, runs are timed from the first start rather than from each run's end,
        // and if one run throws, later runs are suppressed.
        scheduler.scheduleAtFixedRate(scheduledRunnable, 0L, 86400L, TimeUnit.SECONDS);
    }

    /**
     * Every event is first queued as an EventTask of kind 11 on ErrorHandler2's executor. The code
     * after that adds an optional forward and, for inactive events only, the started flag.
     */
    public static void dispatchEvent(EventContext event, BookEntry3 data) {
        String title = data.eventName;
        boolean isActive = data.active;
        String loggerTag = ErrorHandler2.tag;
        if (!ErrorReporter.disabled.contains(ErrorHandler2.class)) {
            try {
                ErrorHandler2.executor.execute(new EventTask(event, data, (byte) 11));
            } catch (Throwable th) {
                ErrorReporter.report(th, ErrorHandler2.class);
            }
        }
        Converter converter = Converter.INSTANCE;
        // The forward needs the EVENT_DISPATCH feature on and the probe available. It is skipped
        // if either the probe class or its INSTANCE is in the disabled set.
        if (Converter.isEnabled(FeatureKey.EVENT_DISPATCH) && SystemStateProbe.isAvailable()) {
            String appId = event.appId;
            Set errorFlags = ErrorReporter.disabled;
            if (!errorFlags.contains(SystemStateProbe.class)) {
                try {
                    SystemStateProbe probe = SystemStateProbe.INSTANCE;
                    if (!errorFlags.contains(probe)) {
                        // Active events are only forwarded when their name is known.
                        boolean forward = true;
                        // Inactive events skip the name lookup and are forwarded. If the lookup
                        // throws, the error is reported against the probe instance and the event
                        // is not forwarded.
                        if (isActive) {
                            try {
                                forward = SystemStateProbe.knownNames.contains(title);
                            } catch (Throwable th) {
                                ErrorReporter.report(th, probe);
                                forward = false;
                            }
                        }
                        if (forward) {
                            FacebookSdk.getExecutor().execute(new DispatchRunnable5(appId, data, (byte) 26));
                        }
                    }
                } catch (Throwable th) {
                    ErrorReporter.report(th, SystemStateProbe.class);
                }
            }
        }
        // Active events stop here; the rest only concerns the started flag.
        if (isActive) {
            return;
        }
        boolean started = false;
        if (!ErrorReporter.disabled.contains(EventTracker.class)) {
            try {
                // When EventTracker is disabled or this read throws, started stays false and the
                // name check below runs.
                started = EventTracker.started;
            } catch (Throwable th) {
                ErrorReporter.report(th, EventTracker.class);
            }
        }
        if (started) {
            return;
        }
        // An inactive event with any other name is logged through Trackers.logger and leaves
        // started unchanged.
        if (!LangUtils.areEqual(title, StringCodec.decode(5, ""))) {
            ContextBridge logger = Trackers.logger;
            TrackerSettings settings = TrackerSettings.DEFAULT;
            String key = StringCodec.decode(279, "");
            logger.log(settings, key, StringCodec.decode(203, ""));
            return;
        }
        if (ErrorReporter.disabled.contains(EventTracker.class)) {
            return;
        }
        try {
            // Once this is true, later inactive events return at the started check, so the log
            // above happens only until a matching event arrives.
            EventTracker.started = true;
        } catch (Throwable th) {
            ErrorReporter.report(th, EventTracker.class);
        }
    }

    /**
     * Stores the value under a fixed key through the editor from com.adjust.sdk.sig.v3.b; apply()
     * queues the write without waiting for disk.
     */
    public static void saveString(String value) {
        Context context = FacebookSdk.getApplicationContext();
        SharedPreferences.Editor editor = com.adjust.sdk.sig.v3.b(context, "", -9, 0);
        String key = StringCodec.decode(5, "");
        editor.putString(key, value).apply();
    }

    /**
     * Registers seven record classes, each with its own singleton encoder.
     */
    @Override
    public final void configure(EncoderConfig encoderConfig) {
        encoderConfig.registerEncoder(BatchRecord.class, BatchRecordEncoder.INSTANCE);
        encoderConfig.registerEncoder(RequestRecord.class, RequestRecordEncoder.INSTANCE);
        encoderConfig.registerEncoder(ClientRecord.class, ClientRecordEncoder.INSTANCE);
        encoderConfig.registerEncoder(ResultHolder.class, ResultHolderEncoder.INSTANCE);
        encoderConfig.registerEncoder(EventRecord.class, EventRecordEncoder.INSTANCE);
        encoderConfig.registerEncoder(DatabaseHolder.class, DatabaseHolderEncoder.INSTANCE);
        encoderConfig.registerEncoder(ConnectionRecord.class, ConnectionRecordEncoder.INSTANCE);
    }

    /**
     * Each case reads a holder first and then the flag. getClass() throws NullPointerException
     * when the flag yields null, so only case 27, which returns its String unchecked, can return
     * null.
     */
    @Override
    public final Object getFlagValue() {
        switch (this.tag) {
            case 23: {
                List flags = FlagRegistry.flags;
                ConfigValue value = (ConfigValue) ConfigProvider.INSTANCE.holder.value;
                Boolean bool = (Boolean) ConfigValue.flag.get();
                bool.getClass();
                return bool;
            }
            case 24: {
                List flags = FlagRegistry.flags;
                HolderProvider.INSTANCE.getHolder();
                Boolean bool = (Boolean) BoolFlags.flag.get();
                bool.getClass();
                return bool;
            }
            case 25: {
                List flags = FlagRegistry.flags;
                MetricsC.INSTANCE.getHolder();
                Boolean bool = (Boolean) MetricsD.flag.get();
                bool.getClass();
                return bool;
            }
            case 26: {
                Store store = (Store) ProviderHolder2.INSTANCE.holder.instance;
                Boolean bool = (Boolean) Store.flag.get();
                bool.getClass();
                return bool;
            }
            case 27: {
                List flags = FlagRegistry.flags;
                SettingsKeys.INSTANCE.getHolder();
                return (String) SettingsFlags.nameFlag.get();
            }
            case 28: {
                List flags = FlagRegistry.flags;
                SettingsKeys.INSTANCE.getHolder();
                Long handshakeTimeout = (Long) SettingsFlags.handshakeTimeoutFlag.get();
                handshakeTimeout.getClass();
                return handshakeTimeout;
            }
            default: {
                List flags = FlagRegistry.flags;
                SettingsKeys.INSTANCE.getHolder();
                Long secs = (Long) SettingsFlags.intervalSecondsFlag.get();
                secs.getClass();
                return secs;
            }
        }
    }

    @Override
    public final void encodeBuffer(ByteBuffer byteBuffer, Consumer2 consumer) {
        // getClass() fails with NullPointerException if the shared codec instance is not set,
        // before the buffer is decoded.
        MessageStringCodec.instance.getClass();
        MessageStringCodec.decodeBuffer(byteBuffer);
    }

    @Override
    public final CharSequence getPreferenceSummary(Preference preference) {
        // The cast throws ClassCastException for any other Preference type. The summary is a fixed
        // string resource looked up by id, not the preference's entered text.
        String summary = ((EditTextPreference) preference).a.getString(2131888066);
        return summary;
    }

    /**
     * Skipped entirely while this instance is in ErrorReporter.disabled. Otherwise the remote
     * config for this app id is fetched and, when it carries JSON, applied through
     * DeviceUtil.applyConfig.
     */
    public final void fetchRemoteData() {
        Set flags = ErrorReporter.disabled;
        if (flags.contains(this)) {
            return;
        }
        try {
            ConfigRepository repository = ConfigRepository.INSTANCE;
            ConfigPayload config = ConfigRepository.fetch(FacebookSdk.getApplicationId(), false);
            // A missing config or missing JSON leaves the existing FocusCallback entries
            // untouched.
            if (config == null) {
                return;
            }
            String json = config.jsonConfig;
            if (json == null) {
                return;
            }
            CopyOnWriteArraySet listeners = FocusCallback.listeners;
            try {
                // Entries are cleared before parsing, so malformed JSON, whose JSONException is
                // dropped, leaves them empty rather than restoring the old ones.
                FocusCallback.getEntries().clear();
                JSONObject jsonObject = new JSONObject(json);
                DeviceUtil.applyConfig(jsonObject);
            } catch (JSONException ignored) {
            }
        } catch (Throwable th) {
            // Any other failure, including one from fetch, is reported against this instance
            // instead of propagating.
            ErrorReporter.report(th, this);
        }
    }
}
