/*
 * Adapts a FragmentActivity to many host-side interfaces by forwarding each call to the activity
 * passed in. The adapter keeps no state of its own: lifecycle, saved-state registry, view-model
 * store, result registry and connection lookups all read from that activity. Page and state events
 * and consumer attach and detach calls are handed to activity methods one-for-one. The only call
 * that is not forwarded is onFragmentAttached, which does nothing.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.ViewModelStore;

import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

public final class FragmentHostAdapter extends ActivityFragmentHost implements ViewListener2, PageEventSource, Listener4, PageEventHost, ViewModelStoreOwner, ConnectionProvider, ResultRegistryOwner, SavedStateOwner, FragmentAttachListener, TaskHost {

    /**
     * The activity that every interface call is sent to; it is the same object given to the
     * superclass constructor.
     */
    public final FragmentActivity host;

    public FragmentHostAdapter(FragmentActivity activity) {
        super(activity);
        this.host = activity;
    }

    @Override
    public final void onFragmentAttached(androidx.fragment.app.Fragment fragment) {
    }

    @Override
    public final Session getConnection() {
        return this.host.b();
    }

    @Override
    public final View findView(int i) {
        return this.host.findViewById(i);
    }

    /**
     * Reports true only when the activity has a window whose decor view already exists.
     * peekDecorView does not create the decor view, so checking does not force the view hierarchy
     * to be built.
     */
    @Override
    public final boolean hasView() {
        Window window = this.host.getWindow();
        return (window == null || window.peekDecorView() == null) ? false : true;
    }

    @Override
    public final void onResumed(PageEvent pageEvent) {
        this.host.e(pageEvent);
    }

    @Override
    public final HostLifecycle getLifecycle() {
        return this.host.F;
    }

    @Override
    public final StateRegistry getSavedStateRegistry() {
        return this.host.d_2.b;
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return this.host.getViewModelStore();
    }

    @Override
    public final void onShown(PageEvent pageEvent) {
        this.host.o(pageEvent);
    }

    @Override
    public final void onHidden(PageEvent pageEvent) {
        this.host.s(pageEvent);
    }

    @Override
    public final ResultRegistry getResultRegistry() {
        return this.host.s;
    }

    @Override
    public final void onClosed(PageEvent pageEvent) {
        this.host.d0(pageEvent);
    }

    @Override
    public final void onOpened(PageEvent pageEvent) {
        this.host.G(pageEvent);
    }

    @Override
    public final void onStateAdded(StateEvent stateEvent) {
        this.host.M(stateEvent);
    }

    @Override
    public final void onPaused(PageEvent pageEvent) {
        this.host.S(pageEvent);
    }

    @Override
    public final void onStateRemoved(StateEvent stateEvent) {
        this.host.Z(stateEvent);
    }

    /**
     * Attach and detach go to two separate activity methods, so a consumer passed to onAttached
     * needs the same instance passed to onDetached.
     */
    @Override
    public final void onAttached(androidx.core.util.Consumer task3) {
        this.host.U(task3);
    }

    @Override
    public final void onDetached(androidx.core.util.Consumer task3) {
        this.host.V(task3);
    }
}
