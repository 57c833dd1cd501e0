/*
 * Static helpers grouped by the library they serve. The script helpers convert runtime values into
 * Java maps, lists, strings and doubles, check argument counts and numbers, and compare values.
 * They also keep an instruction counter in the call context and call ErrorThrower.fail past one
 * million steps. The coroutine helpers drive suspendable calls by hand through frame objects with
 * labels, and runInContext chooses between running in place, running undispatched and dispatching
 * with a suspend-or-resume race. toBitmapResource renders a drawable into a pooled bitmap and
 * parseMetadata walks font tables to a metadata root; rethrow$ lets checked throwables leave
 * methods that declare none.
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

// Statics of ViewerUtils from library copies: the script runtime of the measurement library (argument checks,
// value equality, the instruction counter, command ids, conversion to Java values), kotlinx coroutines (the
// parallelism check, withContext, a flow's onCompletion step), Glide's drawable-to-bitmap step and emoji2's
// metadata reader. They stand here verbatim; the app's own statics stay in ViewerUtils.
public final class ViewerUtilsLibraryParts {
    /**
     * Pool given to bitmaps that this class did not draw, such as a BitmapDrawable's own bitmap,
     * so the holder never returns them to the caller's pool.
     */
    public static final BitmapDefaults defaultBitmap = new BitmapDefaults((byte) 5);

    /**
     * Copies the object's keys into a list before converting, then converts each value with
     * toJavaValue. Entries whose value converts to null, meaning a script null, are left out; for
     * example {a: 1, b: null} becomes a map holding only a.
     */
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

    /**
     * Raises through Iterators.raiseArgumentCount when fewer than minSize arguments are given; for
     * example, a name with minimum 2 and one argument reports "at least 2 ... found 1".
     */
    public static void checkMinArgs(String name, int minSize, List args) {
        int size = args.size();
        if (size < minSize) {
            Iterators.raiseArgumentCount(name, " operation requires at least ", minSize, " parameters found ", args.size());
        }
    }

    /**
     * Mirror of checkMinArgs: more than maxSize arguments raise, and exactly maxSize passes.
     */
    public static void checkMaxArgs(String name, int maxSize, ArrayList args) {
        int size = args.size();
        if (size > maxSize) {
            Iterators.raiseArgumentCount(name, " operation requires at most ", maxSize, " parameters found ", args.size());
        }
    }

    /**
     * True only for a number form that is not NaN, is at least 0 and equals its own floor: 3.0
     * passes, while 2.5, -1 and NaN fail, and a null value is false rather than an error.
     */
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

    /**
     * Values of different classes are never equal. Undefined and null types are equal to
     * themselves, numbers compare by value with NaN never equal even to NaN, strings by content
     * and wrapped values by their raw value. Any other kind, such as objects and arrays, is equal
     * only when both are the same instance.
     */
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

    /**
     * Raises for 0 and every negative value; 1 and above pass silently.
     */
    public static final void checkPositive(int value) {
        if (value < 1) {
            StringBuilder builder = new StringBuilder();
            Errors.raise(MessageBuilder.formatMessage(75, "", builder, value));
        }
    }

    /**
     * Turns a drawable's current state into a bitmap holder. A BitmapDrawable's bitmap is used as
     * it is and tied to the default pool, and an Animatable is not rendered, so it yields null.
     * Any other drawable is drawn at its intrinsic size where that is positive, otherwise at the
     * requested size, into a bitmap from the caller's pool. Integer.MIN_VALUE as a requested size
     * means "use the intrinsic size"; when that is not positive either, the call logs a warning
     * and returns null.
     */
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
                    // Positive intrinsic sizes override the request per axis; for example, a
                    // request of 100x100 with intrinsic 48 wide and -1 high gives a 48x100 bitmap.
                    width = current.getIntrinsicWidth();
                }
                if (current.getIntrinsicHeight() > 0) {
                    height = current.getIntrinsicHeight();
                }
                Lock bitmapLock = DrawableLocks.bitmapLock;
                // Drawing happens under the shared bitmap lock, which is released in finally even
                // if drawing throws; the canvas drops its bitmap before the lock is released.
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

    /**
     * Throws the exception built by StringBuilderFactory.unexpectedElements if the list has any
     * element, and returns normally for an empty list.
     */
    public static void requireEmpty(List list) {
        Iterator it = list.iterator();
        if (it.hasNext()) {
            throw StringBuilderFactory.unexpectedElements(it);
        }
    }

    /**
     * Hand-written state machine for a suspending call that passes a completion cause to an
     * action. Label 0 stores the cause in the frame, moves to label 1 and invokes the action,
     * returning the suspend marker if the action suspends. Label 1 is the resumption, which
     * rethrows any failure of the action. A failure that differs from the original cause gets that
     * cause added as suppressed before it is thrown.
     */
    public static final Object invokeWithCause(CollectorTarget collector, CauseAction action, Throwable cause, Continuation continuation) {
        try {
            CauseActionFrame frame;
            // The sign bit of the label marks a frame that is being resumed; clearing it reuses
            // that frame, while any other continuation gets a new frame that wraps it.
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
                // Any label other than 0 or 1 means the frame was resumed in a state this machine
                // never sets.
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

    /**
     * Reads a big-endian font file to find its metadata root. It skips a 4-byte field, reads an
     * unsigned 16-bit table count, rejects more than 100 tables, skips 6 more bytes, and then
     * scans 16-byte table records (tag, 4 skipped bytes, unsigned offset, 4 skipped bytes) for the
     * first tag equal to the constant. Each failure point throws IOException.
     */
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
                // Masking with 4294967295L reads the 32-bit value as unsigned, so an offset with
                // the top bit set stays positive instead of becoming negative.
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
            // Moves to the found table's offset, since adding the offset minus the current
            // position lands exactly on it; the cast to int limits offsets to the int range.
            buffer.position(buffer.position() + ((int) (metadataOffset - buffer.position())));
            buffer.position(buffer.position() + 12);
            // Inside that table, 12 bytes are skipped, and an unsigned entry count is followed by
            // 12-byte entries (tag, offset, length); the first entry whose tag matches either
            // constant is chosen.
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
                    // The chosen data is little-endian: the int at its start is the offset to the
                    // root table, and the int at the table is subtracted from the table position
                    // to find a vtable whose first short is its size; the reader stores all three.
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

    /**
     * Runs a block in a context merged from the caller's context and the given one. When the
     * merged context equals the old one, the block runs in place in a scope frame. When only the
     * interceptor under InterceptorKey matches, the block runs undispatched, with the thread
     * context updated and restored around it. Otherwise the block starts cancellably on the new
     * interceptor, and this call either suspends or takes the result that is already there.
     */
    public static final Object runInContext(CoroutineContext coroutineContext, Function2 function22, Continuation continuation) {
        try {
            CoroutineContext oldContext = continuation.getContext();
            // Folding from false with an EntryCounter decides how to merge: a true result sends
            // the contexts through combineContexts, and false uses plain plus.
            boolean folded = (Boolean) coroutineContext.fold(Boolean.FALSE, new EntryCounter((byte) 2));
            CoroutineContext newContext;
            if (folded) {
                newContext = ArrayIterators.combineContexts(oldContext, coroutineContext, false);
            } else {
                newContext = oldContext.plus(coroutineContext);
            }
            // Throws at once if the merged context's job is no longer active, before any work
            // starts.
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
                        // The previous thread context is restored in finally, so it comes back
                        // even when the block throws.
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
                        // An already resumed continuation gives its stored state unboxed here; a
                        // HandledResult carries a failure, and its cause is thrown to the caller.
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
            // Only a call that actually suspends is reported to SuspensionProbe; a direct result
            // returns without it.
            SuspensionProbe.onSuspended(continuation);
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Truncates toward zero: NaN becomes 0, infinities and both zeros are returned as they are,
     * 2.7 becomes 2.0 and -2.7 becomes -2.0.
     */
    public static double truncateDouble(double x) {
        if (Double.isNaN(x)) {
            return 0.0d;
        }
        if (Double.isInfinite(x) || x == 0.0d) {
            return x;
        }
        return (x > 0.0d ? 1 : -1) * Math.floor(Math.abs(x));
    }

    /**
     * Truncates toward zero and takes the remainder modulo 2^32, then narrows through long to int.
     * For example, 4294967297.0 becomes 1, 3.0E9 becomes -1294967296, and -1.5 becomes -1, because
     * the double remainder keeps the dividend's sign. NaN, infinities and zero all give 0.
     */
    public static int toInt32(double d) {
        if (Double.isNaN(d) || Double.isInfinite(d) || d == 0.0d) {
            return 0;
        }
        return (int) (long) ((d > 0.0d ? 1 : -1) * Math.floor(Math.abs(d)) % 4.294967296E9d);
    }

    /**
     * Adds one to the counter stored under "runtime.counter"; a total above 1000000 calls
     * ErrorThrower.fail without storing it, so a counter at 1000000 fails on its next increment.
     */
    public static void incrementCounter(CallContext environment) {
        int count = toInt32(environment.get("runtime.counter").asNumber() + 1.0d);
        if (count > 1000000) {
            ErrorThrower.fail("Instructions allowed exceeded");
            return;
        }
        environment.set("runtime.counter", new NumberValue(Double.valueOf(count)));
    }

    /**
     * A null or empty id has no lookup and is logged as unsupported, as is a numeric id missing
     * from the table; both return null, and a non-numeric id throws NumberFormatException from
     * parseInt.
     */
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

    /**
     * Script null maps to Java null and undefined to an empty string; objects become maps and
     * arrays become lists, each with null results dropped. A value whose number form is NaN is
     * returned in its string form, and any other value as its Double.
     */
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

    /**
     * The unchecked generic cast lets a checked throwable pass out of a method that declares none;
     * the throw never completes, so callers write throw rethrow$(...) only to satisfy the
     * compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
