/*
 * Static helpers for Android focus search, argument and index checks, motion easing, dialogs and a
 * few system queries, with no instance state beyond two abstract comparison hooks. The focus
 * helpers share the direction codes 17, 33, 66 and 130, which match Android's View.FOCUS_LEFT,
 * FOCUS_UP, FOCUS_RIGHT and FOCUS_DOWN. isBetterFocusCandidate builds on beamsOverlap and
 * getGapInDirection. The check methods build their messages through lenientFormat and
 * badPositionIndex. resolveMotionEasing reads a theme attribute and turns it into an interpolator,
 * using isCallTo and parseControlPoint. The string decoders and int seeds at the end return their
 * input or a constant.
 */
package unnamed;

import androidx.core.graphics.PathParser;

import android.animation.TimeInterpolator;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.PowerManager;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.facebook.FacebookSdk;

import io.grpc.ClientStreamTracer$1;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.coroutines.CoroutineContext;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class StringDecoder {
    public static PurchaseDao analytics;
    /**
     * Event names grouped as reserved; "ad_impression" appears here and again on its own in
     * adImpressionEvents.
     */
    public static final String[] reservedEventNames = {"ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward", "adunit_exposure", "app_clear_data", "app_exception", "app_remove", "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew", "app_upgrade", "app_update", "ga_campaign", "error", "first_open", "first_visit", "in_app_purchase", "notification_dismiss", "notification_foreground", "notification_open", "notification_receive", "os_update", "session_start", "session_start_with_rollout", "user_engagement", "ad_impression", "screen_view", "ga_extra_parameter", "app_background", "firebase_campaign"};
    public static final String[] ecommerceEventNames = {"purchase", "refund", "add_payment_info", "add_shipping_info", "add_to_cart", "add_to_wishlist", "begin_checkout", "remove_from_cart", "select_item", "select_promotion", "view_cart", "view_item", "view_item_list", "view_promotion", "ecommerce_purchase", "purchase_refund", "set_checkout_option", "checkout_progress", "select_content", "view_search_results"};
    public static final String[] adImpressionEvents = {"ad_impression"};
    public static final String[] blankStrings = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};


    /**
     * Subclasses supply this pairwise comparison; none of the static helpers in this class call
     * it.
     */
    public abstract boolean isSameKey(Object obj, Object obj2);

    public abstract boolean isEqual(Object obj, Object obj2);

    // XORs each character with the running key (masked to 0x5f), incrementing the key per character
    public static String decodeXor(int key, String str) {
        // XOR is its own inverse, so running the result through again with the same starting key
        // restores the input. Example: key 96 masks to 0 and leaves 'A' unchanged, while key 97
        // masks to 1 and flips its lowest bit. An empty string comes back empty.
        char[] chars = str.toCharArray();
        int length = chars.length;
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (key & 0x5f ^ chars[index]);
            key++;
        }
        return String.valueOf(chars, 0, length);
    }

    public static boolean isScreenOnAndForeground(Context mContext) {
        int seed = ClientStreamTracer$1.equals();
        String serviceName = (seed << 1) % seed != 0 ? decodeXor(19, "") : "";
        // Gets the PowerManager through a service name from ClientStreamTracer$1.equals.
        PowerManager mPm = (PowerManager) mContext.getSystemService(ClientStreamTracer$1.equals(serviceName, 146));
        // The screen is only checked once the app is known to be in the foreground, so a
        // background app gets false without a screen query.
        boolean isAppForeground = isAppForeground(mContext);
        if (!isAppForeground) {
            return false;
        }
        return mPm.isScreenOn();
    }

    /**
     * Tests whether dest lies in the given direction from source. Example for 17 (left): source
     * 100..200 and dest 0..50 give source.right > dest.right and source.left > dest.left, so dest
     * qualifies.
     */
    public static boolean isCandidate(int direction, Rect source, Rect dest) {
        if (direction == 17) {
            return (source.right > dest.right || source.left >= dest.right) && source.left > dest.left;
        }
        if (direction == 33) {
            return (source.bottom > dest.bottom || source.top >= dest.bottom) && source.top > dest.top;
        }
        if (direction == 66) {
            return (source.left < dest.left || source.right <= dest.left) && source.right < dest.right;
        }
        if (direction == 130) {
            return (source.top < dest.top || source.bottom <= dest.top) && source.bottom < dest.bottom;
        }
        // Any other direction code ends here; false is the fallback result.
        ThrowingAdapter.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        return false;
    }

    public static boolean isAppForeground(Context mContext) {
        int seed = ClientStreamTracer$1.equals();
        String serviceName = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 62);
        // getRunningAppProcesses can return null, which is handled below as "not foreground".
        List<ActivityManager.RunningAppProcessInfo> procs = ((ActivityManager) mContext.getSystemService(ClientStreamTracer$1.equals(serviceName, 192))).getRunningAppProcesses();
        if (procs == null) {
            return false;
        }
        Iterator<ActivityManager.RunningAppProcessInfo> iterator = procs.iterator();
        while (iterator.hasNext()) {
            ActivityManager.RunningAppProcessInfo proc = iterator.next();
            boolean hasName = proc.processName.equals(mContext.getPackageName());
            // Importance 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND. Only a process named
            // exactly like the package matches, so processes with a ":suffix" name never count.
            if (hasName && proc.importance == 100) {
                return true;
            }
        }
        return false;
    }

    public static boolean isCallTo(String str, String functionName) {
        // True only for the name, then "(", then anything, then a closing ")". Example:
        // "path(M0,0)" passes, while "path(" fails because it does not end with ")".
        boolean startsWith = str.startsWith(functionName.concat("("));
        if (!startsWith) {
            return false;
        }
        return str.endsWith(")");
    }

    public static String lenientFormat(String template, Object... args) {
        // A null template becomes the text "null" here, so the formatting below never sees a null
        // template.
        String template2 = String.valueOf(template);
        for (int argIdx = 0; argIdx < args.length; argIdx++) {
            Object arg = args[argIdx];
            // Every argument is turned into a String up front, and the array is overwritten in
            // place. A toString that throws is replaced by a marker holding the class name,
            // identity hash and exception class, and the exception is logged as a warning.
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String objectToString = new StringBuilder(arg.getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(arg))).toString();
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for ".concat(objectToString), e);
                    arg = StringUtil.builderOf("<", objectToString, " threw ").append(e.getClass().getName()).append(">").toString();
                }
            }
            args[argIdx] = arg;
        }
        // The capacity guess is the template length plus 16 characters for each argument.
        StringBuilder builder = new StringBuilder(template2.length() + (args.length << 4));
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            int placeholderStart = template2.indexOf("", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template2, templateStart, placeholderStart);
            builder.append(args[i]);
            templateStart = placeholderStart + 2;
            i++;
        }
        builder.append(template2, templateStart, template2.length());
        // Arguments left over once the template has been copied are appended as a bracketed list.
        // Example: two unused arguments 3 and 4 give " [3, 4]".
        if (i < args.length) {
            builder.append(" [");
            int i2 = i + 1;
            builder.append(args[i]);
            while (i2 < args.length) {
                builder.append(", ");
                builder.append(args[i2]);
                i2++;
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * The distance from source to dest along the direction, clamped at 0. Example for 66 (right):
     * source.right 200 and dest.left 250 give 50. Overlapping rects give 0.
     */
    public static int getGapInDirection(int direction, Rect source, Rect dest) {
        if (direction == 17) {
            return Math.max(0, source.left - dest.right);
        }
        if (direction == 33) {
            return Math.max(0, source.top - dest.bottom);
        }
        if (direction == 66) {
            return Math.max(0, dest.left - source.right);
        }
        if (direction == 130) {
            return Math.max(0, dest.top - source.bottom);
        }
        ThrowingAdapter.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        return 0;
    }

    /**
     * The distance between centres on the cross axis: vertical centres for left and right,
     * horizontal centres for up and down. Halving uses integer division. Example: top 0, height
     * 100 has centre 50, and top 30, height 40 also has centre 50, so the offset is 0.
     */
    public static int getCenterOffset(int direction, Rect source, Rect dest) {
        if (direction == 17) {
            return Math.abs((source.top + (source.height() / 2)) - (dest.top + (dest.height() / 2)));
        }
        if (direction == 33) {
            return Math.abs((source.left + (source.width() / 2)) - (dest.left + (dest.width() / 2)));
        }
        if (direction == 66) {
            return Math.abs((source.top + (source.height() / 2)) - (dest.top + (dest.height() / 2)));
        }
        if (direction == 130) {
            return Math.abs((source.left + (source.width() / 2)) - (dest.left + (dest.width() / 2)));
        }
        ThrowingAdapter.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        return 0;
    }

    public static CoroutineContext applyIfPresent(CoroutineContext coroutineContext, CoroutineContext coroutineContext2) {
        // randomPositiveInt never returns 0, so the modulo below cannot divide by zero and always
        // yields 0.
        int seed = randomPositiveInt();
        String str = seed * 3 % seed != 0 ? decodeXor(37, "") : "";
        decodeXor(4, str);
        // getClass() throws NullPointerException for a null second context before any comparison.
        coroutineContext2.getClass();
        IdentityTransform coroutineContext3 = IdentityTransform.INSTANCE;
        // This compares references with the singleton, so only that exact instance leaves the
        // first context returned unchanged.
        if (coroutineContext2 != coroutineContext3) {
            // the served CoroutineContext.plus folds the second context into the first
            return coroutineContext.plus(coroutineContext2);
        }
        return coroutineContext;
    }

    public static TimeInterpolator resolveMotionEasing(Context context, int attributeResId, Interpolator defaultInterpolator) {
        TypedValue easingTypedValue = new TypedValue();
        // With resolveRefs set to true, a reference is followed to its final value before the type
        // is checked.
        boolean hasValue = context.getTheme().resolveAttribute(attributeResId, easingTypedValue, true);
        if (!hasValue) {
            return defaultInterpolator;
        }
        // Type 3 is TypedValue.TYPE_STRING. Any other resolved type is rejected rather than
        // loaded.
        if (easingTypedValue.type != 3) {
            ThrowingAdapter.throwIllegalArgument("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
            return null;
        }
        String motionEasing = String.valueOf(easingTypedValue.string);
        if (!isCallTo(motionEasing, "cubic-bezier") && !isCallTo(motionEasing, "path")) {
            // A string that is neither cubic-bezier(...) nor path(...) is treated as an
            // interpolator resource and loaded through its resourceId.
            return AnimationUtils.loadInterpolator(context, easingTypedValue.resourceId);
        }
        boolean isCubicBezier = isCallTo(motionEasing, "cubic-bezier");
        if (!isCubicBezier) {
            boolean isPath = isCallTo(motionEasing, "path");
            if (!isPath) {
                ThrowingAdapter.throwIllegalArgument("Invalid motion easing type: ".concat(motionEasing));
                return null;
            }
            // The 5 characters of "path(" and the trailing ")" are cut off, leaving only the path
            // data.
            String pathString = motionEasing.substring(5, motionEasing.length() - 1);
            Path path;
            try {
                path = PathParser.createPathFromPathData(pathString);
            } catch (RuntimeException e) {
                ThrowingAdapter.throwRuntimeWrapped("Error in parsing ".concat(pathString), e);
                return null;
            }
            return new PathInterpolator(path);
        }
        // The 13 characters of "cubic-bezier(" and the trailing ")" are cut off. Example:
        // "cubic-bezier(0.4, 0, 0.2, 1)" leaves "0.4, 0, 0.2, 1", which splits into four parts;
        // the spaces are ignored by Float.parseFloat.
        String bezierString = motionEasing.substring(13, motionEasing.length() - 1);
        String[] parts = bezierString.split(",");
        int length = parts.length;
        if (length != 4) {
            MessageLogger.throwWithCount(parts.length, "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ");
            return null;
        }
        float controlPoint1 = parseControlPoint(parts, 0);
        float controlPoint2 = parseControlPoint(parts, 1);
        float controlPoint3 = parseControlPoint(parts, 2);
        float controlPoint4 = parseControlPoint(parts, 3);
        return new PathInterpolator(controlPoint1, controlPoint2, controlPoint3, controlPoint4);
    }

    /**
     * Builds and shows the dialog at once. The caller gets no handle to it, and touching outside
     * the dialog dismisses it.
     */
    public static void showOkDialog(Context context, DialogButtonListener onclickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(R.string.voice_message2_text).setPositiveButton(R.string.voice_message_button2, onclickListener);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public static void markFlagSet() {
        Context context = FacebookSdk.getApplicationContext();
        int sharedPrefs = ClientStreamTracer$1.equals();
        int i = (sharedPrefs * 3) % sharedPrefs;
        String str = i == 0 ? "" : decodeXor(74, "");
        // Gets a preferences editor from ViewHelpers.editPreferences, using the SDK's application
        // context.
        SharedPreferences.Editor prefs = ViewHelpers.editPreferences(context, str, 595, 0);
        int prefsI = ClientStreamTracer$1.equals();
        int i2 = (prefsI << 2) % prefsI;
        String key = i2 == 0 ? "" : decodeXor(28, "");
        // apply() commits asynchronously, so a read made straight after may run before the write
        // is on disk.
        prefs.putBoolean(ClientStreamTracer$1.equals(key, 273), true).apply();
    }

    /**
     * Each holder supplies one parameter type (handlersByIndex, cast to Class) and one argument
     * value (handlersByName), in order. getDeclaredMethod looks only at methods declared on cls
     * itself, not inherited ones. invoke with a null receiver works only for static methods.
     */
    public static Object invokeStaticMethod(Class cls, String methodName, AnimationHolder... animationHolders) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class[] types = new Class[animationHolders.length];
        Object[] values = new Object[animationHolders.length];
        for (int i = 0; i < animationHolders.length; i++) {
            AnimationHolder holder = animationHolders[i];
            // getClass() throws NullPointerException for a null holder before its fields are read.
            holder.getClass();
            types[i] = (Class) holder.handlersByIndex;
            values[i] = animationHolders[i].handlersByName;
        }
        return cls.getDeclaredMethod(methodName, types).invoke(null, values);
    }

    /**
     * Meant for an index already known to be out of range. A negative index picks the "must not be
     * negative" template before size is looked at; otherwise a non-negative size picks the
     * "greater than size" template.
     */
    public static String badPositionIndex(String desc, int index, int len) {
        if (index < 0) {
            return lenientFormat("%s (%s) must not be negative", desc, index);
        }
        if (len >= 0) {
            return lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, len);
        }
        // A negative size means the caller's bounds are invalid, so it is reported as an illegal
        // argument.
        ThrowingAdapter.throwIllegalArgument(TextFormatter.appendInt(len, "negative size: "));
        return null;
    }

    public static boolean isBetterFocusCandidate(int direction, Rect source, Rect rect1, Rect rect2) {
        // The answer is true only when rect1 overlaps the source's beam and rect2 does not. Every
        // other combination returns false straight away.
        boolean rect1InSrcBeam = beamsOverlap(direction, source, rect1);
        boolean rect2InSrcBeam = beamsOverlap(direction, source, rect2);
        if (rect2InSrcBeam || !rect1InSrcBeam) {
            return false;
        }
        // rect2 not lying fully beyond the source in this direction makes rect1 better
        if (direction == 17) {
            if (source.left < rect2.right) {
                return true;
            }
        } else if (direction == 33) {
            if (source.top < rect2.bottom) {
                return true;
            }
        } else if (direction == 66) {
            if (source.right > rect2.left) {
                return true;
            }
        } else if (direction == 130) {
            if (source.bottom > rect2.top) {
                return true;
            }
        } else {
            ThrowingAdapter.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            return false;
        }
        if (direction == 17 || direction == 66) {
            return true;
        }
        // For up and down, rect1 also wins when its gap is smaller than the distance to rect2's
        // far edge, with a floor of 1. Example for 33 (up): source.top 300 and rect1.bottom 250
        // give a gap of 50, and rect2.top 100 gives 200, so 50 < 200 is true.
        int gap = getGapInDirection(direction, source, rect1);
        int farEdge;
        int nearEdge;
        if (direction == 17) {
            farEdge = source.left;
            nearEdge = rect2.left;
        } else if (direction == 33) {
            farEdge = source.top;
            nearEdge = rect2.top;
        } else if (direction == 66) {
            farEdge = rect2.right;
            nearEdge = source.right;
        } else if (direction == 130) {
            farEdge = rect2.bottom;
            nearEdge = source.bottom;
        } else {
            ThrowingAdapter.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            return false;
        }
        int max = Math.max(1, farEdge - nearEdge);
        return gap < max;
    }

    /**
     * Spans are compared on the cross axis, and the comparisons are inclusive, so touching edges
     * count as overlap. Example: rect1 top 0 bottom 100 and rect2 top 100 overlap.
     */
    public static boolean beamsOverlap(int direction, Rect rect1, Rect rect2) {
        if (direction == 17 || direction == 66) {
            return rect2.bottom >= rect1.top && rect2.top <= rect1.bottom;
        }
        if (direction == 33 || direction == 130) {
            return rect2.right >= rect1.left && rect2.left <= rect1.right;
        }
        ThrowingAdapter.throwIllegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        return false;
    }

    /**
     * The int is boxed to fill the message template, and the message is only built when the check
     * fails.
     */
    public static void checkArgumentInt(int value, String errorMessageTemplate, boolean expression) {
        if (!expression) {
            ThrowingAdapter.throwIllegalArgument(lenientFormat(errorMessageTemplate, value));
        }
    }

    public static void checkArgumentLong(long number, String errorMessageTemplate, boolean expression) {
        if (!expression) {
            ThrowingAdapter.throwIllegalArgument(lenientFormat(errorMessageTemplate, number));
        }
    }

    public static void checkArgumentObject(String errorMessageTemplate, boolean expression, Object errorMessageArg) {
        if (!expression) {
            ThrowingAdapter.throwIllegalArgument(lenientFormat(errorMessageTemplate, errorMessageArg));
        }
    }

    /**
     * A failed check reports no message at all.
     */
    public static void checkCondition(boolean expression) {
        if (!expression) {
            ThrowingAdapter.throwEmptyArgument();
        }
    }

    /**
     * String.valueOf turns a null message into the text "null" instead of failing.
     */
    public static void checkArgumentMessage(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void checkArgumentObjects(boolean expression, String errorMessageTemplate, Object firstArg, Object secondArg) {
        if (!expression) {
            ThrowingAdapter.throwIllegalArgument(lenientFormat(errorMessageTemplate, firstArg, secondArg));
        }
    }

    /**
     * A valid element index lies in 0..size-1. A negative index is reported before size is
     * checked, so a negative size is only reported when the index is not negative.
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index < 0) {
            message = lenientFormat("%s (%s) must not be negative", "index", index);
        } else {
            if (size < 0) {
                ThrowingAdapter.throwIllegalArgument(TextFormatter.appendInt(size, "negative size: "));
                return;
            }
            message = lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Throws NullPointerException directly, with "null" as the message when errorMessage is null.
     */
    public static void checkNotNull(Object reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
    }

    public static void checkNotNullWithArgs(Object reference, String errorMessageTemplate, Object errorMessageArg) {
        if (reference == null) {
            TaskDispatcher3.throwNullPointer(lenientFormat(errorMessageTemplate, errorMessageArg));
        }
    }

    /**
     * A position may equal size, because it marks the gap after the last element. Example: size 3
     * accepts 0 to 3 and rejects 4.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            CodedHandler.throwIndexOutOfBounds(badPositionIndex("index", index, size));
        }
    }

    /**
     * The start index is diagnosed first, then the end index, then their order. Example: start 2,
     * end 1, size 5 passes both range checks and reaches the "less than start index" message.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start >= 0 && end >= start && end <= size) {
            return;
        }
        String message;
        if (start < 0 || start > size) {
            message = badPositionIndex("start index", start, size);
        } else if (end < 0 || end > size) {
            message = badPositionIndex("end index", end, size);
        } else {
            message = lenientFormat("end index (%s) must not be less than start index (%s)", end, start);
        }
        throw new IndexOutOfBoundsException(message);
    }

    public static void checkConditionFormatted(String errorMessageTemplate, boolean expression, Object errorMessageArg) {
        if (!expression) {
            ThrowingAdapter.throwIllegalArgument(lenientFormat(errorMessageTemplate, errorMessageArg));
        }
    }

    public static void checkStateIsTrue(boolean expression) {
        if (!expression) {
            ThrowingAdapter.throwEmptyState();
        }
    }

    /**
     * Unlike checkStateIsTrue, this throws IllegalStateException itself and carries a message.
     */
    public static void checkState(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static ScopedContext wrapApplicationContext(Context context) {
        // Falls back to the given context when getApplicationContext returns null.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        return new ScopedContext(new ContextHolder5(context));
    }

    public static Rect createScaledRect(int bitmapWidth, int bitmapHeight, int canvasWidth, int canvasHeight) {
        double width = bitmapWidth;
        double height = bitmapHeight;
        // The larger of the two ratios makes both sides fit inside the canvas while keeping the
        // aspect ratio. Example: 400x200 into 100x100 gives ratios 4 and 2, so 4 is used and the
        // result is 100x50. A ratio below 1 scales up instead, so 50x50 into 100x100 gives
        // 100x100.
        double downsampleRatio = Math.max(width / canvasWidth, height / canvasHeight);
        int bitmapWidth2 = (int) (width / downsampleRatio);
        int bitmapHeight2 = (int) (height / downsampleRatio);
        // A side that truncates to 0, for example after dividing by an infinite ratio from a zero
        // canvas side, is raised to 1 so the rect is never empty.
        if (bitmapWidth2 == 0) {
            bitmapWidth2++;
        }
        if (bitmapHeight2 == 0) {
            bitmapHeight2++;
        }
        return new Rect(0, 0, bitmapWidth2, bitmapHeight2);
    }

    /**
     * Already wrapped flows are returned as they are, so repeated calls never stack ValueWrapper2
     * layers.
     */
    public static final Flow wrapIfNeeded(Flow flow) {
        if (flow instanceof ValueSource) {
            return flow;
        }
        if (flow instanceof ValueWrapper2) {
            return flow;
        }
        return new ValueWrapper2(flow);
    }

    public static String buildTimestampJson() {
        JSONObject json = new JSONObject();
        try {
            int seed = ClientStreamTracer$1.equals();
            String str = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 117) : "";
            // Stores the current time in epoch milliseconds under a key from
            // ClientStreamTracer$1.equals.
            json.put(ClientStreamTracer$1.equals(str, 4), System.currentTimeMillis());
        } catch (JSONException e) {
            // a failed put leaves the object without the timestamp
        }
        String it = json.toString();
        int equals = ClientStreamTracer$1.equals();
        String tag = (equals * 3) % equals == 0 ? "" : decodeXor(57, "");
        ClientStreamTracer$1.equals(tag, 429);
        it.getClass();
        return it;
    }

    public static float parseControlPoint(String[] parts, int index) {
        // Non-numeric text throws NumberFormatException, and an index past the array throws
        // ArrayIndexOutOfBoundsException. The range 0..1 is inclusive, so "1" passes and "1.2" is
        // rejected.
        float controlPoint = Float.parseFloat(parts[index]);
        if (controlPoint < 0.0f || controlPoint > 1.0f) {
            throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + controlPoint);
        }
        return controlPoint;
    }

    public static AlertDialog.Builder buildPermissionDialog(BookItem item, Context context) {
        AlertDialog.Builder dialog = null;
        // A non-null item with a missing fetch or access mode yields null, so no dialog is
        // offered.
        if (item != null) {
            Integer fetchMode = item.getFetchMode();
            if (fetchMode == null) {
                return null;
            }
            Integer accessMode = item.getAccessMode();
            if (accessMode == null) {
                return null;
            }
        }
        boolean hasCredentials = new BookActionHandler(context, (byte) 24).hasCredentials();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setTitle(R.string.two_step_verification_title);
        dialogBuilder.setMessage(R.string.two_step_verification_message);
        dialogBuilder.setPositiveButton(R.string.voice_message_button2, new ContextClickListener(context, (byte) 0));
        dialogBuilder.setNegativeButton(R.string.T_cancel, null);
        // Without credentials the builder is always returned, whatever the fetch mode.
        if (!hasCredentials) {
            return dialogBuilder;
        }
        // With credentials, the builder is returned for fetch mode 1 when
        // ParcelWriter.isFirstModeAvailable agrees, or for mode 2 with video access; every other
        // case returns null.
        int it = item.getFetchMode();
        if (it == 1 && ParcelWriter.isFirstModeAvailable(context)) {
            dialog = dialogBuilder;
        }
        int it2 = item.getFetchMode();
        if (it2 != 2) {
            return dialog;
        }
        boolean hasVideoAccess = ParcelWriter.hasVideoAccess(context);
        if (hasVideoAccess) {
            return dialogBuilder;
        }
        return dialog;
    }

    public static int randomPositiveInt() {
        // nextInt(75) yields 0 to 74, so the result lies in 1 to 75 and is never zero.
        return new Random().nextInt(75) + 1;
    }

    // Hidden strings stay as they are: each decoder hands back the string it is given.
    public static String decode(int key, String str) {
        // The key is ignored and str comes back as the same reference, so a null str returns null.
        return str;
    }

    public static String A(int key, String str) {
        return str;
    }

    public static String randomKey(int key, String str) {
        return str;
    }

    public static String fetch(int key, String str) {
        return str;
    }

    public static String decodeString(int key, String str) {
        return str;
    }

    public static String lookupString(int key, String str) {
        return str;
    }

    public static String log(int key, String str) {
        return str;
    }

    public static String unscramble(int key, String str) {
        return str;
    }

    public static String xor(int key, String str) {
        return str;
    }

    public static String decodeUnicode(int key, String str) {
        return str;
    }

    public static String transform(int key, String str) {
        return str;
    }

    public static String apply(int key, String str) {
        return str;
    }

    public static String submit(int key, String str) {
        return str;
    }

    // Seeds feed seed * 5 % seed and the like, so they are never 0.
    public static int seed() {
        // With a result of 1, any seed * k % seed or (seed << k) % seed expression evaluates to 0.
        return 1;
    }

    public static int key() {
        return 1;
    }

    public static int base() {
        return 1;
    }

    public static int nextKey() {
        return 1;
    }

    public static int nextSeed() {
        return 1;
    }

    public static int salt() {
        return 1;
    }

    public static int opaqueValue() {
        return 1;
    }

    public static int getSeed() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    public static int getSEED() {
        return 1;
    }

    public static int opaqueKey() {
        return 1;
    }

    public static int predicateSeed() {
        return 1;
    }

    public static int keyLength() {
        return 1;
    }

    public static int nextValue() {
        return 1;
    }

    public static int getKey() {
        return 1;
    }

    public static int nonce() {
        return 1;
    }

    public static int token() {
        return 1;
    }

    public static int keySeed() {
        return 1;
    }

    public static int opaqueInt() {
        return 1;
    }

    public static int z() {
        return 1;
    }

    public static int checkValue() {
        return 1;
    }

    public static int nextId() {
        return 1;
    }

    public static int probe() {
        return 1;
    }

    public static int nextInt() {
        return 1;
    }

    public static int seedValue() {
        return 1;
    }

    public static int keyValue() {
        return 1;
    }
}
