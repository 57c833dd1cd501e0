/*
 * Implements a two-argument function whose behaviour is picked by kind. Kind 1 is one step of a
 * fold over the elements of a coroutine context. It takes a running count and one element,
 * compares the element with the element of the same key in the collector's context, and returns
 * the next count or a sentinel, or it throws. Every other kind searches a text for the strings in
 * the target list, starting from a given index. It returns a Pair of the found index and the found
 * string's length, or null when nothing is found. Both paths only read the target, so one instance
 * can be invoked repeatedly.
 */
package unnamed;

import android.util.Pair;

import io.grpc.ClientStreamTracer$1;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

// The roles of SwitchedFunction2 that are decompiled library internals, moved here verbatim so that
// SwitchedFunction2 compiles: kotlinx.coroutines' check that a flow is collected in its own context (kind 1, the
// job count of a ScopedCollector2), and kotlin's search for the first of several strings in a text (the default
// kind, a findAnyOf step). Nothing in the tree creates them; this file stays in pending/.
public final class SwitchedFunction2LibraryParts implements Function2 {
    /**
     * Selects the branch of invoke: 1 is the context check, and any other value, 0 included, is
     * the string search.
     */
    public final byte kind;
    /**
     * Holds a ScopedCollector2 for kind 1 and a List of String candidates otherwise; it is cast on
     * each invoke, so a wrong type fails there with ClassCastException.
     */
    public final Object target;

    public SwitchedFunction2LibraryParts(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 1: {
                ScopedCollector2 scopedCollector2 = (ScopedCollector2) this.target;
                // The running count from the previous fold step; it is unboxed here, so a null
                // count fails with NullPointerException.
                int intValue2 = ((Integer) arg1).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) arg2;
                CoroutineContext.Key key = element.getKey();
                // The element that the collector's own context holds under the same key, or null
                // when it has none.
                CoroutineContext.Element collected = scopedCollector2.context.get(key);
                ProtocolErrors jobKey = ProtocolErrors.twoTag;
                // The job element gets a stricter test than equality: the emitting job is accepted
                // when it is the collected job itself or reaches it through scope coroutines only.
                if (key == jobKey) {
                    JobImpl jobImpl = (JobImpl) collected;
                    int seed = StringDecoder.seed();
                    StringDecoder.decode(6, (seed << 2) % seed != 0 ? StringDecoder.decode(110, "") : "");
                    // Follow parents through scope coroutines until the collected job or a non-scope job is reached
                    Object parentJob = null;
                    JobImpl current = (JobImpl) element;
                    // Example: the element is a ScopeCoroutine whose parent handle leads to
                    // jobImpl. The first pass moves to jobImpl, the second stops there, the check
                    // passes and the count rises by one. If a handle is missing, current becomes
                    // null and parentJob stays null.
                    while (current != null) {
                        if (current == jobImpl || !(current instanceof ScopeCoroutine)) {
                            parentJob = current;
                            break;
                        }
                        ScopeCoroutine scopeCoroutine = (ScopeCoroutine) current;
                        JobHandle handle = (JobHandle) JobHandles.PARENT_HANDLE.get(scopeCoroutine);
                        if (handle != null) {
                            current = handle.getParent();
                            continue;
                        }
                        current = null;
                    }
                    // A null parentJob passes only when the collected context has no job either;
                    // any other mismatch aborts with a message that names both jobs.
                    if (parentJob != jobImpl) {
                        StringBuilder sb = new StringBuilder();
                        int seed3 = StringDecoder.seed();
                        StringBuilder append = sb.append(StringDecoder.decode(-65,
                                seed3 * 3 % seed3 == 0 ? "" : StringDecoder.decode(109, ""))).append(parentJob);
                        int seed4 = StringDecoder.seed();
                        StringBuilder append2 = append.append(StringDecoder.decode(4,
                                seed4 * 5 % seed4 != 0 ? StringDecoder.decode(116, "") : "")).append(jobImpl);
                        int seed5 = StringDecoder.seed();
                        String message = append2.append(StringDecoder.decode(5,
                                seed5 * 5 % seed5 == 0 ? "" : ClientStreamTracer$1.equals("", 94))).toString().toString();
                        throw new IllegalStateException(message);
                    }
                    // A matching job counts as one element; when both jobs are absent, nothing is
                    // added.
                    if (jobImpl != null) {
                        intValue2++;
                        return Integer.valueOf(intValue2);
                    }
                    return Integer.valueOf(intValue2);
                }
                // For other keys the very same element must be present; a difference returns
                // Integer.MIN_VALUE instead of a count, a value far below any count built by
                // adding one per element.
                if (element != collected) {
                    return Integer.valueOf(Integer.MIN_VALUE);
                }
                return Integer.valueOf(intValue2 + 1);
            }
            default: {
                List list = (List) this.target;
                CharSequence charSequence = (CharSequence) arg1;
                int intValue3 = ((Integer) arg2).intValue();
                int seed = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 35), 3);
                int size = list.size();
                Pair match = null;
                // Lists of any size but one, an empty list included, take the scan below; a single
                // string takes the indexOf path.
                if (size != 1) {
                    Object emptyRange = IndexRange.EMPTY;
                    // A negative start is clamped to 0 before the range is built, so the scan
                    // never begins before the text.
                    if (intValue3 < 0) {
                        intValue3 = 0;
                    }
                    int length = charSequence.length();
                    IndexProgression indices = new IndexRange(intValue3, length, 1);
                    boolean isString = charSequence instanceof String;
                    int step = indices.step;
                    int last = indices.last;
                    // The scan runs only when the range holds at least one index in the direction
                    // of its step.
                    if (step > 0 ? intValue3 <= last : step < 0 && last <= intValue3) {
                        while (true) {
                            String matched = null;
                            Iterator iterator = list.iterator();
                            // Candidates are tried in list order, so when two match at the same
                            // index the earlier one wins, and the outer loop moves forward, so the
                            // lowest matching index wins overall. Example: list [ab, b], text cab,
                            // start 0: index 0 matches nothing and index 1 matches ab, giving
                            // Pair(1, ab).
                            while (iterator.hasNext()) {
                                String candidate = (String) iterator.next();
                                boolean matches = isString
                                        ? StringSearch.regionMatches(candidate, 0, (String) charSequence, intValue3, candidate.length(), false)
                                        : StringSearch.regionMatchesAt(candidate, charSequence, intValue3, candidate.length(), false);
                                if (matches) {
                                    matched = candidate;
                                    break;
                                }
                            }
                            if (matched != null) {
                                match = new Pair(Integer.valueOf(intValue3), matched);
                                break;
                            }
                            // Stops after testing last, which ends the scan with match still null
                            // when no candidate fit.
                            if (intValue3 == last) {
                                break;
                            }
                            intValue3 += step;
                        }
                    }
                } else {
                    int seed1 = StringDecoder.seed();
                    StringDecoder.decode(1377, (seed1 << 2) % seed1 != 0 ? StringDecoder.decode(32, "") : "");
                    int seed2 = StringDecoder.seed();
                    StringDecoder.decode(-29, seed2 * 5 % seed2 != 0 ? ClientStreamTracer$1.equals("", 30) : "");
                    int count = list.size();
                    if (count == 0) {
                        int seed3 = StringDecoder.seed();
                        String message = StringDecoder.decode(75,
                                seed3 * 5 % seed3 != 0 ? ClientStreamTracer$1.equals("", 114) : "");
                        throw new NoSuchElementException(message);
                    }
                    if (count != 1) {
                        int seed3 = StringDecoder.seed();
                        String message = StringDecoder.decode(198,
                                (seed3 << 2) % seed3 != 0 ? StringDecoder.decode(89, "") : "");
                        throw new IllegalArgumentException(message);
                    }
                    String single = (String) list.get(0);
                    // A negative index means the string was not found, which leaves match null.
                    int index = StringSearch.indexOf(charSequence, single, intValue3, 4);
                    if (index >= 0) {
                        match = new Pair(Integer.valueOf(index), single);
                    }
                }
                if (match == null) {
                    return null;
                }
                // The found string is replaced by its length, so the caller learns where the match
                // starts and how long it is; in the example above the result is Pair(1, 2).
                return new Pair(match.first, Integer.valueOf(((String) match.second).length()));
            }
        }
    }
}
