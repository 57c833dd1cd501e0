/*
 * Maps a page Uri to an entry in a table-of-contents list. findEntry tries an exact pageUri match,
 * then a match that ignores fragments. findEntryByPathOrFragment tries the exact match, then falls
 * back on numeric ids that parseNumericId pulls from fragment-stripped Uris through ID_PATTERN,
 * and returns the entry whose id range holds the target.
 */
package unnamed;

import kotlin.sequences.Sequence;

import android.net.Uri;

import io.grpc.ClientStreamTracer$1;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class UriLookup {
    /**
     * Compiled once in the static block; parseNumericId reads capture group 1 of its first match
     * as the id.
     */
    public static final Pattern ID_PATTERN;

    static {
        int seed = ClientStreamTracer$1.equals();
        String input = seed * 3 % seed != 0 ? StringDecoder.decode(6, "") : "";
        Pattern compile = Pattern.compile(ClientStreamTracer$1.equals(input, 200));
        int seed2 = ClientStreamTracer$1.equals();
        String input2 = (seed2 << 1) % seed2 != 0 ? StringDecoder.decode(71, "") : "";
        ClientStreamTracer$1.equals(input2, 60);
        compile.getClass();
        ID_PATTERN = compile;
    }

    /**
     * With entries whose ids are 10, 20 and 30, id 25 gives the 20 entry, while 30 or 35 gives the
     * 30 entry and 5 gives null; a Uri with no id gives null.
     */
    public static TableOfContentsEntry findEntryByPathOrFragment(List list, Uri uri) {
        int seed = StringDecoder.key();
        String input = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 90) : "";
        StringDecoder.decode(3339, input);
        // getClass is a null check that throws NullPointerException for a null list; uri gets the
        // same check below.
        list.getClass();
        int seed2 = StringDecoder.key();
        String input2 = seed2 * 5 % seed2 != 0 ? ClientStreamTracer$1.equals("", 28) : "";
        StringDecoder.decode(72, input2);
        uri.getClass();
        // The first entry whose pageUri equals uri wins, so a duplicate later in the list is never
        // returned.
        Object obj = null;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (Checks.areEqual(((TableOfContentsEntry) next).pageUri, uri)) {
                obj = next;
                break;
            }
        }
        TableOfContentsEntry tableOfContentsEntry = (TableOfContentsEntry) obj;
        if (tableOfContentsEntry != null) {
            return tableOfContentsEntry;
        }
        Long parseNumericId = parseNumericId(uri);
        if (parseNumericId == null) {
            return null;
        }
        TableOfContentsEntry firstEntry = (TableOfContentsEntry) CollectionUtils.firstOrNull(list);
        // Both bounds stay 0 when the edge entry is missing or its Uri has no id.
        long lastId = 0L;
        long firstId = 0L;
        if (firstEntry != null) {
            Long parsedFirstId = parseNumericId(firstEntry.pageUri);
            if (parsedFirstId != null) {
                firstId = parsedFirstId;
            }
        }
        long targetId = parseNumericId;
        // An id below the first entry's id lies before the whole list.
        if (targetId < firstId) {
            return null;
        }
        Sequence sequence = CollectionUtils.asSequence(list);
        int seed3 = ClientStreamTracer$1.equals();
        String input3 = (seed3 << 2) % seed3 != 0 ? ClientStreamTracer$1.equals("", 90) : "";
        ClientStreamTracer$1.equals(input3, 3);
        kotlin.jvm.functions.Function2 dispatchFunction2 = (first, second) -> new Pair2(first, second);
        int seed4 = ClientStreamTracer$1.equals();
        String input4 = (seed4 << 2) % seed4 != 0 ? ClientStreamTracer$1.equals("", 45) : "";
        ClientStreamTracer$1.equals(input4, 275);
        int seed5 = ClientStreamTracer$1.equals();
        String input5 = (seed5 << 2) % seed5 != 0 ? ClientStreamTracer$1.equals("", 48) : "";
        ClientStreamTracer$1.equals(input5, 41);
        int seed6 = ClientStreamTracer$1.equals();
        String input6 = (seed6 << 1) % seed6 != 0 ? StringDecoder.decode(13, "") : "";
        ClientStreamTracer$1.equals(input6, 18);
        int seed7 = StringDecoder.key();
        String input7 = (seed7 << 2) % seed7 != 0 ? StringDecoder.decode(31, "") : "";
        StringDecoder.decode(105, input7);
        // The neighbouring entries two by two (kotlin's zipWithNext).
        Iterator stateIterator = kotlin.sequences.SequencesKt.zipWithNext(sequence, dispatchFunction2).iterator();
        // Find the pair of neighbouring entries whose numeric ids enclose the target id.
        Object found = null;
        while (stateIterator.hasNext()) {
            Object next = stateIterator.next();
            Pair2 pair = (Pair2) next;
            TableOfContentsEntry fromEntry = (TableOfContentsEntry) pair.first;
            TableOfContentsEntry toEntry = (TableOfContentsEntry) pair.second;
            Long fromId = parseNumericId(fromEntry.pageUri);
            // A pair is skipped if either side has no id, so such an entry is never returned by
            // this loop.
            if (fromId == null) {
                continue;
            }
            long fromValue = fromId;
            Long toId = parseNumericId(toEntry.pageUri);
            if (toId == null) {
                continue;
            }
            long toValue = toId;
            // The range is half-open (from <= target < to), so an id of 20 falls in the pair (20,
            // 30), not in (10, 20).
            if (fromValue > targetId) {
                continue;
            }
            if (targetId < toValue) {
                found = next;
                break;
            }
        }
        Pair2 pair2 = (Pair2) found;
        if (pair2 != null) {
            return (TableOfContentsEntry) pair2.first;
        }
        // No pair enclosed the id, so it is compared with the last entry's id.
        TableOfContentsEntry lastEntry = (TableOfContentsEntry) CollectionUtils.lastOrNull(list);
        if (lastEntry != null) {
            Uri lastUri = lastEntry.pageUri;
            if (lastUri != null) {
                Long parsedLastId = parseNumericId(lastUri);
                if (parsedLastId != null) {
                    lastId = parsedLastId;
                }
            }
        }
        // On an empty list lastEntry is null, so the result is null on both branches.
        if (targetId < lastId) {
            return null;
        }
        return lastEntry;
    }

    /**
     * Returns the first entry in list order that matches exactly, else the first that matches once
     * fragments are stripped from both sides, else null.
     */
    public static TableOfContentsEntry findEntry(List entries, Uri pageUri) {
        int seed = ClientStreamTracer$1.equals();
        String input = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 60) : "";
        ClientStreamTracer$1.equals(input, -10);
        entries.getClass();
        int seed2 = ClientStreamTracer$1.equals();
        String input2 = seed2 * 3 % seed2 != 0 ? ClientStreamTracer$1.equals("", 102) : "";
        ClientStreamTracer$1.equals(input2, 51);
        pageUri.getClass();
        Object obj = null;
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (Checks.areEqual(((TableOfContentsEntry) next).pageUri, pageUri)) {
                obj = next;
                break;
            }
        }
        TableOfContentsEntry tableOfContentsEntry2 = (TableOfContentsEntry) obj;
        if (tableOfContentsEntry2 != null) {
            return tableOfContentsEntry2;
        }
        Uri strippedUri = stripFragment(pageUri);
        Iterator it2 = entries.iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            if (stripFragment(((TableOfContentsEntry) next2).pageUri).equals(strippedUri)) {
                return (TableOfContentsEntry) next2;
            }
        }
        return null;
    }

    /**
     * Returns null when there is no match, group 1 did not take part, or its text does not parse
     * as a long.
     */
    public static Long parseNumericId(Uri uri) {
        String text = stripFragment(uri).toString();
        Matcher matcher = ID_PATTERN.matcher(text);
        // find rather than matches, so the id may sit anywhere in the Uri text.
        if (!matcher.find()) {
            return null;
        }
        String group = matcher.group(1);
        if (group == null) {
            return null;
        }
        return StringUtils.parseLongOrNull(group);
    }

    public static Uri stripFragment(Uri uri) {
        // Clears only the fragment, so ids and comparisons ignore everything after '#'.
        Uri build = uri.buildUpon().fragment(null).build();
        int seed = StringDecoder.key();
        String input = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 69) : "";
        StringDecoder.decode(38, input);
        build.getClass();
        return build;
    }
}
