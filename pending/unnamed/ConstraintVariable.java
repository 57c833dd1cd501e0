/*
 * Keeps one solver variable's id, type and value together with the list of EquationRow objects
 * that refer to it. Rows join through addItem and leave through removeItem. resolve stores a value
 * and passes this variable to each listed row's applyVariable. applyTo passes a given row to each
 * listed row's applyRow. Both then empty the list. reset returns every field except matrix to its
 * starting value, with type set to 5.
 */
package unnamed;

import java.util.Arrays;

public final class ConstraintVariable implements Comparable {

    public int id = -1;
    public int type;
    public boolean hasSkipped;
    public float strength;
    public int mode = 0;
    public boolean resolved = false;
    public final float[] matrix = new float[9];
    public final float[] tempMatrix = new float[9];
    /**
     * Only the first count slots are live. resolve and applyTo zero count without clearing the
     * slots, so the next addItem overwrites them; reset nulls them.
     */
    public EquationRow[] items = new EquationRow[16];
    public int count = 0;
    public int removed = 0;
    public int lastIndex = -1;

    public ConstraintVariable(int type) {
        this.type = type;
    }

    public final void addItem(EquationRow row) {
        // Scans by identity, so a row already listed is not added again; otherwise it appends,
        // doubling a full array first, for example from 16 slots to 32.
        int index = 0;
        while (true) {
            int count = this.count;
            EquationRow[] items = this.items;
            if (index >= count) {
                if (count >= items.length) {
                    this.items = Arrays.copyOf(items, items.length << 1);
                }
                EquationRow[] current = this.items;
                int last = this.count;
                current[last] = row;
                this.count = last + 1;
                return;
            } else if (items[index] != row) {
                index++;
            } else {
                return;
            }
        }
    }

    public final void removeItem(EquationRow row) {
        int count = this.count;
        for (int index = 0; index < count; index++) {
            if (this.items[index] == row) {
                // Shifts the later entries down one slot to keep their order; a row that is not
                // listed changes nothing.
                while (index < count - 1) {
                    EquationRow[] items = this.items;
                    items[index] = items[index + 1];
                    index++;
                }
                this.count--;
                return;
            }
        }
    }

    public final void reset() {
        this.type = 5;
        this.mode = 0;
        this.id = -1;
        this.lastIndex = -1;
        this.strength = 0.0F;
        this.resolved = false;
        int count = this.count;
        for (int index = 0; index < count; index++) {
            this.items[index] = null;
        }
        this.count = 0;
        this.removed = 0;
        this.hasSkipped = false;
        Arrays.fill(this.tempMatrix, 0.0F);
    }

    @Override
    public final int compareTo(Object obj) {
        // Orders by id: ids 3 and 7 give -4, so the variable with id 3 sorts first.
        return this.id - ((ConstraintVariable) obj).id;
    }

    public final void resolve(EquationSystem system, float value) {
        this.strength = value;
        this.resolved = true;
        int count = this.count;
        this.lastIndex = -1;
        for (int index = 0; index < count; index++) {
            this.items[index].applyVariable(system, this, false);
        }
        this.count = 0;
    }

    public final void applyTo(EquationSystem system, EquationRow row) {
        int count = this.count;
        for (int index = 0; index < count; index++) {
            this.items[index].applyRow(system, row, false);
        }
        this.count = 0;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.id);
    }
}
