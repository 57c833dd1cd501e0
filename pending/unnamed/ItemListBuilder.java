/*
 * Builder that forwards every read and write to the wrapped instance, cast to SettingsMessage2.
 * Each mutating method calls copyOnWrite first, while getters read the instance directly.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ItemListBuilder extends GeneratedMessageBuilder implements ItemListOrBuilder {
    @Override
    public final List getList() {
        // Wrapped in an unmodifiable view, so a caller writing through the returned list gets
        // UnsupportedOperationException and cannot change the list without going through
        // copyOnWrite.
        return Collections.unmodifiableList(((SettingsMessage2)this.instance).getList());
    }

    public final void setList(List list) {
        this.copyOnWrite();
        ((SettingsMessage2)this.instance).setList(list);
    }

    public final void addItem(DefaultRegistry item) {
        this.copyOnWrite();
        ((SettingsMessage2)this.instance).addItem(item);
    }

    public final DefaultRegistry getItem(int index) {
        return ((SettingsMessage2)this.instance).getItem(index);
    }

    public final int getItemCount() {
        return ((SettingsMessage2)this.instance).getItemCount();
    }

    public final void setItemCount(int value) {
        this.copyOnWrite();
        ((SettingsMessage2)this.instance).setItemCount(value);
    }

    public ItemListBuilder(k62 p) { super(p); }
}
