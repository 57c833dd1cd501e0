/*
 * Gathers unrelated static helpers. Some map small int codes to label strings, and others map
 * setting names back to int codes. One applies a view state to an Android view, and the rest
 * reshape text, combine ints arithmetically, or append, concatenate and store values. Several
 * helpers pass a key through StringDecoder.decode before using it as a cursor column,
 * ContentValues key or regex, then return whatever StringDecoder.nextId() yields. The class holds
 * no state, so each method works only on its arguments and whatever objects they reference.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public abstract class TextFormatter {

    /**
     * Maps 1, 2 and 3 to labels; any other value reaches throw null, which raises a
     * NullPointerException, so callers must pass only those three codes.
     */
    public static java.lang.String statusName(int status) {
        if (status == 1) {
            return "FOUND";
        }
        if (status == 2) {
            return "NOT_FOUND";
        }
        if (status == 3) {
            return "ERROR";
        }
        throw null;
    }

    /**
     * Maps token codes 1 to 10 to JSON token labels in order; any other code returns the
     * four-letter text "null" rather than a null reference, so the result is never null.
     */
    public static java.lang.String jsonTokenName(int token) {
        switch (token) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    /**
     * Codes 1, 2 and 3 give NONE, ADDING and REMOVING; every other code returns the text "null"
     * before the last return, so only 3 reaches REMOVING.
     */
    public static java.lang.String transitionName(int transit) {
        if (transit == 1) {
            return "NONE";
        }
        if (transit == 2) {
            return "ADDING";
        }
        if (transit != 3) {
            return "null";
        }

        return "REMOVING";
    }

    /**
     * Codes 1 to 4 give REMOVED, VISIBLE, GONE and INVISIBLE; any other code yields the text
     * "null".
     */
    public static java.lang.String visibilityName(int visibility) {
        if (visibility == 1) {
            return "REMOVED";
        }
        if (visibility == 2) {
            return "VISIBLE";
        }
        if (visibility == 3) {
            return "GONE";
        }
        if (visibility != 4) {
            return "null";
        }

        return "INVISIBLE";
    }

    /**
     * Converts state with StringFormatter.toState and acts on view by index: 0 detaches it from
     * its parent, 1 shows it and first adds it to view2 if it has no ViewGroup parent, 2 sets GONE
     * and 3 sets INVISIBLE; any other index does nothing. Verbose logs are written only when
     * FragmentManager logging at level 2 is enabled.
     */
    public static final void applyState(int state, android.view.View view, android.view.ViewGroup view2) {
        boolean isLoggable = androidx.fragment.app.FragmentManager.isLoggingEnabled(2);
        if (isLoggable) {
            android.util.Log.v("FragmentManager", "SpecialEffectsController: Calling apply state");
        }
        int stateIndex = StringFormatter.toState(state);
        if (stateIndex == 0) {
            android.view.ViewParent viewParent = view.getParent();
            boolean isViewGroup = viewParent instanceof android.view.ViewGroup;
            android.view.ViewGroup parent = null;
            if (isViewGroup) {
                parent = (android.view.ViewGroup) viewParent;
            }
            // A view with no ViewGroup parent is left alone, since there is no container to remove
            // it from.
            if (parent == null) {
                return;
            }
            boolean isLoggable2 = androidx.fragment.app.FragmentManager.isLoggingEnabled(2);
            if (isLoggable2) {
                android.util.Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + parent);
            }
            parent.removeView(view);
        } else if (stateIndex == 1) {
            boolean isLoggable3 = androidx.fragment.app.FragmentManager.isLoggingEnabled(2);
            if (isLoggable3) {
                android.util.Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
            }
            android.view.ViewParent viewParent2 = view.getParent();
            boolean isViewGroup2 = viewParent2 instanceof android.view.ViewGroup;
            android.view.ViewGroup parent2 = null;
            if (isViewGroup2) {
                parent2 = (android.view.ViewGroup) viewParent2;
            }
            // An attached view only changes visibility, which avoids calling addView on a view
            // that already has a parent, something Android rejects.
            if (parent2 != null) {
                view.setVisibility(android.view.View.VISIBLE);
                return;
            }
            boolean isLoggable4 = androidx.fragment.app.FragmentManager.isLoggingEnabled(2);
            if (isLoggable4) {
                android.util.Log.v("FragmentManager", "SpecialEffectsController: Adding view " + view + " to Container " + view2);
            }
            // Only an unattached view is added to view2, and it is made visible after insertion.
            view2.addView(view);
            view.setVisibility(android.view.View.VISIBLE);
        } else if (stateIndex == 2) {
            boolean isLoggable5 = androidx.fragment.app.FragmentManager.isLoggingEnabled(2);
            if (isLoggable5) {
                android.util.Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
            }
            view.setVisibility(android.view.View.GONE);
        } else if (stateIndex == 3) {
            boolean isLoggable6 = androidx.fragment.app.FragmentManager.isLoggingEnabled(2);
            if (isLoggable6) {
                android.util.Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
            }
            view.setVisibility(android.view.View.INVISIBLE);
        }
    }

    /**
     * Landscape gives 3, portrait 4 and both 2; null or any other name gives 1. contentEquals
     * compares exact characters, so case matters: "Landscape" gives 1.
     */
    public static int spreadModeFromName(String name) {
        if (name == null) {
            return 1;
        }
        boolean isEqual = "landscape".contentEquals(name);
        if (isEqual) {
            return 3;
        }
        boolean isEqual2 = "portrait".contentEquals(name);
        if (isEqual2) {
            return 4;
        }
        boolean isEqual3 = "both".contentEquals(name);
        if (isEqual3) {
            return 2;
        }
        return 1;
    }

    /**
     * Horizontal gives 3, vertical 4, both 5 and none 2; null or an unknown name gives 1.
     */
    public static int scrollModeFromName(String name) {
        if (name == null) {
            return 1;
        }
        boolean isEqual = "horizontal".contentEquals(name);
        if (isEqual) {
            return 3;
        }
        boolean isEqual2 = "vertical".contentEquals(name);
        if (isEqual2) {
            return 4;
        }
        boolean isEqual3 = "both".contentEquals(name);
        if (isEqual3) {
            return 5;
        }
        boolean isEqual4 = "none".contentEquals(name);
        if (isEqual4) {
            return 2;
        }
        return 1;
    }

    /**
     * Unlike its neighbours the fallback here is 4: portrait gives 2, landscape 1 and both 3, and
     * null or an unknown name gives 4.
     */
    public static int orientationFromName(String name) {
        if (name == null) {
            return 4;
        }
        boolean isEqual = "portrait".contentEquals(name);
        if (isEqual) {
            return 2;
        }
        boolean isEqual2 = "landscape".contentEquals(name);
        if (isEqual2) {
            return 1;
        }
        boolean isEqual3 = "both".contentEquals(name);
        if (isEqual3) {
            return 3;
        }
        return 4;
    }

    /**
     * None gives 2, portrait 3, landscape 4, both 5 and auto 6; null or an unknown name gives 1.
     */
    public static int columnModeFromName(String name) {
        if (name == null) {
            return 1;
        }
        boolean isEqual = "none".contentEquals(name);
        if (isEqual) {
            return 2;
        }
        boolean isEqual2 = "portrait".contentEquals(name);
        if (isEqual2) {
            return 3;
        }
        boolean isEqual3 = "landscape".contentEquals(name);
        if (isEqual3) {
            return 4;
        }
        boolean isEqual4 = "both".contentEquals(name);
        if (isEqual4) {
            return 5;
        }
        boolean isEqual5 = "auto".contentEquals(name);
        if (isEqual5) {
            return 6;
        }
        return 1;
    }

    /**
     * Puts separator before each uppercase character unless nothing has been written yet, so a
     * leading capital gets none, and keeps every character's case. Example: "fooBarBaz" with '_'
     * gives "foo_Bar_Baz", and "URL" gives "U_R_L".
     */
    public static java.lang.String separateCamelCase(java.lang.String input, char separator) {
        java.lang.StringBuilder result = new java.lang.StringBuilder();
        int length = input.length();
        for (int i = 0; i < length; i++) {
            char current = input.charAt(i);
            if (!java.lang.Character.isUpperCase(current)) {
                result.append(current);
            } else {
                if (result.length() == 0) {
                    result.append(current);
                } else {
                    result.append(separator);
                    result.append(current);
                }
            }
        }
        return result.toString();
    }

    /**
     * Scans past non-letters to the first letter; if it is lowercase it is replaced by its
     * uppercase form, otherwise str comes back unchanged. Example: "_name" gives "_Name", while
     * "Name" and "123" are returned as given.
     */
    public static java.lang.String capitalizeFirstLetter(java.lang.String str) {
        int n = str.length();
        for (int i = 0; i < n; i++) {
            char c = str.charAt(i);
            if (java.lang.Character.isLetter(c)) {
                if (!java.lang.Character.isUpperCase(c)) {
                    char upper = java.lang.Character.toUpperCase(c);
                    if (i == 0) {
                        return upper + str.substring(1);
                    }
                    return new java.lang.StringBuilder(str.substring(0, i)).append(upper).append(str.substring(i + 1)).toString();
                }
                // The first letter is already uppercase, so the scan stops and str is returned
                // untouched.
                break;
            }
        }
        return str;
    }

    /**
     * Integer.hashCode of an int is the int itself, so this is the plain sum of the four arguments
     * with int wraparound; 1, 2, 3, 4 gives 10.
     */
    public static int combineHashes(int input, int multiplier, int addend, int shift) {
        return java.lang.Integer.hashCode(input) + multiplier + addend + shift;
    }

    /**
     * Computes (seed + mixer) * factor with int wraparound; 2, 3, 31 gives 155.
     */
    public static int hashMix(int seed, int mixer, int factor) {
        return (java.lang.Integer.hashCode(seed) + mixer) * factor;
    }

    /**
     * Same arithmetic as combineHashes: the sum of all four arguments.
     */
    public static int intHashCombine(int i1, int m1, int m2, int m3) {
        return java.lang.Integer.hashCode(i1) + m1 + m2 + m3;
    }

    /**
     * The key is decoded with n before value is stored under it; the int result comes from
     * StringDecoder rather than from the store.
     */
    public static int putValue(int n, android.content.ContentValues values, java.lang.String key, java.lang.String value) {
        values.put(StringDecoder.decode(n, key), value);
        return StringDecoder.nextId();
    }

    /**
     * The map key is the raw pattern argument and the value is the regex compiled from the decoded
     * key; Pattern.compile throws PatternSyntaxException if the decoded text is not a valid regex.
     */
    public static int putPattern(int n, java.lang.String key, java.lang.String pattern, java.util.LinkedHashMap map) {
        map.put(pattern, java.util.regex.Pattern.compile(StringDecoder.decode(n, key)));
        return StringDecoder.nextId();
    }

    /**
     * Appends the result of ClientStreamTracer$1.equals(key, n) and then key2; the returned int
     * comes from a separate no-argument call.
     */
    public static int appendEquals(int n, java.lang.String key, java.lang.StringBuilder builder, java.lang.String key2) {
        builder.append(ClientStreamTracer$1.equals(key, n));
        builder.append(key2);
        return ClientStreamTracer$1.equals();
    }

    /**
     * Computes m * (str.hashCode() + n); a null str throws NullPointerException.
     */
    public static int hashTimes(java.lang.String str, int n, int m) {
        return m * (str.hashCode() + n);
    }

    /**
     * Subtracts the pixel amount DensityUtils.dpToPx gives for dp in the view's context from
     * dimension.
     */
    public static int subtractDensity(android.view.View view, float dp, int dimension) {
        return dimension - DensityUtils.dpToPx(dp, view.getContext());
    }

    /**
     * next() throws NoSuchElementException on an empty iterator and getClass() throws
     * NullPointerException on a null element; otherwise a fresh ClassCastException is returned,
     * not thrown, for the caller to throw.
     */
    public static java.lang.ClassCastException castFailure(java.util.Iterator iter) {
        iter.next().getClass();
        return new java.lang.ClassCastException();
    }

    /**
     * Appends n in decimal after key, so ("id", 7) gives "id7".
     */
    public static java.lang.String appendInt(int n, java.lang.String key) {
        return new java.lang.StringBuilder(key).append(n).toString();
    }

    /**
     * Returns the whole builder content, including anything the caller appended earlier, and
     * leaves builder modified.
     */
    public static java.lang.String appendChain(java.lang.String a, int b, java.lang.StringBuilder builder, java.lang.String c, java.lang.String d) {
        builder.append(ClientStreamTracer$1.equals(a, b));
        builder.append(c);
        builder.append(d);
        return builder.toString();
    }

    /**
     * The fragment goes in through its toString(), and a null fragment appends the text "null".
     */
    public static java.lang.String concatFragment(java.lang.String a, androidx.fragment.app.Fragment fragment, java.lang.String b) {
        return new java.lang.StringBuilder(a).append(fragment).append(b).toString();
    }

    public static java.lang.String concat(java.lang.String a, java.lang.String b) {
        return a + b;
    }

    public static java.lang.String concat5(java.lang.String s1, java.lang.String s2, java.lang.String s3, java.lang.String s4, java.lang.String s5) {
        return new java.lang.StringBuilder(s1).append(s2).append(s3).append(s4).append(s5).toString();
    }

    /**
     * Returns the entire builder content; builder keeps the appended long and suffix for the
     * caller.
     */
    public static java.lang.String appendLong(java.lang.StringBuilder builder, long l, java.lang.String s) {
        builder.append(l);
        builder.append(s);
        return builder.toString();
    }

    public static java.lang.StringBuilder newBuilder(java.lang.String s) {
        return new java.lang.StringBuilder().append(s);
    }

    /**
     * Compiles everything already in builder plus the decoded key, so earlier content becomes part
     * of the regex.
     */
    public static java.util.regex.Pattern compileBuilt(int n, java.lang.String key, java.lang.StringBuilder builder) {
        builder.append(StringDecoder.decode(n, key));
        return java.util.regex.Pattern.compile(builder.toString());
    }

    /**
     * Any non-zero mode returns quietly; zero passes the message to
     * TaskDispatcher3.throwNullPointer.
     */
    public static void requireNonZero(int mode) {
        boolean isNonZero = mode != 0;
        if (isNonZero) {
            return;
        }
        TaskDispatcher3.throwNullPointer("null reference");
    }

    public static void setTextSizeFromDimen(jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity activity, int dimensionDp, android.widget.TextView textView, int unit) {
        // getDimension returns the resource value in pixels, and unit tells setTextSize how to
        // interpret that number.
        textView.setTextSize(unit, activity.getResources().getDimension(dimensionDp));
    }

    /**
     * Colors textView from the color resource mode, then enables or disables the view with id
     * targetId in activity; the two views need not be the same.
     */
    public static void setTextColorAndEnable(jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.SettingsActivity activity, int mode, android.widget.TextView textView, int targetId, boolean enabled) {
        textView.setTextColor(activity.getResources().getColor(mode));
        activity.findViewById(targetId).setEnabled(enabled);
    }

    /**
     * Reads from the cursor's current row, so the cursor must already be positioned on a row.
     */
    public static java.lang.String readString(int n, android.database.Cursor cursor, java.lang.String column) {
        return cursor.getString(cursor.getColumnIndex(StringDecoder.decode(n, column)));
    }

    public static void putInt(int value, android.content.ContentValues values, java.lang.String key) {
        // Boxing to Integer makes ContentValues store the value as an integer.
        values.put(key, Integer.valueOf(value));
    }

    /**
     * Appends the decoded key then value, and returns the whole builder content.
     */
    public static java.lang.String finish(int n, java.lang.String key, java.lang.StringBuilder builder, java.lang.String value) {
        builder.append(StringDecoder.decode(n, key));
        builder.append(value);
        return builder.toString();
    }

    public static java.lang.String appendAll(java.lang.StringBuilder builder, java.lang.String first, java.lang.String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static java.lang.String join(java.lang.String first, java.lang.String second, java.lang.String third) {
        return new java.lang.StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * Returns the builder rather than a string so the caller can keep appending; ("n=", 5) yields
     * a builder holding "n=5".
     */
    public static java.lang.StringBuilder prefixed(int value, java.lang.String prefix) {
        return new java.lang.StringBuilder(prefix).append(value);
    }
}
