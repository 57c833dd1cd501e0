package unnamed;

import java.util.HashMap;

// The values that an event about a shelf or a book carries: the main ones, and the extra ones that describe the
// item. The callers name the two maps in several ways.
public final class EventParams {
    public final HashMap values = new HashMap();
    public final HashMap labels = new HashMap();

    public final HashMap newValues = values;
    public final HashMap params = values;
    public final HashMap primary = values;
    public final HashMap primaryValues = values;
    public final HashMap mainParams = values;

    public final HashMap oldValues = labels;
    public final HashMap extras = labels;
    public final HashMap secondary = labels;
    public final HashMap secondaryValues = labels;
    public final HashMap extraParams = labels;
}
