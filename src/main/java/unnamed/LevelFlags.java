/*
 * Stores an int level together with four flags computed once at construction. Exactly one flag is
 * true for any level: for example, 2 sets only isLevelTwo and 0 sets only hasExtra.
 */
package unnamed;

public final class LevelFlags {
    public final boolean hasExtra;
    public final int level;
    public final boolean isLevelOne;
    public final boolean isLevelThree;
    public final boolean isLevelTwo;

    public LevelFlags(int i) {
        this.level = i;
        this.isLevelOne = 1 == i;
        this.isLevelTwo = 2 == i;
        this.isLevelThree = 3 == i;
        // set only when the level is none of 1, 2 or 3
        this.hasExtra = !this.isLevelOne && !this.isLevelTwo && !this.isLevelThree;
    }
}
