package unnamed;

import java.util.ArrayList;

/**
 * The action choices of the book list filter: books with an action link, books without one, books whose action is enabled. A selection is stored as one Integer whose bit (1 << ordinal) is set for each chosen choice; DEFAULT (no
 * bit) means no such filter.
 */
public enum ActionFilter {
    WITH_ACTION(R.string.filter_with_action),
    WITHOUT_ACTION(R.string.filter_without_action),
    ACTION_ENABLED(R.string.filter_action_enabled),
    DEFAULT(0);

    public final int labelRes;

    ActionFilter(int labelRes) {
        this.labelRes = labelRes;
    }

    public final int flag() {
        return this == DEFAULT ? 0 : 1 << ordinal();
    }

    public static ArrayList<ActionFilter> fromMask(Integer mask) {
        ArrayList<ActionFilter> list = new ArrayList<>();
        int bits = mask == null ? 0 : mask;
        for (ActionFilter filter : values()) {
            if (filter != DEFAULT && (bits & filter.flag()) != 0) {
                list.add(filter);
            }
        }
        return list;
    }

    public static ArrayList<ActionFilter> fromFlags(Integer flags) {
        return fromMask(flags);
    }

    public static ArrayList<ActionFilter> itemsFor(Integer flags) {
        return fromMask(flags);
    }
}
