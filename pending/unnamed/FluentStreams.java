/*
 * Turns an iterator into a FluentStream that is wrapped once in WrappedStream, and drains a
 * FluentStream into a List chosen by its size. fromIterator passes its EntryList through
 * asSafeStream, and toList peeks at the first two elements to pick the list type.
 */
package unnamed;

import kotlin.collections.EmptyList;
import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class FluentStreams extends StreamBase {
    public static FluentStream fromIterator(Iterator it) {
        // String table lookup whose result is not used.
        int seed = ClientStreamTracer$1.equals();
        int check = (seed << 2) % seed;
        ClientStreamTracer$1.equals(check == 0 ? "" : ClientStreamTracer$1.equals("", 44), 4);
        return asSafeStream(new EntryList(it, (byte) 2));
    }

    public static final FluentStream asSafeStream(FluentStream fluentStream) {
        // String table lookup whose result is not used.
        int seed = ClientStreamTracer$1.equals();
        int check = (seed << 2) % seed;
        ClientStreamTracer$1.equals(check != 0 ? StringTable.decode(43, "") : "", 212);
        // A stream that is already a WrappedStream is returned unchanged, so repeated calls never
        // stack wrappers.
        boolean distinct = fluentStream instanceof WrappedStream;
        return distinct ? fluentStream : new WrappedStream(fluentStream);
    }

    public static List toList(FluentStream fluentStream) {
        // String table lookup whose result is not used.
        int seed = StringTable.seed();
        int check = seed * 5 % seed;
        StringTable.decode(-47, check == 0 ? "" : ClientStreamTracer$1.equals("", 123));
        // The iterator is read only once. For example, a, b, c gives an ArrayList [a, b, c], a
        // single element goes to DensityUtils.listOf, and no elements returns the shared
        // EmptyList.
        Iterator it = fluentStream.iterator();
        boolean hasNext = it.hasNext();
        List list = EmptyList.INSTANCE;
        if (hasNext) {
            Object peek = it.next();
            boolean hasNext2 = it.hasNext();
            if (hasNext2) {
                list = new ArrayList();
                list.add(peek);
                while (it.hasNext()) {
                    list.add(it.next());
                }
            } else {
                list = DensityUtils.listOf(peek);
            }
        }
        return list;
    }
}
