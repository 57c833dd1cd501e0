/*
 * Base for an observer that a BaseWrapper2 host counts while it is active. setActive adjusts the
 * host's count, and the outermost call then loops. It fires onActivated when the count leaves zero
 * and onDeactivated when it returns to zero. An observer still active afterwards is passed to
 * syncObserver.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public abstract class LifecycleObserverBase {

 public boolean isEnabled() {
  return true;
 }
 public final ChangeListener listener;
 public final BaseWrapper2 parent;
 public int refCount;
 public boolean active;

 public LifecycleObserverBase(BaseWrapper2 parent, ChangeListener listener) {
  this.parent = parent;
  refCount = -1;
  this.listener = listener;
 }

 public void onDetached() {
 }

 public final void setActive(boolean value) {
  boolean current = this.active;
  if (value == current) {
   return;
  }
  this.active = value;
  int i;
  if (value) {
   i = 1;
  } else {
   i = -1;
  }
  
  BaseWrapper2 host = this.parent;
  int c = host.count;
  host.count = i + c;
  
  // The dispatching flag makes nested calls from callbacks only change the count, and the outer
  // call picks up those changes in its loop.
  boolean dispatching = host.dispatching;
  if (!dispatching) {
   host.dispatching = true;
   try {
    // Callbacks may change the count again, so repeat until it settles.
    while (true) {
     int cc = host.count;
     if (c == cc) {
      break;
     }
     boolean becameActive = (c == 0 && cc > 0);
     boolean becameInactive = (c > 0 && cc == 0);
     if (becameActive) {
      host.onActivated();
     } else if (becameInactive) {
      host.onDeactivated();
     }
     c = cc;
    }
   } finally {
    host.dispatching = false;
   }
  }
  boolean stillActive = this.active;
  if (!stillActive) {
   return;
  }
  host.syncObserver(this);
 }


 public boolean handleEvent(LifecycleOwner immediate) {
  return false;
 }

}
