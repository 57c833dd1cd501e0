package unnamed;

public class AnimationHolder {
    public final Object handlersByIndex;
    public Object handlersByName;
    // The pager role: the pager, and the zoom or scroll animation (Animatable3) that runs now, if any.
    public PagerView view;
    public Object running;

    // Initialization

    public AnimationHolder(Object byIndex, Object byName) {
        this.handlersByIndex = byIndex;
        this.handlersByName = byName;
    }

    public AnimationHolder(PagerView pagerView) {
        this.handlersByIndex = pagerView;
        this.view = pagerView;
    }

    // Public methods

    // The comic pager's animation helper (made with the pager): whether its current animation still runs.
    public final boolean isRunning() {
        Animatable3 animation = (Animatable3) running;
        return animation != null && animation.isRunning();
    }

    public final boolean isAnimating() {
        return isRunning();
    }

    public final boolean isValid() {
        Animatable3 animation = (Animatable3) running;
        if (animation == null) return false;

        boolean isValid = animation.isRunning();
        if (!isValid) return false;

        return true;
    }
}
