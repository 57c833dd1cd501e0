package unnamed;

import java.util.ArrayList;

// The level choices of the book list filter. The filter keeps the chosen ones as one int under this class's name,
// a bit (mask) per choice; level is what a book's getLevel() is compared with, and value and labelRes the number
// that the filter summary shows.
public enum LevelFilter {
    DEFAULT(0),
    UNSET(0),
    DELETED(0),
    LEVEL_ONE(1),
    LEVEL_TWO(2),
    LEVEL_THREE(3),
    LEVEL_FOUR(4),
    LEVEL_FIVE(5),
    LEVEL_SIX(6);

    public final int level;
    public final int value;
    public final int labelRes;
    public final int mask;

    LevelFilter(int level) {
        this.level = level;
        this.value = level;
        this.labelRes = level;
        this.mask = ordinal() == 0 ? 0 : 1 << (ordinal() - 1);
    }

    // The choices whose bits are set in the given int, in their order; none for null.
    public static ArrayList<LevelFilter> fromMask(Integer flags) {
        ArrayList<LevelFilter> chosen = new ArrayList<>();
        int bits = flags == null ? 0 : flags;
        for (LevelFilter filter : values()) {
            if ((bits & filter.mask) != 0) {
                chosen.add(filter);
            }
        }
        return chosen;
    }
}
