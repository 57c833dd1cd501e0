/*
 * Keeps pooled entries in an ItemArray; clear() first flags each held entry as recycled, then
 * empties the array in place.
 */
package unnamed;

public class ItemPool extends BaseHolder {
    public static final Marker emptyMarker = new Marker((byte) 1);

    public final ItemArray items = new ItemArray();

    public boolean dirty = false;

    @Override
    public final void clear() {
        ItemArray array = this.items;

        for (int index = 0, size = array.size(); index < size; ++index) {
            ((PooledEntry) array.get(index)).setRecycled(true);
        }

        // Drop every stored reference before resetting the array
        int count = array.size;
        Object[] values = array.values;
        for (int index = 0; index < count; ++index) {
            values[index] = null;
        }
        array.size = 0;
        array.dirty = false;
    }
}
