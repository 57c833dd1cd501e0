/*
 * Gathers direct calls to newer platform APIs: the typed Bundle and Intent extra getters,
 * PackageInfoFlags package lookup, the back-invoked dispatcher, and AccessibilityNodeInfo queries.
 * Each method forwards its arguments to one platform call and returns the result unchanged.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.io.Serializable;

public abstract class ApiCompat2 {

    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        OnBackInvokedDispatcher onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
        // Fails with NullPointerException if the activity returns no dispatcher, so the method
        // never returns null.
        onBackInvokedDispatcher.getClass();
        return onBackInvokedDispatcher;
    }

    public static PackageInfo getPackageInfoCompat(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        // Looks up this app's own package. PackageInfoFlags.of(0L) asks for no extra data, and an
        // unknown name raises NameNotFoundException to the caller.
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    public static Object getParcelableCompat(String str, Bundle bundle) {
        // The typed overload returns null when the stored value is not a ActivityResult rather than
        // throwing.
        return bundle.getParcelable(str, ActivityResult.class);
    }

    public static Object getParcelableUriExtra(Intent intent, String str) {
        return intent.getParcelableExtra(str, Uri.class);
    }

    /**
     * The Class argument makes the platform return null instead of a value of another type.
     */
    public static Serializable getSerializableExtraCompat(Intent intent, String str, Class cls) {
        return intent.getSerializableExtra(str, cls);
    }

    public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    /**
     * Both arguments are typed as Object and cast inside, so callers need no dispatcher types in
     * their signatures. Priority 0 is the dispatcher's default priority. Null arguments fail early
     * with NullPointerException.
     */
    public static void registerBackCallback(Object obj, Object obj2) {
        obj.getClass();
        obj2.getClass();
        ((OnBackInvokedDispatcher) obj).registerOnBackInvokedCallback(0, (OnBackInvokedCallback) obj2);
    }

    /**
     * Pass the same callback instance that was registered, or nothing is removed.
     */
    public static void unregisterBackCallback(Object obj, Object obj2) {
        obj.getClass();
        obj2.getClass();
        ((OnBackInvokedDispatcher) obj).unregisterOnBackInvokedCallback((OnBackInvokedCallback) obj2);
    }
}
