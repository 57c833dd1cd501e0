package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

// How this build is made (a release of the domestic edition, on the production servers) and the features that
// it turns on, with the static helpers that the screens share.
public class FeatureFlags {
    public static final boolean DEBUG_BUILD = false;
    public static final boolean TEST_BUILD = false;
    public static final boolean PRODUCTION = true;
    public static final boolean STAGING = false;
    public static final boolean GLOBAL_EDITION = false;

    // The activity that a book being opened is to be shown over; null when none.
    public static Activity targetActivity;
    // The reader's saved state and the instance that the page viewer registers while it is open.
    public static Object activityState;
    public static Object instance;
    // Whether a store connection is being set up.
    public static boolean pending;

    // The account's status code that the profile sync stores (ProfileSyncHandler, PrefKeys.prefsName and
    // sessionCountKey); -1 until it has been fetched.
    public static int getStatus(Context context) {
        return context.getSharedPreferences("prefs_name", Context.MODE_PRIVATE).getInt("session_count_key", -1);
    }

    public static boolean isDebugBuild() {
        return DEBUG_BUILD;
    }

    public static boolean isTestBuild() {
        return TEST_BUILD;
    }

    public static boolean isDebug() {
        return DEBUG_BUILD;
    }

    public static boolean isDebugMode() {
        return DEBUG_BUILD;
    }

    public static boolean isDebugEnabled() {
        return DEBUG_BUILD;
    }

    public static boolean isProduction() {
        return PRODUCTION;
    }

    public static boolean isReleaseEnvironment() {
        return PRODUCTION;
    }

    public static boolean isStaging() {
        return STAGING;
    }

    public static boolean isStagingEnvironment() {
        return STAGING;
    }

    public static boolean useStagingServer() {
        return STAGING;
    }

    public static boolean isDevEnvironment() {
        return !PRODUCTION && !STAGING;
    }

    public static boolean useTestServer() {
        return !PRODUCTION && !STAGING;
    }

    public static boolean isGlobalEdition() {
        return GLOBAL_EDITION;
    }

    public static boolean isGlobalFlavor() {
        return GLOBAL_EDITION;
    }

    public static boolean isDomesticFlavor() {
        return !GLOBAL_EDITION;
    }

    public static boolean useLocalizedNames() {
        return GLOBAL_EDITION;
    }

    // The build's switch for the store and the account features.
    public static boolean isEnabled() {
        return true;
    }

    // The account settings' extra rows (the coin belt, unpurchased books, the notification switch): this
    // build's domestic edition shows them.
    public static boolean isFlagSet() {
        return isDomesticFlavor();
    }

    // The bookshelf list's start (BookshelfLaunchHandler): off opens the link the app was started with (the store's
    // return link or an allowed page) and the launch screen; on asks for the storage access first (the older start,
    // as BookshelfViewPagerActivity.showInitialDialog). A build switch like the others here: it takes no context, so
    // it can read no stored value, and nothing in the program stores one for it. Off, because the list screen's
    // onResume already makes the storage checks (ParcelWriter.isReady/canProceed, then showLoginIfNeeded) and the
    // "on" branch would leave the launch link and the launch screen unhandled (guess, from its callers).
    public static boolean isActive() {
        return false;
    }

    // The licence sync's authorization (SyncHelper): nothing in the tree records one, so it is not granted.
    public static boolean isAuthorized() {
        return false;
    }

    // A subscription entitlement (the shelf's re-fetch, WebViewFactoryAdapter): nothing in the tree records one for a
    // book, so it is not granted.
    public static boolean isAccessGranted() {
        return false;
    }

    // A trial entitlement (the shelf's re-fetch): nothing in the tree records one, so it is not granted.
    public static boolean isTrialAccessGranted() {
        return false;
    }

    // The licence sync's step for the bought books that have no file on the device (ConfigSyncTask, after the
    // bought list is stored; their ids). What it grants or records for them is kept nowhere in the tree, so,
    // as the other licence members here, nothing is granted: the books stay as the store left them.
    public static void update(Context context, String[] bookIds) {
    }

    // The comic setting's step when the alternate choice is taken (ComicSettingsClickListener, with the stored
    // books of BookRepository2.getSettings). What it grants or changes for them is kept nowhere in the tree,
    // so nothing is granted or changed, as a refusal would leave them.
    public static void applySettings(Context context, Object[] books) {
    }

    public static boolean isUpdateCheckEnabled() {
        return true;
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static int getCode(Context context) {
        return Build.VERSION.SDK_INT;
    }

    // The entry point of the application's component as the given type, reached from any context.
    public static Object getEntryPoint(Object holder, Class type) {
        Object component = holder;
        if (holder instanceof Context) {
            component = ((Context) holder).getApplicationContext();
        }
        return type.cast(((GeneratedComponent) component).generatedComponent());
    }

    // The entry point of the holder's own component (an activity's, for the fragments it hosts) as the given type.
    public static Object get(Object holder, Class type) {
        return type.cast(((GeneratedComponent) holder).generatedComponent());
    }

    // The features that this build turns on.
    public static boolean isSyncLayoutEnabled() {
        return true;
    }

    public static boolean isReadingInfoUpdateEnabled() {
        return true;
    }

    public static boolean isMigrationEnabled() {
        return true;
    }

    public static boolean isUpdateNoticeEnabled() {
        return true;
    }

    public static boolean isToastEnabled() {
        return true;
    }

    public static boolean isNewGroupingEnabled() {
        return true;
    }

    // The phone's clear-data pass after the book list sync (DatabaseInitTask).
    public static boolean isClearDataEnabled() {
        return true;
    }

    public static boolean isStatsEnabled() {
        return true;
    }

    public static boolean isPurchaseEnabled() {
        return true;
    }

    public static boolean isStoreEnabled() {
        return true;
    }

    public static boolean isSubscriptionStoreEnabled() {
        return true;
    }

    public static boolean isLoginEnabled() {
        return true;
    }

    public static boolean isSubscDownloadEnabled() {
        return true;
    }

    public static boolean isTrackingEnabled() {
        return true;
    }

    public static boolean isBookshelfLinkEnabled() {
        return true;
    }

    public static boolean isStreamingEnabled() {
        return true;
    }

    public static boolean isCoverSelectionEnabled() {
        return true;
    }

    public static boolean isFeatureEnabled() {
        return true;
    }

    public static boolean isPrimaryEnabled() {
        return true;
    }

    public static boolean isServerSettingAvailable() {
        return true;
    }

    public static boolean isPrimarySortEnabled() {
        return true;
    }

    public static boolean sortsByDate() {
        return true;
    }

    public static boolean isDirectOpenEnabled() {
        return true;
    }

    // The features that this build leaves off.
    public static boolean isLegacyGroupingEnabled() {
        return false;
    }

    public static boolean isReadingDirectionHidden() {
        return false;
    }

    public static boolean isReadyForPreAppBetaRelease() {
        return false;
    }

    public static boolean isBetaEnabled() {
        return false;
    }

    public static boolean isLegacyMode() {
        return false;
    }

    public static boolean isCompatMode() {
        return false;
    }

    public static boolean useExtendedSort() {
        return false;
    }

    public static boolean useAlternateSort() {
        return false;
    }

    public static boolean isSecondarySortEnabled() {
        return false;
    }

    public static boolean sortsByTitle() {
        return false;
    }

    public static boolean useAlternateBase() {
        return false;
    }

    public static boolean hideNavigationButtons() {
        return false;
    }

    public static boolean useCustomSlideDuration() {
        return false;
    }

    public static boolean useAlternateRightsPage() {
        return false;
    }

    public static boolean useLegacyShare() {
        return false;
    }

    public static boolean useAlternatePath() {
        return false;
    }

    public static boolean isAltEnabled() {
        return false;
    }

    public static boolean isAlternate() {
        return false;
    }

    public static boolean isAlternateLayout() {
        return false;
    }

    public static boolean isSecondaryEnabled() {
        return false;
    }

    public static boolean shouldOpenDirectly() {
        return false;
    }

    public static boolean useFixedFileList() {
        return false;
    }

    public static boolean isNeutralButtonEnabled() {
        return false;
    }

    // The features that depend on the edition or the servers.
    public static boolean isPrimaryEnvironment() {
        return PRODUCTION;
    }

    public static boolean isPrimary() {
        return PRODUCTION;
    }

    public static boolean isSecondaryEnvironment() {
        return STAGING;
    }

    public static boolean isSecondary() {
        return STAGING;
    }

    public static boolean isPrimaryAppVariant() {
        return !GLOBAL_EDITION;
    }

    public static boolean isSecondaryAppVariant() {
        return GLOBAL_EDITION;
    }

    public static boolean isTertiaryAppVariant() {
        return false;
    }

    public static boolean isLanguageSizingEnabled() {
        return GLOBAL_EDITION;
    }

    public static boolean isSocialLoginEnabled() {
        return GLOBAL_EDITION;
    }

    public static boolean requiresTrackingConsent() {
        return GLOBAL_EDITION;
    }

    public static boolean isTrackingConsentRequired() {
        return GLOBAL_EDITION;
    }

    public static int clamp(Integer value, int min, int max) {
        return Math.max(min, Math.min(max, value == null ? min : value.intValue()));
    }

    // The reading direction that a book is fetched and opened in: the one the reading settings hold
    // (a book that was fetched in another must be fetched again).
    public static ReadingDirection directionFor(Object book, Context context) {
        return PrefKeys.getReadingDirection(context);
    }

    // A fragment's default view model factory. The app registers no view models with a dependency graph, so every
    // one comes from the factory that the fragment already has.
    public static androidx.lifecycle.ViewModelProvider.Factory wrapFactory(androidx.fragment.app.Fragment fragment,
            androidx.lifecycle.ViewModelProvider.Factory delegate) {
        return delegate;
    }
}
