/*
 * Static helpers for screens: they set view visibility, layout and colors, inflate layouts, and
 * build strings from parts. They also put Intent extras and open preference editors under names
 * run through ClientStreamTracer$1.equals or StringDecoder.decode. Many helpers that append or
 * register a value return the seed from those same classes instead of anything about their own
 * work.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.LinkedHashMap;
import java.util.regex.Pattern;

import jp.galnorex.kreader.android.epub.books.BookListActivity;

public abstract class ViewHelpers {
    /**
     * Both ids must exist in the activity's layout, since the found views are used without a null
     * check.
     */
    public static void setBookVisibilities(BookListActivity activity, int homeId, int booksVisibility, int failureId, int failureVisibility) {
        View homeView = activity.findViewById(homeId);
        homeView.setVisibility(booksVisibility);

        View failureView = activity.findViewById(failureId);
        failureView.setVisibility(failureVisibility);
    }

    /**
     * Maps 1 through 9 to constraint side names, so 4 gives RIGHT; any other value reaches throw
     * null, which raises NullPointerException.
     */
    public static String constraintSideName(int side) {
        switch (side) {
            case 1: return "NONE";
            case 2: return "LEFT";
            case 3: return "TOP";
            case 4: return "RIGHT";
            case 5: return "BOTTOM";
            case 6: return "BASELINE";
            case 7: return "CENTER";
            case 8: return "CENTER_X";
            case 9: return "CENTER_Y";
            default: throw null;
        }
    }

    /**
     * A linear remap: value 5, base 2, multiplier 3 and offset 1 give (5-2)*3+1 = 10.
     */
    public static float scaleAndOffset(float value, float baseValue, float multiplier, float offset) {
        return (value - baseValue) * multiplier + offset;
    }

    /**
     * Sets the background from the activity's resources, then converts size from dp through
     * dpProvider; the returned value does not depend on the drawable.
     */
    public static float applyBackgroundDp(BookListActivity activity, int drawableId, View target, float size, BookListActivity dpProvider) {
        Drawable drawable = activity.getResources().getDrawable(drawableId);
        target.setBackgroundDrawable(drawable);
        return DensityUtils.dpToPx(size, dpProvider);
    }

    /**
     * An invalid regex makes Pattern.compile throw before the map changes; a duplicate key
     * replaces the earlier pattern but keeps its place in the LinkedHashMap's order.
     */
    public static int putPattern(int offset, String name, String key, LinkedHashMap map) {
        String source = ClientStreamTracer$1.equals(name, offset);
        Pattern pattern = Pattern.compile(source);
        map.put(key, pattern);
        return ClientStreamTracer$1.equals();
    }

    // Java ints are 32-bit two's complement
    public static int combineHash(int a, int multiplier, boolean flag) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a 0, multiplier 31 and true
        // give 1231*31 = 38161; large products wrap around.
        int hash2 = Boolean.hashCode(flag);
        return (a + hash2) * multiplier;
    }

    /**
     * The decoded string is discarded, and only StringDecoder.seed() is returned.
     */
    public static int reportDecoded(int key, String text) {
        StringDecoder.decode(key, text);
        return StringDecoder.seed();
    }

    public static int appendTracerText(int key, String text, StringBuilder builder) {
        builder.append(ClientStreamTracer$1.equals(text, key));
        return ClientStreamTracer$1.equals();
    }

    public static int appendDecodedNumber(int key, String text, StringBuilder builder, int number) {
        builder.append(StringDecoder.decode(key, text));
        builder.append(number);
        return StringDecoder.seed();
    }

    public static int putStringExtra(String name, int key, Intent intent, String value) {
        // The extra's name is derived from name and key, so a reader must use the same pair to
        // find it.
        intent.putExtra(ClientStreamTracer$1.equals(name, key), value);
        return ClientStreamTracer$1.equals();
    }

    public static int putBooleanExtra(String name, int key, Intent intent, boolean value) {
        // The same name derivation as putStringExtra applies, with a boolean value.
        intent.putExtra(ClientStreamTracer$1.equals(name, key), value);
        return ClientStreamTracer$1.equals();
    }

    public static SharedPreferences.Editor editPreferences(Context context, String name, int key, int mode) {
        // Returns a new editor for the preference file named by name and key; changes last only
        // after commit or apply.
        return context.getSharedPreferences(ClientStreamTracer$1.equals(name, key), mode).edit();
    }

    public static View tagCheckBox(int tag, CheckBox box, View view, int id) {
        // The box is tagged, but the lookup happens in view, not in box.
        box.setTag(Integer.valueOf(tag));
        return view.findViewById(id);
    }

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        // The inflater comes from parent's context; when attachToRoot is true and root is
        // non-null, the returned view is root, not the inflated layout.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static String wrapNumber(int number, String prefix, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix).toString();
    }

    public static String appendDecodedToString(int key, String text, StringBuilder builder) {
        // Returns the builder's whole contents, so any text already in it comes before the decoded
        // part.
        builder.append(StringDecoder.decode(key, text));
        return builder.toString();
    }

    // A preference key of parts: the prefix, the book's key, the separator and the source's label, in that order.
    public static String buildKey(StringBuilder builder, String prefix, String bookKey, String separator, String sourceKey) {
        return appendAllToString(builder, prefix, bookKey, separator, sourceKey);
    }

    public static String appendDecodedNumberToString(int key, String text, StringBuilder builder, int number) {
        builder.append(StringDecoder.decode(key, text));
        builder.append(number);
        return builder.toString();
    }

    public static String joinWithNumbers(String first, int firstNumber, String second, int secondNumber) {
        return new StringBuilder(first).append(firstNumber).append(second).append(secondNumber).toString();
    }

    public static String appendTracerNumberToString(String text, int key, StringBuilder builder, int number) {
        builder.append(ClientStreamTracer$1.equals(text, key));
        builder.append(number);
        return builder.toString();
    }

    public static String concat(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String appendNumberAndText(StringBuilder builder, int number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }

    public static String appendAllToString(StringBuilder builder, String first, String second, String third, String fourth) {
        // The parts are appended in order; a null part appends the text null.
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    public static StringBuilder builderAroundNumber(int number, String prefix, String suffix) {
        // Returns the builder rather than a string so callers can keep appending; 7, "(" and ")"
        // give (7).
        return new StringBuilder(prefix).append(number).append(suffix);
    }

    public static StringBuilder builderOf(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static void setLinearLayoutParams(int width, int height, float weight, View view) {
        view.setLayoutParams(new LinearLayout.LayoutParams(width, height, weight));
    }

    public static void setTextColorRes(Context context, int colorId, TextView view) {
        // The color is resolved through the given context's resources, not the view's own.
        view.setTextColor(context.getResources().getColor(colorId));
    }

    public static void setViewVisibilities(View root, int firstId, int firstVisibility, int secondId, int secondVisibility) {
        // The first view changes before the second id is looked up, so a missing second id still
        // leaves the first view changed.
        root.findViewById(firstId).setVisibility(firstVisibility);
        root.findViewById(secondId).setVisibility(secondVisibility);
    }

    public static void failIfPresent(Object value) {
        // Null passes through quietly; any non-null value leads to ThrowingAdapter.throwClassCast.
        if (value == null) {
            return;
        }
        ThrowingAdapter.throwClassCast();
    }
}
