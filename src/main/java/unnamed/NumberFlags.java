/*
 * Stores an int with one flag for each value from one to five; at most one flag is true, and none
 * is true for other values such as 0 or 6.
 */
package unnamed;

public final class NumberFlags {
    public final int value;
    public final boolean isOne;
    public final boolean isTwo;
    public final boolean isThree;
    public final boolean isFour;
    public final boolean isFive;

    public NumberFlags(int n) {
        value = n;
        isOne = (n == 1);
        isTwo = (n == 2);
        isThree = (n == 3);
        isFour = (n == 4);
        isFive = (n == 5);
    }
}
