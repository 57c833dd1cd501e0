/*
 * Appends the string forms of an iterator's elements to a StringBuilder, with a fixed separator
 * between them.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class Joiner {
    public final String separator;

    public Joiner(String separator) {
        // Fails at construction with NullPointerException if separator is null.
        separator.getClass();
        this.separator = separator;
    }

    public final void appendJoined(StringBuilder sb, Iterator parts) {
        try {
            // An empty iterator leaves sb unchanged.
            if (!parts.hasNext()) {
                return;
            }

            Object first = parts.next();
            Objects.requireNonNull(first);
            CharSequence firstText;
            if (!(first instanceof CharSequence)) {
                firstText = first.toString();
            } else {
                firstText = (CharSequence) first;
            }
            ((Appendable) sb).append(firstText);

            // The separator goes before each element after the first, so ["a", 1, "b"] with ", "
            // gives "a, 1, b".
            while (parts.hasNext()) {
                ((Appendable) sb).append((CharSequence) this.separator);
                Object part = parts.next();
                // A null element throws NullPointerException, and the parts before it stay
                // appended.
                Objects.requireNonNull(part);
                CharSequence text;
                if (!(part instanceof CharSequence)) {
                    text = part.toString();
                } else {
                    text = (CharSequence) part;
                }
                ((Appendable) sb).append(text);
            }
        } catch (IOException e) {
            TaskDispatcher3.throwAssertion(e);
        }
    }
}
