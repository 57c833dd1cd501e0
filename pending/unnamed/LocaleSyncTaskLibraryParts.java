/*
 * Runs one of three jobs on a shared Context, chosen by the type byte. Type 0 syncs the app's
 * stored locales with the platform locale service on API 33 and above. It uses the enabled state
 * of appcompat's AppLocalesMetadataHolderService component to record that the sync is done, and it
 * always ends by setting DisplaySettings.localesSynced. Type 3 starts a one-thread executor that
 * runs a new task of type 4. Type 4, like any other type not listed, calls
 * JsonUtils.checkAndUpdateAssets.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.widget.BookshelfAddButton;
import jp.welvimex.chromium.base.ThreadUtils;

// The kinds of LocaleSyncTask that are decompiled library internals, moved here verbatim so that LocaleSyncTask
// compiles: appcompat's sync of the app's stored locales (0), and the profile installer's delayed write on a
// background thread (3, then any other kind). Nothing in the tree creates them, so this file stays in pending/.
public final class LocaleSyncTaskLibraryParts implements Runnable {
    /**
     * Selects the branch in run; 0 and 3 have their own cases, and every other value goes to the
     * default branch.
     */
    public final byte type;
    public final Context value;

    public LocaleSyncTaskLibraryParts(Context context, byte b) {
        this.type = b;
        this.value = context;
    }

    @Override
    public final void run() {
        Context context = this.value;
        switch (this.type) {
            case 0: {
                int i = Build.VERSION.SDK_INT;
                // Below API 33 there is no platform locale service, so the sync is only marked
                // done.
                if (i < 33) {
                    DisplaySettings.localesSynced = true;
                    return;
                }
                ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                int componentEnabledSetting = context.getPackageManager().getComponentEnabledSetting(componentName);
                // State 1 is COMPONENT_ENABLED_STATE_ENABLED, left by an earlier sync, so the work
                // is not repeated.
                if (componentEnabledSetting == 1) {
                    DisplaySettings.localesSynced = true;
                    return;
                }
                LocaleListCompat localeListCompat = LocaleListCompat.EMPTY;
                if (i < 33) {
                    LocaleListCompat requestedLocales = DisplaySettings.requestedLocales;
                    if (requestedLocales != null) {
                        localeListCompat = requestedLocales;
                    }
                } else {
                    // Take the locales from the first live delegate that still has a context.
                    DelegateSet delegateSet = DisplaySettings.activeDelegates;
                    // Throws a NullPointerException if no delegate set exists.
                    delegateSet.getClass();
                    ItemIterator itemIterator = new ItemIterator(delegateSet);
                    while (itemIterator.hasNext()) {
                        // Delegates whose weak references have been cleared are skipped.
                        DisplaySettings displaySettings = (DisplaySettings) ((WeakReference) itemIterator.next()).get();
                        if (displaySettings == null) {
                            continue;
                        }
                        Context delegateContext = ((DisplaySettingsImpl) displaySettings).context;
                        if (delegateContext == null) {
                            continue;
                        }
                        Object obj = delegateContext.getSystemService("locale");
                        if (obj != null) {
                            LocaleList list = LocaleManagerHelper.getApplicationLocales(obj);
                            localeListCompat = new LocaleListCompat(new PlatformLocaleList(list));
                        }
                        // The search stops at the first delegate that has a context, even if that
                        // context has no locale service, in which case the list stays empty.
                        break;
                    }
                }
                // If the platform already holds locales, the sync only records that it is done.
                if (!localeListCompat.wrapped.localeList.isEmpty()) {
                    context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    DisplaySettings.localesSynced = true;
                    return;
                }
                // Otherwise the locale tags are read from the app's stored preference and pushed
                // to the platform.
                String readStringPref = JsonUtils.readStringPref(context);
                Object systemService = context.getSystemService("locale");
                if (systemService != null) {
                    LocaleManagerHelper.setApplicationLocales(systemService, LocaleListHelper.forLanguageTags(readStringPref));
                }
                // Flag 1 is DONT_KILL_APP; enabling the marker component makes later runs return
                // at the enabled-state check.
                context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                DisplaySettings.localesSynced = true;
                return;
            }
            case 3: {
                LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // With a core size of 0, a maximum of 1 and a keep-alive of 0, a single thread is
                // started for the task and ends after it; type 4 then reaches the default branch.
                new ThreadPoolExecutor(0, 1, 0L, unit, queue).execute(new LocaleSyncTaskLibraryParts(context, (byte) 4));
                return;
            }
            default:
                // Runs the asset check with a kind-1 SwitchingExecutor, the shared
                // JsonUtils.helper and a false flag.
                JsonUtils.checkAndUpdateAssets(context, new SwitchingExecutor((byte) 1), JsonUtils.helper, false);
                return;
        }
    }
}
