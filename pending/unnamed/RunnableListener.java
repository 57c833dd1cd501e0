/*
 * Adapts a Runnable to TransitionListener: the runnable runs each time onTransitionEnd is called,
 * and the start, pause, resume and cancel callbacks do nothing, so cancelling a transition does
 * not run it.
 */
package unnamed;

public final class RunnableListener implements TransitionListener {
    public final Runnable runnable;

    public RunnableListener(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override // unnamed.TransitionListener
    public final void onTransitionStart(Transition transition) {
    }

    @Override // unnamed.TransitionListener
    public final void onTransitionPause() {
    }

    @Override // unnamed.TransitionListener
    public final void onTransitionEnd(Transition transition) {
        this.runnable.run();
    }

    @Override // unnamed.TransitionListener
    public final void onTransitionResume() {
    }

    @Override // unnamed.TransitionListener
    public final void onTransitionCancel(Transition transition) {
    }
}
