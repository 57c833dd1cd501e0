package unnamed;

import java.util.ArrayList;

/**
 * The level choices of the book list filter: levels one to six, books with no level (UNSET) and deleted files; level is the book's level that a choice matches and value the number the filter summary shows. A selection is stored as one Integer whose bit (1 << ordinal) is set for each chosen choice; DEFAULT (no
 * bit) means no such filter.
 */
public enum LevelFilter {
    LEVEL_ONE(0, 1),
    LEVEL_TWO(0, 2),
    LEVEL_THREE(0, 3),
    LEVEL_FOUR(0, 4),
    LEVEL_FIVE(0, 5),
    LEVEL_SIX(0, 6),
    UNSET(0, 0),
    DELETED(0, -1),
    DEFAULT(0, 0);

    public final int labelRes;
    public final int level;
    public final int value;

    LevelFilter(int labelRes, int level) {
        this.labelRes = labelRes;
        this.level = level;
        this.value = level;
    }

    public final int flag() {
        return this == DEFAULT ? 0 : 1 << ordinal();
    }

    public static ArrayList<LevelFilter> fromMask(Integer mask) {
        ArrayList<LevelFilter> list = new ArrayList<>();
        int bits = mask == null ? 0 : mask;
        for (LevelFilter filter : values()) {
            if (filter != DEFAULT && (bits & filter.flag()) != 0) {
                list.add(filter);
            }
        }
        return list;
    }

    public static ArrayList<LevelFilter> fromFlags(Integer flags) {
        return fromMask(flags);
    }

    public static ArrayList<LevelFilter> itemsFor(Integer flags) {
        return fromMask(flags);
    }
}
