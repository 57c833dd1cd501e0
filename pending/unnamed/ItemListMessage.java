/*
 * Message type with an optional int value, whose presence is tracked in bit 0 of bitField, and a
 * repeated list of longs. A default instance is created and registered when the class loads. That
 * instance is the template for the builder and metadata objects returned by dynamicMethod. The
 * static setters work on an instance passed in to them, not on this.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ItemListMessage extends AbstractMessage {
    private static final ItemListMessage DEFAULT_INSTANCE;

    static {
        ItemListMessage instance = new ItemListMessage();
        DEFAULT_INSTANCE = instance;
        AbstractMessage.registerDefaultInstance(ItemListMessage.class, instance);
    }

    private int bitField;
    private int value;
    /**
     * Starts as the shared LongList.EMPTY. When the current list is not mutable, addAllItems swaps
     * in a copy before adding.
     */
    private GrowableList items = LongList.EMPTY;

    public static ItemListMessageBuilder newBuilder() {
        return (ItemListMessageBuilder) ItemListMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public static void addAllItems(ItemListMessage instance, List values) {
        GrowableList currentList = instance.items;
        boolean isModifiable = ((BaseGrowableList) currentList).isMutable;

        if (!isModifiable) {
            LongList old = (LongList) currentList;
            // The copy is requested with twice the current size as capacity; a list of 4 longs,
            // for example, asks for room for 8.
            currentList = old.copyWithCapacity(old.size << 1);
            instance.items = currentList;
        }

        CollectionsKt.addAll(values, currentList);
    }

    public final int getItemsCount() {
        return ((LongList) this.items).size();
    }

    public final int getValue() {
        return this.value;
    }

    public final long getItem(int index) {
        LongList list = (LongList) this.items;
        return list.getLong(index);
    }

    /**
     * Returns the stored list object itself, not a copy.
     */
    public final List getItemsList() {
        return this.items;
    }

    public final boolean hasValue() {
        return (this.bitField & 1) != 0;
    }

    public static void setValue(ItemListMessage instance, int value) {
        instance.bitField |= 1;
        instance.value = value;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Callers pass a 1-based method code. For example, 4 becomes index 3 and yields a new
        // empty instance. A code of 2, or any code outside 1 and 3 to 6, reaches default and
        // throws a NullPointerException through throw null.
        int index = methodToInvoke - 1;

        switch (index) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] params = new Object[] {"", "", ""};
                ItemListMessage instance = ItemListMessage.DEFAULT_INSTANCE;
                return new MessageInfo2(instance, "", params);
            case 3:
                return new ItemListMessage();
            case 4:
                return new ItemListMessageBuilder(ItemListMessage.DEFAULT_INSTANCE);
            case 5:
                return ItemListMessage.DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
