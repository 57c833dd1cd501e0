/*
 * Application subclass that sets up process-wide services at startup and answers callbacks from an
 * external component library. onCreate first runs initOnce, which builds the lazy component holder
 * before the parent onCreate. It then starts Firebase with App Check, registers activity lifecycle
 * trackers and configures Adjust. In the global edition, Adjust also receives a stored
 * third-party-sharing consent answer. Reader settings are loaded lazily into settingsStore,
 * written back by persistSettings and reset by clearPreferences. Static fields hold state shared
 * across the process, which initStaticState resets.
 */
package jp.galnorex.kreader.android.epub.support;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.CookieManager;

import androidx.fragment.app.FragmentActivity;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.grpc.ClientStreamTracer$1;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.SupervisorKt;

import java.util.ArrayList;

import jp.galnorex.externalcomponents.ExternalComponentConfig;
import jp.galnorex.externalcomponents.ExternalComponentThemeMode;
import jp.galnorex.externalcomponents.delegator.ExternalComponentDelegator;
import jp.galnorex.kreader.android.epub.EntryApplication;

import unnamed.GeneratedComponent;
import unnamed.StringDecoder;
import unnamed.Checks;
import unnamed.ComponentKey;
import unnamed.CollectionUtils;
import unnamed.LazyHolder;
import unnamed.AppDataResetter;
import unnamed.ComponentHolder;
import unnamed.ConfigStore;
import unnamed.FeatureFlags;
import unnamed.ReadingStatsSink;
import unnamed.TapRangeController;
import unnamed.BookPageController;
import unnamed.TaggedSuspendLambda;
import unnamed.BookRequest;
import unnamed.ActivityTracker;
import unnamed.ReaderActionHandler;
import unnamed.PendingLaunch;
import unnamed.ParcelWriter;
import unnamed.PrefKeys;
import unnamed.TaggedHolder;
import unnamed.ComponentBinding;
import unnamed.CallbackHub;
import unnamed.Action2;
import unnamed.ActivityLifecycleTracker;
import unnamed.FlutterBridge;
import unnamed.StateHolder;
import unnamed.AnalyticsTracker;
import unnamed.BookActionHandler;
import unnamed.ReaderSettings2;
import unnamed.ChapterGroup;
import unnamed.BitUtils;
import unnamed.ResultHolder3;
import unnamed.DefaultDispatcher;

import util001.notification.ErrReport;

public class ApplicationStatus extends EntryApplication implements ExternalComponentDelegator, GeneratedComponent {
    /**
     * Wraps a CallbackHub bound to this application. Its value is first forced in initOnce and is
     * returned by generatedComponent.
     */
    public final LazyHolder componentHolder;
    /**
     * finishActivity casts every entry to FragmentActivity, so only FragmentActivity instances may
     * be stored here.
     */
    public final ArrayList activities;
    /**
     * Runs on the default dispatcher under a SupervisorJob, so one failing child coroutine does
     * not cancel the others in this scope.
     */
    public final CoroutineScope appScope;
    public boolean initialized;
    // The chapters of the book that the flipper hands to the page viewer.
    public ChapterGroup pendingChapters;
    public FlutterBridge analyticsWrapper;
    public boolean ready;
    // set while a bookshelf-set import started from the transport screen runs
    public boolean bookshelfSetImporting;
    public BookPageController appDelegate;
    public BookRequest configLoader;
    public FlutterBridge auxAnalytics;
    public TapRangeController sessionManager;
    /**
     * May be null; getLastEventTime turns null into Long.MIN_VALUE.
     */
    public Long lastEventTime;
    public ReaderSettings2 settingsStore;
    public ReadingStatsSink pendingTask;
    public String cookieUrl;
    public String pendingMessage;
    public String lastScreenName;
    public String deferredDeeplink;
    // A book or product that a link asked for, opened once the first screen is up.
    public String pendingBookId;
    public String pendingProductId;
    // The book whose reading state the page viewer saved last.
    public String accountKey;
    public boolean isUpdatingData;
    public boolean optedIn;
    public static final String fallbackKey;
    public static FirebaseAppCheck appCheck;
    public static StateHolder sharedState;
    /**
     * Set to -1 both when the class loads and in initStaticState.
     */
    public static int lastState;
    public static AnalyticsTracker tagContainer;
    public static boolean debugEnabled;
    /**
     * onCreate sets this to a PendingLaunch when the first-run flag is unset and credentials
     * exist, and to null otherwise.
     */
    public static PendingLaunch deferredLinkHandler;
    // the session count that the last profile sync reported (ProfileSyncHandler)
    public static int currentSessionCount;
    // Set for a new process until the bookshelf has handled its first launch.
    public static boolean justLaunched;
    /**
     * Chosen by build type when the class loads. The debug check comes first, so a build that
     * reports both debug and test gets the debug value.
     */
    public static final String secretKeyName;

    static {
        if (FeatureFlags.isDebugBuild()) {
            secretKeyName = ClientStreamTracer$1.equals("", -29);
        } else if (FeatureFlags.isTestBuild()) {
            secretKeyName = ClientStreamTracer$1.equals("", 47);
        } else {
            secretKeyName = ClientStreamTracer$1.equals("", 1643);
        }
        // These two assignments are repeated in initStaticState, so a later reset gives the same
        // starting values as class loading.
        lastState = -1;
        deferredLinkHandler = null;
        fallbackKey = ClientStreamTracer$1.equals("", 113);
    }

    // Sets the static state of a new process, before anything reads it.
    public static void initStaticState() {
        lastState = -1;
        deferredLinkHandler = null;
        // debugEnabled is not set in the static block, so it keeps its default of false until this
        // method runs.
        debugEnabled = FeatureFlags.isDebugBuild();
        justLaunched = true;
    }

    public ApplicationStatus() {
        this.initialized = false;
        this.componentHolder = new LazyHolder(new CallbackHub(this, (byte) 9));
        this.ready = false;
        this.activities = new ArrayList<>();
        DefaultDispatcher dispatcher = DefaultDispatcher.instance;
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        this.appScope = CollectionUtils.createScope(Checks.plus(dispatcher, job));
        // settingsStore is not set here; it stays null until getSettingsStore or another writer
        // fills it.
        this.pendingTask = null;
    }

    /** Finishes the first tracked activity of the given class that is not already finishing. */
    public final void finishActivity(Class activityClass) {
        // Loops over a snapshot, so changes to activities made while finishing cannot disturb the
        // loop.
        ArrayList list = new ArrayList<>(activities);
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object item = list.get(i);
            i++;
            Activity activity = (FragmentActivity) item;
            // The class must match exactly, so subclasses are skipped. The loop returns after the
            // first match, so at most one activity is finished per call, and none if nothing
            // matches.
            if (activity.getClass() == activityClass && !activity.isFinishing()) {
                activity.finish();
                return;
            }
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // ErrReport starts only after the parent has attached the base context.
        ErrReport.start(this);
    }

    public final void initAdjust(Context context) {
        String appToken = StringDecoder.decode(5, "");
        String environment;
        // Production is checked before staging. If neither applies, the environment passed to
        // AdjustConfig is null.
        if (FeatureFlags.isProduction()) {
            environment = StringDecoder.decode(5, "");
        } else if (FeatureFlags.isStaging()) {
            environment = StringDecoder.decode(111, "");
        } else {
            environment = null;
        }
        AdjustConfig config = new AdjustConfig(context, appToken, environment);
        // Adjust hands deferred deep links to a PendingLaunch bound to this application.
        config.setOnDeferredDeeplinkResponseListener(new PendingLaunch(this));
        Adjust.initSdk(config);
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker((byte) 1));
        // Sharing options are sent only in the global edition, and only if the user has answered
        // the consent prompt. If the prompt was never answered, Adjust gets nothing.
        if (!FeatureFlags.isGlobalEdition()) {
            return;
        }
        String prefsName = PrefKeys.consentPrefsName;
        if (!context.getSharedPreferences(prefsName, 0).getBoolean(PrefKeys.consentAnsweredKey, false)) {
            return;
        }
        boolean consentGranted = context.getSharedPreferences(prefsName, 0).getBoolean(PrefKeys.consentGrantedKey, false);
        String consentValue = consentGranted ? "" : "";
        AdjustThirdPartySharing sharing = new AdjustThirdPartySharing(null);
        sharing.addGranularOption(StringDecoder.decode(18, ""), StringDecoder.decode(5, ""), "");
        sharing.addGranularOption(StringDecoder.decode(2021, ""), StringDecoder.decode(4, ""), consentValue);
        sharing.addGranularOption(StringDecoder.decode(141, ""), StringDecoder.decode(4, ""), consentValue);
        // All three granular options go to Adjust in a single call.
        Adjust.trackThirdPartySharing(sharing);
    }

    /**
     * Never returns null: for example, a null lastEventTime yields Long.MIN_VALUE, while 1500L
     * yields 1500.
     */
    public final Long getLastEventTime() {
        Long time = this.lastEventTime;
        long value;
        if (time == null) {
            value = Long.MIN_VALUE;
        } else {
            value = time;
        }
        return value;
    }

    /**
     * The first call loads settings through a TaggedHolder and caches them. Later calls return the
     * same object, so edits made to it are shared until persistSettings saves them.
     */
    public final ReaderSettings2 getSettingsStore() {
        ReaderSettings2 current = this.settingsStore;
        if (current != null) {
            return current;
        }
        TaggedHolder holder = new TaggedHolder(ClientStreamTracer$1.equals("", 110), this);
        ReaderSettings2 settings = new ReaderSettings2();
        ReaderSettings2.loadSettings(holder, settings);
        this.settingsStore = settings;
        return settings;
    }

    public final void clearPreferences() {
        TaggedHolder holder = new TaggedHolder(ClientStreamTracer$1.equals("", 3), this);
        ((SharedPreferences.Editor) holder.second).clear().commit();
        ReaderSettings2 settings = this.settingsStore;
        if (!FeatureFlags.isGlobalEdition()) {
            // The reload fills the existing settingsStore object in place, so anyone holding a
            // reference to it sees the reset values.
            ReaderSettings2.loadSettings(holder, settings);
        } else {
            // keep the consent choice across the reset
            boolean consent = settings.privacyConsent;
            // Reloading would lose the consent answer. It is therefore put back and saved at once,
            // so the stored preferences also keep it.
            ReaderSettings2.loadSettings(holder, settings);
            this.settingsStore.setPrivacyConsent(consent);
            persistSettings();
        }
        // Fetches a ResultHolder3 through the component entry point and starts a
        // ReaderActionHandler on it in a coroutine. The call returns without waiting for that
        // work.
        ResultHolder3 result = (ResultHolder3) ((ComponentHolder) (ComponentKey) FeatureFlags.getEntryPoint(this, ComponentKey.class)).resultHolderProvider.get();
        ReaderActionHandler handler = new ReaderActionHandler(result);
        BitUtils.launch(new TaggedSuspendLambda(handler, null, (byte) 10));
    }

    /**
     * Only the first call forces the component holder, and getClass is there just to trigger that
     * evaluation. Every call, first or not, runs the parent onCreate.
     */
    public final void initOnce() {
        if (!this.initialized) {
            this.initialized = true;
            ((ComponentHolder) componentHolder.getValue()).getClass();
            super.onCreate();
        } else {
            super.onCreate();
        }
    }

    @Override
    public final void fetchGalnoRexCookie(Action2 onSuccess, Action2 onFailure) {
        try {
            // The cookie is read for the URL in a string resource. Any exception goes to
            // onFailure, including one thrown by onSuccess itself, so both callbacks can run for
            // one call.
            onSuccess.invoke(CookieManager.getInstance().getCookie(getString(2131887379) + ""));
        } catch (Exception e) {
            onFailure.invoke(e);
        }
    }

    public final void persistSettings() {
        // Writes the cached settingsStore through a new TaggedHolder; changes made to that object
        // are not stored until this runs.
        ReaderSettings2.saveSettings(new TaggedHolder(ClientStreamTracer$1.equals("", -40), this), settingsStore);
    }

    @Override
    public final ExternalComponentConfig getExternalComponentConfig() {
        String string = getString(2131886334);
        String value;
        // A value is chosen only for the global edition in production or staging; every other
        // combination gets an empty string.
        if (FeatureFlags.isGlobalEdition() && FeatureFlags.isProduction()) {
            value = ClientStreamTracer$1.equals("", 47);
        } else if (FeatureFlags.isGlobalEdition() && FeatureFlags.isStaging()) {
            value = ClientStreamTracer$1.equals("", 89);
        } else {
            value = "";
        }
        return new ExternalComponentConfig(string, value);
    }

    @Override
    public final ExternalComponentThemeMode getThemeMode() {
        // Maps the stored theme ordinal: 1 gives LIGHT and 2 gives DARK. Any other value, 0 for
        // example, gives SYSTEM.
        int ordinal = PrefKeys.getThemeSetting(this).ordinal();
        if (ordinal == 1) {
            return ExternalComponentThemeMode.LIGHT;
        }
        if (ordinal == 2) {
            return ExternalComponentThemeMode.DARK;
        }
        return ExternalComponentThemeMode.SYSTEM;
    }

    @Override
    public final Object generatedComponent() {
        // Forces the lazy holder if initOnce has not already done so.
        return componentHolder.getValue();
    }

    @Override
    public final void onCreate() {
        // initOnce must come first so that the component holder and the parent onCreate are ready
        // before any service below starts.
        initOnce();
        FirebaseApp.initializeApp(this);
        (appCheck = FirebaseAppCheck.getInstance())
                .installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance());
        tagContainer = AnalyticsTracker.getInstance(this);
        ActivityTracker tracker = new ActivityTracker();
        tracker.previousActivityName = null;
        // The counters and previous name are reset before the tracker is registered, so counting
        // starts from zero for this process.
        tracker.startedCount = 0;
        tracker.createdCount = 0;
        registerActivityLifecycleCallbacks(tracker);
        initAdjust(this);
        this.appDelegate = new BookPageController(this);
        this.analyticsWrapper = new FlutterBridge(FirebaseAnalytics.getInstance(this));
        SharedPreferences sharedPreferences = getSharedPreferences(ClientStreamTracer$1.equals("", 4), 0);
        boolean flag = sharedPreferences.getBoolean(ClientStreamTracer$1.equals("", 567), false);
        // hasCredentials is checked only when the stored flag is false. The else branch sets the
        // analytics user id and writes a true flag with apply, which saves in the background.
        if (!flag && new BookActionHandler(this, (byte) 24).hasCredentials()) {
            deferredLinkHandler = new PendingLaunch(this);
        } else {
            String userId = PrefKeys.getAnalyticsUserId(this);
            analyticsWrapper.setAnalyticsUserId(userId);
            SharedPreferences.Editor editor = getSharedPreferences(ClientStreamTracer$1.equals("", 61), 0).edit();
            editor.putBoolean(ClientStreamTracer$1.equals("", 33), true);
            editor.apply();
            deferredLinkHandler = null;
        }
        AppDataResetter.contextInfo = ParcelWriter.readContextInfo(this);
        // Double-checked creation of the ConfigStore singleton. The outer check skips the lock
        // once an instance exists, and the inner check stops two threads from both creating one.
        // It uses the application context.
        if (ConfigStore.instance != null) {
            return;
        }
        synchronized (ConfigStore.class) {
            if (ConfigStore.instance == null) {
                ConfigStore.instance = new ConfigStore(getApplicationContext());
            }
        }
    }

    @Override
    public final void sendCrashLogByExtComponent(Exception e) {
        ClientStreamTracer$1.equals("", 203);
        e.getMessage();
        // Recorded in Crashlytics as a non-fatal exception.
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    @Override
    public final void sendEventLogByExtComponent(String eventName, Bundle params) {
        StringDecoder.decode(5, "");
        // Fetches the FirebaseAnalytics instance on each call and logs the event name and bundle
        // exactly as the external component passed them.
        FirebaseAnalytics.getInstance(this).logEvent(eventName, params);
    }
}
