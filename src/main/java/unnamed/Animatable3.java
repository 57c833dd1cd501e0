package unnamed;

// One zoom or scroll animation of the comic pager, run frame by frame (PageScrollAnimator); the pager's animation
// helper (AnimationHolder) holds the running one.
public interface Animatable3 extends Runnable {
    void cancel();

    boolean isRunning();
}
