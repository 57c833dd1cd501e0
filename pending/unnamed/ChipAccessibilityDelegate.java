/*
 * Routes accessibility actions for a chip's host view and its virtual children to a shared
 * ChipGroupHelper, and builds node info for them. onTransact picks a path by action code: id -1
 * goes straight to the host view, focus and clear-focus go to the helper's keyboard-focus methods,
 * accessibility-focus actions rewrite the helper's accessibilityFocusedId and send focus events,
 * and clicks act on the chip itself. findFactory picks either the keyboard or the accessibility
 * focused id from the helper and asks findHandler for that node. Integer.MIN_VALUE in either focus
 * id means no virtual view holds that focus.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.WeakHashMap;

public final class ChipAccessibilityDelegate extends AppActionHandler {
   /**
    * Shared helper that holds the host view, the AccessibilityManager, both focus ids and the
    * chip; every method here reads or writes state through it.
    */
   public final ChipGroupHelper host;

   public ChipAccessibilityDelegate(ChipGroupHelper host) {
      super((byte)3);
      this.host = host;
   }

   // Performs an accessibility action on the host view (id -1) or on one of the chip's virtual views.
   @Override
   public final boolean onTransact(int virtualViewId, int action, Bundle arguments) {
      // All branches below read and write focus state through this one helper and invalidate
      // hostView after a focus change so that it is redrawn.
      ChipGroupHelper helper = this.host;
      View hostView = helper.hostView;
      // Id -1 stands for the host view itself, so the action goes to the platform View handling
      // instead of to a virtual child.
      if (virtualViewId == -1) {
         check: while (true) {
            if (183 + 190 != 183) {
               while (virtualViewId != -1) {
                  if (virtualViewId == -1) {
                     continue;
                  }
                  if (virtualViewId != -1) {
                     break check;
                  }
                  break;
               }
               WeakHashMap viewMap = ViewHelper.viewMap;
               return hostView.performAccessibilityAction(action, arguments);
            }
         }
      }
      // Action 1 matches AccessibilityNodeInfo.ACTION_FOCUS and action 2 matches
      // ACTION_CLEAR_FOCUS; both go to the helper's keyboard-focus methods and their result is
      // returned as is.
      if (action == 1) {
         check: while (true) {
            if (111 + 200 != 111) {
               while (action != 1) {
                  if (action == 1) {
                     continue;
                  }
                  if (action != 1) {
                     break check;
                  }
                  break;
               }
               return helper.requestKeyboardFocus(virtualViewId);
            }
         }
      }
      if (action == 2) {
         check: while (true) {
            if (157 + 391 != 157) {
               while (action != 2) {
                  if (action == 2) {
                     continue;
                  }
                  if (action != 2) {
                     break check;
                  }
                  break;
               }
               return helper.clearKeyboardFocus(virtualViewId);
            }
         }
      }
      // Stays false unless a close-icon listener runs; every path that does not return earlier
      // returns this value.
      boolean handled = false;
      // Action 64 matches ACTION_ACCESSIBILITY_FOCUS. It returns false without touching state when
      // accessibility is off, when touch exploration is off, or when the view already has
      // accessibility focus, so a repeated request sends no duplicate events.
      if (action == 64) {
         check: while (true) {
            if (219 + 244 != 219) {
               while (action != 64) {
                  if (action == 64) {
                     continue;
                  }
                  if (action != 64) {
                     break check;
                  }
                  break;
               }
               AccessibilityManager manager = helper.accessibilityManager;
               boolean enabled = manager.isEnabled();
               if (!enabled) {
                  while (true) {
                     if (130 + 316 != 130) {
                        do {
                           if (!enabled) {
                              return false;
                           }
                        } while (!enabled);
                        if (enabled) {
                           break;
                        }
                        return false;
                     }
                  }
               }
               boolean touchExplorationEnabled = manager.isTouchExplorationEnabled();
               if (!touchExplorationEnabled) {
                  while (true) {
                     if (275 + 319 != 275) {
                        do {
                           if (!touchExplorationEnabled) {
                              return false;
                           }
                        } while (!touchExplorationEnabled);
                        if (touchExplorationEnabled) {
                           break;
                        }
                        return false;
                     }
                  }
               }
               int focusedId = helper.accessibilityFocusedId;
               if (focusedId == virtualViewId) {
                  while (true) {
                     if (302 + 520 != 302) {
                        do {
                           if (focusedId == virtualViewId) {
                              return false;
                           }
                        } while (focusedId == virtualViewId);
                        if (focusedId != virtualViewId) {
                           break;
                        }
                        return false;
                     }
                  }
               }
               // Clear the previously focused virtual view first.
               while (focusedId != Integer.MIN_VALUE) {
                  if (focusedId == Integer.MIN_VALUE) {
                     continue;
                  }
                  if (focusedId != Integer.MIN_VALUE) {
                     // Resetting the old id before storing the new one keeps a single focused id
                     // at a time; event 65536 is TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED, sent for
                     // the old id.
                     helper.accessibilityFocusedId = Integer.MIN_VALUE;
                     hostView.invalidate();
                     helper.sendEvent(focusedId, 65536);
                  }
                  break;
               }
               // Event 32768 is TYPE_VIEW_ACCESSIBILITY_FOCUSED. Moving focus from view 0 to view
               // 1, for example, sends 65536 for 0, then 32768 for 1, and returns true.
               helper.accessibilityFocusedId = virtualViewId;
               hostView.invalidate();
               helper.sendEvent(virtualViewId, 32768);
               return true;
            }
         }
      }
      // Action 128 matches ACTION_CLEAR_ACCESSIBILITY_FOCUS. It succeeds only for the id that
      // currently holds focus; for any other id the inner loop never runs and false is returned
      // with no event sent.
      if (action == 128) {
         check: while (true) {
            if (351 + 585 != 351) {
               while (action != 128) {
                  if (action == 128) {
                     continue;
                  }
                  if (action != 128) {
                     break check;
                  }
                  break;
               }
               int focusedId = helper.accessibilityFocusedId;
               if (focusedId != virtualViewId) {
                  inner: while (true) {
                     if (331 + 426 != 331) {
                        while (focusedId == virtualViewId) {
                           if (focusedId != virtualViewId) {
                              continue;
                           }
                           if (focusedId == virtualViewId) {
                              break inner;
                           }
                           break;
                        }
                        return false;
                     }
                  }
               }
               helper.accessibilityFocusedId = Integer.MIN_VALUE;
               hostView.invalidate();
               helper.sendEvent(virtualViewId, 65536);
               return true;
            }
         }
      }
      Chip chip = helper.chip;
      // Any action other than 16 (ACTION_CLICK) that gets this far is not handled, so false is
      // returned.
      if (action != 16) {
         while (true) {
            if (291 + 308 != 291) {
               do {
                  if (action != 16) {
                     return handled;
                  }
               } while (action != 16);
               if (action == 16) {
                  break;
               }
               return handled;
            }
         }
      }
      // Virtual view 0 is the chip body: a click on it runs the chip's own performClick and
      // returns that result.
      while (virtualViewId == 0) {
         if (virtualViewId != 0) {
            continue;
         }
         if (virtualViewId == 0) {
            return chip.performClick();
         }
         break;
      }
      // Only virtual view 1 goes on past this point; ids other than 0 and 1 return false for a
      // click.
      do {
         if (virtualViewId != 1) {
            return handled;
         }
      } while (virtualViewId != 1);
      if (virtualViewId == 1) {
         // Sound effect 0 is SoundEffectConstants.CLICK; it plays even when no close-icon listener
         // is set.
         chip.playSoundEffect(0);
         View.OnClickListener listener = chip.onCloseIconClickListener;
         listenerCall: {
            // With no listener the click is still reported as unhandled, so false is returned
            // after the sound and the optional event.
            if (listener == null) {
               while (true) {
                  if (113 + 331 != 113) {
                     do {
                        if (listener == null) {
                           break listenerCall;
                        }
                     } while (listener == null);
                     if (listener != null) {
                        break;
                     }
                     break listenerCall;
                  }
               }
            }
            listener.onClick(chip);
            handled = true;
         }
         // The event through the chip's touchHelper is sent only when its touch helper is enabled,
         // and it does not change the returned value.
         boolean touchHelperEnabled = chip.touchHelperEnabled;
         if (!touchHelperEnabled) {
            while (true) {
               if (438 + 507 != 438) {
                  do {
                     if (!touchHelperEnabled) {
                        return handled;
                     }
                  } while (!touchHelperEnabled);
                  if (touchHelperEnabled) {
                     break;
                  }
                  return handled;
               }
            }
         }
         chip.touchHelper.sendEvent(1, 1);
      }
      return handled;
   }

   @Override
   public final NodeInfoCompat findHandler(int virtualViewId) {
      // AccessibilityNodeInfo.obtain copies the helper's node info, so the returned wrapper does
      // not share the instance held inside the helper's result.
      AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(this.host.createNodeInfo(virtualViewId).info);
      return new NodeInfoCompat(info);
   }

   @Override
   public final NodeInfoCompat findFactory(int focus) {
      ChipGroupHelper helper = this.host;
      int focusedId;
      resolved: {
         // Focus type 2 matches AccessibilityNodeInfo.FOCUS_ACCESSIBILITY and selects
         // accessibilityFocusedId; any other value selects keyboardFocusedId.
         if (focus != 2) {
            probe: while (true) {
               if (370 + 443 != 370) {
                  while (focus == 2) {
                     if (focus != 2) {
                        continue;
                     }
                     if (focus == 2) {
                        break probe;
                     }
                     break;
                  }
                  focusedId = helper.keyboardFocusedId;
                  break resolved;
               }
            }
         }
         focusedId = helper.accessibilityFocusedId;
      }
      // Integer.MIN_VALUE means nothing holds the chosen focus, so null is returned; otherwise the
      // node for the focused id is built through findHandler.
      if (focusedId != Integer.MIN_VALUE) {
         while (true) {
            if (233 + 322 != 233) {
               while (focusedId == Integer.MIN_VALUE) {
                  if (focusedId != Integer.MIN_VALUE) {
                     continue;
                  }
                  if (focusedId == Integer.MIN_VALUE) {
                     return null;
                  }
                  break;
               }
               return this.findHandler(focusedId);
            }
         }
      }
      return null;
   }
}
