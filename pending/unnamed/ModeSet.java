/*
 * Maps a small byte code to a fixed rule for accepting integer result codes, used through the
 * shared MODE_0 to MODE_10 instances or a new instance built with any code. contains is the only
 * behaviour: it switches on code and either tests the value against a fixed list or defers to
 * BitUtils.mask or BitCounter.count. Instances hold only the final code.
 */
package unnamed;

public final class ModeSet {
    public static final ModeSet MODE_0 = new ModeSet((byte)0);
    public static final ModeSet MODE_1 = new ModeSet((byte)1);
    public static final ModeSet MODE_2 = new ModeSet((byte)2);
    public static final ModeSet MODE_3 = new ModeSet((byte)3);
    public static final ModeSet MODE_4 = new ModeSet((byte)4);
    public static final ModeSet MODE_5 = new ModeSet((byte)5);
    public static final ModeSet MODE_6 = new ModeSet((byte)6);
    public static final ModeSet MODE_7 = new ModeSet((byte)7);
    public static final ModeSet MODE_8 = new ModeSet((byte)8);
    public static final ModeSet MODE_9 = new ModeSet((byte)9);
    public static final ModeSet MODE_10 = new ModeSet((byte)10);

    /**
     * Selects the rule in contains; 10 and any code outside 0 to 9 fall to the default branch.
     */
    public final byte code;

    public ModeSet(byte code) {
        this.code = code;
    }

    // Whether the value is accepted by this mode
    public final boolean contains(int resultCode) {
        // The enumerated cases accept no negative values; for example contains(5) is true for
        // MODE_1, MODE_4 and MODE_8 but false for MODE_0.
        switch (this.code) {
            case 0:
                return resultCode == 0
                        || resultCode == 1
                        || resultCode == 2
                        || resultCode == 3
                        || resultCode == 4;
            case 1:
                return resultCode == 0
                        || resultCode == 1
                        || resultCode == 2
                        || resultCode == 3
                        || resultCode == 4
                        || resultCode == 5
                        || resultCode == 6;
            case 2:
                return resultCode == 0
                        || resultCode == 1
                        || resultCode == 2;
            case 3:
                // Accepts any value for which BitUtils.mask returns nonzero, with no range check
                // here.
                return BitUtils.mask(resultCode) != 0;
            case 4:
                return resultCode == 0
                        || resultCode == 1
                        || resultCode == 2
                        || resultCode == 3
                        || resultCode == 4
                        || resultCode == 5;
            case 5:
                return resultCode == 0
                        || resultCode == 1;
            // Unlike the other lists, this one rejects 0 and accepts only 1 and 2.
            case 6:
                return resultCode == 1
                        || resultCode == 2;
            case 7:
                // Like code 3, acceptance rests on an outside helper, here BitCounter.count
                // returning nonzero.
                return BitCounter.count(resultCode) != 0;

            case 8:
                return resultCode == 0
                        || resultCode == 1
                        || resultCode == 2
                        || resultCode == 3
                        || resultCode == 4
                        || resultCode == 5;

            case 9:
                return resultCode == 0
                        || resultCode == 1
                        || resultCode == 2
                        || resultCode == 3
                        || resultCode == 4;
            // Shares the 0 to 4 rule with codes 0 and 9.
            default:
                return resultCode == 0
                        || resultCode == 1
                        || resultCode == 2
                        || resultCode == 3
                        || resultCode == 4;
        }
    }
}
