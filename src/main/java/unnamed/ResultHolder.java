/*
 * Pairs a name with a list of items, keeping the given list reference; NO_VALUE is fixed at 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResultHolder {
    public final String name;
    public final List items;
    public static final int NO_VALUE;

    static {
        NO_VALUE = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public ResultHolder(String name, List items) {
        this.name = name;
        this.items = items;
    }
}
