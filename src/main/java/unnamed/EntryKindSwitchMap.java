package unnamed;

/**
 * Maps {@link EntryKind} constants to the case numbers used by switch statements.
 */
public abstract class EntryKindSwitchMap {
    /**
     * Index is the ordinal of an EntryKind constant; only HANDLED maps to case 1, all others stay
     * 0.
     */
    public static final int[] $SwitchMap$unnamed$EntryKind;

    static {
        // Sized by values() so every constant has a slot, including constants added later.
        int[] cases = new int[EntryKind.values().length];
        cases[EntryKind.HANDLED.ordinal()] = 1;
        $SwitchMap$unnamed$EntryKind = cases;
    }
}
