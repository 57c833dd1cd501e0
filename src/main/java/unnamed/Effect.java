/*
 * Static helpers for this app: checking a function object's arity and raising cast errors,
 * building a list from one or many values, a reflective logging call, resolving a relative path
 * against a base path, string, list and null precondition checks, timing, resource lookup, a
 * fullscreen cover dialog, and parsing page-cache layout specs from JSON. The only shared state is
 * cachedClass, which invokeLogger fills lazily and then reuses. throwUnexpectedType depends on
 * hasArity and throwCastError, and checkNotNullObject delegates to checkNotNullMessage.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.functions.Function3;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.google.firebase.abt.R;

import io.grpc.ClientStreamTracer$1;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import util001.framework.init.StringPool;

public abstract class Effect {
    /**
     * Set by invokeLogger after its first successful class lookup and read on later calls; because
     * it is public and static, any code can replace or clear it.
     */
    public static Class cachedClass;

    /**
     * Maps the function's interface to an arity and compares it with the one requested, testing
     * the interfaces in order so the first match decides. FunctionWithArity reports its own arity.
     * Anything that is not a BaseFunction is false, and a BaseFunction of none of the listed types
     * gets -1, so only an arity argument of -1 matches it.
     */
    public static boolean hasArity(final int arity, Object f) {
        if (f instanceof BaseFunction) {

            final int i;
            if (f instanceof FunctionWithArity) {
                i = ((FunctionWithArity) f).getArity();
            } else if (f instanceof NoArgFunction) {
                i = 0;
            } else if (f instanceof Action2) {
                i = 1;
            } else if (f instanceof SuspendFunction2) {
                i = 2;
            } else if (f instanceof Function3) {
                i = 3;
            } else if (f instanceof Function4) {
                i = 4;
            } else if (f instanceof kotlin.jvm.functions.Function5) {
                i= 5;
            } else {
                i= -1;
            }

            if(i == arity){
                return true;
            }
            else
            {return false;}
        }
        else
        {return false;}
    }

    /**
     * Builds a compact accumulator where null means nothing, a single object means one value and
     * an ArrayList means several. For example, null plus a gives a, a plus b gives a new list [a,
     * b], and [a, b] plus c adds c to that same list in place. A first value that is already an
     * ArrayList is treated as the accumulator, not as one element.
     */
    public static final Object appendToList(Object paramObject1, Object paramObject2) {
        if (paramObject1 == null)
            return paramObject2;
        if (!(paramObject1 instanceof ArrayList)) {
            ArrayList<Object> list = new ArrayList<>(4);
            list.add(paramObject1);
            list.add(paramObject2);
            return list;
        }
        // The decoded value is discarded, so this step does not change what gets appended.
        int key = StringCipher.nextKey();
        String seed = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 51) : "";
        StringCipher.decode(867, seed);
        ((ArrayList<Object>)paramObject1).add(paramObject2);
        return paramObject1;
    }

    /**
     * Calls a static three-String method on a class found by name, passing the three arguments
     * through. Any failure, such as a missing class or method or an exception from the call, is
     * caught and sent to Log.e, so callers never see an exception.
     */
    public static final void invokeLogger(String method, String params, String methodLabel) {
        try {
            Class cls = cachedClass;
            if (cls == null) {
                int key = StringCipher.nextKey();
                String seed = key * 3 % key != 0 ? StringCipher.decode(3, "") : "";
                cls = Class.forName(StringCipher.decode(629, seed));
                int key2 = StringCipher.nextKey();
                String seed2 = key2 * 3 % key2 != 0 ? StringCipher.decode(82, "") : "";
                StringCipher.decode(-91, seed2);
                // Stored only after Class.forName succeeds, so later calls skip the lookup while a
                // failed lookup is retried next time.
                cachedClass = cls;
            }
            int key = StringCipher.nextKey();
            String nameSeed = (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 122);
            // The Method is looked up on every call, and only the Class is cached.
            Method method1 = cls.getMethod(StringCipher.decode(5, nameSeed), String.class, String.class, String.class);
            int key2 = StringCipher.nextKey();
            String seed2 = key2 * 3 % key2 == 0 ? "" : StringCipher.decode(55, "");
            StringCipher.decode(117, seed2);
            // The field is read again here rather than the local cls. If it is null,
            // Checks.throwUninitialized is called, and if that returns, throw null raises a
            // NullPointerException; either exception ends in the catch below.
            Class clazz = cachedClass;
            if (clazz != null) {
                method1.invoke(clazz, method, params, methodLabel);
                return;
            }
            int key3 = StringCipher.nextKey();
            String seed3 = key3 * 5 % key3 != 0 ? StringCipher.decode(71, "") : "";
            Checks.throwUninitialized(StringCipher.decode(3, seed3));
            throw null;
        } catch (Exception exception) {
            int key = StringCipher.nextKey();
            String seed = key * 5 % key == 0 ? "" : StringCipher.decode(14, "");
            Log.e("", StringCipher.decode(-101, seed), exception);
        }
    }

    /**
     * Always ends with a NullPointerException from throw null.
     */
    public void unsupported() {
        throw null;
    }

    /**
     * Resolves paramString2 against the directory part of paramString1. For example, with "/" as
     * PATH_SEPARATOR, base "a/b/c.html" and relative "d/e.png" give "a/b/" plus "d/e.png", which
     * is "a/b/d/e.png". A null relative path throws a NullPointerException, and a null base fails
     * at lastIndexOf.
     */
    public static String joinUrlSegments(String paramString1, String paramString2) {
        if (paramString2 == null) {
            throw null;
        }
        String separator = StringPool.PATH_SEPARATOR;
        int i = paramString1.lastIndexOf(separator);
        // Keeps the base up to and including its last separator, so a base with no separator adds
        // nothing.
        String str2 = (i != -1) ? paramString1.substring(0, i + 1) : "";
        LinkedList<String> linkedList = new LinkedList<>();
        for (String str4 : str2.concat(paramString2).split(separator)) {
            // Empty segments are dropped, so doubled separators collapse and a leading separator
            // is lost, and current-directory segments are skipped.
            if (TextUtils.isEmpty(str4) || StringPool.CURRENT_DIR.equals(str4))
                continue;
            int key = StringCipher.nextKey();
            String seed = key * 5 % key != 0 ? StringCipher.decode(37, "") : "";
            // This segment drops the one before it instead of being kept
            if (!StringCipher.decode(140, seed).equals(str4)) {
                linkedList.addLast(str4);
            } else if (!linkedList.isEmpty()) {
                linkedList.removeLast();
            }
        }
        CharSequence[] sequences = linkedList.toArray(new CharSequence[0]);
        StringBuilder stringBuilder = new StringBuilder();
        for (CharSequence sequence : sequences) {
            if (stringBuilder.length() > 0)
                stringBuilder.append(separator);
            stringBuilder.append(sequence);
        }
        // Percent escapes are decoded only after joining, so a decoded separator character is
        // never split on.
        return Uri.decode(stringBuilder.toString());
    }

    /**
     * paramLong must come from SystemClock.elapsedRealtimeNanos. For example, a difference of
     * 2,500,000 ns gives 2.5 ms.
     */
    public static double elapsedMillisSince(long paramLong) {
        return (SystemClock.elapsedRealtimeNanos() - paramLong) * 1.0E-6D;
    }

    /**
     * Null or empty input is false. Otherwise matches() requires the whole string to fit the
     * pattern, which is recompiled on every call.
     */
    public static boolean matchesPattern(String paramString) {
        if(!KanaTextUtils.isNullOrEmpty(paramString)) {
            int key = StringCipher.nextKey();
            String seed = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 32) : "";
            return Pattern.compile(StringCipher.decode(87, seed)).matcher(paramString)
                    .matches();
        }
        else
        {
            return false;
        }
    }

    /**
     * Null or empty input counts as not default. Any other string is true unless it equals the
     * decoded constant.
     */
    public static boolean isNotDefault(String paramString)
    {
        if(!KanaTextUtils.isNullOrEmpty(paramString)) {
            int key = StringCipher.nextKey();
            String seed = (key << 1) % key == 0 ? "" : StringCipher.decode(106, "");
            return !StringCipher.decode(92, seed).equals(paramString);
        }
        else
        {
            return true;
        }
    }
    /**
     * When the condition is false, ThrowingAdapter.throwIllegalArgument receives the message.
     */
    public static void assertTrue(boolean condition, String message) {
        if (condition) {
            return;
        }
        ThrowingAdapter.throwIllegalArgument(message);
    }

    /**
     * Asks which package defines a known string resource id and falls back to the app's own
     * package name when the resources do not contain that id.
     */
    public static String getResourcePackage(Context paramContext) {
        try {
            return paramContext.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException notFoundException) {
            return paramContext.getPackageName();
        }
    }
    /**
     * Shows the item's cover full screen with no title bar. CENTER_INSIDE scales the whole image
     * to fit without cropping, and a DismissAction built from the image view runs when the dialog
     * closes.
     */
    public static void showFullscreenDialog(final BookItem item, Context context) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_NoTitleBar_Fullscreen);

        ImageView iv = new CoverImageView(context, context, item);
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
        iv.setScaleType(scaleType);
        dialog.setOnDismissListener(new DismissAction(iv, (byte) 1));
        dialog.setContentView(iv);
        dialog.show();
    }

    /**
     * TextUtils.isEmpty treats null as empty, so both null and "" throw IllegalArgumentException.
     */
    public static void checkNotEmpty(final String string) {
        if (!TextUtils.isEmpty(string)) {
            return;
        }
        int key = StringCipher.nextKey();
        String seed = (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals("", 92);
        throw new IllegalArgumentException(StringCipher.decode(45, seed));
    }

    /**
     * An empty list throws IllegalArgumentException, while a null list fails earlier with a
     * NullPointerException from isEmpty.
     */
    public static void checkNotEmptyList(final List list) {
        if (!list.isEmpty()) {
            return;
        }
        int key = ClientStreamTracer$1.equals();
        String seed = key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals("", 70);
        throw new IllegalArgumentException(ClientStreamTracer$1.equals(seed, -105));
    }

    /**
     * Same check as checkNotNullMessage, with a fixed decoded message.
     */
    public static void checkNotNullObject(final Object reference) {
        int key = StringCipher.nextKey();
        String seed = key * 3 % key != 0 ? StringCipher.decode(47, "") : "";
        checkNotNullMessage(reference, StringCipher.decode(6, seed));
    }


    /**
     * Non-null values return at once, and null goes to Kotlin's Intrinsics.throwJavaNpe with the
     * given message.
     */
    public static void checkNotNullMessage(final Object reference, final String message) {
        if (reference != null) {
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwJavaNpe(message);
    }

    /**
     * Turns each object in the "pagecache" array into a ChapterSource. A missing array returns
     * null, while an empty array returns an empty result. Entries that are not objects, or that
     * have an unrecognised enum string or a non-positive width, height or font size, are skipped
     * without error. Absent fields take the defaults shown.
     */
    public static ChapterSource[] parsePageCaches(JSONObject object) {
        JSONArray array = object.optJSONArray("pagecache");
        if (array == null) {
            return null;
        }
        ArrayList<ChapterSource> list = new ArrayList<>(array.length());
        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }
            int id = item.optInt("", 0);
            String kindName = item.optString("", "");
            PageCacheKind kind;
            if (kindName.equals("")) {
                kind = PageCacheKind.PRIMARY;
            } else if (kindName.equals("")) {
                kind = PageCacheKind.SECONDARY;
            } else {
                continue;
            }
            int width = item.optInt("width", 0);
            int height = item.optInt("height", 0);
            // Both dimensions must be positive, and a spec missing either one is dropped.
            if (width <= 0 || height <= 0) {
                continue;
            }
            int padding = item.optInt("", 10);
            String orientationName = item.optString("", "portrait");
            PageOrientation orientation;
            if (orientationName.equals("portrait")) {
                orientation = PageOrientation.PORTRAIT;
            } else if (orientationName.equals("landscape")) {
                orientation = PageOrientation.LANDSCAPE;
            } else {
                continue;
            }
            boolean spread = item.optBoolean("", false);
            String scaleName = item.optString("", "equal_scale");
            ScaleMode scaleMode;
            if (scaleName.equals("fill_each_half")) {
                scaleMode = ScaleMode.FILL_EACH_HALF;
            } else if (scaleName.equals("equal_scale")) {
                scaleMode = ScaleMode.EQUAL_SCALE;
            } else if (scaleName.equals("join_center")) {
                scaleMode = ScaleMode.JOIN_CENTER;
            } else {
                continue;
            }
            int fontSize = item.optInt("", 16);
            // Zero or negative sizes drop the entry, including an explicit 0 in the JSON.
            if (fontSize <= 0) {
                continue;
            }
            String fontName = item.optString("", "author");
            FontFamily fontFamily;
            if (fontName.equals("author")) {
                fontFamily = FontFamily.AUTHOR;
            } else if (fontName.equals("sans")) {
                fontFamily = FontFamily.SANS;
            } else if (fontName.equals("serif")) {
                fontFamily = FontFamily.SERIF;
            } else {
                continue;
            }
            float letterSpacing = (float) item.optDouble("", -1.0);
            float lineHeightScale = (float) item.optDouble("", 1.0);
            boolean ruby = item.optBoolean("ruby", false);
            int marginTop = item.optInt("", 24);
            int marginBottom = item.optInt("", 24);
            int marginLeft = item.optInt("", 10);
            int marginRight = item.optInt("", 10);
            String styleSource = item.optString("", "");
            // The style source starts with a header that parseMarker reads. Bit 0 of header.left
            // turns on vertical writing, and header.top is the character offset where the CSS body
            // begins.
            ViewBoundsState header = StyleSheetBuilder.parseMarker(styleSource);
            StyleSheetBuilder sheet = new StyleSheetBuilder();
            sheet.verticalWriting = (header.left & 1) != 0;
            sheet.body = styleSource.substring(header.top);
            // Unlike the other fields, this array has no fallback, so it must be present in each
            // entry.
            JSONArray offsets = item.optJSONArray("");
            int offsetCount = offsets.length();
            int[] pageOffsets = new int[offsetCount];
            for (int j = 0; j < offsets.length(); j++) {
                // optInt turns elements that are not numbers into 0 instead of skipping them.
                pageOffsets[j] = offsets.optInt(j);
            }
            // Values go into fields as written, even where the names differ: padding into
            // fontSize, scale mode into pageDirection, font size into lineHeight, font family into
            // textAlign, letter spacing into scaleX, line height into scaleY and ruby into
            // vertical.
            ChapterSource spec = new ChapterSource();
            spec.index = id;
            spec.layout = kind;
            spec.width = width;
            spec.height = height;
            spec.fontSize = padding;
            spec.writingMode = orientation;
            spec.spreadEnabled = spread;
            spec.pageDirection = scaleMode;
            spec.lineHeight = fontSize;
            spec.textAlign = fontFamily;
            spec.scaleX = letterSpacing;
            spec.scaleY = lineHeightScale;
            spec.vertical = ruby;
            spec.marginTop = marginTop;
            spec.marginBottom = marginBottom;
            spec.marginLeft = marginLeft;
            spec.marginRight = marginRight;
            spec.fontFamily = sheet.buildStyle();
            // The stylesheet is the prefix, then fixed base rules for body margin, line breaking
            // and borders, then the source body. Because the body comes last, its rules win over
            // the base ones at equal specificity.
            spec.stylesheet = new StringBuilder(sheet.getPrefix())
                    .append("body { margin: 0; }html { word-wrap: break-word; line-break: strict; line-height: 1.6; orphans: 1; widows: 1; }* { border-width: initial; outline-width: initial; }")
                    .append(sheet.body).toString();
            spec.pageCounts = Arrays.copyOf(pageOffsets, offsetCount);
            list.add(spec);
        }
        // Only accepted entries are returned, in the order they appear in the JSON array.
        return list.toArray(new ChapterSource[0]);
    }


    /**
     * Returns for null or for a function with the expected arity. Otherwise it builds a message
     * ending with the expected arity and hands it to throwCastError, which always throws, so throw
     * null is never reached.
     */
    public static void throwUnexpectedType(int paramInt, Object paramObject) {
        if (paramObject == null || hasArity(paramInt, paramObject))
            return;
        StringBuilder builder = new StringBuilder();
        int key = StringCipher.nextKey();
        String seed = key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals("", 71);
        throwCastError(paramObject, builder.append(StringCipher.decode(3, seed)).append(paramInt).toString());
        throw null;
    }

    /**
     * Uses the object's runtime class name, or a decoded placeholder for null, joins it with the
     * caller's message, and passes Effect's class name to ErrorThrower.trimStackTrace before
     * throwing the ClassCastException.
     */
    public static void throwCastError(Object paramObject, String paramString) {
        String name;
        if (paramObject != null) {
            name = paramObject.getClass().getName();
        } else {
            int nullKey = ClientStreamTracer$1.equals();
            String nullSeed = nullKey * 5 % nullKey == 0 ? "" : StringCipher.decode(5, "");
            name = ClientStreamTracer$1.equals(nullSeed, 104);
        }
        StringBuilder builder = StringBuilderFactory.create(name);
        int key = ClientStreamTracer$1.equals();
        String seed = (key << 1) % key == 0 ? "" : StringCipher.decode(121, "");
        String message = TextUtil.join(seed, 5, builder, paramString);
        ClassCastException classCastException = new ClassCastException(message);
        ErrorThrower.trimStackTrace(classCastException, Effect.class.getName());
        throw classCastException;
    }
}
