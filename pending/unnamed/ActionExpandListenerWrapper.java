/*
 * Wraps a MenuItem.OnActionExpandListener so that the listener receives each item only after
 * MenuItemMapper.wrapItem has converted it, for both expand and collapse events.
 */
package unnamed;

import android.view.MenuItem;

public final class ActionExpandListenerWrapper implements MenuItem.OnActionExpandListener {

    public final MenuItem.OnActionExpandListener listener;
    public final MenuItemMapper mapper;

    public ActionExpandListenerWrapper(MenuItemMapper menuItemMapper, MenuItem.OnActionExpandListener onActionExpandListener) {
        this.mapper = menuItemMapper;
        this.listener = onActionExpandListener;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        // The wrapped listener's boolean is returned unchanged, so it still decides whether the
        // collapse goes ahead; the expand path below works the same way.
        return this.listener.onMenuItemActionCollapse(this.mapper.wrapItem(menuItem));
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        return this.listener.onMenuItemActionExpand(this.mapper.wrapItem(menuItem));
    }
}
