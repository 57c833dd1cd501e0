/*
 * An action mode that keeps its title, subtitle and custom view on the owner's context bar view
 * and passes menu events to a callback. The constructor builds its own menu and registers itself
 * as that menu's callback, so item selections and menu refreshes come back here and go on to the
 * callback. finish and invalidate act only while the owner's activeMode is this instance. finish
 * detaches the callback, so later menu events are ignored.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ContextActionMode extends BaseActionMode implements MenuCallback {
    public final Context context;
    public final MenuLockable menu;
    public ActivityState callback;
    public final ActionBarHost owner;
    public WeakReference customViewRef;

    public ContextActionMode(ActionBarHost actionBarHost, Context context, ActivityState activityState) {
        this.owner = actionBarHost;
        this.context = context;
        this.callback = activityState;
        MenuLockable menuLockable = new MenuLockable(context);
        menuLockable.defaultShowAsAction = true;
        this.menu = menuLockable;
        // Registering this instance routes the menu's onMenuItemSelected and refreshMenu calls
        // back into this class.
        menuLockable.callback = this;
    }

    @Override
    public final void finish() {
        ActionBarHost actionBarHost = this.owner;
        // A mode that is no longer the owner's active mode does nothing here, so a second finish
        // call has no effect.
        if (actionBarHost.activeMode != this) {
            return;
        }
        boolean z = actionBarHost.hiddenByApp;
        boolean z2 = actionBarHost.hiddenBySystem;
        // While the bar is hidden, destroying the mode is left to the owner.
        if (z || z2) {
            actionBarHost.deferredDestroyMode = this;
            // The callback is handed to the owner alongside the mode because this.callback is
            // cleared just below.
            actionBarHost.deferredDestroyCallback = this.callback;
        } else {
            this.callback.onDestroyActionMode(this);
        }
        // With the callback cleared, onMenuItemSelected returns false and refreshMenu does nothing
        // after finish.
        this.callback = null;
        actionBarHost.animateToMode(false);
        ActionBarContextView actionBarContextView = actionBarHost.contextView;
        if (actionBarContextView.u == null) {
            actionBarContextView.e();
        }
        actionBarHost.containerView.setHideOnContentScrollEnabled(actionBarHost.hideOnContentScroll);
        // activeMode is cleared last, after the bar is animated out and the hide-on-scroll setting
        // is restored, so the guard at the top rejects any later finish or invalidate.
        actionBarHost.activeMode = null;
    }

    @Override
    public final View getCustomView() {
        WeakReference weakReference = this.customViewRef;
        // The reference stays null until setCustomView is called. Once set, the view may still
        // have been collected, and then get() returns null too.
        if (weakReference == null) {
            return null;
        }
        return (View) weakReference.get();
    }

    @Override
    public final MenuLockable getMenu() {
        return this.menu;
    }

    @Override
    public final boolean onMenuItemSelected(MenuLockable menuLockable, MenuItem menuItem) {
        ActivityState activityState = this.callback;
        if (activityState == null) {
            return false;
        }
        // The selection goes to the callback's primary object, cast to Details. With no callback,
        // the item is reported as not handled.
        return ((Details) activityState.primary).onActionItemClicked(this, menuItem);
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new ActionMenuInflater(this.context);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.owner.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.owner.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        if (this.owner.activeMode != this) {
            return;
        }
        MenuLockable menuLockable = (this.menu);
        // Updates are suspended while the callback prepares the menu and resumed in finally, so
        // the menu resumes updates even if the callback throws.
        menuLockable.suspendUpdates();
        try {
            this.callback.onPrepareActionMode(this, menuLockable);
        } finally {
            menuLockable.resumeUpdates();
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return this.owner.contextView.C;
    }

    @Override
    public final void setCustomView(View view) {
        this.owner.contextView.setCustomView(view);
        this.customViewRef = new WeakReference(view);
    }

    @Override
    public final void setSubtitle(int i) {
        // The resource id is resolved through the owner's context resources, and the text is then
        // passed to the CharSequence overload.
        setSubtitle(this.owner.context.getResources().getString(i));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.owner.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int i) {
        setTitle(this.owner.context.getResources().getString(i));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.owner.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptional(boolean z) {
        // The hint is stored in the inherited field and also sent to the view. isTitleOptional
        // reads the view's state, not this field.
        this.titleOptionalHint = z;
        this.owner.contextView.setTitleOptional(z);
    }

    @Override
    public final void refreshMenu(MenuLockable menuLockable) {
        // The refresh is ignored once finish has cleared the callback. Otherwise it re-runs menu
        // preparation through invalidate, then asks the view's dropdown owner, if there is one, to
        // show the overflow menu.
        if (this.callback == null) {
            return;
        }
        invalidate();
        DropdownOwner dropdownOwner = this.owner.contextView.d;
        if (dropdownOwner != null) {
            dropdownOwner.showOverflowMenu();
        }
    }
}
