/*
 * Holds a character sequence, an int and a function object, and creates a new CharSequenceIterator
 * over itself on every iterator() call, so each for-each loop gets its own cursor.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.Iterator;

public final class CharSequenceIterable implements FluentStream {
    public final CharSequence text;
    public final int limit;
    public final SwitchedFunction2 predicate;

    public CharSequenceIterable(CharSequence text, int type, SwitchedFunction2 listener) {
        int seed = StringDecoder.seed();
        StringDecoder.decode(196, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 116) : "");
        // getClass throws NullPointerException when text is null, so construction fails before any
        // field is assigned.
        text.getClass();
        int seed2 = StringDecoder.seed();
        StringDecoder.decode(208, (seed2 << 1) % seed2 != 0 ? StringDecoder.decode(25, "") : "");
        this.text = text;
        this.limit = type;
        this.predicate = listener;
    }

    @Override
	public Iterator iterator() {
        return new CharSequenceIterator(this);
    }
}
