package unnamed;

public abstract class EnumSwitchMaps {
    // The display modes the reading settings' collector (StateCollector) accepts: DEFAULT only, as in StateAction.
    public static final int[] $SwitchMap$unnamed$sl1;

    static {
        int[] kindMap = new int[DisplayMode.values().length];
        kindMap[DisplayMode.DEFAULT.ordinal()] = 1;
        $SwitchMap$unnamed$sl1 = kindMap;
    }
}
