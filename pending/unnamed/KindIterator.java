/*
 * Iterates over one of two source shapes, chosen by kind: kinds 0 and 1 walk a StringValue's text,
 * and any other kind walks an ItemSource through size and get. A single index field, starting at
 * zero and only ever incremented, is shared by hasNext and next. Both methods read the source's
 * current length or size on each call rather than a snapshot.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class KindIterator implements Iterator {
    public final byte kind;
    public final Object source;
    /**
     * Next position to yield; it is never reset, so an instance serves a single pass.
     */
    public int index;

    public KindIterator(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
        index = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0: {
                StringValue value = (StringValue) source;
                int index = this.index;
                // Kinds 0 and 1 share this bound: one element per character of the text.
                return index < value.value.length();
            }
            case 1: {
                StringValue value = (StringValue) source;
                int index = this.index;
                return index < value.value.length();
            }
            default: {
                ItemSource source = (ItemSource) this.source;
                int index = this.index;
                return index < source.size();
            }
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0: {
                StringValue value = (StringValue) source;
                int index = this.index;
                if (index < value.value.length()) {
                    int index1 = this.index;
                    this.index = index1 + 1;
                    // Kind 0 yields positions, not characters: for text "ab" it returns "0" then
                    // "1".
                    return new StringValue(String.valueOf(index1));
                } else {
                    // Past the end the helper is called, and null is returned only if it comes
                    // back.
                    ThrowingDecoder.throwNoSuchElement();
                    return null;
                }
            }
            case 1: {
                StringValue value = (StringValue) source;
                int index = this.index;
                String valueStr = value.value;
                if (index < valueStr.length()) {
                    int index1 = this.index;
                    this.index = index1 + 1;
                    // Kind 1 yields each character as its own one-character string: "ab" gives "a"
                    // then "b".
                    return new StringValue(String.valueOf(valueStr.charAt(index1)));
                } else {
                    ThrowingDecoder.throwNoSuchElement();
                    return null;
                }
            }
            default: {
                ItemSource source = (ItemSource) this.source;
                int index = this.index;
                int size = source.size();
                int prevIndex = this.index;
                if (index < size) {
                    this.index = prevIndex + 1;
                    // The pre-increment index is used, so the first call returns get(0).
                    return source.get(prevIndex);
                } else {
                    // The message includes the index that was requested past the end.
                    throw new NoSuchElementException(OutlinedCalls.concat(prevIndex, "Out of bounds index: "));
                }
            }
        }
    }
}
