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
    public static ExternalMediaListener viewer;
    public static final Object lock = new Object();

    public static final BitmapDefaults defaultBitmap = new BitmapDefaults((byte) 5);

    public abstract Object getValue();

    public ViewerUtils withOptions(String id, Action2 args) {
        return this;
    }

    public static HashMap convertMap(ScriptObject2 map) {
        HashMap result = new HashMap<>();
        ArrayList keys = new ArrayList(map.entries.keySet());
        int size = keys.size();
        int i = 0;
        while (i < size) {
            Object item = keys.get(i);
            i++;
            String str = (String) item;
            Object value = toJavaValue(map.get(str));
            if (value != null) {
                result.put(str, value);
            }
        }
        return result;
    }

    public static void checkExactArgs(String name, int expectedSize, List args) {
        int size = args.size();
        if (size != expectedSize) {
            throw new IllegalArgumentException(name + " operation requires " + expectedSize + " parameters found " + args.size());
        }
    }

    public static void checkMinArgs(String name, int minSize, List args) {
        int size = args.size();
        if (size < minSize) {
            Iterators.raiseArgumentCount(name, " operation requires at least ", minSize, " parameters found ", args.size());
        }
    }

    public static void checkMaxArgs(String name, int maxSize, ArrayList args) {
        int size = args.size();
        if (size > maxSize) {
            Iterators.raiseArgumentCount(name, " operation requires at most ", maxSize, " parameters found ", args.size());
        }
    }

    public static boolean isNonNegativeInteger(ScriptValue value) {
        if (value == null) {
            return false;
        }
        Double number = value.asNumber();
        if (!number.isNaN() && number.doubleValue() >= 0.0d) {
            return number.equals(Double.valueOf(Math.floor(number.doubleValue())));
        }
        return false;
    }

    public static boolean isEqualValue(ScriptValue a, ScriptValue b) {
        if (!a.getClass().equals(b.getClass())) {
            return false;
        }
        if ((a instanceof UndefinedValueFactory) || (a instanceof NullValueFactory)) {
            return true;
        }
        if (a instanceof NumberValue) {
            if (Double.isNaN(a.asNumber().doubleValue()) || Double.isNaN(b.asNumber().doubleValue())) {
                return false;
            }
            return a.asNumber().equals(b.asNumber());
        }
        if (a instanceof StringValue) {
            return a.asString().equals(b.asString());
        }
        if (a instanceof WrappedValue) {
            return a.rawValue().equals(b.rawValue());
        }
        return a == b;
    }

    public static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList tintList, PorterDuff.Mode tintMode) {
        Drawable iconDrawable = checkableImageButton.getDrawable();
        if (iconDrawable != null) {
            iconDrawable = iconDrawable.mutate();
            if (tintList != null && tintList.isStateful()) {
                int[] drawableState = textInputLayout.getDrawableState();
                int[] drawableState2 = checkableImageButton.getDrawableState();
                int length = drawableState.length;
                int[] mergedState = Arrays.copyOf(drawableState, drawableState2.length + length);
                System.arraycopy(drawableState2, 0, mergedState, length, drawableState2.length);
                iconDrawable.setTintList(ColorStateList.valueOf(tintList.getColorForState(mergedState, tintList.getDefaultColor())));
            } else {
                iconDrawable.setTintList(tintList);
            }
            if (tintMode != null) {
                iconDrawable.setTintMode(tintMode);
            }
        }
        Drawable drawable = checkableImageButton.getDrawable();
        if (drawable != iconDrawable) {
            checkableImageButton.setImageDrawable(iconDrawable);
        }
    }

    public static final void checkPositive(int value) {
        if (value < 1) {
            StringBuilder builder = new StringBuilder();
            Errors.raise(MessageBuilder.formatMessage(75, "", builder, value));
        }
    }

    public static BitmapHolder toBitmapResource(BitmapSource pool, Drawable drawable, int width, int height) {
        Drawable current = drawable.getCurrent();
        boolean recyclable = false;
        Bitmap bitmap = null;
        if (current instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) current).getBitmap();
        } else if (!(current instanceof Animatable)) {
            if (width == Integer.MIN_VALUE && current.getIntrinsicWidth() <= 0) {
                if (Log.isLoggable(StringDecoder.decode(132, ""), 5)) {
                    Log.w(StringDecoder.decode(3, ""), new StringBuilder().append(StringDecoder.decode(6, "")).append(current).append(StringDecoder.decode(559, "")).toString());
                }
            } else if (height == Integer.MIN_VALUE && current.getIntrinsicHeight() <= 0) {
                if (Log.isLoggable(StringDecoder.decode(165, ""), 5)) {
                    Log.w(StringDecoder.decode(527, ""), new StringBuilder().append(StringDecoder.decode(121, "")).append(current).append(StringDecoder.decode(5, "")).toString());
                }
            } else {
                if (current.getIntrinsicWidth() > 0) {
                    width = current.getIntrinsicWidth();
                }
                if (current.getIntrinsicHeight() > 0) {
                    height = current.getIntrinsicHeight();
                }
                Lock bitmapLock = DrawableLocks.bitmapLock;
                bitmapLock.lock();
                bitmap = pool.obtain(width, height, Bitmap.Config.ARGB_8888);
                try {
                    Canvas canvas = new Canvas(bitmap);
                    current.setBounds(0, 0, width, height);
                    current.draw(canvas);
                    canvas.setBitmap(null);
                } finally {
                    bitmapLock.unlock();
                }
            }
            recyclable = true;
        }
        // bitmaps not drawn here are handed to the non-recycling defaults
        if (!recyclable) {
            pool = defaultBitmap;
        }
        if (bitmap == null) {
            return null;
        }
        return new BitmapHolder(pool, bitmap);
    }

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
        StringDecoder.decode(385, "");
        return new EnumImmutableList(enums);
    }

    public static void requireEmpty(List list) {
        Iterator it = list.iterator();
        if (it.hasNext()) {
            throw StringBuilderFactory.unexpectedElements(it);
        }
    }

    public static String statusCodeString(int statusCode) {
        switch (statusCode) {
            case -1:
                return "SUCCESS_CACHE";
            case 0:
                return "SUCCESS";
            default:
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
            scope = (ScopeCloseable) viewModel.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (scope == null) {
                CoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                try {
                    // read for its class initialization
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
                    context = Dispatchers.getMain().getImmediate();
                } catch (kotlin.NotImplementedError | IllegalStateException e) {
                }
                scope = new ScopeCloseable(context.plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
                viewModel.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
            }
        }
        return scope;
    }

    public static AsyncCallbackHost fromJson(JSONObject json) throws JSONException {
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
            if (entryValue.length() == 0 || entryValue.equals(ClientStreamTracer$1.equals("", 5))) {
                continue;
            }
            String entryKind = item.optString(ClientStreamTracer$1.equals("", 4));
            if (entryKind == null) {
                continue;
            }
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
        AsyncCallbackHost host = new AsyncCallbackHost((byte) 6, false);
        host.primaryIds = primaryIds;
        host.secondaryIds = secondaryIds;
        host.tertiaryIds = tertiaryIds;
        return host;
    }

    public static final Object invokeWithCause(CollectorTarget collector, CauseAction action, Throwable cause, Continuation continuation) {
        try {
            CauseActionFrame frame;
            if (continuation instanceof CauseActionFrame && (((CauseActionFrame) continuation).label & Integer.MIN_VALUE) != 0) {
                frame = (CauseActionFrame) continuation;
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = new CauseActionFrame(continuation);
            }
            Object result = frame.result;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int label = frame.label;
            Throwable error;
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                try {
                    frame.cause = cause;
                    frame.label = 1;
                    if (action.invoke(collector, cause, frame) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                } catch (Throwable e) {
                    error = e;
                }
            } else if (label == 1) {
                cause = frame.cause;
                try {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                } catch (Throwable e) {
                    error = e;
                }
            } else {
                throw new IllegalStateException(ClientStreamTracer$1.equals("", 43));
            }
            // keep the original cause attached to the failure of the action
            if (cause != null && cause != error) {
                kotlin.ExceptionsKt.addSuppressed(error, cause);
            }
            throw error;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static MappedByteBuffer mapFileToBuffer(Uri uri, Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream fileInputStream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = fileInputStream.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
            }
        } catch (IOException e) {
            return null;
        }
    }

    public static MetadataReader parseMetadata(MappedByteBuffer mappedByteBuffer) {
        try {
            ByteBuffer buffer = mappedByteBuffer.duplicate();
            buffer.order(ByteOrder.BIG_ENDIAN);
            buffer.position(buffer.position() + 4);
            int tableCount = buffer.getShort() & 65535;
            if (tableCount > 100) {
                throw new IOException("Cannot read metadata.");
            }
            buffer.position(buffer.position() + 6);
            long metadataOffset = -1;
            int i = 0;
            while (i < tableCount) {
                int tag = buffer.getInt();
                buffer.position(buffer.position() + 4);
                long offset = buffer.getInt() & 4294967295L;
                buffer.position(buffer.position() + 4);
                if (1835365473 == tag) {
                    metadataOffset = offset;
                    break;
                }
                i++;
            }
            if (metadataOffset == -1) {
                throw new IOException("Cannot read metadata.");
            }
            buffer.position(buffer.position() + ((int) (metadataOffset - buffer.position())));
            buffer.position(buffer.position() + 12);
            long entryCount = buffer.getInt() & 4294967295L;
            int entry = 0;
            while (true) {
                long entryIndex = entry;
                if (entryIndex >= entryCount) {
                    break;
                }
                int tag = buffer.getInt();
                long offset = buffer.getInt() & 4294967295L;
                buffer.getInt();
                if (1164798569 != tag && 1701669481 != tag) {
                    entry++;
                } else {
                    buffer.position((int) (offset + metadataOffset));
                    MetadataReader reader = new MetadataReader();
                    buffer.order(ByteOrder.LITTLE_ENDIAN);
                    int position = buffer.position();
                    int rootOffset = buffer.getInt(position);
                    int tablePosition = position + rootOffset;
                    reader.buffer = buffer;
                    reader.tablePosition = tablePosition;
                    int vtableStart = tablePosition - buffer.getInt(tablePosition);
                    reader.vtableStart = vtableStart;
                    reader.vtableSize = ((ByteBuffer) reader.buffer).getShort(vtableStart);
                    return reader;
                }
            }
            throw new IOException("Cannot read metadata.");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static void applyTintToImage(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (checkableImageButton.getDrawable() == null) {
            return;
        }
        if (colorStateList != null && colorStateList.isStateful()) {
            int[] drawableState = textInputLayout.getDrawableState();
            int[] drawableState2 = checkableImageButton.getDrawableState();
            int length = drawableState.length;
            int[] mergedState = Arrays.copyOf(drawableState, drawableState2.length + length);
            System.arraycopy(drawableState2, 0, mergedState, length, drawableState2.length);
            int colorForState = colorStateList.getColorForState(mergedState, colorStateList.getDefaultColor());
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
        if (Build.VERSION.SDK_INT < 35) {
            if (Build.VERSION.SDK_INT < 30) {
                View decorView = window.getDecorView();
                int systemUiVisibility = decorView.getSystemUiVisibility();
                if (enabled) {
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
        boolean hasClickListeners = checkableImageButton.hasOnClickListeners();
        boolean longClickable = onLongClickListener != null;
        boolean focusable = hasClickListeners || longClickable;
        checkableImageButton.setFocusable(focusable);
        checkableImageButton.setClickable(hasClickListeners);
        checkableImageButton.setPressable(hasClickListeners);
        checkableImageButton.setLongClickable(longClickable);
        checkableImageButton.setImportantForAccessibility(!focusable ? 2 : 1);
    }

    public static void refreshViewer() {
        ExternalMediaListener holder = ViewerUtils.viewer;
        if (holder == null) {
            return;
        }
        PageViewActivity activity = holder.activity;
        activity.initSession();
        activity.refreshReadingProgress();
        activity.applyLayoutMode();
    }

    public static void showAlert(Context context, String message, String title) {
        SyncStore builder = new SyncStore(context, (byte) 4);
        builder.setTitleVisible(message != null);
        ((TextView) builder.titleView).setText(message);
        builder.setSecondaryVisible(true);
        ((TextView) builder.secondaryView).setText(title);
        builder.setSecondaryAction(2131887352, new DialogClickListener2((byte) 6));
        builder.createDialog().show();
    }

    public static final Object runInContext(CoroutineContext coroutineContext, Function2 function22, Continuation continuation) {
        try {
            CoroutineContext oldContext = continuation.getContext();
            boolean folded = (Boolean) coroutineContext.fold(Boolean.FALSE, new EntryCounter((byte) 2));
            CoroutineContext newContext;
            if (folded) {
                newContext = ArrayIterators.combineContexts(oldContext, coroutineContext, false);
            } else {
                newContext = oldContext.plus(coroutineContext);
            }
            kotlinx.coroutines.JobKt.ensureActive(newContext);
            Object result;
            if (newContext == oldContext) {
                ScopeFrame frame = new ScopeFrame(newContext, continuation);
                result = UndispatchedStarter.startOrReturn(frame, frame, function22);
            } else {
                InterceptorKey key = InterceptorKey.KEY;
                if (EqualityUtils.areEqual(newContext.get(key), oldContext.get(key))) {
                    UndispatchedFrame frame = new UndispatchedFrame(newContext, continuation);
                    CoroutineContext frameContext = frame.context;
                    Object previousState = ThreadContextHelper.update(frameContext, null);
                    try {
                        result = UndispatchedStarter.startOrReturn(frame, frame, function22);
                    } finally {
                        ThreadContextHelper.restore(frameContext, previousState);
                    }
                } else {
                    DecisionContinuation c1 = new DecisionContinuation(newContext, continuation);
                    ArrayIterators.startCancellable(function22, c1, c1);
                    AtomicIntegerFieldUpdater decisionUpdater = DecisionContinuation.decisionUpdater;
                    int decision;
                    // 0 = undecided, 1 = suspended, 2 = already resumed
                    do {
                        decision = decisionUpdater.get(c1);
                    } while (decision == 0 && !decisionUpdater.compareAndSet(c1, 0, 1));
                    if (decision == 0) {
                        result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    } else {
                        if (decision != 2) {
                            throw new IllegalStateException(StringDecoder.decode(1711, "").toString());
                        }
                        result = StateUnboxer.unbox(StateUpdaters.stateUpdater.get(c1));
                        if (result instanceof HandledResult) {
                            throw ((HandledResult) result).cause;
                        }
                    }
                }
            }
            Object coroutine_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (result != coroutine_SUSPENDED) {
                return result;
            }
            SuspensionProbe.onSuspended(continuation);
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static double truncateDouble(double x) {
        if (Double.isNaN(x)) {
            return 0.0d;
        }
        if (Double.isInfinite(x) || x == 0.0d) {
            return x;
        }
        return (x > 0.0d ? 1 : -1) * Math.floor(Math.abs(x));
    }

    public static int toInt32(double d) {
        if (Double.isNaN(d) || Double.isInfinite(d) || d == 0.0d) {
            return 0;
        }
        return (int) (long) ((d > 0.0d ? 1 : -1) * Math.floor(Math.abs(d)) % 4.294967296E9d);
    }

    public static void incrementCounter(CallContext environment) {
        int count = toInt32(environment.get("runtime.counter").asNumber() + 1.0d);
        if (count > 1000000) {
            ErrorThrower.fail("Instructions allowed exceeded");
            return;
        }
        environment.set("runtime.counter", new NumberValue(Double.valueOf(count)));
    }

    public static OperatorKind commandFromId(String id) {
        OperatorKind kind = null;
        if (id != null && !id.isEmpty()) {
            kind = (OperatorKind) OperatorKind.byId.get(Integer.parseInt(id));
        }
        if (kind == null) {
            WarningLogger.log(MessageBuilder.concat("Unsupported commandId ", id));
            return null;
        }
        return kind;
    }

    public static Object toJavaValue(ScriptValue value) {
        if (ScriptValue.NULL.equals(value)) {
            return null;
        }
        if (ScriptValue.UNDEFINED.equals(value)) {
            return "";
        }
        if (value instanceof ScriptObject2) {
            return convertMap((ScriptObject2) value);
        }
        if (value instanceof ArrayValue) {
            ArrayList list = new ArrayList();
            ArrayValue arrayValue = (ArrayValue) value;
            int i = 0;
            while (i < arrayValue.length()) {
                if (i >= arrayValue.length()) {
                    throw new NoSuchElementException(StringBuilderFactory.appendIndex(i, "Out of bounds index: "));
                }
                Object javaValue = toJavaValue(arrayValue.get(i));
                i++;
                if (javaValue != null) {
                    list.add(javaValue);
                }
            }
            return list;
        }
        if (value.asNumber().isNaN()) {
            return value.asString();
        }
        return value.asNumber();
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
