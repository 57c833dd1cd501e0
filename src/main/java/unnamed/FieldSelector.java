/*
 * Function that maps a ValueHolder to its value field; any other input type throws
 * ClassCastException.
 */
package unnamed;

import java.util.function.Function;

public final class FieldSelector implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((ValueHolder) obj).value;
    }
}
