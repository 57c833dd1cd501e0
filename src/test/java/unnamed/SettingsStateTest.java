package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/** The viewer settings' copy keeps every field whose bit is set in the mask and takes the given value for the others. */
public class SettingsStateTest {
    private static SettingsState state(int textRes, boolean on, Alignment2 alignment) {
        return new SettingsState(textRes, on, on, on, on, on, on, on, on, on, on, on, on, on, on, alignment, on, on, on, on, on);
    }

    private static SettingsState copy(SettingsState current, boolean[] on, int mask) {
        return SettingsState.copy$default(current, 1, on[0], on[1], on[2], on[3], on[4], on[5], on[6], on[7], on[8],
                on[9], on[10], on[11], Alignment2.START, mask);
    }

    @Test
    public void theMaskChoosesWhichFieldsChange() {
        SettingsState current = state(1, true, Alignment2.START);
        // the page direction text only, as the direction switch sets it
        assertEquals(state(2131886764, true, Alignment2.START), SettingsState.copy$default(current, 2131886764,
                false, false, false, false, false, false, false, false, false, false, false, false, null, 2097150));
        // the bottom menu's alignment only
        assertEquals(state(1, true, Alignment2.END), SettingsState.copy$default(current, 0,
                false, false, false, false, false, false, false, false, false, false, false, false, Alignment2.END, 2064383));
        // no bit set: every switch but the two that the copy never takes is replaced
        SettingsState off = SettingsState.copy$default(current, 3,
                false, false, false, false, false, false, false, false, false, false, false, false, Alignment2.DEFAULT, 0);
        assertEquals(new SettingsState(3, false, true, false, false, false, true, false, false, false, false, false, false,
                false, false, Alignment2.DEFAULT, true, true, true, true, true), off);
        // one switch at a time, as the settings screen's switches and the confirmed ones (ActionClickListener11) each
        // clear their own bit: that field takes the given value and every other keeps its own
        int[] bits = {0x2, 0x8, 0x10, 0x20, 0x80, 0x100, 0x200, 0x400, 0x800, 0x1000, 0x2000, 0x4000};
        boolean[] all = new boolean[bits.length];
        Arrays.fill(all, true);
        SettingsState none = state(1, false, Alignment2.START);
        for (int k = 0; k < bits.length; k++) {
            boolean[] one = new boolean[bits.length];
            one[k] = true;
            assertEquals(copy(none, one, 0), copy(none, all, 0x1FFFFF & ~bits[k]));
        }
    }
}
