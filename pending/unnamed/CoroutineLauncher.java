package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CancellableContinuationImpl;
import androidx.core.content.res.TypedArrayUtils;
import androidx.core.content.res.ComplexColorCompat;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.jvm.internal.SuspendLambda;


import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.drawable.IconCompat;

import com.talbeza.bookreader.BookPageView;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.appbar.MaterialToolbar;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;

import jp.welvimex.android.mars.core.ViewerSurfaceView;

import kotlin.Unit;

import org.xmlpull.v1.XmlPullParser;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public abstract class CoroutineLauncher {
    public static final KeyedComparator dataCache = new KeyedComparator((byte) 5);
    public static MemoryCache sharedLogger = null;
    public static final TimestampHolder throttle = new TimestampHolder();
    public static AlertDialog listDialog = null;
    public static PageUriConsumer readerHolder;

    /**
     * Does nothing without a reader or a loaded document. Null terms are skipped; each other term
     * goes to the highlight list, the horizontal renderer when present, and the document.
     */
    public static void highlightSearchTerms(String[] strArr) {
        PageUriConsumer pageUriConsumer = readerHolder;
        if (pageUriConsumer == null) {
            return;
        }
        BookPageView pageView = pageUriConsumer.activity.pageView;
        ViewerSurfaceView viewerSurfaceView = pageView.bookDocument;
        if (viewerSurfaceView == null) {
            return;
        }
        for (String str : strArr) {
            if (str != null) {
                pageView.highlightData.add(str);
                ResolveState resolveState = pageView.horizontalRenderer;
                if (resolveState != null) {
                    resolveState.add(str);
                }
                pageView.bookDocument.runJavaScript(str);
            }
        }
    }

    /**
     * Runs the suspend function on a new coroutine and blocks the calling thread until it
     * finishes, returning its result or rethrowing its failure.
     */
    public static Object runBlocking(SuspendFunction2 function2) {
        Thread currentThread = Thread.currentThread();
        DialogCallback dialogCallback = DialogCallback.ONE;
        IdentityTransform identityTransform = IdentityTransform.INSTANCE;
        identityTransform.getElement(dialogCallback);
        FlowControlledStream flowControlledStream = StreamProvider.current();
        identityTransform.plus(flowControlledStream);
        CoroutineContext plus = ArrayIterators.combine(identityTransform, flowControlledStream, true);
        TaskDispatcher defaultDispatcher = DecorationDefaults.defaultStyle;
        // Adds the default dispatcher only when the combined context has no element under
        // DialogCallback.ONE, so a dispatcher already present is kept.
        if (plus != defaultDispatcher && plus.getElement(dialogCallback) == null) {
            plus = plus.plus(defaultDispatcher);
        }
        ThreadWaiter threadWaiter = new ThreadWaiter(plus, currentThread, flowControlledStream);
        threadWaiter.start(CoroutineStart.DEFAULT, threadWaiter, function2);
        FlowControlledStream flowControlledStream2 = threadWaiter.completionCallback;
        // The window taken here is released on both the normal and the exceptional exit below, so
        // the two calls must stay paired.
        if (flowControlledStream2 != null) {
            flowControlledStream2.acquireWindow(false);
        }
        try {
            // Park the calling thread until the coroutine leaves its incomplete state.
            while (true) {
                // Long.MAX_VALUE parks with no timeout; a stream, when present, may shorten each
                // park to its window limit.
                long limit = Long.MAX_VALUE;
                if (flowControlledStream2 != null) {
                    limit = flowControlledStream2.computeWindowLimit();
                }
                // The state is checked before parking, so a coroutine that already completed is
                // never waited on.
                if (!(CompletionHandler.stateUpdater.get(threadWaiter) instanceof StatusSource)) {
                    break;
                }
                LockSupport.parkNanos(threadWaiter, limit);
                // An interrupt cancels the coroutine, but the loop keeps waiting until
                // cancellation moves it out of the incomplete state.
                if (Thread.interrupted()) {
                    threadWaiter.cancelWith(new InterruptedException());
                }
            }
        } catch (Throwable th) {
            if (flowControlledStream2 != null) {
                flowControlledStream2.releaseWindow(false);
            }
            throw th;
        }
        if (flowControlledStream2 != null) {
            flowControlledStream2.releaseWindow(false);
        }
        Object state = StateUnboxer.unbox(CompletionHandler.stateUpdater.get(threadWaiter));
        FailedResult failedResult = state instanceof FailedResult ? (FailedResult) state : null;
        if (failedResult != null) {
            // sneakyThrow throws the original cause unchanged, checked or not; the throw keyword
            // only satisfies the compiler.
            throw sneakyThrow(failedResult.cause);
        }
        return state;
    }

    /**
     * Only one list dialog is kept in listDialog; a dialog still showing is dismissed before the
     * new one replaces it.
     */
    public static void showChoiceDialog(Context context, ChoiceCallback callback, String title, ChoiceItem[] items) {
        Dialog dialog = listDialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                try {
                    listDialog.dismiss();
                } catch (IllegalArgumentException ignored) {
                }
            }
            listDialog = null;
        }
        ChoiceAdapter adapter = new ChoiceAdapter(context, 2131493258, android.R.id.text1, items);
        // The first item starts checked and focused.
        adapter.checkedIndex = 0;
        adapter.focusedIndex = 0;
        adapter.context = context;
        int seed = ClientStreamTracer$1.equals();
        String encoded = (seed << 1) % seed == 0
                ? "!/6?$&\f=;0;9-?)"
                : StringDecoder.decodeXor(68, "\"! tr{|x}ww*4chegc4mjl?8fmihv{$ps#|&y/y");
        ListView listView = (ListView) ((LayoutInflater) context.getSystemService(ClientStreamTracer$1.equals(encoded, 109)))
                .inflate(2131493259, null).findViewById(2131297562);
        listView.setAdapter(adapter);
        // 1 is ListView.CHOICE_MODE_SINGLE.
        listView.setChoiceMode(1);
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, 2131952167));
        builder.setTitle(title);
        builder.setAdapter(adapter, new DialogClickHandler((byte) 23, callback, adapter, false));
        builder.setOnCancelListener(new CancelHandler(callback, (byte) 18));
        listDialog = builder.create();
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, applied before show.
        listDialog.getWindow().setLayout(-1, -2);
        listDialog.show();
    }

    /**
     * Converts by IconCompat type and returns null for an unknown type or a source that cannot be
     * loaded. Type -1 already holds a platform Icon.
     */
    public static Icon toPlatformIcon(IconCompat iconCompat, Context context) {
        String resPackage;
        Icon createWithFilePath;
        int i = iconCompat.mType;
        if (i != -1) {
            if (i == 1) {
                createWithFilePath = Icon.createWithBitmap((Bitmap) iconCompat.mObj1);
            } else if (i == 2) {
                int i2 = iconCompat.mType;
                if (i2 == -1) {
                    resPackage = ((Icon) iconCompat.mObj1).getResPackage();
                } else {
                    if (i2 == 2) {
                        String str = iconCompat.mString1;
                        if (str == null || TextUtils.isEmpty(str)) {
                            // Without an explicit package, the package is the text before the
                            // first ':' in the resource name, so "pkg:drawable/icon" gives "pkg".
                            // With no colon the whole name is used.
                            resPackage = ((String) iconCompat.mObj1).split(":", -1)[0];
                        } else {
                            resPackage = iconCompat.mString1;
                        }
                    } else {
                        ErrorReporter.reportState(iconCompat, "called getResPackage() on ");
                        return null;
                    }
                }
                createWithFilePath = Icon.createWithResource(resPackage, iconCompat.mInt1);
            } else if (i == 3) {
                // mInt1 and mInt2 are the offset and length into the byte array.
                createWithFilePath = Icon.createWithData((byte[]) iconCompat.mObj1, iconCompat.mInt1, iconCompat.mInt2);
            } else if (i == 4) {
                createWithFilePath = Icon.createWithContentUri((String) iconCompat.mObj1);
            } else if (i == 5) {
                createWithFilePath = Icon.createWithAdaptiveBitmap((Bitmap) iconCompat.mObj1);
            } else if (i == 6) {
                // From API 30 the platform builds adaptive icons from a URI directly; older
                // versions decode the bitmap here and need a Context.
                if (Build.VERSION.SDK_INT >= 30) {
                    createWithFilePath = DisplayUtil.createAdaptiveIcon(iconCompat.getUri());
                } else {
                    if (context != null) {
                        Uri uri = iconCompat.getUri();
                        InputStream inputStream = null;
                        String scheme = uri.getScheme();
                        // A URI that is neither content nor file is read as a file path taken from
                        // mObj1.
                        if (!("content".equals(scheme) || "file".equals(scheme))) {
                            try {
                                inputStream = new FileInputStream(new File((String) iconCompat.mObj1));
                            } catch (FileNotFoundException e) {
                                Log.w("IconCompat", "Unable to load image from path: " + uri, e);
                            }
                        } else {
                            try {
                                inputStream = context.getContentResolver().openInputStream(uri);
                            } catch (Exception e2) {
                                Log.w("IconCompat", "Unable to load image from URI: " + uri, e2);
                            }
                        }
                        if (inputStream != null) {
                            createWithFilePath = Icon.createWithAdaptiveBitmap(BitmapFactory.decodeStream(inputStream));
                        } else {
                            FailureHelper.reportUri(iconCompat.getUri(), "Cannot load adaptive icon from uri: ");
                            return null;
                        }
                    } else {
                        ErrorReporter.reportMissing(iconCompat.getUri(), "Context is required to resolve the file uri of the icon: ");
                        return null;
                    }
                }
            } else {
                FailureHelper.reportMessage("Unknown type");
                return null;
            }
        } else {
            createWithFilePath = (Icon) iconCompat.mObj1;
        }
        ColorStateList colorStateList = iconCompat.mTintList;
        // Tint is applied only when a tint list is set, and the mode only when it differs from the
        // default.
        if (colorStateList != null) {
            createWithFilePath.setTintList(colorStateList);
        }
        PorterDuff.Mode mode = iconCompat.mTintMode;
        PorterDuff.Mode mode2 = IconCompat.DEFAULT_TINT_MODE;
        if (mode != mode2) {
            createWithFilePath.setTintMode(mode);
        }
        return createWithFilePath;
    }

    public void onInit() {
    }

    public void onStop() {
    }

    public abstract void execute();

    /**
     * Maps 0..4 to 1..5; any other value, including a negative one, gives 0.
     */
    public static int convertCode(int i) {
        if (i == 0) {
            return 1;
        }
        if (i == 1) {
            return 2;
        }
        if (i == 2) {
            return 3;
        }
        if (i == 3) {
            return 4;
        }
        return i != 4 ? 0 : 5;
    }

    /**
     * Always starts the coroutine in DEFAULT mode within the scope's context.
     */
    public static DeferredSource launchCollector(CoroutineScope2 coroutineScope2, SuspendFunction2 function2) {
        CoroutineStart startMode = CoroutineStart.DEFAULT;
        CoroutineContext newCoroutineContext = ArrayIterators.newContext(coroutineScope2, IdentityTransform.INSTANCE);
        startMode.getClass();
        DeferredSource coroutineRunner = startMode == CoroutineStart.LAZY ? new CoroutineRunner(newCoroutineContext, function2) : new DeferredSource(newCoroutineContext, true);
        coroutineRunner.start(startMode, coroutineRunner, function2);
        return coroutineRunner;
    }

    /**
     * A set sign bit in label marks a continuation being resumed; clearing it reuses that object
     * instead of wrapping it again. Label 0 is the first entry, 1 the resumption, and any other
     * value is an illegal state.
     */
    public static final Object suspendAndAwait(Continuation continuationImpl) {
        SuspendContinuation2 continuation;
        if (continuationImpl instanceof SuspendContinuation2
                && (((SuspendContinuation2) continuationImpl).label & Integer.MIN_VALUE) != 0) {
            continuation = (SuspendContinuation2) continuationImpl;
            continuation.label = continuation.label - Integer.MIN_VALUE;
        } else {
            continuation = new SuspendContinuation2(continuationImpl);
        }
        Object object = continuation.result;
        Object object2 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = continuation.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(object);
            continuation.label = 1;
            CancellableContinuationImpl waiter = new CancellableContinuationImpl(CoroutineInterceptKt.intercepted(continuation), 1);
            waiter.initCancellability();
            Object t = waiter.getResult();
            Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (t == coroutineSuspended) {
                AnimatorListener.onSuspended(continuation);
            }
            // Returning the suspension marker tells the caller to suspend until the waiter resumes
            // the continuation.
            if (t == object2) {
                return object2;
            }
            Unreachable.fail();
            return null;
        }
        if (i != 1) {
            int seed = StringDecoder.randomPositiveInt();
            String encoded = seed * 5 % seed != 0
                    ? ClientStreamTracer$1.equals("Oges',kofb=2rzq6`qj\u007f;un>l($y", 39)
                    : "*+' m: pv 6' ;2\u007fy8>:2,: &kmrjmb/)}bxe.l\u007fc}f`|xr";
            throw new IllegalStateException(StringDecoder.decodeXor(105, encoded));
        }
        kotlin.ResultKt.throwOnFailure(object);
        Unreachable.fail();
        return null;
    }

    /**
     * Structural equality: primitive arrays compare by content, Object arrays and Lists element by
     * element in order, and Maps by matching entries. Doubles and floats treat 0.0 and -0.0 as
     * equal and NaN as equal to NaN.
     */
    public static boolean deepEquals(Object object, Object object2) {
        if (object == object2) {
            return true;
        }
        if (object == null || object2 == null) {
            return false;
        }
        if ((object instanceof byte[]) && (object2 instanceof byte[])) {
            return Arrays.equals((byte[]) object, (byte[]) object2);
        }
        if ((object instanceof int[]) && (object2 instanceof int[])) {
            return Arrays.equals((int[]) object, (int[]) object2);
        }
        if ((object instanceof long[]) && (object2 instanceof long[])) {
            return Arrays.equals((long[]) object, (long[]) object2);
        }
        if ((object instanceof double[]) && (object2 instanceof double[])) {
            double[] dArr = (double[]) object;
            int length = dArr.length;
            double[] dArr2 = (double[]) object2;
            if (length != dArr2.length) {
                return false;
            }
            for (int i = 0; i < dArr.length; i++) {
                if (!doubleEquals(dArr[i], dArr2[i])) {
                    return false;
                }
            }
            return true;
        } else if ((object instanceof float[]) && (object2 instanceof float[])) {
            float[] fArr = (float[]) object;
            int length2 = fArr.length;
            float[] fArr2 = (float[]) object2;
            if (length2 != fArr2.length) {
                return false;
            }
            for (int i2 = 0; i2 < fArr.length; i2++) {
                if (!floatEquals(fArr[i2], fArr2[i2])) {
                    return false;
                }
            }
            return true;
        } else if ((object instanceof Object[]) && (object2 instanceof Object[])) {
            Object[] array = (Object[]) object;
            int length3 = array.length;
            Object[] array2 = (Object[]) object2;
            if (length3 != array2.length) {
                return false;
            }
            int i3 = 0;
            // Stops at the first unequal pair; reaching the end of the array means every element
            // matched.
            while (i3 < array.length && deepEquals(array[i3], array2[i3])) {
                i3++;
            }
            return i3 >= array.length;
        } else if ((object instanceof List) && (object2 instanceof List)) {
            List list = (List) object;
            int size = list.size();
            List list2 = (List) object2;
            if (size != list2.size()) {
                return false;
            }
            Iterator it = list.iterator();
            Iterator it2 = list2.iterator();
            while (it.hasNext() && it2.hasNext()) {
                if (!deepEquals(it.next(), it2.next())) {
                    return false;
                }
            }
            return true;
        } else if (!(object instanceof Map) || !(object2 instanceof Map)) {
            if ((object instanceof Double) && (object2 instanceof Double)) {
                return doubleEquals(((Number) object).doubleValue(), ((Number) object2).doubleValue());
            }
            if ((object instanceof Float) && (object2 instanceof Float)) {
                return floatEquals(((Number) object).floatValue(), ((Number) object2).floatValue());
            }
            return object.equals(object2);
        } else {
            Map map = (Map) object;
            if (map.size() != ((Map) object2).size()) {
                return false;
            }
            // Each entry is matched against the first key in the other map that is deepEquals to
            // it, so the cost grows with the product of the sizes. Sizes were already checked
            // equal.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Map map2 = (Map) object2;
                Object key = entry.getKey();
                Iterator it3 = map2.entrySet().iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        return false;
                    }
                    Map.Entry entry2 = (Map.Entry) it3.next();
                    if (deepEquals(key, entry2.getKey())) {
                        if (!deepEquals(entry.getValue(), entry2.getValue())) {
                            return false;
                        }
                        break;
                    }
                }
            }
            return true;
        }
    }

    /**
     * Hash that agrees with deepEquals: values it calls equal get the same hash.
     */
    public static int deepHashCode(Object object) {
        double d;
        float f;
        if (object == null) {
            return 0;
        }
        if ((object instanceof byte[])) {
            return Arrays.hashCode((byte[]) object);
        }
        if ((object instanceof int[])) {
            return Arrays.hashCode((int[]) object);
        }
        if ((object instanceof long[])) {
            return Arrays.hashCode((long[]) object);
        }
        // Array and List hashes start at 1 and fold each element as hash * 31 + elementHash. For
        // double[]{1.0} the bits are 0x3FF0000000000000, which folds to 0x3FF00000 = 1072693248,
        // so the result is 31 + 1072693248 = 1072693279.
        int i = 1;
        if ((object instanceof double[])) {
            double[] dArr = (double[]) object;
            for (double d2 : dArr) {
                int i2 = i * 31;
                // Normalizes -0.0 so that it hashes like 0.0.
                if (d2 == 0.0d) {
                    d = 0.0d;
                } else {
                    d = d2;
                }
                long doubleToLongBits = Double.doubleToLongBits(d);
                i = i2 + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
            }
            return i;
        } else if ((object instanceof float[])) {
            for (float f2 : (float[]) object) {
                int i3 = i * 31;
                // -0.0f compares equal to 0.0f, so both hash as 0.0f; floatToIntBits also maps
                // every NaN to one value.
                if (f2 == 0.0f) {
                    f = 0.0f;
                } else {
                    f = f2;
                }
                i = i3 + Float.floatToIntBits(f);
            }
            return i;
        } else if ((object instanceof Object[])) {
            for (Object obj : (Object[]) object) {
                i = (i * 31) + deepHashCode(obj);
            }
            return i;
        } else if ((object instanceof List)) {
            List list = (List) object;
            int i4 = 1;
            for (Object obj2 : list) {
                i4 = (i4 * 31) + deepHashCode(obj2);
            }
            return i4;
        } else if ((object instanceof Map)) {
            // Entry hashes are summed, so the result does not depend on iteration order, matching
            // order-free map equality.
            int i5 = 0;
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) object).entrySet()) {
                i5 += deepHashCode(entry.getValue()) ^ (deepHashCode(entry.getKey()) * 31);
            }
            return i5;
        } else if ((object instanceof Double)) {
            double doubleValue = ((Double) object).doubleValue() == 0.0d ? 0.0d : ((Double) object).doubleValue();
            long doubleToLongBits2 = Double.doubleToLongBits(doubleValue);
            return (int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32));
        } else if (!(object instanceof Float)) {
            return object.hashCode();
        } else {
            float floatValue = ((Float) object).floatValue() == 0.0f ? 0.0f : ((Float) object).floatValue();
            return Float.floatToIntBits(floatValue);
        }
    }

    /**
     * A non-positive delay returns at once without suspending.
     */
    public static final Object delayMillis(long j, SuspendLambda suspendLambda) {
        if (j <= 0) {
            return Unit.INSTANCE;
        }
        CancellableContinuationImpl waiter = new CancellableContinuationImpl(CoroutineInterceptKt.intercepted(suspendLambda), 1);
        waiter.initCancellability();
        // A delay of Long.MAX_VALUE schedules no timer, so the waiter resumes only through
        // cancellation.
        if (j < Long.MAX_VALUE) {
            CoroutineContext.Element element = waiter.getContext().get(DialogCallback.ONE);
            TimedCallback timedCallback = element instanceof TimedCallback ? (TimedCallback) element : null;
            // The timer comes from the context element under DialogCallback.ONE when it is a
            // TimedCallback, otherwise from LoggerHolder.logger.
            if (timedCallback == null) {
                timedCallback = LoggerHolder.logger;
            }
            timedCallback.onTimeChanged(j, waiter);
        }
        Object t = waiter.getResult();
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (t == coroutineSuspended) {
            AnimatorListener.onSuspended(suspendLambda);
        }
        if (t == coroutineSuspended) {
            return t;
        }
        return Unit.INSTANCE;
    }

    /**
     * Finishes the current logger with -1 and forgets it; without a logger this does nothing.
     */
    public static void clearLogger() {
        PageAnchor2 pageAnchor2 = sharedLogger;
        if (pageAnchor2 != null) {
            pageAnchor2.finish(-1);
            sharedLogger = null;
        }
    }

    /**
     * Messages are dropped while no logger exists.
     */
    public static void logMessage(String str) {
        PageAnchor2 pageAnchor2 = sharedLogger;
        if (pageAnchor2 != null) {
            pageAnchor2.log(str);
        }
    }

    // Treats 0.0 and -0.0 as equal, and NaN as equal to NaN.
    public static boolean doubleEquals(double d, double d2) {
        double d3;
        if (d == 0.0d) {
            d3 = 0.0d;
        } else {
            d3 = d;
        }
        if (d2 == 0.0d) {
            d2 = 0.0d;
        }
        if (d3 == d2) {
            return true;
        }
        if (Double.isNaN(d) && Double.isNaN(d2)) {
            return true;
        }
        return false;
    }

    /**
     * The class is loaded from the WebView class loader without being initialized. Reflection
     * failures reach the caller as the declared exceptions.
     */
    public static InvocationHandler createSupportLibFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, WebViewTracingCompat.getWebViewClassLoader()).getDeclaredMethod("createWebViewProviderFactory", new Class[0]).invoke(null, new Object[0]);
    }

    public static boolean floatEquals(float f, float f2) {
        return doubleEquals((double) f, (double) f2);
    }

    /**
     * Contexts holding an element under SdkHelper.twoTag are rejected. An IdentityTransform
     * context returns the input unchanged.
     */
    public static final ValueProvider2 applyContextElement(ValueProvider2 thread, CoroutineContext context) {
        if (context.get(SdkHelper.twoTag) != null) {
            StringBuilder builder = new StringBuilder();
            int seed = ClientStreamTracer$1.equals();
            String encoded = seed * 3 % seed != 0
                    ? ClientStreamTracer$1.equals("@R/yyN.&", 20)
                    : "I|~e3wzxc}an;\u007f|pq/5b ++2&!'j!#/n&>q;'zu\u001e6<y";
            String message = builder.append(ClientStreamTracer$1.equals(encoded, 47)).append(context).toString();
            throw new IllegalArgumentException(message.toString());
        }
        if (context.equals(IdentityTransform.INSTANCE)) {
            return thread;
        }
        if (!(thread instanceof Transformer2)) {
            return new ContextBoundProvider(thread, context, 0, null, 12);
        }
        return CommonUtils.withContext((Transformer2) thread, context, 0, null, 6);
    }

    /**
     * Follows nested ValueWrapper values until a ValueNode is found; cls.cast then throws
     * ClassCastException if it is not a cls. Other types throw IllegalStateException naming their
     * class.
     */
    public static Object unwrapCast(Object obj, Class cls) {
        if ((obj instanceof ValueNode)) {
            return cls.cast(obj);
        }
        if ((obj instanceof ValueWrapper)) {
            return unwrapCast(((ValueWrapper) obj).getValue(), cls);
        }
        int seed = ClientStreamTracer$1.equals();
        String encoded = seed * 5 % seed != 0
                ? ClientStreamTracer$1.equals("\t'.gl/+&>6r;19&p<uz225?=iuq#pmcum'", 104)
                : "Q~n|t;\u007frso//'-0e.($-/9lh=o4>7 t;9#x07+083:.5bf7e)5hl9";
        throw new IllegalStateException(String.format(ClientStreamTracer$1.equals(encoded, 182), obj.getClass(), ValueNode.class, ValueWrapper.class));
    }

    /**
     * Returns i when the theme resolves attribute i to a resource, otherwise the fallback i2.
     */
    public static int resolveAttrOrDefault(Context context, int i, int i2) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(i, typedValue, true);
        if (typedValue.resourceId == 0) {
            return i2;
        }
        return i;
    }

    /**
     * Creation happens under the class lock, so concurrent callers get one instance. clearLogger
     * drops it, and the next call creates a fresh one.
     */
    public static PageAnchor2 getLogger() {
        MemoryCache memoryCache;
        synchronized (CoroutineLauncher.class) {
            memoryCache = sharedLogger;
            if (memoryCache == null) {
                memoryCache = new MemoryCache((byte) 5, 4);
                sharedLogger = memoryCache;
            }
        }
        return memoryCache;
    }

    /**
     * Returns the scope stored on the owner's lifecycle, creating it once without locking.
     */
    public static final LifecycleBoundScope getLifecycleScope(LifecycleOwner owner) {
        owner.getClass();
        LifecycleListener lifecycle = owner.getLifecycle();
        lifecycle.getClass();
        MediaSessionHelper onInfoChangedCallback = lifecycle.scopeHolder;
        retry:
        while (true) {
            LifecycleBoundScope existingScope = (LifecycleBoundScope) ((AtomicReference) onInfoChangedCallback.ref).get();
            if (existingScope != null) {
                return existingScope;
            }
            CoroutineHolder holder = ArrayIterators.createHolder();
            TaskDispatcher defaultDispatcher = DecorationDefaults.defaultStyle;
            CoroutineContext plus = Checks.combine(holder, Dispatchers.getMain());
            LifecycleBoundScope carouselView = new LifecycleBoundScope(lifecycle, plus);
            AtomicReference atomicReference = (AtomicReference) onInfoChangedCallback.ref;
            // compareAndSet succeeds for only one thread; a losing thread returns to the top and
            // returns the scope that won.
            while (!atomicReference.compareAndSet(null, carouselView)) {
                // Another thread installed a scope first; use that one instead.
                if (atomicReference.get() != null) {
                    continue retry;
                }
            }
            TaskDispatcher defaultDispatcher2 = DecorationDefaults.defaultStyle;
            // Only the thread whose scope was installed reaches this launch; flag 2 forces the
            // DEFAULT start, so the null start mode is ignored.
            launchCoroutine(carouselView, Dispatchers.getMain(), null, new TaskCoroutine(carouselView, null, (byte) 13), 2);
            return carouselView;
        }
    }

    /**
     * Color types 28..31 (TYPE_FIRST_COLOR_INT to TYPE_LAST_COLOR_INT) give a plain color. Other
     * values are inflated as a complex color resource. A missing attribute or failed inflation
     * yields color 0.
     */
    public static ComplexColorCompat readComplexColor(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme, String str, int i) {
        return TypedArrayUtils.getNamedComplexColor(typedArray, xmlPullParser, theme, str, i, 0);
    }

    /**
     * Only direct children are checked. TextUtils.equals compares text content, so a null query
     * matches only null text.
     */
    public static ArrayList findTextViewsWithText(MaterialToolbar materialToolbar, CharSequence charSequence) {
        ArrayList arrayList = new ArrayList();
        int i = 0;
        while (true) {
            int childCount = materialToolbar.getChildCount();
            if (i >= childCount) {
                return arrayList;
            }
            View childAt = materialToolbar.getChildAt(i);
            if ((childAt instanceof TextView) && TextUtils.equals(((TextView) childAt).getText(), charSequence)) {
                arrayList.add((TextView) childAt);
            }
            i++;
        }
    }

    /**
     * Only attributes in the android namespace count.
     */
    public static boolean hasAttribute(XmlPullParser xmlPullParser, String str) {
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", str) != null;
    }

    /**
     * True when the span from f to f3 overlaps (0, width) and the span from f2 to f4 overlaps (0,
     * height). Touching an edge, such as f3 == 0, does not count.
     */
    public static boolean isPointInBounds(Size size, float f, float f2, float f3, float f4) {
        if (0.0f < f3 && f < size.width && 0.0f < f4) {
            float f5 = size.height;
            if (f2 < f5) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when at least j ms have passed since the previous call. The timestamp is reset on every
     * call, even one that returns false, so with j = 500, calls at 1000, 1300 and 1600 ms return
     * false after the first.
     */
    public static boolean checkInterval(TimestampHolder timestampHolder, long j) {
        boolean z;
        boolean z2 = false;
        synchronized (timestampHolder) {
            if (System.currentTimeMillis() - timestampHolder.timestamp < j) {
                z = false;
            } else {
                z = true;
            }
            timestampHolder.timestamp = System.currentTimeMillis();
            if (z) {
                z2 = true;
            }
        }
        return z2;
    }

    /**
     * Bit 1 of i replaces context with IdentityTransform and bit 2 replaces startMode with
     * DEFAULT. With i = 2, context is kept and any startMode, even null, is ignored.
     */
    public static ErrorHandlerAction launchCoroutine(CoroutineScope scope, CoroutineContext context, CoroutineStart startMode, SuspendFunction2 function2, int i) {
        CoroutineContext effectiveContext;
        CoroutineStart effectiveStart;
        if ((i & 1) != 0) {
            effectiveContext = IdentityTransform.INSTANCE;
        } else {
            effectiveContext = context;
        }
        if ((i & 2) != 0) {
            effectiveStart = CoroutineStart.DEFAULT;
        } else {
            effectiveStart = startMode;
        }
        CoroutineContext newCoroutineContext = ArrayIterators.newContext(scope, effectiveContext);
        effectiveStart.getClass();
        // A LAZY start builds a coroutine that runs only when started later; every other mode
        // builds one that starts now.
        ErrorHandlerAction coroutine = effectiveStart == CoroutineStart.LAZY ? new LazyTask(newCoroutineContext, function2) : new ErrorHandlerAction(newCoroutineContext, true);
        coroutine.start(effectiveStart, coroutine, function2);
        return coroutine;
    }

    /**
     * Without a theme, attributes are read unthemed from resources.
     */
    public static TypedArray obtainStyledAttrs(Resources resources, Resources.Theme theme, AttributeSet attributeSet, int[] iArr) {
        if (theme == null) {
            return resources.obtainAttributes(attributeSet, iArr);
        }
        return theme.obtainStyledAttributes(attributeSet, iArr, 0, 0);
    }

    public ApiClient createClient(Context context, Looper looper, ClientConfig clientConfig, Object options, ConnectedCallback connectedCallback, FailedCallback failedCallback) {
        return buildClient(context, looper, clientConfig, options, connectedCallback, failedCallback);
    }

    /**
     * The default always throws, so a subclass reached through createClient must override this.
     */
    public ApiClient buildClient(Context context, Looper looper, ClientConfig clientConfig, Object options, ConnectedCallback connectedCallback, FailedCallback failedCallback) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    /**
     * By default no scopes are requested.
     */
    public List getScopes(GoogleSignInOptions options) {
        return Collections.EMPTY_LIST;
    }

    // Rethrows a throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
