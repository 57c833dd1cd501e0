package unnamed;

public abstract class EnumSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$Index;
    // The menu sheet's state saved while the keyboard is up (the menu controller's sheet state): 1 expanded,
    // 2 half-expanded, 3 hidden.
    public static final int[] $SwitchMap$unnamed$a84 = new int[IdleState.values().length];

    // The Index table is built but not kept; the field holds the Placement table.
    static {
        $SwitchMap$unnamed$a84[IdleState.EXPANDED.ordinal()] = 1;
        $SwitchMap$unnamed$a84[IdleState.HALF_EXPANDED.ordinal()] = 2;
        $SwitchMap$unnamed$a84[IdleState.HIDDEN.ordinal()] = 3;
        int[] iArr = new int[Index.values().length];
        try {
            iArr[Index.CurrentAnchor.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Index.CurrentTopAnchor.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[Index.Initial.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        int[] placementArr = new int[Placement.values().length];
        try {
            placementArr[Placement.Start.ordinal()] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            placementArr[Placement.End.ordinal()] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            placementArr[Placement.Center.ordinal()] = 3;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$unnamed$Index = placementArr;
    }
}
