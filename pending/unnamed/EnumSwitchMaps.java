package unnamed;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$sl1;

    static {
        int[] modeMap = new int[Mode.values().length];
        try {
            modeMap[Mode.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[Mode.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[Mode.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[Mode.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        int[] optionMap = new int[Option.values().length];
        try {
            optionMap[Option.SECOND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            optionMap[Option.THIRD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        int[] kindMap = new int[Kind.values().length];
        try {
            kindMap[Kind.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$sl1 = kindMap;
    }
}
