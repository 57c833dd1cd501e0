/*
 * Splits a string lazily into tokens at each occurrence of one separator character. hasNext scans
 * forward from the saved position, stores the substring in nextToken and sets state to 1; next
 * hands that token out and resets state to 2, so the following hasNext scans again. A position of
 * -1 marks that the end of the text has been passed, after which the state becomes 3. Empty tokens
 * are dropped when the options' busy flag was set, and limit caps the token count.
 */
package unnamed;

import java.util.Iterator;

public final class TokenIterator implements Iterator {
    public final String text;
    public final CharSeparator separator;
    public final boolean skipEmpty;

    public String nextToken;
    public int position;
    // 1: token ready, 2: not yet computed, 3: exhausted, 4: computing
    public byte state;
    public int limit;

    public TokenIterator(final CookieTimeParser options, final String s, final CharSeparator separator) {
        this.separator = separator;
        this.state = 2;
        this.position = 0;
        // The flag is copied once here, so later changes to the options' busy field do not reach
        // this iterator.
        this.skipEmpty = options.busy;
        // Integer.MAX_VALUE means the token count is in practice not capped.
        this.limit = Integer.MAX_VALUE;
        this.text = s;
    }
    
    @Override
    public final boolean hasNext() {
        final byte state = this.state;
        if (state == 4) {
            InvalidDataException.trace();
            return false;
        }
        if (state == 0) {
            throw null;
        }
        if (state == 1) {
            return true;
        }
        if (state == 3) {
            return false;
        }
        // State 4 during the scan makes a nested hasNext call report through
        // InvalidDataException.trace and return false instead of scanning again.
        this.state = 4;
        // The local position marks the start of the current token, while this.position moves past
        // each separator as it is found.
        int position = this.position;
        String substring = null;
        while (true) {
            int n = this.position;
            if (n == -1) {
                this.state = 3;
                break;
            }
            final String s = this.text;
            final int length = s.length();
            AppState.checkPosition(n, length);
            // find the next separator at or after n
            while (n < length && s.charAt(n) != this.separator.character) {
                n++;
            }
            int next;
            if (n < length) {
                // Example: for text "a,b" with separator ',', the separator is found at n=1, so
                // next is 2, the token is "a" (from 0 to 1), and the next scan starts at 2.
                next = n + 1;
                this.position = next;
            } else {
                n = s.length();
                this.position = -1;
                next = -1;
            }
            if (next == position) {
                // empty match right at the start: step past it
                next++;
                this.position = next;
                if (next > s.length()) {
                    this.position = -1;
                }
                continue;
            }
            if (position < n) {
                s.charAt(position);
                s.charAt(n - 1);
            }
            // With skipEmpty, two adjacent separators give position == n, so the loop starts again
            // from the updated position instead of returning an empty string.
            if (this.skipEmpty && position == n) {
                position = this.position;
                continue;
            }
            final int limit = this.limit;
            if (limit != 1) {
                this.limit = limit - 1;
            } else {
                // the last allowed token takes the rest of the text
                n = s.length();
                this.position = -1;
                if (n > position) {
                    s.charAt(n - 1);
                }
            }
            substring = s.subSequence(position, n).toString();
            break;
        }
        this.nextToken = substring;
        if (this.state == 3) {
            return false;
        }
        this.state = 1;
        return true;
    }
    
    @Override
    public final Object next() {
        if (!this.hasNext()) {
            IteratorExhausted.report();
            return null;
        }
        this.state = 2;
        final String nextToken = this.nextToken;
        this.nextToken = null;
        return nextToken;
    }
    
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
