/*
 * Walks a SignSource by position. It hands out source.get(0), source.get(1) and so on while the
 * index is below source.size(). Removal is not supported.
 */
package com.adjust.sdk.sig;

import io.grpc.ClientStreamTracer$1;

import java.util.Iterator;
import java.util.NoSuchElementException;

import unnamed.StringDecoder;

/**
 * An iterator implementation that uses an index to fetch items from
 * a source {@link SignSource}.
 */
public class IndexedIterator implements Iterator, SignIterable {

    /**
     * Position of the next element to return. It starts at zero and next() advances it by one
     * after each successful read.
     */
    public int index;
    public final SignSource source;

    public IndexedIterator(SignSource source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        // An IndexedIterator$NullPointerException raised while reading the size is reported as no
        // further elements instead of propagating.
        try {
            int index = this.index;
            return index < source.size();
        } catch (IndexedIterator$NullPointerException e) {
            return false;
        }
    }

    @Override
    public final Object next() {
        try {
            boolean canReadMore = hasNext();
            if (canReadMore) {
                // Post-increment passes the current index to get and moves the cursor. A source of
                // size 2 yields get(0), then get(1), then NoSuchElementException.
                int index = this.index++;
                return source.get(index);
            } else {
                throw new NoSuchElementException();
            }
        } catch (IndexedIterator$NullPointerException e) {
            // A custom exception raised by the source yields null in place of an element.
            // NoSuchElementException is not caught here and reaches the caller.
            return null;
        }
    }

    @Override
    public final void remove() {
        // remove always throws UnsupportedOperationException. Its message text comes from
        // StringDecoder.decode at run time.
        int seed = StringDecoder.seed();
        String encoded = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 1) : "";
        throw new UnsupportedOperationException(StringDecoder.decode(117, encoded));
    }
}
