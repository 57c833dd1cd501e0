/*
 * Collects static helpers and serves as an abstract callback base. The checks throw through helper
 * classes when a condition, string, reference or thread is not as required. The parsers read
 * "char-index(...)" and "spine-index:" hrefs. Other helpers log under a "TRuntime." tag, normalize
 * URIs, cut substrings, show a two-choice dialog and write a ChapterSource into JSON. Subclasses
 * implement onTypefaceLoaded and may override onProgress, and postToMainLooper hands this instance
 * and a value to a runnable on the main thread.
 */
package unnamed;

import com.facebook.FacebookSdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.RadioButton;

import io.grpc.ClientStreamTracer$1;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util001.framework.init.AA;

public abstract class CommonUtils2 {

    /**
     * Built once when the class loads and shared by every caller through the class.
     */
    public static final SdkHelper sharedBuffer = new SdkHelper((byte) 12);
    /**
     * Being final, this reference stays the same object for the life of the class, so every caller
     * synchronizing on it uses the same monitor.
     */
    public static final Object lock = new Object();

    /**
     * Only the simple name is kept, so an anonymous class yields an empty name, and same-named
     * classes in different packages give equal names.
     */
    public static BookTaskHandler simpleNameOf(Object obj) {
        String className = obj.getClass().getSimpleName();
        return new BookTaskHandler(className, (byte) 9);
    }

    /**
     * Only the first length entries are checked, and the loop stops at the first null. For
     * example, elements {a, null} with length 2 throws "at index 1".
     */
    public static void checkElementsNotNull(int length, Object[] elements) {
        for (int index = 0; index < length; index++) {
            Object element = elements[index];
            if (element == null) {
                int indexDigits = String.valueOf(index).length();
                // The 9 is the length of "at index ", so index 12 needs 9 + 2 = 11 characters
                // exactly.
                int messageLength = 9 + indexDigits;
                StringBuilder builder = new StringBuilder(messageLength);
                String message = builder.append("at index ").append(index).toString();
                throw new NullPointerException(message);
            }
        }
    }

    /**
     * UTF-8 continuation bytes are 0x80 to 0xBF, which are -128 to -65 as signed Java bytes, so
     * any value above -65 is an ASCII or lead byte.
     */
    public static boolean isNotContinuationByte(byte b) {
        if (b > -65) {
            return true;
        }
        return false;
    }

    /**
     * Unlike checkStateWithMessage, the failure here carries no caller text.
     */
    public static void checkState(boolean condition) {
        if (condition) {
            return;
        }
        ThrowingAdapter.throwEmptyArgument();
    }


    public abstract void onTypefaceLoaded(Typeface typeface);

    /**
     * The default does nothing, so a subclass overrides it only if it needs progress values.
     */
    public void onProgress(int i) {

    }

    /**
     * 在主线程 post Callback 方法
     */
    public final void postToMainLooper(final int value) {
        // This works from any thread, even one without a Looper, because the handler is bound to
        // the main looper. The post is asynchronous, so the method returns before the runnable
        // runs.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new TaggedIntRunnable(this, value, (byte) 0));
    }


    public static boolean debugEnabled;

    public static void checkStateWithMessage(boolean condition, String message) {
        if (condition) {
            return;
        }
        ThrowingAdapter.throwIllegalArgument(message);
    }

    /**
     * The check passes only when the caller runs on the handler's looper thread. A thread with no
     * Looper gets null here, which cannot match, and "null current looper" stands in for its name.
     */
    public static void checkOnHandlerThread(Handler handler) {
        Looper myLooper = Looper.myLooper();
        Looper handlerLooper = handler.getLooper();
        if (myLooper == handlerLooper) {
            return;
        }
        String currentThreadName;
        if (myLooper != null) {
            Thread currentThread = myLooper.getThread();
            currentThreadName = currentThread.getName();
        } else {
            currentThreadName = "null current looper";
        }
        Thread handlerThread = handler.getLooper().getThread();
        String handlerThreadName = handlerThread.getName();

        int handlerLength = String.valueOf(handlerThreadName).length();
        int currentLength = String.valueOf(currentThreadName).length();
        // The 35 is "Must be called on " (18) plus " thread, but got " (17), and the +1 covers one
        // more character at the end. Names "main" and "worker" give 35 + 4 + 6 + 1 = 46.
        int messageLength = 35 + handlerLength + currentLength + 1;
        StringBuilder messageBuilder = new StringBuilder(messageLength);
        String message = messageBuilder.append("Must be called on ").append(handlerThreadName).append(" thread, but got ").append(currentThreadName).append(AA.MB).toString();
        throw new IllegalStateException(message);
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so both throw, while a string of spaces
     * passes.
     */
    public static void checkNotEmpty(String string) {
        boolean isEmpty = TextUtils.isEmpty(string);
        if (isEmpty) {
            String message = "Given String is empty or null";
            ThrowingAdapter.throwIllegalArgument(message);
        }
    }

    public static void checkNotEmptyWithMessage(String string, String errorMessage) {
        boolean isEmpty = TextUtils.isEmpty(string);
        if (isEmpty) {
            String message = errorMessage;
            ThrowingAdapter.throwIllegalArgument(message);
        }
    }

    public static void checkOnMainThread(String errorMessage) {
        Looper mainLooper = Looper.getMainLooper();
        Looper myLooper = Looper.myLooper();
        // fails when called on the main thread
        if (mainLooper == myLooper) {
            String message = errorMessage;
            CodedHandler.throwIllegalStateMessage(message);
        }
    }

    public static void checkNotNull(Object o) {
        if (o != null) {
            return;
        }
        TaskDispatcher3.throwNullPointer("null reference");
    }

    public static void checkNotNullWithMessage(Object o, String message) {
        if (o != null) {
            return;
        }
        TaskDispatcher3.throwNullPointer(message);
    }

    /**
     * This fails through the same CodedHandler path as checkOnMainThread.
     */
    public static void checkArgument(boolean expression, String errorMessage) {
        if (expression) {
            return;
        }
        CodedHandler.throwIllegalStateMessage(errorMessage);
    }

    /**
     * N in "char-index(N)" is a decimal long holding start in its high 32 bits and end in its low
     * 32 bits. For example, "char-index(4294967301)" is 2^32 + 5, which gives start 1 and end 5.
     */
    public static ViewBoundsState parseCharIndex(String href) {
        if (!isCharIndex(href)) return null;
        // The 11 is the length of "char-index(", and length - 1 drops the ")". "char-index()"
        // leaves an empty string, which parseLong rejects.
        String numberStr = href.substring(11, href.length() - 1);
        try {
            long value = Long.parseLong(numberStr);
            int start = (int) (value >> 32);
            int end = (int) (value & 0xFFFFFFFFL);
            // The casts give a negative start when N is negative and a negative end when bit 31 is
            // set, so both halves must fit in 0 to 2^31 - 1.
            if (start < 0 || end < 0) {
                return null;
            }
            return new ViewBoundsState(start, end, (byte) 4);
        } catch (NumberFormatException e) {
        }
        return null;
    }

    /**
     * Only the prefix and suffix are checked; parseCharIndex validates what lies between them.
     */
    public static boolean isCharIndex(String href) {
        boolean startsWith = href.startsWith("char-index(");
        if (!startsWith) return false;
        boolean endsWith = href.endsWith(")");
        if (!endsWith) return false;
        return true;
    }

    /**
     * The 12 is the length of "spine-index:". "spine-index:3" gives 3, while zero, negatives and
     * non-numbers give -1, so -1 is the only failure value.
     */
    public static int parseSpineIndex(String href) {
        boolean startsWith = href.startsWith("spine-index:");
        if (!startsWith) {
            return -1;
        }
        int spineIndex;
        try {
            String numberStr = href.substring(12);
            spineIndex = Integer.parseInt(numberStr);
        } catch (NumberFormatException ignored) {
            return -1;
        }
        if (spineIndex <= 0) {
            return -1;
        }
        return spineIndex;
    }

    public static void logDebug(String tag, String format, Object arg) {
        String realTag = "TRuntime.".concat(tag);
        // Level 3 is Log.DEBUG, and the format string is only expanded when that level is loggable
        // for the tag.
        boolean loggable = Log.isLoggable(realTag, 3);
        if (!loggable) return;
        String message = String.format(format, arg);
        Log.d(realTag, message);
    }

    public static void logError(String tag, String msg, Exception ex) {
        String realTag = "TRuntime.".concat(tag);
        // Level 6 is Log.ERROR.
        boolean loggable = Log.isLoggable(realTag, 6);
        if (!loggable) return;
        Log.e(realTag, msg, ex);
    }

    public static Uri normalizeUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        URI normalizedUri;
        try {
            String uriString = uri.toString();
            URI uriObj = new URI(uriString);
            normalizedUri = uriObj.normalize();
        } catch (URISyntaxException e) {
            return null;
        }
        String asciiString = normalizedUri.toASCIIString();
        Uri result = Uri.parse(asciiString);
        return result;
    }

    /**
     * The casts require inputView and secondaryView to be RadioButtons and confirmView a Button,
     * or a ClassCastException follows. The callback holds both the dialog and the listener, and it
     * is set before show().
     */
    public static void showConfirmDialog(Context context, final Callback2 listener) {
        ChoiceDialog2 dialog = new ChoiceDialog2(context, false);
        ((RadioButton) dialog.inputView).setText(2131887370);

        ((RadioButton) dialog.secondaryView).setText(2131887369);

        String confirmText = context.getString(2131886501);
        ((Button) dialog.confirmView).setText(confirmText);

        dialog.callback = new ActivityState((byte) 12, dialog, listener, false);

        dialog.show();
    }

    /**
     * The result is "" both when the delimiter is missing and when it ends the string. "a=b" with
     * "=" gives "b", and an empty delimiter matches at 0 and returns the whole string.
     */
    public static String substringAfter(String str, String delimiter) {
        int index = str.indexOf(delimiter);
        if (index == -1) {
            return "";
        }
        int startIndex = index + delimiter.length();
        return str.substring(startIndex);
    }

    /**
     * "a=b" with "=" gives "a". A missing delimiter or an empty one both give "".
     */
    public static String substringBefore(String str, String delimiter) {
        int index = str.indexOf(delimiter);
        if (index == -1) {
            return "";
        }
        return str.substring(0, index);
    }

    /**
     * Each enum field is turned into a fixed string by ordinal, and an ordinal outside the listed
     * cases throws AssertionError, so a new enum constant needs a new case. A JSONException goes
     * to TaskDispatcher3.throwAssertion, and the null return runs only if that call returns.
     */
    public static JSONObject toJson(ChapterSource src) {
        JSONObject obj = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            obj.put("", src.index);

            String kindValue;
            int kind = src.layout.ordinal();
            switch (kind) {
                case 0:
                    kindValue = "";
                    break;
                case 1:
                    kindValue = "";
                    break;
                default:
                    throw new AssertionError();
            }

            obj.put("", kindValue);
            obj.put("width", src.width);
            obj.put("height", src.height);
            obj.put("", src.fontSize);
            String textAlign;
            int align = src.writingMode.ordinal();
            switch (align) {
                case 0:
                    textAlign = "";
                    break;
                case 1:
                    textAlign = "";
                    break;
                default:
                    throw new AssertionError();
            }
            obj.put("", textAlign);
            obj.put("", src.spreadEnabled);
            String textJustify;
            int justifyType = src.pageDirection.ordinal();
            switch (justifyType) {
                case 0:
                    textJustify = "fill_each_half";
                    break;
                case 1:
                    textJustify = "equal_scale";
                    break;
                case 2:
                    textJustify = "join_center";
                    break;
                default:
                    throw new AssertionError();
            }
            obj.put("", textJustify);
            obj.put("", src.lineHeight);
            String fontFamily;
            // The ordinal of textAlign chooses the string stored under "ff".
            int familyType = src.textAlign.ordinal();
            switch (familyType) {
                case 0:
                    fontFamily = "author";
                    break;
                case 1:
                    fontFamily = "serif";
                    break;
                case 2:
                    fontFamily = "sans";
                    break;
                default:
                    throw new AssertionError();
            }
            obj.put("ff", fontFamily);

            obj.put("", src.scaleX);
            obj.put("", src.scaleY);
            obj.put("ruby", src.vertical);
            obj.put("", src.marginTop);
            obj.put("", src.marginRight);
            obj.put("", src.marginBottom);
            obj.put("", src.marginLeft);

            // The CSS is built from the same source object and stored as a plain string.
            String css = StyleSheetBuilder.injectStyles(src);
            obj.put("", css);

            int[] tokens = src.pageCounts;
            int len3 = tokens.length;
            for (int i = 0; i < len3; i++) {
                int token = tokens[i];
                // Indexes start at 0, so the array keeps the order of pageCounts, and an empty
                // pageCounts gives an empty array.
                array.put(i, token);
            }

            obj.put("", array);

        } catch (JSONException e) {
            TaskDispatcher3.throwAssertion(e);
            return null;
        }

        return obj;
    }

    public static int counter;

}
