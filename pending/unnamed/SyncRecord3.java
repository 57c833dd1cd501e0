/*
 * A generated-style message record with scalar fields, two strings and a repeated list of nested
 * SyncRecord3 items. Presence of each optional field is tracked in bitField0: title 1, summary 2,
 * timestamp 4, ratio 8, progress 16. The static setters and clearers change the value and its bit
 * together, and the has methods test those bits. Construction, builders and the shared default
 * instance are served through dispatchOperation and the registration in the static block.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SyncRecord3 extends BaseMessage {
    private static final SyncRecord3 DEFAULT_INSTANCE;
    private int bitField0;
    private long timestamp;
    private String title;
    private float ratio;
    private String summary;
    private double progress;
    /**
     * The list is replaced with a copy before its first write whenever it is not mutable. This
     * keeps the shared empty list and any frozen list unchanged.
     */
    private ChainableList items;

    public SyncRecord3() {
        this.title = "";
        this.summary = "";
        this.items = EmptyLists.EMPTY_LIST;
    }

    public static void clearSummary(SyncRecord3 instance) {
        // -3 is ~2, so only the summary bit is cleared; for example 7 becomes 5. The value goes
        // back to the default instance's summary, which the constructor sets to "".
        instance.bitField0 &= -3;
        instance.summary = DEFAULT_INSTANCE.summary;
    }

    public static void setProgress(SyncRecord3 instance, double value) {
        instance.bitField0 |= 16;
        instance.progress = value;
    }

    public static void setTimestamp(SyncRecord3 instance, long value) {
        instance.bitField0 |= 4;
        instance.timestamp = value;
    }

    public static void setTitle(SyncRecord3 instance, String value) {
        // getClass on a null argument throws NullPointerException, so a null title is rejected
        // before the bit is set.
        value.getClass();
        instance.bitField0 |= 1;
        instance.title = value;
    }

    public static void setSummary(SyncRecord3 instance, String value) {
        value.getClass();
        instance.bitField0 |= 2;
        instance.summary = value;
    }

    public static SyncRecord3Builder newBuilder() {
        return (SyncRecord3Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean hasProgress() {
        return (this.bitField0 & 16) != 0;
    }

    public final boolean hasRatio() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasTitle() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasSummary() {
        return (this.bitField0 & 2) != 0;
    }

    @Override
    public final Object dispatchOperation(int operation) {
        // The operation code is shifted down by one before the switch. Operation 1 returns 1 as a
        // byte, 3 returns the field layout, 4 returns a new instance, 5 returns a builder and 6
        // returns the default. Any other code, including 2, reaches throw null, which raises
        // NullPointerException.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] states = new Object[]{"", "", "", "", "", "", "", SyncRecord3.class};
                return new MessageInfo(DEFAULT_INSTANCE, "", states);
            case 3:
                return new SyncRecord3();
            case 4:
                return new SyncRecord3Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final double getProgress() {
        return this.progress;
    }

    public final float getRatio() {
        return this.ratio;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final List getItemsList() {
        return this.items;
    }

    static {
        // The default instance is created and registered once, when the class loads. The builder
        // factory and clearSummary read it.
        SyncRecord3 instance = new SyncRecord3();
        DEFAULT_INSTANCE = instance;
        BaseMessage.registerDefaultInstance(SyncRecord3.class, instance);
    }

    public static void addAllItems(SyncRecord3 instance, ArrayList items) {
        ChainableList currentItems = instance.items;
        if (!((ToggleableList) currentItems).isMutable) {
            // The argument is twice the current size; a list of 3 items is copied with 6
            // requested. The new list is stored back so that later additions go to the same copy.
            currentItems = currentItems.at(currentItems.size() * 2);
            instance.items = currentItems;
        }
        BaseWrapper.addAllToList(items, currentItems);
    }

    public static void addItems(SyncRecord3 instance, SyncRecord3 value) {
        ChainableList currentItems = instance.items;
        if (!((ToggleableList) currentItems).isMutable) {
            currentItems = currentItems.at(currentItems.size() * 2);
            instance.items = currentItems;
        }
        currentItems.add(value);
    }

    public static void clearProgress(SyncRecord3 instance) {
        // -17 is ~16, so only the progress bit drops; for example 31 becomes 15.
        instance.bitField0 &= -17;
        instance.progress = 0.0d;
    }

    public static void clearTimestamp(SyncRecord3 instance) {
        instance.bitField0 &= -5;
        instance.timestamp = 0L;
    }

    public static void clearItems(SyncRecord3 instance) {
        // Items have no presence bit, so clearing them only swaps in the shared empty list.
        instance.items = EmptyLists.EMPTY_LIST;
    }
}
