/*
 * Static helpers for an Android app, plus empty lifecycle hooks that subclasses of this abstract
 * class can override. The index checks throw IndexOutOfBoundsException, and getIndexMessage builds
 * the message text for two of them. The throwable helpers merge or rethrow failures, and all of
 * them route through addSuppressedSafely and sneakyThrow. The network checks read
 * ConnectivityManager, and showPermissionDialog uses them to decide between a confirmation dialog
 * and calling the caller's callback at once. The theme helpers read the two static attribute
 * arrays to build a ContextThemeWrapper, and those arrays are the only shared state.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.CoroutineContext;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.Window;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class CommonUtils {
    /**
     * Order matters: wrapContextWithStyles reads index 0 (android:theme) and index 1, and uses
     * index 1 only when index 0 has no resource.
     */
    public static final int[] THEME_ATTRS = {android.R.attr.theme, 2130969963};
    /**
     * A single attribute, read at index 0 by wrapContextWithStyles as the theme overlay to wrap a
     * context in.
     */
    public static final int[] STYLE_ATTRS = {2130969483};

    /**
     * Passes when 0 <= i < i2, so checkIndex(2, 3) passes. Otherwise a negative index is reported
     * first, then a negative size, then an index that is too large: checkIndex(5, 3) gives "index
     * (5) must be less than size (3)".
     */
    public static void checkIndex(int i, int i2) {
        if (i >= 0 && i < i2) {
            return;
        }
        String message;
        if (i < 0) {
            message = CollectionUtils.formatMessage("%s (%s) must not be negative", "index", Integer.valueOf(i));
        } else if (i2 < 0) {
            // A negative size is handed to ThrowingAdapter instead of throwing
            // IndexOutOfBoundsException.
            ThrowingAdapter.throwIllegalArgument(StringConcat.prefix(i2, "negative size: "));
            return;
        } else {
            message = CollectionUtils.formatMessage("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2));
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Treats the two arrays as parallel key and value columns and returns the value for the first
     * matching key. A null key matches a null entry. Only the first min(length) pairs are
     * searched, so a longer keys array has unreachable entries. Returns null when nothing matches.
     */
    public static String lookupByKey(String str, String[] strArr, String[] strArr2) {
        int min = Math.min(strArr.length, strArr2.length);
        for (int i = 0; i < min; i++) {
            String str2 = strArr[i];
            if (str == null ? str2 == null : str.equals(str2)) {
                return strArr2[i];
            }
        }
        return null;
    }

    /**
     * Unlike checkIndex, the index may equal the size, so checkPositionIndex(3, 3) passes and (4,
     * 3) throws.
     */
    public static void checkPositionIndex(int i, int i2) {
        if (i >= 0 && i <= i2) {
            return;
        }
        throw new IndexOutOfBoundsException(getIndexMessage("index", i, i2));
    }

    /**
     * Reads the string resource named google_app_id, looked up in str or in PageCacheUtils'
     * resource package when str is null or empty. getIdentifier returns 0 when no such resource
     * exists, and that case and a failed lookup both give null.
     */
    public static String getGoogleAppId(Context context, String str) {
        CommonUtils2.checkNotNull(context);
        Resources resources = context.getResources();
        if (TextUtils.isEmpty(str)) {
            str = PageCacheUtils.getResourcePackage(context);
        }
        int identifier = resources.getIdentifier("google_app_id", "string", str);
        if (identifier == 0) {
            return null;
        }
        try {
            return resources.getString(identifier);
        } catch (Resources.NotFoundException unused) {
            return null;
        }
    }

    /**
     * Accepts 0 <= start <= end <= size. A start outside [0, size] is reported first, then an end
     * outside it. Otherwise the range is reversed: (2, 1, 5) gives "end index (1) must not be less
     * than start index (2)".
     */
    public static void checkPositionIndexes(int i, int i2, int i3) {
        if (i >= 0 && i2 >= i && i2 <= i3) {
            return;
        }
        String message;
        if (i < 0 || i > i3) {
            message = getIndexMessage("start index", i, i3);
        } else if (i2 < 0 || i2 > i3) {
            message = getIndexMessage("end index", i2, i3);
        } else {
            message = CollectionUtils.formatMessage("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i));
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Builds the message only. The index is checked before the size, so (-1, -5) reports the
     * negative index. The null return is reached only if ThrowingAdapter returns.
     */
    public static String getIndexMessage(String str, int i, int i2) {
        if (i < 0) {
            return CollectionUtils.formatMessage("%s (%s) must not be negative", str, Integer.valueOf(i));
        }
        if (i2 >= 0) {
            return CollectionUtils.formatMessage("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(i), Integer.valueOf(i2));
        }
        ThrowingAdapter.throwIllegalArgument(StringConcat.prefix(i2, "negative size: "));
        return null;
    }

    /**
     * Attaches th2 to th as a suppressed exception. Both getClass calls throw NullPointerException
     * on a null argument, and attaching a throwable to itself is skipped.
     */
    public static void addSuppressedSafely(Throwable th, Throwable th2) {
        try {
            // The results of these decoder calls are not used.
            int seed = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? StringDecoder.decode(76, "") : "", 18);
            th.getClass();
            int seed2 = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals(seed2 * 3 % seed2 != 0 ? StringDecoder.decode(80, "") : "", 1593);
            th2.getClass();
            if (th == th2) {
                return;
            }
            int seed3 = StringDecoder.seed();
            StringDecoder.decode(144, seed3 * 3 % seed3 != 0 ? ClientStreamTracer$1.equals("", 57) : "");
            int seed4 = StringDecoder.seed();
            StringDecoder.decode(3, (seed4 << 1) % seed4 != 0 ? StringDecoder.decode(37, "") : "");
            Integer value = ReflectedIntegerConstant.value;
            // A null ReflectedIntegerConstant.value, or one of at least 19, selects the direct
            // Throwable.addSuppressed call. Otherwise the method cached in ThrowableReflection is
            // used, and nothing is attached when none is cached.
            if (value == null || value.intValue() >= 19) {
                th.addSuppressed(th2);
                return;
            }
            int seed5 = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals((seed5 << 1) % seed5 != 0 ? StringDecoder.decode(18, "") : "", 135);
            int seed6 = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals(seed6 * 3 % seed6 != 0 ? ClientStreamTracer$1.equals("", 34) : "", 3);
            Method method = ThrowableReflection.addSuppressedMethod;
            if (method == null) {
                return;
            }
            method.invoke(th, th2);
        } catch (Throwable th3) {
            // Any failure here, including an exception from the reflective invoke, is rethrown
            // unchanged and unchecked.
            throw sneakyThrow(th3);
        }
    }

    /**
     * Compares the arrays lexicographically. The first differing element decides: {1, 3} vs {1, 2,
     * 9} gives 1.
     */
    public static int compareIntArrays(int[] iArr, int[] iArr2) {
        int i = 0;
        while (true) {
            if (i >= iArr.length) {
                i = 0;
                break;
            } else if (i >= iArr2.length) {
                break;
            } else {
                int i2 = iArr[i];
                int i3 = iArr2[i];
                if (i2 != i3) {
                    return i2 <= i3 ? -1 : 1;
                }
                i++;
            }
        }
        // With all shared positions equal, the shorter array sorts first: {1, 2} vs {1, 2, 3}
        // gives -1.
        int length = iArr.length;
        int length2 = iArr2.length;
        if (length != length2) {
            return iArr.length <= length2 ? -1 : 1;
        }
        return 0;
    }

    /**
     * Never returns normally. A null argument becomes an IllegalStateException, and anything else
     * is rethrown as is through sneakyThrow.
     */
    public static final void throwIfNonNull(Throwable th) {
        if (th == null) {
            int seed = StringDecoder.seed();
            String decode = StringDecoder.decode(97, seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 122));
            throw new IllegalStateException(decode);
        }
        throw sneakyThrow(th);
    }

    public static final String getAppSignatureHash(Context context) {
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? "" : StringDecoder.decode(42, ""), -111);
        context.getClass();
        try {
            // Flag 64 asks PackageManager to fill in the signatures array.
            Signature[] signatureArr = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures;
            StringBuilder sb = new StringBuilder();
            int seed2 = ClientStreamTracer$1.equals();
            String algorithm = (seed2 << 1) % seed2 == 0 ? "" : StringDecoder.decode(52, "");
            MessageDigest instance = MessageDigest.getInstance(ClientStreamTracer$1.equals(algorithm, 1767));
            int seed3 = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals((seed3 << 2) % seed3 == 0 ? "" : StringDecoder.decode(74, ""), 57);
            signatureArr.getClass();
            int length = signatureArr.length;
            for (int i = 0; i < length; i++) {
                // digest() resets the MessageDigest, so each signature is hashed on its own rather
                // than chained with the previous ones.
                instance.update(signatureArr[i].toByteArray());
                sb.append(Base64.encodeToString(instance.digest(), 0));
                sb.append("");
            }
            // Removes only the very last character, which with Base64 flag 0 is the line break
            // ending the last encoding. Earlier entries keep theirs as separators.
            if (sb.length() > 0) {
                sb.setLength(sb.length() - 1);
            }
            String sb2 = sb.toString();
            int seed4 = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals((seed4 << 1) % seed4 == 0 ? "" : StringDecoder.decode(111, ""), 2257);
            return sb2;
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException unused) {
            return "";
        }
    }

    /**
     * Returns the nested Bundle stored under str. A missing key, a null value or a value of
     * another type all make getBundle return null, and that case goes to ThrowingAdapter.
     */
    public static final Bundle getRequiredBundle(String str, Bundle bundle) {
        Bundle bundle2 = bundle.getBundle(str);
        if (bundle2 != null) {
            return bundle2;
        }
        ThrowingAdapter.throwIllegalArgument(StringFormatter.join("No valid saved state was found for the key '", str, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
        return null;
    }

    public static Serializable getSerializableExtra(Intent intent, String str, Class cls) {
        int i = Build.VERSION.SDK_INT;
        // API 34 and later have the type-checked overload, so only older versions need the manual
        // isInstance filter below.
        if (i >= 34) {
            return (Serializable) intent.getSerializableExtra(str, cls);
        }
        Serializable serializableExtra = intent.getSerializableExtra(str);
        // isInstance is false for null, so both a missing extra and one of the wrong type give
        // null.
        if (cls.isInstance(serializableExtra)) {
            return serializableExtra;
        }
        return null;
    }

    /**
     * Returns th when both arguments are the same object. Otherwise it returns a new
     * RuntimeException whose cause is th2 and which carries th as a suppressed exception, so
     * neither failure is lost.
     */
    public static final Throwable combineExceptions(Throwable th, Throwable th2) {
        if (th == th2) {
            return th;
        }
        int seed = ClientStreamTracer$1.equals();
        String str = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 104);
        RuntimeException runtimeException = new RuntimeException(ClientStreamTracer$1.equals(str, 114), th2);
        addSuppressedSafely(runtimeException, th);
        return runtimeException;
    }

    public static boolean isNetworkConnected(Context context) {
        try {
            int seed = ClientStreamTracer$1.equals();
            String str = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 18);
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(ClientStreamTracer$1.equals(str, 33));
            // No active network counts as disconnected. Any exception, such as a
            // ContextThemeWrapper-free context lacking the service, is printed and also gives
            // false.
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                return false;
            }
            return connectivityManager.getActiveNetworkInfo().isConnected();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Connected, but not over Wi-Fi: downloads then ask first. */
    public static boolean isMobileNetwork(Context context) {
        // Each of the two checks queries ConnectivityManager separately.
        return isNetworkConnected(context) && !isWifiConnected(context);
    }

    /** Books can be read while they stream when streaming is on and the device is online. */
    public static boolean isStreamingAvailable(Context context) {
        // The feature flag is checked first, so the network is not queried at all while streaming
        // is disabled.
        return FeatureFlags.isStreamingEnabled() && isNetworkConnected(context);
    }

    /** The part of text before the first delimiter, or all of it when there is none. */
    public static String substringBefore(String text, String delimiter) {
        int index = text.indexOf(delimiter);
        // substringBefore("a.b.c", ".") gives "a". An empty delimiter is found at index 0 and
        // gives "".
        return index == -1 ? text : text.substring(0, index);
    }

    /**
     * Returns false for a null context, a missing ConnectivityManager, or no capabilities, which
     * is the case when there is no active network.
     */
    public static boolean isWifiConnected(Context context) {
        if (context == null) {
            return false;
        }
        int seed = StringDecoder.seed();
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(-54, seed * 5 % seed == 0 ? "" : StringDecoder.decode(12, "")));
        if (connectivityManager == null) {
            return false;
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        if (networkCapabilities == null) {
            return false;
        }
        // Transport 1 is NetworkCapabilities.TRANSPORT_WIFI.
        return networkCapabilities.hasTransport(1);
    }

    public static final File getDataStoreFile(Context context, String str) {
        context.getClass();
        str.getClass();
        // Resolves under the application context's files directory: "settings" becomes
        // <filesDir>/datastore/settings.preferences_pb.
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + (str + ".preferences_pb"));
    }

    /**
     * On a connected non-Wi-Fi network, with the preference left at its default of true, this
     * shows a confirmation dialog and hands both callbacks to its listeners. Otherwise it proceeds
     * at once, calling contentCallback.refresh if present and else activityHolder.onConfirm.
     */
    public static void showPermissionDialog(Activity activity, boolean z, ContentCallback contentCallback, ActivityHolder activityHolder) {
        if (isNetworkConnected(activity) && !isWifiConnected(activity)) {
            boolean z2 = activity.getSharedPreferences(PrefKeys.PREF_NAME, 0).getBoolean(PrefKeys.SHOW_PERMISSION_DIALOG, true);
            if (z2) {
                DialogHolder2 dialogHolder2 = new DialogHolder2(activity);
                // z picks the footer button's text resource.
                int i = !z ? 2131886635 : 2131887645;
                dialogHolder2.titleView.setText(2131886921);
                dialogHolder2.messageView.setText(2131886904);
                dialogHolder2.detailView.setText(2131887373);
                // The same one-element array is given to the checkbox handler and to
                // MultiClickListener, so both read and write one mutable flag.
                final boolean[] zArr = {false};
                dialogHolder2.presenter = new CheckedChangeHandler2(zArr, (byte) 9);
                ClickActionListener2 clickActionListener2 = new ClickActionListener2((byte) 14, contentCallback, activityHolder, false);
                TextView button = dialogHolder2.buttonView;
                button.setText(2131886491);
                dialogHolder2.controller = clickActionListener2;
                MultiClickListener permissionDialogListener = new MultiClickListener(contentCallback, activityHolder, activity, zArr);
                TextView button2 = dialogHolder2.footerView;
                button2.setText(i);
                dialogHolder2.handler = permissionDialogListener;
                // For a finishing activity nothing is shown and neither callback runs.
                if (activity.isFinishing()) {
                    return;
                }
                Dialog dialog = dialogHolder2.dialogBuilder;
                Window window = dialog.getWindow();
                if (window != null) {
                    // Gravity 17 centers the dialog in its window.
                    window.setGravity(17);
                }
                dialogHolder2.checkBox.setOnCheckedChangeListener(new CheckedChangeHandler4(dialogHolder2, (byte) 2));
                button.setOnClickListener(new DialogButtonListener3(dialogHolder2, (byte) 0));
                button2.setOnClickListener(new DialogButtonListener3(dialogHolder2, (byte) 1));
                dialog.setContentView(dialogHolder2.rootView);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                return;
            }
        }
        if (contentCallback != null) {
            contentCallback.refresh();
            return;
        }
        if (activityHolder != null) {
            activityHolder.onConfirm();
        }
    }

    public static int parseIntValue(String str, int i, int i2) {
        // Bit value 8 of i2 raises the cap: i2 = 8 gives Integer.MAX_VALUE, and i2 = 4 gives
        // 2097150.
        int max = (i2 & 8) == 0 ? 2097150 : Integer.MAX_VALUE;
        // str, the default i, a lower bound of 1 and the chosen cap go to
        // CollectionUtils.systemProp, and its long result is narrowed to int.
        return (int) CollectionUtils.systemProp(str, i, 1L, max);
    }

    /**
     * Same as wrapContextWithStyles with no extra style attributes.
     */
    public static Context wrapContextWithStyle(Context context, AttributeSet attributeSet, int i, int i2) {
        return wrapContextWithStyles(context, attributeSet, i, i2, new int[0]);
    }

    /**
     * Returns the context unchanged when STYLE_ATTRS gives no theme, or when it is already a
     * ContextThemeWrapper with that theme. Otherwise it wraps the context and applies, in order,
     * each nonzero style from iArr and then the theme from THEME_ATTRS. Later styles are applied
     * with force true, so they override earlier ones.
     */
    public static Context wrapContextWithStyles(Context context, AttributeSet attributeSet, int i, int i2, int[] iArr) {
        int[] iArr2 = new int[1];
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, STYLE_ATTRS, i, i2);
        iArr2[0] = obtainStyledAttributes.getResourceId(0, 0);
        // Each TypedArray is recycled right after its values are copied out, because it must not
        // be read after recycle.
        obtainStyledAttributes.recycle();
        int i3 = iArr2[0];
        boolean z = false;
        if (context instanceof androidx.appcompat.view.ContextThemeWrapper) {
            if (((androidx.appcompat.view.ContextThemeWrapper) context).getThemeResId() == i3) {
                z = true;
            }
        } else if (i3 == 0) {
            z = true;
        }
        if (i3 == 0 || z) {
            return context;
        }
        androidx.appcompat.view.ContextThemeWrapper windowContext = new androidx.appcompat.view.ContextThemeWrapper(context, i3);
        int length = iArr.length;
        int[] iArr3 = new int[length];
        if (iArr.length > 0) {
            TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, iArr, i, i2);
            int i4 = 0;
            while (i4 < iArr.length) {
                iArr3[i4] = obtainStyledAttributes2.getResourceId(i4, 0);
                i4++;
            }
            obtainStyledAttributes2.recycle();
        }
        int i5 = 0;
        while (i5 < length) {
            int i6 = iArr3[i5];
            if (i6 == 0) {
                i5++;
            } else {
                windowContext.getTheme().applyStyle(i6, true);
                i5++;
            }
        }
        TypedArray obtainStyledAttributes3 = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
        int resourceId = obtainStyledAttributes3.getResourceId(0, 0);
        int resourceId2 = obtainStyledAttributes3.getResourceId(1, 0);
        obtainStyledAttributes3.recycle();
        // android:theme wins, and the second THEME_ATTRS attribute is the fallback.
        if (resourceId == 0) {
            resourceId = resourceId2;
        }
        if (resourceId == 0) {
            return windowContext;
        }
        windowContext.getTheme().applyStyle(resourceId, true);
        return windowContext;
    }

    /**
     * The instance hooks below do nothing by default, so a subclass overrides only the ones it
     * needs.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onReset() {
    }

    /**
     * By default a download error is handled as a reset, so overriding onReset also changes this.
     */
    public void onEvent(DownloadError downloadError) {
        onReset();
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable passes through unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(x) to end a path.
        throw (T) thrown;
    }
}
