/*
 * Iterates the chars from first to last inclusive and boxes each one as a Character, so 'a' to 'c'
 * yields a, b, c. hasMore stays true until last itself has been returned.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import io.grpc.ClientStreamTracer$1;

import java.util.Iterator;

public final class CharRangeIterator implements Iterator, KMappedMarker {
    public CharRangeIterator(char first, char last) {
        boolean z = false;
        this.last = last;
        // A reversed range such as 'z' to 'a' starts exhausted, with current set to last, so the
        // first next() call fails.
        if (first <= last) {
            z = true;
        }
        this.hasMore = z;
        this.current = this.hasMore ? first : last;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override // java.util.Iterator
    public final Object next() {
        int current = this.current;
        int last = this.last;
        if (current != last) {
            int following = current + 1;
            this.current = following;
            return Character.valueOf((char) current);
        } else if (this.hasMore) {
            this.hasMore = false;
            return Character.valueOf((char) current);
        } else {
            ThrowingDecoder.throwNoSuchElement();
            return null;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        int seed = StringCipher.seed();
        String prefix = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 120) : "";
        throw new UnsupportedOperationException(StringCipher.decode(-95, prefix));
    }

    public boolean hasMore;
    public final int last;
    public int current;
}
