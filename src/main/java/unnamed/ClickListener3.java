package unnamed;

import android.view.View;

// The footer buttons of the writes menu's lists (RouteListAdapter): each asks the viewer's dialog channel for a
// dialog. Kinds 0 (highlights) and 3 (sticky notes) are the buttons that only work while deleting on the server is
// on: the confirmation that removes the whole list from the server; kinds 1 and 2 open the tutorial.
public final class ClickListener3 implements View.OnClickListener {
    public final MenuTabsFragment owner;
    public final byte kind;

    public ClickListener3(MenuTabsFragment owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AsyncCallbackHost dialogs = this.owner.getViewModel().secondaryStore;
        switch (this.kind) {
            case 0:
                dialogs.post(new HighlightDeleteAllRequest(""));
                return;
            case 3:
                dialogs.post(new StickyDeleteAllRequest(""));
                return;
            default:
                dialogs.post(new StatusEvent(""));
                return;
        }
    }
}
