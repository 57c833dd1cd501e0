/*
 * Builds the parcel form that ParcelReader reads. Each field starts with an int header: the field
 * id in the low 16 bits and the size in the high 16 bits. In the long form, 0xFFFF fills the high
 * half and is followed by a size int, which finishObject patches once the payload is written. Null
 * values write nothing, so a reader sees the field as absent. The other static checks read account
 * flags through PrefKeys, the launching intent's extras, the screen configuration or the active
 * network. An instance returns a certificate chain unchanged unless a subclass overrides
 * verifyChain.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserManager;

import java.util.List;

import kotlin.coroutines.CoroutineContext;

/**
 * Writes the field-tagged parcel form (each field a header of id and size), checks the
 * account's state for the screens, and is the base of the certificate chain cleaners.
 */
public class ParcelWriter {
    public static boolean userCheckDone;
    public static UserManager userManager;

    public final byte kind;
    public final Object owner;
    public final Object arg;

    public ParcelWriter() {
        this(null, null, (byte) 0);
    }

    public ParcelWriter(Object owner, Object arg, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    // The chain as the server sent it; subclasses clean it against the trusted roots.
    public List verifyChain(String hostname, List certChain) {
        // The hostname is not used here, and the same list object is returned.
        return certChain;
    }

    // The field-tagged parcel form

    public static void writeHeader(Parcel parcel, int id, int size) {
        // Packs the size into the high half and the id into the low half. For example, id 3 with
        // size 8 gives 0x00080003. Sizes must stay below 0xFFFF, because 0xFFFF in the high half
        // marks the long form.
        parcel.writeInt(size << 16 | id);
    }

    // Writes a header whose size follows it; finishObject fills the size in.
    public static int beginObject(int id, Parcel parcel) {
        // 0xFFFF in the high half tells the reader that the size is the next int, written here as
        // a zero placeholder.
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        // The returned position is where the payload starts; finishObject needs it to find the
        // placeholder and measure the payload.
        return parcel.dataPosition();
    }

    public static void finishObject(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        // Rewinds to the placeholder four bytes before start and writes the payload length, then
        // returns to end so later writes append. For example, start 108 and end 140 writes 32 at
        // position 104.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * Every begin alias here returns beginObject's position, and every finish or end alias below
     * runs finishObject. Each begin must be paired with one finish, given the position it
     * returned.
     */
    public static int beginHeader(int id, Parcel parcel) {
        return beginObject(id, parcel);
    }

    public static int beginObjectHeader(int id, Parcel parcel) {
        return beginObject(id, parcel);
    }

    public static int beginSection(int id, Parcel parcel) {
        return beginObject(id, parcel);
    }

    public static int beginField(int id, Parcel parcel) {
        return beginObject(id, parcel);
    }

    public static void finishHeader(int start, Parcel parcel) {
        finishObject(start, parcel);
    }

    public static void finishObjectHeader(int start, Parcel parcel) {
        finishObject(start, parcel);
    }

    public static void endObjectHeader(int start, Parcel parcel) {
        finishObject(start, parcel);
    }

    public static void endSection(int start, Parcel parcel) {
        finishObject(start, parcel);
    }

    public static void endObject(int start, Parcel parcel) {
        finishObject(start, parcel);
    }

    public static void finishField(int start, Parcel parcel) {
        finishObject(start, parcel);
    }

    // A null value leaves its field out.
    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginObject(id, parcel);
        parcel.writeString(value);
        finishObject(start, parcel);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginObject(id, parcel);
        // The payload is the value's own writeToParcel output, with no item marker, unlike the
        // items inside arrays.
        value.writeToParcel(parcel, flags);
        finishObject(start, parcel);
    }

    public static void writeObject(Parcel parcel, int id, Parcelable value, int flags) {
        writeParcelable(parcel, id, value, flags);
    }

    /**
     * This overload takes a single Parcelable and writes it exactly as writeParcelable does.
     */
    public static void writeTypedArray(Parcel parcel, int id, Parcelable value, int flags) {
        writeParcelable(parcel, id, value, flags);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value == null) {
            return;
        }
        int start = beginObject(id, parcel);
        parcel.writeBundle(value);
        finishObject(start, parcel);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        if (value == null) {
            return;
        }
        int start = beginObject(id, parcel);
        parcel.writeStrongBinder(value);
        finishObject(start, parcel);
    }

    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] values, int flags) {
        if (values == null) {
            return;
        }
        int start = beginObject(id, parcel);
        // The count goes first so a reader knows how many items follow. Null elements are counted
        // too and written as a single 0.
        parcel.writeInt(values.length);
        for (Parcelable value : values) {
            writeItem(parcel, value, flags);
        }
        finishObject(start, parcel);
    }

    public static void writeArray(Parcel parcel, int id, Parcelable[] values, int flags) {
        writeTypedArray(parcel, id, values, flags);
    }

    public static void writeList(Parcel parcel, int id, List values) {
        if (values == null) {
            return;
        }
        int start = beginObject(id, parcel);
        parcel.writeInt(values.size());
        for (Object value : values) {
            // Each element is cast to Parcelable, so a list holding any other type throws
            // ClassCastException. List items are always written with flags 0.
            writeItem(parcel, (Parcelable) value, 0);
        }
        finishObject(start, parcel);
    }

    // An item of an array: 0 for null, else 1 and its size before it.
    public static void writeItem(Parcel parcel, Parcelable value, int flags) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        int position = parcel.dataPosition();
        // The 1 only reserves an int slot. It is overwritten below with the payload's length, so a
        // non-null item ends up as its length followed by its bytes.
        parcel.writeInt(1);
        int start = parcel.dataPosition();
        value.writeToParcel(parcel, flags);
        int end = parcel.dataPosition();
        // Jumps back to the reserved slot to store end - start, then returns to end so the next
        // item follows this one.
        parcel.setDataPosition(position);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    // Errors

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    // Errors that the virtual machine cannot recover from go on up.
    public static void throwIfFatal(Throwable error) {
        // Checked in this order and rethrown with its own type. Any other Throwable returns
        // normally for the caller to handle.
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }

    // An error that no one can take any more goes to the thread's handler.
    public static void reportError(Throwable error) {
        // The stack trace is printed first, then the error goes to the current thread's handler if
        // one is set. With no handler, printing is all that happens.
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }

    public static void writeError(CoroutineContext context, Throwable error) {
        // The context is ignored; every error takes the reportError path.
        reportError(error);
    }

    public static void logThrowable(Throwable error) {
        error.printStackTrace();
    }

    // The account's state

    public static boolean isLoggedIn(Context context) {
        // The login checks in this section read PrefKeys.isLoggedIn directly; isGuest and
        // shouldShowDialog return its negation.
        return PrefKeys.isLoggedIn(context);
    }

    public static boolean isReady(Context context) {
        return PrefKeys.isLoggedIn(context);
    }

    public static boolean isDeviceReady(Context context) {
        return PrefKeys.isLoggedIn(context);
    }

    public static boolean isAvailable(Context context) {
        // Reads PrefKeys.hasAccount, not the login state, so it can differ from isLoggedIn.
        return PrefKeys.hasAccount(context);
    }

    public static boolean hasSession(Context context) {
        return PrefKeys.hasSession(context);
    }

    // Whether a book of this fetch mode asks for the second verification step.
    public static boolean isFirstModeAvailable(Context context) {
        // Reads two_step_mode_1 from the account preferences, false when it was never stored.
        // hasVideoAccess reads two_step_mode_2 the same way.
        return PrefKeys.prefs(context, PrefKeys.ACCOUNT_PREFS).getBoolean("two_step_mode_1", false);
    }

    public static boolean hasVideoAccess(Context context) {
        return PrefKeys.prefs(context, PrefKeys.ACCOUNT_PREFS).getBoolean("two_step_mode_2", false);
    }

    // The package and its version, as the app reports itself.
    public static String readContextInfo(Context context) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The version becomes null, which the concatenation turns into the text null, as in
            // "package/null".
            versionName = null;
        }
        return context.getPackageName() + "/" + versionName;
    }

    public static boolean isGuest(Context context) {
        return !PrefKeys.isLoggedIn(context);
    }

    // A book opens, and the screens go on, for a signed-in user.
    public static boolean canOpen(Context context) {
        return PrefKeys.isLoggedIn(context);
    }

    public static boolean canProceed(Context context) {
        return PrefKeys.isLoggedIn(context);
    }

    public static boolean isEnabled(Context context) {
        return PrefKeys.isLoggedIn(context);
    }

    public static boolean isSupported(Context context) {
        return PrefKeys.isLoggedIn(context);
    }

    public static boolean check(Context context) {
        return PrefKeys.isLoggedIn(context);
    }

    public static boolean isApplicable(Context context) {
        return PrefKeys.isLoggedIn(context);
    }

    public static boolean shouldShowDialog(Context context) {
        return !PrefKeys.isLoggedIn(context);
    }

    // Signing in again over a signed-in account asks first.
    public static boolean shouldConfirm(Context context) {
        return PrefKeys.isLoggedIn(context);
    }

    public static boolean isRestricted(Context context) {
        // isLimited below gives the same answer, since both read PrefKeys.isRestricted.
        return PrefKeys.isRestricted(context);
    }

    public static boolean isLimited(Context context) {
        return PrefKeys.isRestricted(context);
    }

    public static boolean shouldSkipPrompt(Context context) {
        // False when the app preferences hold no skip_prompt value.
        return PrefKeys.prefs(context, PrefKeys.APP_PREFS).getBoolean("skip_prompt", false);
    }

    public static boolean readFlag(Context context) {
        // Returns the tablet check, not a stored preference.
        return isTablet(context);
    }

    // How the screen was opened

    public static boolean isStoreMode(android.app.Activity activity) {
        // Each mode reads a boolean extra of the intent that started the activity, false when the
        // extra is absent.
        return activity.getIntent().getBooleanExtra("store_mode", false);
    }

    public static boolean isLinkMode(android.app.Activity activity) {
        return activity.getIntent().getBooleanExtra("link_mode", false);
    }

    public static boolean isReadOnlyMode(android.app.Activity activity) {
        return activity.getIntent().getBooleanExtra("read_only", false);
    }

    public static boolean isAlive(android.app.Activity activity) {
        // A null, finishing or destroyed activity counts as not alive. isDestroyed needs API level
        // 17 or later.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isInvalid(android.app.Activity activity) {
        return !isAlive(activity);
    }

    public static boolean shouldSkipStateSave(android.app.Activity activity) {
        // Only the finishing state is checked here, not whether the activity was destroyed.
        return activity.isFinishing();
    }

    // The screen's size

    public static boolean isTablet(Context context) {
        // A tablet is any screen whose smallest width is at least 600dp, whatever the orientation.
        // For example, a 600x960dp screen counts as a tablet both ways round.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isPhone(Context context) {
        return !isTablet(context);
    }

    public static boolean isTabletLayout(Context context) {
        return isTablet(context);
    }

    public static boolean isCompactLayout(Context context) {
        return !isTablet(context);
    }

    public static boolean isTabletCompact(Context context) {
        // True only for a portrait tablet; a landscape tablet counts as spacious instead. An
        // undefined orientation matches neither check.
        return isTablet(context) && context.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isTabletSpacious(Context context) {
        return isTablet(context) && context.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isLargeScreen(Context context) {
        return isTablet(context);
    }

    public static void refreshLayout(android.app.Activity activity) {
        // Asks the whole window's view tree for a new layout pass; it does not recreate the
        // activity.
        activity.getWindow().getDecorView().requestLayout();
    }

    // The network

    public static android.net.NetworkInfo activeNetwork(Context context) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager gives null, which every network check below treats as no
        // connection.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        android.net.NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isNetworkReady(Context context) {
        return isConnected(context);
    }

    public static boolean isOffline(Context context) {
        return !isConnected(context);
    }

    public static boolean isOfflineMode(Context context) {
        return !isConnected(context);
    }

    public static boolean isWifiConnected(Context context) {
        android.net.NetworkInfo info = activeNetwork(context);
        // True only when the active network is both connected and of the Wi-Fi type; any other
        // type gives false.
        return info != null && info.isConnected() && info.getType() == android.net.ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isUnmetered(Context context) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The metered flag is read only once a manager exists and a network is connected, so
        // having no network gives false rather than unmetered.
        return manager != null && isConnected(context) && !manager.isActiveNetworkMetered();
    }
}
