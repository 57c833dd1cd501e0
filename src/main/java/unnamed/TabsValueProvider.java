package unnamed;

import kotlin.jvm.functions.Function0;

// MenuTabsFragment's lazy values: kind 0 the view model factory (the writes factory), kind 1 the menu's view model.
public final class TabsValueProvider implements Function0 {
    public final MenuTabsFragment owner;
    public final byte kind;

    public TabsValueProvider(MenuTabsFragment owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return this.owner.writes;
        }
        return this.owner.getViewModel();
    }
}
