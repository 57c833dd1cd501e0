/*
 * Wraps several throwables in one unchecked exception; the first becomes the cause and all sit in
 * a read-only list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Several errors that happened together; the first is the cause.
public final class CompositeException extends RuntimeException {
    public final List exceptions;

    public CompositeException(Throwable... errors) {
        super(errors.length + " exceptions occurred. ", errors.length > 0 ? errors[0] : null);
        ArrayList list = new ArrayList();
        for (Throwable t : errors) {
            // Nested composites are flattened, so the list can outnumber the message's count.
            if (t instanceof CompositeException) {
                list.addAll(((CompositeException) t).exceptions);
            } else {
                // Null entries become a NullPointerException rather than a null element.
                list.add(t == null ? new NullPointerException("Throwable was null!") : t);
            }
        }
        this.exceptions = Collections.unmodifiableList(list);
    }
}
