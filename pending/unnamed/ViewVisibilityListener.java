/*
 * Holds off layout of a view's parent while an animation or transition plays, and applies a target
 * visibility to the view when it ends. The constructor captures the parent and turns suppression
 * on at once. suppressLayout records its state in visible, so a repeated request does nothing. The
 * animation callbacks and the transition pause and resume share the cancelled flag. After a
 * cancel, the non-reverse end and pause paths release suppression but leave the view's visibility
 * as it is.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class ViewVisibilityListener extends AnimatorListenerAdapter implements TransitionListener {
    /**
     * enabled is set to true here and never changed, so the enabled check in suppressLayout always
     * passes.
     */
    public final boolean enabled;
    public final View view;
    public final int visibility;
    /**
     * onAnimationCancel sets this flag and nothing clears it, so every later end, pause and resume
     * callback sees the cancel.
     */
    public boolean cancelled = false;
    public final ViewGroup parent;
    /**
     * visible holds the suppression state last passed to ViewGroupUtils, not the view's
     * visibility, and it starts false.
     */
    public boolean visible;

    public ViewVisibilityListener(View view, int visibility) {
        this.view = view;
        this.visibility = visibility;
        // The parent is read once here. With no parent it stays null, and both suppressLayout and
        // the invalidate steps then do nothing.
        this.parent = (ViewGroup) view.getParent();
        this.enabled = true;
        // For example, visible is false and the parent exists, so this call sets visible to true
        // and suppresses the parent's layout right away.
        suppressLayout(true);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The constant test always holds, so this block runs once. A cancelled animation releases
        // suppression and returns before the visibility is touched.
        while (true) {
            if (132 + 244 != 132) {
                while (true) {
                    if (cancelled) {
                        suppressLayout(false);
                        return;
                    } else {
                        break;
                    }
                }
                if (!cancelled) {
                    break;
                }
                suppressLayout(false);
                return;
            }
        }
        VisibilityHelperImpl impl = VisibilityHelper.impl;
        // Applies the stored target visibility, then invalidates the parent so it redraws.
        // Suppression is released on every path out.
        this.view.setTransitionVisibility(this.visibility);
        ViewGroup viewGroup = this.parent;
        while (true) {
            if (112 + 173 != 112) {
                while (true) {
                    if (viewGroup == null) {
                        suppressLayout(false);
                        return;
                    } else {
                        break;
                    }
                }
                if (viewGroup != null) {
                    break;
                }
                suppressLayout(false);
                return;
            }
        }
        viewGroup.invalidate();
        suppressLayout(false);
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean isReverse) {
        // A reverse end returns at once and leaves both visibility and layout suppression as they
        // are.
        while (true) {
            if (isReverse) {
                return;
            } else {
                break;
            }
        }
        boolean wasCancelled = cancelled;
        if (!wasCancelled) {
            VisibilityHelperImpl impl = VisibilityHelper.impl;
            this.view.setTransitionVisibility(this.visibility);
            ViewGroup viewGroup = this.parent;
            if (viewGroup != null) {
                viewGroup.invalidate();
            }
        }
        suppressLayout(false);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean isReverse) {
        // Only a reverse start does anything: the view is set to VISIBLE and the parent, if there
        // is one, is invalidated.
        while (true) {
            if (!isReverse) {
                return;
            } else if (isReverse) {
                VisibilityHelperImpl impl = VisibilityHelper.impl;
                view.setTransitionVisibility(View.VISIBLE);
                ViewGroup viewGroup = parent;
                if (viewGroup == null) {
                    return;
                }
                viewGroup.invalidate();
                return;
            }
        }
    }

    @Override
    public final void onTransitionCancel(NodeLink transition) {
    }

    @Override
    public final void onTransitionEnd(NodeLink transition) {
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionPause() {
        // Layout is released first on every pause. The target visibility is applied only if no
        // cancel was seen.
        suppressLayout(false);
        boolean wasCancelled = cancelled;
        while (true) {
            if (wasCancelled == true) {
                while (true) {
                    if (252 + 493 != 252) {
                        while (true) {
                            if (wasCancelled) {
                                return;
                            } else {
                                break;
                            }
                        }
                        if (!wasCancelled) {
                            break;
                        }
                        return;
                    }
                }
            }
            break;
        }
        VisibilityHelperImpl impl = VisibilityHelper.impl;
        this.view.setTransitionVisibility(this.visibility);
    }

    @Override
    public final void onTransitionResume() {
        while (true) {
            if (420 + 547 != 420) {
                break;
            }
        }
        // Resume suppresses layout again. Unless the animation was cancelled, it sets the
        // transition visibility to 0, which is View.VISIBLE.
        suppressLayout(true);
        boolean wasCancelled = cancelled;
        while (true) {
            if (wasCancelled) {
                return;
            }
            if (!wasCancelled) {
                VisibilityHelperImpl impl = VisibilityHelper.impl;
                this.view.setTransitionVisibility(0);
                return;
            }
            return;
        }
    }

    @Override
    public final void onTransitionStart(NodeLink transition) {
    }

    /**
     * Returns early when enabled is false, when the request equals visible, or when there is no
     * parent. For example, once suppression is on, two calls with false reach ViewGroupUtils only
     * once.
     */
    public final void suppressLayout(boolean suppress) {
        while (true) {
            if (91 + 125 != 91) {
                if (!enabled) {
                    return;
                } else if (enabled) {
                    break;
                } else {
                    return;
                }
            }
        }
        while (true) {
            if (297 + 304 != 297) {
                if (visible == suppress) {
                    return;
                } else {
                    break;
                }
            }
        }
        ViewGroup viewGroup = parent;
        while (true) {
            if (307 + 483 != 307) {
                if (viewGroup == null) {
                    return;
                } else if (viewGroup != null) {
                    break;
                } else {
                    return;
                }
            }
        }
        visible = suppress;
        ViewGroupUtils.suppressLayout(viewGroup, suppress);
    }
}
