/*
 * Its run method repeats the type-0 locale sync: on API 33 and above, it makes sure the platform
 * locale service holds the app's locales and marks the job done through appcompat's
 * AppLocalesMetadataHolderService component state. When no locales are found, it restores them
 * from the stored preference before marking the job done. Every path through type 0 sets
 * DisplaySettings.localesSynced. Any other type returns without doing anything, because the switch
 * has no other case.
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

// The type of LocaleSyncTask that nothing in the tree creates (no "new LocaleSyncTask(context, (byte) 0)"), moved
// here verbatim so that the task compiles.
public final class LocaleSyncTaskUncreatedRoles implements Runnable {
    /**
     * Only value 0 does any work.
     */
    public final byte type;
    /**
     * Supplies the package manager, the locale service and the stored preference.
     */
    public final Context value;

    public LocaleSyncTaskUncreatedRoles(Context context, byte b) {
        this.type = b;
        this.value = context;
    }

    @Override
    public final void run() {
        Context context = this.value;
        switch (this.type) {
            case 0: {
                int i = Build.VERSION.SDK_INT;
                // Older platforms have no locale service to sync, so the job is only flagged as
                // done.
                if (i < 33) {
                    DisplaySettings.localesSynced = true;
                    return;
                }
                ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                int componentEnabledSetting = context.getPackageManager().getComponentEnabledSetting(componentName);
                // An enabled marker component means a previous run finished the sync.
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
                    // Fails with a NullPointerException when the active delegate set is missing.
                    delegateSet.getClass();
                    ItemIterator itemIterator = new ItemIterator(delegateSet);
                    while (itemIterator.hasNext()) {
                        // Skips delegates that have already been garbage collected.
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
                        // Only the first delegate with a context is consulted, whatever its locale
                        // service returned.
                        break;
                    }
                }
                // Locales already held by the platform need no restore step.
                if (!localeListCompat.wrapped.localeList.isEmpty()) {
                    context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    DisplaySettings.localesSynced = true;
                    return;
                }
                // With no platform locales, the language tags saved in preferences become the
                // app's locales.
                String readStringPref = JsonUtils.readStringPref(context);
                Object systemService = context.getSystemService("locale");
                if (systemService != null) {
                    LocaleManagerHelper.setApplicationLocales(systemService, LocaleListHelper.forLanguageTags(readStringPref));
                }
                // Enabling the marker without killing the app makes the next run stop at the
                // earlier enabled check.
                context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                DisplaySettings.localesSynced = true;
                return;
            }
        }
    }
}
