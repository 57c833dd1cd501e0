/*
 * Presents a Toolbar through an action-bar-style interface. A DialogParams wrapper holds the
 * toolbar, a display-options bitmask and the title state. Menu callbacks are attached lazily by
 * ensureMenu the first time a key shortcut needs the menu. isBlocking posts the shared
 * hideRunnable on the toolbar's next animation frame, and onStopView removes it again.
 */
package unnamed;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ToolbarActionBarAdapter extends JsonUtils {
    public final DialogParams toolbarWrapper;
    public final PanelCallback windowCallback;
    public boolean titleSet;

    public boolean menuVisible;
    public boolean menuPrepared;
    public final ArrayList listeners = new ArrayList();
    public final DispatchRunnable hideRunnable = new DispatchRunnable(this, (byte)1);

    public final PurchaseDao menuCallback;

    public ToolbarActionBarAdapter(Toolbar toolbar, CharSequence title, PanelCallback windowCallback) {
        MultiBridge menuListener = new MultiBridge(this);
        // getClass() is used as a null check. It throws NullPointerException for a null toolbar,
        // and the same holds for windowCallback below.
        toolbar.getClass();
        this.toolbarWrapper = new DialogParams(toolbar, false);
        windowCallback.getClass();
        this.windowCallback = windowCallback;
        DialogParams wrapper = this.toolbarWrapper;
        wrapper.windowCallback = windowCallback;
        toolbar.setOnMenuItemClickListener(menuListener);
        boolean titleWasSet = wrapper.titleSet;
        // The title is stored only while the wrapper's titleSet flag is false. Bit 8 of the
        // display options decides whether it is pushed to the toolbar.
        if(!titleWasSet) {
            wrapper.is_blocking = title;
            if((wrapper.displayOptions & 8) != 0) {
                toolbar.setTitle(title);
                if(titleWasSet) {
                    View rootView = toolbar.getRootView();
                    ViewHelper.applyTitle(rootView, title);
                }
            }
        }


        this.menuCallback = new PurchaseDao(this);
    }

    @Override
    public final boolean onKeyAction(int keyCode, KeyEvent event) {
        Menu menu = this.ensureMenu();
        if(menu != null) {
            int deviceId = event.getDeviceId();
            KeyCharacterMap keyMap = KeyCharacterMap.load(deviceId);
            boolean qwerty;
            // Type 1 is KeyCharacterMap.NUMERIC. Qwerty mode is on for every other keyboard type.
            if(keyMap.getKeyboardType() != 1) {
                qwerty = true;
            } else {
                qwerty = false;
            }

            menu.setQwertyMode(qwerty);
            return menu.performShortcut(keyCode, event, 0);
        } else {
            return false;
        }
    }

    @Override
    public final boolean onKeyPreIme(KeyEvent event)
    {
        int action = event.getAction();
        // Action 1 is KeyEvent.ACTION_UP. The call's result is ignored, and true is returned for
        // every event.
        if(action == 1) {
            this.hasBackHandler();
        }

        return true;
    }

    @Override
    public final boolean isCancelled() {
        // Returns true only when the action menu view exists and its presenter reports being open.
        ActionMenuView menuView = this.toolbarWrapper.toolbar.a;
        if(menuView != null) {
            DropdownOwner presenter = menuView.D;
            if(presenter != null && presenter.isOpen()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean isActive() {
        // Collapses the currently expanded action view if there is one and reports whether it did.
        ExpandedViewPresenter presenter = this.toolbarWrapper.toolbar.W;
        if(presenter != null) {
            MenuEntry item = presenter.expandedItem;
            if(item != null) {
                item.collapseActionView();
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean hasBackHandler() {
        return this.toolbarWrapper.toolbar.u();
    }

    @Override
    public final void hideTitleOption() {
        DialogParams wrapper = this.toolbarWrapper;
        // AND with -9 clears only bit 8, the title bit checked by setTitleText. For example, 11 &
        // -9 = 3.
        wrapper.setDisplayOptions(wrapper.displayOptions & -9);
    }

    @Override
    public final void onResumeView() {
        // 8 is View.GONE.
        this.toolbarWrapper.toolbar.setVisibility(8);
    }

    @Override
    public final void onStopView() {
        this.toolbarWrapper.toolbar.removeCallbacks(this.hideRunnable);
    }

    @Override
    public final boolean isBlocking() {
        View toolbarView = this.toolbarWrapper.toolbar;
        // Any earlier posting is removed first, so at most one copy of hideRunnable is pending.
        toolbarView.removeCallbacks(this.hideRunnable);
        DispatchRunnable runnable = this.hideRunnable;
        View postTarget = this.toolbarWrapper.toolbar;
        WeakHashMap viewMap = ViewHelper.viewMap;
        postTarget.postOnAnimation(runnable);
        return true;
    }

    @Override
    public final void setTitleText(CharSequence title) {
        DialogParams wrapper = this.toolbarWrapper;
        boolean titleWasSet = wrapper.titleSet;
        if(!titleWasSet) {
            wrapper.is_blocking = title;
            if((wrapper.displayOptions & 8) != 0) {
                wrapper.toolbar.setTitle(title);
                if(wrapper.titleSet) {
                    View rootView = wrapper.toolbar.getRootView();
                    ViewHelper.applyTitle(rootView, title);
                }
            }
        }
    }

    @Override
    public final int getCurrentIndex() {
        // Returns the raw display-options bitmask, not a position.
        return this.toolbarWrapper.displayOptions;
    }

    @Override
    public final Context getHostContext() {
        return this.toolbarWrapper.toolbar.getContext();
    }

    @Override
    public final void setActive(boolean active) {
        // Does nothing when the value is unchanged. On a change, only the first listener is
        // touched.
        if(active != this.menuVisible) {
            this.menuVisible = active;
            ArrayList list = this.listeners;
            int count = list.size();

            if(count > 0) {
                list.get(0).getClass();
                Guards.check();
            }
        }
    }

    public final Menu ensureMenu() {
        // menuPrepared makes the callback installation happen once. The menu itself is fetched
        // from the toolbar on every call.
        if(!this.menuPrepared) {
            BookListCallback3LibraryParts presenterCallback = new BookListCallback3LibraryParts(this);
            MultiCallback3 menuBuilderCallback = new MultiCallback3(this, (byte)5);
            DialogParams wrapper = this.toolbarWrapper;
            Toolbar toolbar = wrapper.toolbar;
            toolbar.a0 = presenterCallback;
            toolbar.b0 = menuBuilderCallback;
            ActionMenuView menuView = toolbar.a;
            // The action menu view may not exist yet. When it does, it gets the same two callbacks
            // as the toolbar.
            if(menuView != null) {
                menuView.E = presenterCallback;
                menuView.F = menuBuilderCallback;
            }

            this.menuPrepared = true;
        }

        return this.toolbarWrapper.toolbar.getMenu();
    }
}
