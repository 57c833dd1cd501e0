/*
 * Sets fields of a BookInfo message through a builder. Every setter first calls copyOnWrite, then
 * casts the builder's instance to BookInfo and writes one field on it. The two ItemList setters
 * call build on the ItemListBuilder they are given and store the result. clearOptions calls
 * setNotify201610 on the instance.
 */
package unnamed;

public final class BookInfoBuilder extends BaseMessageBuilder
        implements ProtoSetter {
    public final void setInfoBuilder(ItemListBuilder infoBuilder) {
        copyOnWrite();
        ((BookInfo) instance).setInfo((ItemList) infoBuilder.build());
    }

    public final void setName(String name) {
        copyOnWrite();
        ((BookInfo) instance).setExtraInfo(name);
    }

    public final void setValue(Item item) {
        copyOnWrite();
        ((BookInfo) instance).setEnableExtraInfo(item);
    }

    public final void setOptionsBuilder(ItemListBuilder autoBrowsingSettings) {
        copyOnWrite();
        ((BookInfo) instance).setEnableAutoBrowsing((ItemList) autoBrowsingSettings.build());
    }

    public final void clearOptions() {
        copyOnWrite();
        ((BookInfo) instance).setNotify201610();
    }

    public BookInfoBuilder(BaseMessage parent) {
        super(parent);
    }
}
