package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

// The role of ActivityHelper that is appcompat's action menu presenter callback (opening a sub-menu, closing the
// menus), decompiled into the app; moved here verbatim so that ActivityHelper compiles. Nothing in the app creates it.
public final class ActivityHelperLibraryParts implements ItemSelectionListener {
    public final byte kind;
    public final Object target;

    public ActivityHelperLibraryParts(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean isSelected(MenuBuilder param1MenuLockable) {
      DropdownOwner dropdownOwner = (DropdownOwner)this.target;
      if (param1MenuLockable == dropdownOwner.menu)
        return false; 
      MenuEntry menuEntry = ((MenuItemInfo)param1MenuLockable).item;
      if (dropdownOwner.callback != null)
        return dropdownOwner.callback.isSelected(param1MenuLockable); 
      return false;
    }

    @Override
    public final void setSelected(MenuBuilder param1MenuLockable, boolean param1Boolean) {
      if (param1MenuLockable instanceof MenuItemInfo)
        ((MenuItemInfo)param1MenuLockable).parent.getRoot().close(false); 
      DropdownOwner dropdownOwner = (DropdownOwner)this.target;
      if (dropdownOwner.callback != null)
        dropdownOwner.callback.setSelected(param1MenuLockable, param1Boolean); 
    }
}
