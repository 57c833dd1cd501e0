/*
 * Holds four constant arrays of resource-style ids with 2, 1, 19 and 4 entries.
 */
package unnamed;

public abstract class AttributeIds {
    public static final int[] attrsPair = {
            2130969070,
            2130969832
    };

    public static final int[] attrsSingle = {
            2130969213
    };

    /**
     * The 19 values run consecutively, each one more than the last.
     */
    public static final int[] attrsCollection = {
        2130969654, 2130969655, 2130969656, 2130969657, 2130969658,
        2130969659, 2130969660, 2130969661, 2130969662, 2130969663,
        2130969664, 2130969665, 2130969666, 2130969667, 2130969668,
        2130969669, 2130969670, 2130969671, 2130969672
    };

    /**
     * Also consecutive, four values in a row.
     */
    public static final int[] attrsQuad = {
        2130968974,
        2130968975,
        2130968976,
        2130968977
    };
}
