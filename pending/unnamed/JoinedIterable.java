/*
 * Exposes a Source2 as an Iterable, building a new SourceIterator on each call from the source's
 * strategy and the tag, and prints the elements as a bracketed list joined with ", ".
 */
package unnamed;

import java.util.Iterator;

public final class JoinedIterable implements Iterable {
    public final Source2 source;
    public final String tag;

    public JoinedIterable(Source2 source, String tag) {
        this.source = source;
        this.tag = tag;
    }

    @Override
    public final Iterator iterator() {
        Source2 source = this.source;
        return new SourceIterator(source.strategy, source, tag);
    }

    @Override
    public final String toString() {
        Joiner joiner = new Joiner(", ");
        StringBuilder builder = new StringBuilder();
        builder.append('[');
        // Walks a fresh iterator on each call.
        joiner.appendJoined(builder, this.iterator());
        return builder.append(']').toString();
    }
}
