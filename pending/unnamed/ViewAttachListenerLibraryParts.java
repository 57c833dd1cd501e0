package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

import java.util.WeakHashMap;

// The library-copy roles of ViewAttachListener (modes 0 to 4 and the default: the menu popups' layout observers,
// the accessibility helpers and the material hide-on-scroll behaviours' touch exploration listeners), moved here
// verbatim so that the listener compiles; nothing in the program makes them (it creates modes 5 and 6 only).
public final class ViewAttachListenerLibraryParts implements View.OnAttachStateChangeListener {

    public final byte mode;
    public final Object target;

    public ViewAttachListenerLibraryParts(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        Object obj = this.target;
        switch (this.mode) {
            case 4:
                return;
            case 3:
                return;
            case 2: {
                View attachedView = (View) obj;
                // The listener removes itself first, so this release runs at most once for this
                // registration.
                attachedView.removeOnAttachStateChangeListener(this);
                WeakHashMap cache = ViewCache.cache;
                AccessibilityHelper.release(attachedView);
                return;
            }
            case 1: {
                AccessibleView accessibleView = (AccessibleView) obj;
                AccessibilityManager manager = accessibleView.accessibilityManager;
                AccessibilityManager.TouchExplorationStateChangeListener listener = accessibleView.touchListener;
                // Registration needs both the listener and the manager; a null for either leaves
                // attach a no-op.
                if (listener == null) return;
                if (manager == null) return;
                // Attach callbacks can arrive after the view has left the window again, so the
                // live state is checked before registering.
                boolean attached = accessibleView.isAttachedToWindow();
                if (!attached) return;
                manager.addTouchExplorationStateChangeListener(accessibleView.touchListener);
                return;
            }
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        Object obj = this.target;
        switch (this.mode) {
            case 4: {
                HideViewOnScrollBehavior behavior = (HideViewOnScrollBehavior) obj;
                ScrollListener listener = behavior.c;
                // Each check returns before any change, so the field is cleared only after the
                // listener was really removed.
                if (listener == null) return;
                AccessibilityManager manager = behavior.b;
                if (manager == null) return;
                manager.removeTouchExplorationStateChangeListener(listener);
                // Clearing the field makes a second detach skip the removal.
                behavior.c = null;
                return;
            }
            case 3: {
                HideBottomViewOnScrollBehavior behavior = (HideBottomViewOnScrollBehavior) obj;
                ScrollListener listener = behavior.h;
                if (listener == null) return;
                AccessibilityManager manager = behavior.g;
                if (manager == null) return;
                manager.removeTouchExplorationStateChangeListener(listener);
                behavior.h = null;
                return;
            }
            case 2:
                return;
            case 1: {
                AccessibleView accessibleView = (AccessibleView) obj;
                AccessibilityManager.TouchExplorationStateChangeListener listener = accessibleView.touchListener;
                if (listener == null) return;
                AccessibilityManager manager = accessibleView.accessibilityManager;
                if (manager == null) return;
                manager.removeTouchExplorationStateChangeListener(listener);
                return;
            }
            case 0: {
                LayoutObserverHolder holder = (LayoutObserverHolder) obj;
                ViewTreeObserver observer = holder.viewTreeObserver;
                // With no stored observer there is nothing to unregister, but the listener still
                // removes itself so later detaches do not reach this branch.
                if (observer == null) {
                    view.removeOnAttachStateChangeListener(this);
                    return;
                }
                boolean alive = observer.isAlive();
                if (alive) {
                    holder.viewTreeObserver.removeGlobalOnLayoutListener(holder.layoutListener);
                    view.removeOnAttachStateChangeListener(this);
                    return;
                }
                // A dead ViewTreeObserver throws when used, so the view's current observer is
                // fetched before removing the layout listener.
                holder.viewTreeObserver = view.getViewTreeObserver();
                holder.viewTreeObserver.removeGlobalOnLayoutListener(holder.layoutListener);
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            default: {
                ObserverHolder holder = (ObserverHolder) obj;
                ViewTreeObserver observer = holder.viewTreeObserver;
                if (observer != null) {
                    boolean alive = observer.isAlive();
                    if (!alive) {
                        // a dead observer is replaced by the view's current one
                        ViewTreeObserver observerCopy = view.getViewTreeObserver();
                        holder.viewTreeObserver = observerCopy;
                    }
                    holder.viewTreeObserver.removeGlobalOnLayoutListener(holder.layoutListener);
                }
                // Runs whether or not an observer was stored, so this listener fires at most once.
                view.removeOnAttachStateChangeListener(this);
                return;
            }
        }
    }
}
