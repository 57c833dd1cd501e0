/*
 * Holds a message with a name, a label and a list of DeviceInfo items, and records in a bit field
 * which of the two strings were set. Static helpers change a given instance and call
 * ensureItemsMutable before any write to the list. dynamicMethod hands out schema info, new
 * instances, builders and the shared default instance by numeric code. The static block creates
 * and registers the default instance once, and every builder starts from it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemListMessage2 extends AbstractMessage {
    private static final ItemListMessage2 defaultInstance;
    private String label;
    private int extraCount;
    private int bitField;
    private String name;
    private ChainableList items;

    public static ItemListBuilder newBuilder() {
        return (ItemListBuilder) defaultInstance.createBuilder();
    }

    public static ItemListBuilder newBuilderFrom(ItemListMessage2 message) {
        BaseWrapper builder = defaultInstance.createBuilder();
        builder.mergeFrom(message);
        return (ItemListBuilder) builder;
    }

    /**
     * Like addItem and setItem, this makes the list writable first; clearItems skips that step
     * because it swaps in EmptyLists.EMPTY instead of editing the list.
     */
    public static void addAllItems(ItemListMessage2 msg, ArrayList input) {
        msg.ensureItemsMutable();
        BaseWrapper.addAll(input, msg.items);
    }

    public static void addItem(ItemListMessage2 msg, DeviceInfo item) {
        msg.ensureItemsMutable();
        msg.items.add(item);
    }

    public static void clearItems(ItemListMessage2 msg) {
        msg.items = EmptyLists.EMPTY;
    }

    public static void setItem(ItemListMessage2 msg, int index, DeviceInfo item) {
        msg.ensureItemsMutable();
        msg.items.set(index, item);
    }

    public static void setName(ItemListMessage2 msg, String value) {
        // Calling getClass() on a null value throws NullPointerException, so null is rejected
        // before the presence bit is set; bit 1 marks the name and bit 2 the label.
        value.getClass();
        msg.bitField |= 1;
        msg.name = value;
    }

    public static void setLabel(ItemListMessage2 msg, String value) {
        value.getClass();
        msg.bitField |= 2;
        msg.label = value;
    }

    public final boolean hasName() {
        return (bitField & 1) != 0;
    }

    public final boolean hasLabel() {
        return (bitField & 2) != 0;
    }

    public final void ensureItemsMutable() {
        ChainableList currentList = items;
        ToggleableList toggleable = (ToggleableList) currentList;
        if (toggleable.mutable) {
            return;
        }
        // Swaps in the list returned by at() with twice the current size as argument, so 4 items
        // give 8 and an empty list gives 0.
        items = currentList.at(currentList.size() << 1);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Codes are shifted down by one: 1 returns the byte 1, 3 the MessageInfo2, 4 a fresh
        // instance, 5 a builder over the default, and 6 the default itself; any other code reaches
        // throw null, which raises NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = new Object[]{"", "", DeviceInfo.class, "", "", "", MessageFields.VERIFIER};
                return new MessageInfo2(defaultInstance, "", fields);
            case 3:
                return new ItemListMessage2();
            case 4:
                return new ItemListBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }

    public final int getItemsCount() {
        return items.size();
    }

    public final DeviceInfo getItem(int index) {
        return (DeviceInfo) items.get(index);
    }

    public final String getName() {
        return name;
    }

    public final String getLabel() {
        return label;
    }

    public final List getItemsList() {
        return items;
    }

    static {
        defaultInstance = new ItemListMessage2();
        AbstractMessage.registerDefaultInstance(ItemListMessage2.class, defaultInstance);
    }

    public ItemListMessage2() {
        name = "";
        label = "";
        items = EmptyLists.EMPTY;
    }
}
