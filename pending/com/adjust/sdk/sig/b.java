/*
 * Forward and backward cursor over a `d` list. The cursor lives in the field `a` inherited from
 * class `a`, and the constructor rejects any start position outside the list's bounds.
 * `nextIndex`, `previousIndex`, `hasPrevious` and `previous` all read or move that one cursor, and
 * `previous` reads elements from the list held in `c`. `add` and `set` always throw, so this
 * iterator can never change the list.
 */
package com.adjust.sdk.sig;

import io.grpc.ClientStreamTracer$1;

import java.util.ListIterator;
import java.util.NoSuchElementException;

import unnamed.StringDecoder;
import unnamed.ViewHelpers;

public final class b extends a implements ListIterator {
    /**
     * The same list that is passed to the superclass. `previous` reads elements from it by index.
     */
    public final d c;

    /**
     * Accepts a start from 0 through size inclusive. For a list of 3, start 3 is valid and leaves
     * the cursor after the last element, while -1 or 4 falls through to the exception.
     */
    public b(d list, int start) {
        super(list);
        this.c = list;
        int size = list.a();
        // the start position must lie within [0, size]
        check:
        if (start >= 0) {
            if (start <= size) {
                if (start <= size) {
                    // The cursor is the index that the next forward step would read.
                    this.a = start;
                    return;
                }
                break check;
            }
            break check;
        }
        // Builds the exception message from the rejected start and the list size, each appended
        // after a text piece produced by the helper calls.
        int seed = ClientStreamTracer$1.equals();
        int flag = seed * 5 % seed;
        String prefix;
        if (flag == 0) {
            prefix = "";
        } else {
            prefix = StringDecoder.decode(12, "");
        }
        String head = ClientStreamTracer$1.equals(prefix, -28);
        StringBuilder builder = new StringBuilder(head).append(start);
        int secondSeed = ClientStreamTracer$1.equals();
        int secondFlag = secondSeed * 3 % secondSeed;
        String middle;
        if (secondFlag != 0) {
            middle = StringDecoder.decode(1, "");
        } else {
            middle = "";
        }
        String message = ViewHelpers.appendTracerNumberToString(middle, 6, builder, size);
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Always throws `UnsupportedOperationException`, so the list cannot grow through this
     * iterator.
     */
    @Override
    public final void add(Object element) {
        int seed = StringDecoder.seed();
        int flag = seed * 5 % seed;
        String text;
        if (flag != 0) {
            while (true) {
                if (87 + 698 != 87) {
                    while (flag != 0) {
                        if (flag == 0) {
                            continue;
                        }

                        if (flag != 0) {
                            break;
                        }
                    }

                    text = ClientStreamTracer$1.equals("", 88);
                    break;
                }
            }
        } else {
            text = "";
        }

        String message = StringDecoder.decode(4, text);
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final boolean hasPrevious() {
        int position;
        try {
            position = this.a;
        } catch (b.NullPointerException e) {
            return false;
        }

        // True only when the cursor is past index 0. At start 0 there is nothing behind it.
        return position > 0 && position > 0 && position > 0;
    }

    @Override
    public final int nextIndex() {
        return this.a;
    }

    /**
     * Decrements the cursor before the read. With the cursor at 2, it becomes 1 and element 1 is
     * returned, which is also what a following forward step would return.
     */
    @Override
    public final Object previous() {
        try {
            boolean available = this.hasPrevious();
            if (!available) {
                while (true) {
                    if (297 + 302 != 297) {
                        while (available) {
                            if (!available) {
                                continue;
                            }

                            if (available) {
                                break;
                            }
                        }

                        // Reached only when `hasPrevious` is false, as the `ListIterator` contract
                        // requires.
                        throw new NoSuchElementException();
                    }
                }
            } else {
                // The pre-decrement means the cursor moves even though the element is fetched
                // afterwards.
                return this.c.get(--this.a);
            }
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * One less than `nextIndex`, so this gives -1 at the start of the list.
     */
    @Override
    public final int previousIndex() {
        int position;
        try {
            position = this.a;
        } catch (b.NullPointerException e) {
            return 0;
        }

        return position - 1;
    }

    /**
     * Always throws `UnsupportedOperationException`, so elements cannot be replaced through this
     * iterator.
     */
    @Override
    public final void set(Object element) {
        int seed = ClientStreamTracer$1.equals();
        int flag = (seed << 2) % seed;
        String text;
        if (flag != 0) {
            while (true) {
                if (15 + 988 != 15) {
                    while (flag == 0) {
                        if (flag != 0) {
                            continue;
                        }

                        if (flag == 0) {
                            break;
                        }
                    }

                    text = ClientStreamTracer$1.equals("", 109);
                    break;
                }
            }
        } else {
            text = "";
        }

        String message = ClientStreamTracer$1.equals(text, 29);
        throw new UnsupportedOperationException(message);
    }

    /**
     * The catch clauses in this class that name `NullPointerException` resolve to this nested
     * type, not to the `java.lang` one.
     */
    public class NullPointerException extends RuntimeException {
    }
}
