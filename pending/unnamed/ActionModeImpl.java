/*
 * Acts as an action mode whose title, subtitle, title-optional flag and custom view live on an
 * ActionBarContextView, while lifecycle and menu events go to the presenter. finish tells the
 * presenter the mode is destroyed, but only once. invalidate and menu mode changes ask the
 * presenter to prepare the menu again, and a selected item is passed to the presenter's primary
 * object. The presenter, the context view and the context field must be set before these methods
 * run, since each is used without a null check.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ActionModeImpl extends BaseActionMode implements MenuCallback
{
    public ActivityRef presenter;
    /**
     * Set by the first finish call and never cleared, so later calls return at once and the
     * presenter is not told twice.
     */
    public boolean finished;
    public ActionBarContextView actionBarContextView;
    /**
     * Held weakly so the mode does not keep the view alive; the context view holds the strong
     * reference to it.
     */
    public WeakReference customView;
    public MenuLockable menu;
    public Context context;

    @Override
    public final void finish() {
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.presenter.onDestroyActionMode2(this);
    }

    @Override
    public final View getCustomView() {
        final Reference customView = this.customView;
        View view;
        if (customView != null) {
            // Yields null once the view has been collected, just as when no view was set.
            view = (View) customView.get();
        }
        else {
            view = null;
        }
        return view;
    }

    @Override
    public final MenuLockable getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // Builds a new inflater on every call, from the context view's context rather than the
        // stored context field.
        return new AppMenuInflater(this.actionBarContextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.actionBarContextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.actionBarContextView.getTitle();
    }

    @Override
    public final void invalidate() {
        this.presenter.onPrepareActionMode(this, this.menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.actionBarContextView.C;
    }

    @Override
    public final boolean onMenuItemSelected(final MenuLockable menuLockable, final MenuItem menuItem) {
        return ((Details)this.presenter.primary).onActionItemClicked(this, menuItem);
    }

    @Override
    public final void onMenuModeChange(final MenuLockable menuLockable) {
        // The menu is prepared again before the dismiss below runs.
        this.invalidate();
        final DropdownOwner d = this.actionBarContextView.d;
        if (d != null) {
            d.dismiss();
        }
    }

    @Override
    public final void setCustomView(final View referent) {
        this.actionBarContextView.setCustomView(referent);
        WeakReference customView;
        if (referent != null) {
            customView = new WeakReference(referent);
        }
        else {
            customView = null;
        }
        this.customView = customView;
    }

    @Override
    public final void setSubtitle(final int n) {
        // The resource id is resolved with the stored context, then handled by the text overload.
        this.setSubtitle(this.context.getString(n));
    }

    @Override
    public final void setSubtitle(final CharSequence subtitle) {
        this.actionBarContextView.setSubtitle(subtitle);
    }

    @Override
    public final void setTitle(final int n) {
        this.setTitle(this.context.getString(n));
    }

    @Override
    public final void setTitle(final CharSequence title) {
        this.actionBarContextView.setTitle(title);
    }

    @Override
    public final void setTitleOptional(final boolean titleOptional) {
        // The hint is kept in the base class as well, so its field matches what the view was
        // given.
        super.titleOptionalHint = titleOptional;
        this.actionBarContextView.setTitleOptional(titleOptional);
    }
}
