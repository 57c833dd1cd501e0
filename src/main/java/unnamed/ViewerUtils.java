/*
 * Gathers unrelated static helpers: argument-count checks, tint and clickability for the icon
 * button of a TextInputLayout, int-to-name and int-to-scale-type mappings, a coroutine scope
 * created once per view model, parsing of a JSON array into three id lists, read-only memory
 * mapping of a content Uri, system-bar settings, a simple alert, and calls into the activity of
 * the registered viewer. The viewer calls share the static viewer field and do nothing while it is
 * null. getViewModelScope is the only method that holds the shared lock. Subclasses supply
 * getValue, and withOptions hands back the same instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import io.grpc.ClientStreamTracer$1;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.locks.Lock;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.CoroutineContext;

public abstract class ViewerUtils {
    /**
     * Static, so one registered listener serves every caller. closeViewer and refreshViewer copy
     * it into a local before the null check, so each keeps using one object even if the field
     * changes meanwhile.
     */
    public static ExternalMediaListener viewer;
    /**
     * Class-wide monitor that makes the lookup-then-create in getViewModelScope atomic, so
     * concurrent first calls for one view model cannot each build and register a scope.
     */
    public static final Object lock = new Object();

    public abstract Object getValue();

    /**
     * Ignores both arguments and returns this, so chaining it has no effect unless a subclass
     * overrides it.
     */
    public ViewerUtils withOptions(String id, Action2 args) {
        return this;
    }

    /**
     * Any mismatch throws, whether too few or too many. For name "sum" with 2 expected and 3
     * given, the message reads "sum operation requires 2 parameters found 3". An empty list passes
     * only when expectedSize is 0.
     */
    public static void checkExactArgs(String name, int expectedSize, List args) {
        int size = args.size();
        if (size != expectedSize) {
            throw new IllegalArgumentException(name + " operation requires " + expectedSize + " parameters found " + args.size());
        }
    }

    public static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList tintList, PorterDuff.Mode tintMode) {
        Drawable iconDrawable = checkableImageButton.getDrawable();
        if (iconDrawable != null) {
            // mutate gives this drawable its own state, so the tint set below does not spread to
            // other drawables loaded from the same resource.
            iconDrawable = iconDrawable.mutate();
            if (tintList != null && tintList.isStateful()) {
                int[] drawableState = textInputLayout.getDrawableState();
                int[] drawableState2 = checkableImageButton.getDrawableState();
                int length = drawableState.length;
                // copyOf makes an array as long as both arrays together, with the layout's states
                // first and zeros after. arraycopy then fills the tail with the button's states,
                // so layout [a, b] and button [c] give [a, b, c].
                int[] mergedState = Arrays.copyOf(drawableState, drawableState2.length + length);
                System.arraycopy(drawableState2, 0, mergedState, length, drawableState2.length);
                // A stateful list is resolved once against the merged state and reduced to a
                // single color, so the tint does not follow later state changes until this runs
                // again.
                iconDrawable.setTintList(ColorStateList.valueOf(tintList.getColorForState(mergedState, tintList.getDefaultColor())));
            } else {
                iconDrawable.setTintList(tintList);
            }
            if (tintMode != null) {
                iconDrawable.setTintMode(tintMode);
            }
        }
        Drawable drawable = checkableImageButton.getDrawable();
        // mutate may return a different instance. The button is given the drawable only in that
        // case.
        if (drawable != iconDrawable) {
            checkableImageButton.setImageDrawable(iconDrawable);
        }
    }

    /**
     * Values 0 to 3, 5 and 6 map to their own types. 4 and every other value, negatives included,
     * fall through to CENTER, so 7 gives CENTER.
     */
    public static ImageView.ScaleType toScaleType(int value) {
        if (value == 0) {
            return ImageView.ScaleType.FIT_XY;
        }
        if (value == 1) {
            return ImageView.ScaleType.FIT_START;
        }
        if (value == 2) {
            return ImageView.ScaleType.FIT_CENTER;
        }
        if (value == 3) {
            return ImageView.ScaleType.FIT_END;
        }
        if (value == 5) {
            return ImageView.ScaleType.CENTER_CROP;
        }
        if (value == 6) {
            return ImageView.ScaleType.CENTER_INSIDE;
        }
        return ImageView.ScaleType.CENTER;
    }

    public static final EnumImmutableList createEnumHolder(Enum[] enums) {
        // The decode result is discarded; only the wrapper around the array is returned.
        StringDecoder.decode(385, "");
        return new EnumImmutableList(enums);
    }

    public static String statusCodeString(int statusCode) {
        switch (statusCode) {
            case -1:
                return "SUCCESS_CACHE";
            case 0:
                return "SUCCESS";
            default:
                // Codes with no case, such as 1, 9, 11, 12 or 23, land here. The capacity is the
                // digit count plus 21, the length of the prefix, so 9 gives "unknown status code:
                // 9" without regrowth.
                StringBuilder sb = new StringBuilder(String.valueOf(statusCode).length() + 21);
                sb.append("unknown status code: ");
                sb.append(statusCode);
                return sb.toString();
            case 2:
                return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3:
                return "SERVICE_DISABLED";
            case 4:
                return "SIGN_IN_REQUIRED";
            case 5:
                return "INVALID_ACCOUNT";
            case 6:
                return "RESOLUTION_REQUIRED";
            case 7:
                return "NETWORK_ERROR";
            case 8:
                return "INTERNAL_ERROR";
            case 10:
                return "DEVELOPER_ERROR";
            case 13:
                return "ERROR";
            case 14:
                return "INTERRUPTED";
            case 15:
                return "TIMEOUT";
            case 16:
                return "CANCELED";
            case 17:
                return "API_NOT_CONNECTED";
            case 18:
                return "DEAD_CLIENT";
            case 19:
                return "REMOTE_EXCEPTION";
            case 20:
                return "CONNECTION_SUSPENDED_DURING_CALL";
            case 21:
                return "RECONNECTION_TIMED_OUT_DURING_UPDATE";
            case 22:
                return "RECONNECTION_TIMED_OUT";
        }
    }

    public static final ScopeCloseable getViewModelScope(BaseViewModel viewModel) {
        ScopeCloseable scope;
        synchronized (lock) {
            // The same key is used to fetch and to store, so after the first call every later call
            // for this view model returns the stored scope.
            scope = (ScopeCloseable) viewModel.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (scope == null) {
                CoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                try {
                    // read for its class initialization
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
                    // If the main dispatcher is missing or unusable, the catch leaves the context
                    // empty. The scope is still built, just without a main-thread dispatcher.
                    context = Dispatchers.getMain().getImmediate();
                } catch (kotlin.NotImplementedError | IllegalStateException e) {
                }
                // A SupervisorJob keeps one failing child coroutine from cancelling the scope or
                // its other children.
                scope = new ScopeCloseable(context.plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
                viewModel.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
            }
        }
        return scope;
    }

    public static AsyncCallbackHost fromJson(JSONObject json) throws JSONException {
        // getJSONObject and getJSONArray throw JSONException when their key is absent, and that
        // exception propagates to the caller.
        JSONObject section = json.getJSONObject(ClientStreamTracer$1.equals("", 122));
        JSONArray items = section.getJSONArray(ClientStreamTracer$1.equals("", 245));
        ArrayList primaryIds = new ArrayList();
        ArrayList secondaryIds = new ArrayList();
        ArrayList tertiaryIds = new ArrayList();
        int length = items.length();
        for (int i = 0; i < length; i++) {
            JSONObject item = items.optJSONObject(i);
            String entryValue = item.optString(ClientStreamTracer$1.equals("", 15));
            ClientStreamTracer$1.equals("", 89);
            // An item is skipped when its value is empty or equal to one excluded string, before
            // its kind is read.
            if (entryValue.length() == 0 || entryValue.equals(ClientStreamTracer$1.equals("", 5))) {
                continue;
            }
            String entryKind = item.optString(ClientStreamTracer$1.equals("", 4));
            if (entryKind == null) {
                continue;
            }
            // The hashCode switch only narrows the candidates, and each case still checks equals.
            // A kind that merely shares a hash is dropped, as is any kind with no case. Values
            // keep item order, and duplicates are kept.
            switch (entryKind.hashCode()) {
                case -1309235419:
                    if (entryKind.equals(ClientStreamTracer$1.equals("", 693))) {
                        tertiaryIds.add(entryValue);
                    }
                    break;
                case 280295099:
                    if (entryKind.equals(ClientStreamTracer$1.equals("", 13))) {
                        primaryIds.add(entryValue);
                    }
                    break;
                case 568196142:
                    if (entryKind.equals(ClientStreamTracer$1.equals("xx}siogg", 28))) {
                        secondaryIds.add(entryValue);
                    }
                    break;
            }
        }
        StringDecoder.decode(2703, "");
        StringDecoder.decode(567, "");
        StringDecoder.decode(5, "");
        // The three lists are set on the new host after construction. The decode results above are
        // discarded.
        AsyncCallbackHost host = new AsyncCallbackHost((byte) 6, false);
        host.primary = primaryIds;
        host.secondary = secondaryIds;
        host.tertiary = tertiaryIds;
        return host;
    }

    public static MappedByteBuffer mapFileToBuffer(Uri uri, Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        // Try-with-resources closes the descriptor, and the inner block closes the stream, on
        // every exit path. A null descriptor or any IOException, including a failure to open,
        // returns null.
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream fileInputStream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = fileInputStream.getChannel();
                // Maps the whole file, from offset 0 through its current size, read-only. A
                // mapping stays valid after its channel is closed, so the returned buffer outlives
                // the closed stream.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
            }
        } catch (IOException e) {
            return null;
        }
    }

    public static void applyTintToImage(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (checkableImageButton.getDrawable() == null) {
            return;
        }
        // Unlike applyIconTint, this acts only for a stateful list. A null or non-stateful list
        // leaves the drawable and its tint untouched, and no tint mode is applied.
        if (colorStateList != null && colorStateList.isStateful()) {
            int[] drawableState = textInputLayout.getDrawableState();
            int[] drawableState2 = checkableImageButton.getDrawableState();
            int length = drawableState.length;
            int[] mergedState = Arrays.copyOf(drawableState, drawableState2.length + length);
            System.arraycopy(drawableState2, 0, mergedState, length, drawableState2.length);
            int colorForState = colorStateList.getColorForState(mergedState, colorStateList.getDefaultColor());
            // mutate before tinting keeps the color from spreading to drawables from the same
            // resource. The result is then always set back on the button.
            Drawable drawableMutate = drawable.mutate();
            drawableMutate.setTintList(ColorStateList.valueOf(colorForState));
            checkableImageButton.setImageDrawable(drawableMutate);
        }
    }

    public static void closeViewer() {
        ExternalMediaListener holder = ViewerUtils.viewer;
        if (holder == null) {
            return;
        }
        holder.activity.handleResultIntent(null, false);
    }

    public static void setLightStatusBar(Window window, boolean enabled) {
        // Below 30, the decor view's system UI flags are edited directly. From 30 on, both
        // remaining branches call setDecorFitsSystemWindows with the same value.
        if (Build.VERSION.SDK_INT < 35) {
            if (Build.VERSION.SDK_INT < 30) {
                View decorView = window.getDecorView();
                int systemUiVisibility = decorView.getSystemUiVisibility();
                if (enabled) {
                    // -1793 is the bitwise complement of 1792, so enabling clears exactly the
                    // three bits that disabling sets and leaves other flags as they were.
                    systemUiVisibility &= -1793;
                } else {
                    systemUiVisibility |= 1792;
                }
                decorView.setSystemUiVisibility(systemUiVisibility);
                return;
            }
            androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, enabled);
            return;
        }
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, enabled);
    }

    public static void updateClickableState(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
        // Only the presence of listeners is checked; no listener is installed here. A button with
        // click listeners and a null long-click listener becomes focusable, clickable and
        // pressable, but not long-clickable.
        boolean hasClickListeners = checkableImageButton.hasOnClickListeners();
        boolean longClickable = onLongClickListener != null;
        boolean focusable = hasClickListeners || longClickable;
        checkableImageButton.setFocusable(focusable);
        checkableImageButton.setClickable(hasClickListeners);
        checkableImageButton.setPressable(hasClickListeners);
        checkableImageButton.setLongClickable(longClickable);
        // 1 and 2 are the View constants for yes and no, so a button with neither kind of listener
        // is hidden from accessibility services.
        checkableImageButton.setImportantForAccessibility(!focusable ? 2 : 1);
    }

    public static void refreshViewer() {
        ExternalMediaListener holder = ViewerUtils.viewer;
        if (holder == null) {
            return;
        }
        PageViewActivity activity = holder.activity;
        // The three calls run in this order on the one activity read from the field: session
        // setup, then reading progress, then layout mode.
        activity.initSession();
        activity.refreshReadingProgress();
        activity.applyLayoutMode();
    }

    public static void showAlert(Context context, String message, String title) {
        // The first string fills the title view, which is shown only when that string is not null.
        // The second string always fills the secondary view, which is made visible.
        SyncStore builder = new SyncStore(context, (byte) 4);
        builder.setTitleVisible(message != null);
        ((TextView) builder.titleView).setText(message);
        builder.setSecondaryVisible(true);
        ((TextView) builder.secondaryView).setText(title);
        // The secondary action gets a fixed id and a new DialogClickListener2, and the dialog is
        // built and shown at once.
        builder.setSecondaryAction(2131887352, new DialogClickListener2((byte) 6));
        builder.createDialog().show();
    }

    // kotlinx.coroutines' withContext (its decompiled copy stands in ViewerUtilsLibraryParts).
    public static final Object runInContext(CoroutineContext coroutineContext, Function2 function22, Continuation continuation) {
        // withContext runs the block with the given context merged into the caller's. From Java
        // the return is either the block's result or the coroutine-suspended marker, in which case
        // the result reaches the continuation later.
        return kotlinx.coroutines.BuildersKt.withContext(coroutineContext, function22, continuation);
    }
}
