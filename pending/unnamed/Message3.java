/*
 * Holds a message with two repeated fields, items of ItemProto and entries of SettingsProto, plus
 * an int id whose presence is bit 0 of bitField0, and two boolean flags. Writes go through the
 * static setters, and dynamicMethod maps request numbers to schema info, new instances, builders
 * and the default instance that the static block registers.
 */
package unnamed;

import java.util.List;

public final class Message3 extends AbstractMessage {

    private static final Message3 DEFAULT_INSTANCE = new Message3();
    private int bitField0;
    private boolean primaryFlag;
    private boolean secondaryFlag;
    private ChainableList items;
    private ChainableList entries;
    private int id;

    public Message3() {
        // Both fields start as the same list object, so the setters must swap in a new list before
        // writing whenever the current one is not mutable.
        ChainableList emptyList = EmptyLists.EMPTY_LIST;
        this.items = emptyList;
        this.entries = emptyList;
    }

    public static void setItem(Message3 target, int index, ItemProto value) {
        ChainableList list = target.items;
        if (!((BaseProtoList) list).mutable) {
            // A list that is not mutable is replaced by the one returned from at() with twice its
            // size, e.g. 3 elements pass 6, and set then writes into that replacement.
            ChainableList grown = list.at(list.size() << 1);
            target.items = grown;
        }
        target.items.set(index, value);
    }

    public static void setEntry(Message3 target, int index, SettingsProto value) {
        ChainableList list = target.entries;
        if (!((BaseProtoList) list).mutable) {
            ChainableList grown = list.at(list.size() << 1);
            target.entries = grown;
        }
        target.entries.set(index, value);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Request numbers are shifted down by one: 1 returns byte 1, 3 the MessageInfo2, 4 a new
        // message, 5 a builder, 6 the default instance; any other value reaches throw null, which
        // raises a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] info = new Object[]{
                    "", "",
                    "",
                    SettingsProto.class,
                    "",
                    ItemProto.class,
                    "",
                    ""
                };
                MessageInfo2 messageInfo = new MessageInfo2(DEFAULT_INSTANCE, "", info);
                return messageInfo;
            case 3:
                return new Message3();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public int getId() {
        return this.id;
    }

    public int itemCount() {
        return this.items.size();
    }

    public int entryCount() {
        return this.entries.size();
    }

    public ItemProto getItem(int index) {
        return (ItemProto) this.items.get(index);
    }

    public SettingsProto getEntry(int index) {
        return (SettingsProto) this.entries.get(index);
    }

    public List getItemList() {
        return this.items;
    }

    public List getEntryList() {
        return this.entries;
    }

    /**
     * getId can return 0 while this is false.
     */
    public boolean hasId() {
        return (this.bitField0 & 1) != 0;
    }

    static {
        registerDefaultInstance(Message3.class, DEFAULT_INSTANCE);
    }
}
