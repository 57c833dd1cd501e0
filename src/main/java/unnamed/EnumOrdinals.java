package unnamed;

// The shrinker's shared helper for enums turned into ints (SwitchMap sizes its table by it): values(count) stands for
// the enum's values(), one int per constant, numbered from 1 as such enums are.
public final class EnumOrdinals {
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
