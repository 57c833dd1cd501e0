/*
 * Renders values to text so that null, empty strings, zero numbers and false all come out empty.
 * Lists join their items with commas, and maps print key=value pairs sorted by key, dropping
 * entries that render empty. Both lists and maps get brackets only when nested, and format starts
 * the depth counter at zero.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class ValueFormatter {

    public abstract void bind(ValueFormatter formatter);

    public static String format(Object value) {
        return formatValue(0, value);
    }

    public static String formatValue(int hierachy, Object value) {

        // Depth 11 is the first rejected level, so a value nested eleven containers deep prints
        // this message in place of its contents.
        if (hierachy > 10) {
            return "ERROR: Recursive toString calls";
        }

        if (value == null) {
            return "";
        }

        // String, Integer, Long, Double, Boolean, List<*>, Map<String, *>
        if (value instanceof String) {
            return TextUtils.isEmpty((String) value) ? "" : value.toString();
        }

        if (value instanceof Integer) {
            return (int) value == 0 ? "" : value.toString();
        }

        if (value instanceof Long) {
            return (long) value == 0L ? "" : value.toString();
        }

        if (value instanceof Double) {
            // -0.0 equals 0.0 and so prints empty, while NaN never equals it and prints NaN.
            return (double) value == 0.0 ? "" : value.toString();
        }

        if (value instanceof Boolean) {
            return (boolean) value ? value.toString() : "";
        }

        if (value instanceof List<?>) {
            StringBuilder listBuilder = new StringBuilder();
            // Top-level lists get no brackets: a list holding 1 and a list of 2 and 3 prints 1,
            // [2, 3].
            if (hierachy > 0) {
                listBuilder.append("[");
            }
            int buildLength = listBuilder.length();
            for (Object item : (List<?>) value) {
                // Leading items that render empty add nothing, so a list of 0 and 5 prints just 5.
                if (listBuilder.length() > buildLength) {
                    listBuilder.append(", ");
                }
                listBuilder.append(formatValue(hierachy + 1, item));
            }
            if (hierachy > 0) {
                listBuilder.append("]");
            }
            return listBuilder.toString();
        }

        if (value instanceof Map<?, ?>) {
            StringBuilder mapBuilder = new StringBuilder();
            boolean foundValue = false;
            int openCount = 0;

            // The TreeMap copy sorts by natural key order, so keys must be non-null and mutually
            // comparable.
            for (Map.Entry<String, Object> entry : new TreeMap<>(((Map<String, Object>) value)).entrySet()) {
                String mapEntryValue = formatValue(hierachy + 1, entry.getValue());
                if (TextUtils.isEmpty(mapEntryValue)) {
                    continue;
                }

                // Only add opening brace when we have a value
                if (hierachy > 0  && !foundValue) {
                    openCount++;
                    mapBuilder.append("{");
                    foundValue = true;
                }

                // openCount is 1 once a nested brace is written, so the separator goes only before
                // the second and later pairs; a nested map of b=1, a=0, c=2 prints {b=1, c=2}.
                if (mapBuilder.length() > openCount) {
                    mapBuilder.append(", ");
                }
                mapBuilder.append(entry.getKey()).append('=').append(mapEntryValue);
            }

            // A nested map whose entries all render empty returns an empty string without braces,
            // so an enclosing map drops it too.
            if (hierachy > 0 && foundValue) {
                mapBuilder.append("}");
            }
            return mapBuilder.toString();
        }

        return value.toString();
    }
}
