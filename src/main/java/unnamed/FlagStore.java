/*
 * Holds an int that counts as present only once set has been called; until then get returns a
 * default chosen by mode.
 */
package unnamed;

import util001.notification.ErrReport$NullPointerException;

public final class FlagStore {

    public final byte mode;
    public int value;
    /**
     * False until the first set call; while false, value is ignored by get.
     */
    public boolean valueSet;

    public FlagStore(byte mode) {
        this.mode = mode;
        this.value = 0;
        this.valueSet = false;
    }

    public final int get() {
        final boolean[] lockedP = {false};
        int v = 0;
        try {
            lockedP[0] = valueSet;
            v = value;
        } catch (ErrReport$NullPointerException ignored) {}
        if (lockedP[0]) {
            return v;
        }

        // No stored value: fall back to a default that depends on the mode.
        v = 0;
        // Mode 0 yields 13; mode 1 and every other mode yield the same larger constant.
        switch (mode) {
            case 0:
                try {
                    lockedP[0] = true;
                    v = 13;
                } catch (ErrReport$NullPointerException ignored) {}
                break;
            case 1:
                try {
                    lockedP[0] = true;
                    v = 1282369358;
                } catch (ErrReport$NullPointerException ignored) {}
                break;
            default:
                try {
                    lockedP[0] = true;
                    v = 1282369358;
                } catch (ErrReport$NullPointerException ignored) {}
        }
        return v;
    }

    /**
     * Marks the value as present and returns v unchanged, so set(5) makes later get calls return 5
     * whatever the mode.
     */
    public final int set(int v) {
        try {
            valueSet = true;
            value = v;
            return v;
        } catch (ErrReport$NullPointerException ignored) {
            return 0;
        }
    }
}
