/*
 * Collects Insets in a ten-entry array indexed by flag bits and passes them to four abstract
 * callbacks that subclasses implement. setSlot fills entries, and flushSlots reads them;
 * flushSlots does nothing until setSlot has created the array.
 */
package unnamed;

import androidx.core.graphics.Insets;

public abstract class SlotTable {
    public final SlotSource source;
    public Insets[] slots;

    public SlotTable() {
        this(new SlotSource());
    }

    public SlotTable(SlotSource source) {
        this.source = source;
    }

    public abstract void onPrimary(Insets primarySlot);

    public abstract void onSecondary(Insets secondarySlot);

    public abstract void onTertiary(Insets tertiarySlot);

    public abstract void onQuaternary(Insets quaternarySlot);

    public abstract SlotSource createSource();

    public final void flushSlots() {
        Insets[] insets2s = this.slots;
        if (insets2s == null) {
            return;
        }

        // Entries 0 and 1 are merged with Insets.max, which takes the larger value on each side. A
        // missing entry is replaced by one from source.inner.createSlot, so onPrimary runs on
        // every flush once the array exists.
        Insets first = insets2s[0];
        Insets second = insets2s[1];
        SlotSource source = this.source;
        Insets secondSlot;
        if (second == null) {
            secondSlot = source.inner.createSlot(2);
        } else {
            secondSlot = second;
        }

        Insets firstSlot;
        if (first == null) {
            firstSlot = source.inner.createSlot(1);
        } else {
            firstSlot = first;
        }

        this.onPrimary(Insets.max(firstSlot, secondSlot));
        // The remaining callbacks fire only for entries that were set.
        Insets slot = this.slots[DeviceUtil.bitIndex(16)];

        if (slot != null) {
            this.onSecondary(slot);
        }

        slot = this.slots[DeviceUtil.bitIndex(32)];

        if (slot != null) {
            this.onTertiary(slot);
        }

        slot = this.slots[DeviceUtil.bitIndex(64)];

        if (slot != null) {
            this.onQuaternary(slot);
        }
    }

    public void setSlot(int flags, Insets slot) {
        if (this.slots == null) {
            this.slots = new Insets[10];
        }

        // Bits 1 through 512 give ten values, one per array entry, and higher flag bits are
        // ignored. For flags 3, the same slot is stored at bitIndex(1) and bitIndex(2), replacing
        // any older entries there.
        int bit = 1;
        int lastFlag = 512;

        // Every flag bit that is set stores the slot at that bit's index
        while (bit <= lastFlag) {
            int matched = flags & bit;
            if (matched != 0) {
                this.slots[DeviceUtil.bitIndex(bit)] = slot;
            }

            bit <<= 1;
        }
    }
}
