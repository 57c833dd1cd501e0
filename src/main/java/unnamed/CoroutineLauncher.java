/*
 * Holds static helpers that share a few static fields: a lazily created MemoryCache, the single
 * choice dialog it keeps open, and the reader used for search highlighting. deepEquals and
 * deepHashCode compare and hash nested arrays, Lists, Maps and boxed floating-point values by
 * content, and both use doubleEquals and floatEquals for the floating-point rules. checkInterval
 * throttles by comparing the time since the last call with an interval and then storing the
 * current time. The remaining static methods are thin wrappers over coroutine launching and delay,
 * theme and TypedArray attribute lookups, XML attribute checks, toolbar child searches and the
 * WebView support-library factory. Subclasses supply execute, while onInit and onStop default to
 * doing nothing.
 */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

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
    /**
     * Created on first use by getLogger, emptied and set back to null by clearLogger, and read by
     * logMessage, which never creates it.
     */
    public static MemoryCache sharedLogger = null;
    public static final TimestampHolder throttle = new TimestampHolder();
    /**
     * Remembers the dialog from the last showChoiceDialog call so the next call can dismiss it
     * first, which keeps at most one such dialog tracked at a time.
     */
    public static AlertDialog listDialog = null;
    public static PageUriConsumer readerHolder;

    /**
     * Does nothing without a reader or a loaded document. Null ids are skipped; each other id's
     * highlight leaves the highlight list, and the id goes to the horizontal renderer when present and the document.
     */
    public static void highlightSearchTerms(String[] strArr) {
        PageUriConsumer pageUriConsumer = readerHolder;
        if (pageUriConsumer == null) {
            return;
        }
        BookPageView pageView = pageUriConsumer.activity.bookPageView;
        ViewerSurfaceView viewerSurfaceView = pageView.bookDocument;
        if (viewerSurfaceView == null) {
            return;
        }
        // For each id the order is: the highlight list, then the horizontal renderer if there is
        // one, then the document command.
        for (String str : strArr) {
            if (str != null) {
                pageView.highlightData.removeEntries(str);
                Logger4 resolveState = pageView.horizontalRenderer;
                if (resolveState != null) {
                    resolveState.broadcastMessage(str);
                }
                pageView.bookDocument.executeCommand(str);

            }
        }
    }

    /**
     * Shows a single-choice list dialog of items under title and reports clicks and cancellation
     * to callback through the handler objects attached below. Any dialog still held from an
     * earlier call is closed before the new one is built.
     */
    public static void showChoiceDialog(Context context, EpubLoader callback, String title, ListItem[] items) {
        Dialog dialog = listDialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                // dismiss can throw IllegalArgumentException when the dialog's window is no longer
                // attached. That case is ignored so the old reference is still cleared and the new
                // dialog is still shown.
                try {
                    listDialog.dismiss();
                } catch (IllegalArgumentException ignored) {
                }
            }
            listDialog = null;
        }
        ThumbnailAdapter adapter = new ThumbnailAdapter(context, 2131493258, android.R.id.text1, items);
        // The icons' size is taken from the first one drawn.
        adapter.thumbnailWidth = 0;
        adapter.thumbnailHeight = 0;
        adapter.context = context;
        // The service name passed to getSystemService comes from ClientStreamTracer$1.equals
        // applied to one of two encoded strings, and the returned service is cast to
        // LayoutInflater.
        int seed = ClientStreamTracer$1.equals();
        String encoded = (seed << 1) % seed == 0
                ? "!/6?$&\f=;0;9-?)"
                : StringDecoder.decodeXor(68, "\"! tr{|x}ww*4chegc4mjl?8fmihv{$ps#|&y/y");
        ListView listView = (ListView) ((LayoutInflater) context.getSystemService(ClientStreamTracer$1.equals(encoded, 109)))
                .inflate(2131493259, null).findViewById(2131297562);
        listView.setAdapter(adapter);
        // Mode 1 is ListView.CHOICE_MODE_SINGLE, so at most one row is checked at a time.
        listView.setChoiceMode(1);
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, 2131952167));
        builder.setTitle(title);
        builder.setAdapter(adapter, new DialogClickHandler2((byte) 23, callback, adapter, false));
        builder.setOnCancelListener(new CancelListener(callback, (byte) 18));
        // Stored before show so a later showChoiceDialog call can find and dismiss this instance.
        listDialog = builder.create();
        // Layout -1 by -2 means MATCH_PARENT width and WRAP_CONTENT height. The window exists only
        // after create, so this has to come between create and show.
        listDialog.getWindow().setLayout(-1, -2);
        listDialog.show();
    }

    /**
     * Hook that does nothing by default; subclasses may override it.
     */
    public void onInit() {
    }

    public void onStop() {
    }

    /**
     * The work each subclass must provide.
     */
    public abstract void execute();

    /**
     * Maps 0 through 4 to 1 through 5 and every other value, negatives included, to 0. For
     * example, 3 gives 4 and 7 gives 0.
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
     * Two nulls or the same reference are equal, and exactly one null is not. Same-typed primitive
     * arrays compare element by element, and double and float elements, like boxed Double and
     * Float, go through doubleEquals. Object arrays, Lists and Maps recurse, and anything else
     * falls back to equals, including mixed containers such as an Object[] against a List.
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
            // The loop stops at the first pair that differs, so reaching the end means every
            // element matched. With [a, b] against [a, c] it stops at index 1 and returns false.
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
            // The sizes are already known to be equal, so both iterators run out together.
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
            // Each key is looked up by scanning the other map and comparing with deepEquals rather
            // than calling get. This matters because get relies on equals and hashCode, and array
            // keys such as int[]{1} compare by identity there but match here. The first matching
            // key decides, and no match returns false. The cost is one scan per entry.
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
     * Follows the same cases as deepEquals, so content-equal arrays, Lists and Maps, and -0.0
     * against 0.0, hash alike. null hashes to 0.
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
        // Seed 1 and multiplier 31 follow the Arrays.hashCode scheme, so an empty double[] hashes
        // to 1.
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
                // doubleToLongBits maps every NaN to a single bit pattern, so NaNs, which
                // doubleEquals treats as equal, also hash alike. The XOR folds the high and low 32
                // bits into an int.
                long doubleToLongBits = Double.doubleToLongBits(d);
                i = i2 + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
            }
            return i;
        } else if ((object instanceof float[])) {
            for (float f2 : (float[]) object) {
                int i3 = i * 31;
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
            int i5 = 0;
            // Entry hashes are summed, so the result does not depend on iteration order, and two
            // maps holding the same entries in different orders hash the same.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) object).entrySet()) {
                i5 += deepHashCode(entry.getValue()) ^ (deepHashCode(entry.getKey()) * 31);
            }
            return i5;
        } else if ((object instanceof Double)) {
            // Boxed Double uses the same zero normalization and bit folding as the array case.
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
     * Suspends through kotlinx delay for j milliseconds. Following the suspend calling convention,
     * it returns the suspended marker or Unit.
     */
    public static final Object delayMillis(long j, SuspendLambda suspendLambda) {
        return DelayKt.delay(j, suspendLambda);
    }

    /**
     * Calls trimToSize(-1) on the shared cache before dropping the reference, so the next
     * getLogger call builds a fresh instance.
     */
    public static void clearLogger() {
        MemoryCache pageAnchor2 = sharedLogger;
        if (pageAnchor2 != null) {
            pageAnchor2.trimToSize(-1);
            sharedLogger = null;
        }
    }

    /**
     * Removes the cache entry keyed by str. It does nothing when the cache has not been created
     * and does not create it.
     */
    public static void logMessage(String str) {
        MemoryCache pageAnchor2 = sharedLogger;
        if (pageAnchor2 != null) {
            pageAnchor2.remove(str);
        }
    }

    // Treats 0.0 and -0.0 as equal, and NaN as equal to NaN.
    public static boolean doubleEquals(double d, double d2) {
        // NaN never equals itself under ==, which is why the isNaN check after the comparison is
        // needed for the NaN rule.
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

    public static InvocationHandler createSupportLibFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Loads the class through WebView's class loader without initializing it, then invokes its
        // static no-argument method. Reflection failures propagate to the caller as the declared
        // exceptions.
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, WebViewTracingCompat.getWebViewClassLoader()).getDeclaredMethod("createWebViewProviderFactory", new Class[0]).invoke(null, new Object[0]);
    }

    /**
     * Widening to double keeps the value, so floats follow the same zero and NaN rules.
     */
    public static boolean floatEquals(float f, float f2) {
        return doubleEquals((double) f, (double) f2);
    }

    /**
     * Returns the attribute id i itself, not the resolved resource, when the theme resolves it to
     * a resource, and returns i2 when resourceId is 0.
     */
    public static int resolveAttrOrDefault(Context context, int i, int i2) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(i, typedValue, true);
        if (typedValue.resourceId == 0) {
            return i2;
        }
        return i;
    }

    public static MemoryCache getLogger() {
        MemoryCache memoryCache;
        // Lazy creation is synchronized on the class so concurrent first calls share one instance.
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
     * The owner's lifecycle scope, as lifecycle-runtime keeps it.
     */
    public static final LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static ComplexColorCompat readComplexColor(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme, String str, int i) {
        // The trailing 0 is the default color, used when the named attribute is absent from the
        // parser.
        return TypedArrayUtils.getNamedComplexColor(typedArray, xmlPullParser, theme, str, i, 0);
    }

    /**
     * Checks only direct children of the toolbar, not nested views. TextUtils.equals treats two
     * nulls as equal, and an empty list is returned when nothing matches.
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

    public static boolean hasAttribute(XmlPullParser xmlPullParser, String str) {
        // Looks only in the Android resource namespace, so attributes in any other namespace
        // report false.
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", str) != null;
    }

    /**
     * Returns true when the span f to f3 horizontally and f2 to f4 vertically overlaps the box
     * from 0 to width and 0 to height, with every bound strict. For a 100 by 50 size, f=-10,
     * f2=10, f3=5, f4=20 gives true, while f3=0 gives false.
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
     * Returns true when at least j milliseconds have passed since the stored timestamp. The
     * timestamp is updated even when the answer is false, so repeated calls inside the window keep
     * pushing it forward. With a stored 1000, a current time of 1400 and j of 500, 400 is less
     * than 500, so the call returns false and stores 1400.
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
     * Bit 1 of i launches in the scope's own context and bit 2 with the DEFAULT start.
     */
    public static Job launchCoroutine(CoroutineScope scope, CoroutineContext context, CoroutineStart startMode, Function2 function2, int i) {
        return BitUtils.launch(scope, context, startMode, function2, i);
    }

    /**
     * Without a theme, values come from resources alone and theme attribute references stay
     * unresolved. With a theme, default style attribute and resource 0 mean no default style is
     * applied. The caller receives the TypedArray and should recycle it.
     */
    public static TypedArray obtainStyledAttrs(Resources resources, Resources.Theme theme, AttributeSet attributeSet, int[] iArr) {
        if (theme == null) {
            return resources.obtainAttributes(attributeSet, iArr);
        }
        return theme.obtainStyledAttributes(attributeSet, iArr, 0, 0);
    }
}
