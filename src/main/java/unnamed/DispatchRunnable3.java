/*
 * Runnable that acts on a GestureController by kind. Kind 0 starts a decode animation for the
 * stored key only if that key still matches the controller's tileKey, and any other kind asks the
 * controller to schedule an update for the key.
 */
package unnamed;

public final class DispatchRunnable3 implements Runnable {
    public final byte kind;
    public final GestureController target;
    public final String value;

    public DispatchRunnable3(GestureController target, String value, byte kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                String lastKey = this.target.tileKey;
                String key = this.value;
                // Stale keys are dropped silently; a null value throws NullPointerException here,
                // while a null tileKey just counts as no match.
                boolean equals = key.equals(lastKey);
                if (!equals) {
                    return;
                } else {
                    GestureController gm = this.target;
                    gm.phase = GestureState.ACTIVE;
                    ReaderState emitter = gm.state;
                    Animator2 scale = gm.secondAnimator;
                    Animator2 translate = gm.firstAnimator;
                    // The thread check runs before pendingAnimation is replaced, and the new task
                    // is then posted to the main handler rather than run inline.
                    emitter.verifyMainThread();
                    DecodeTask task = emitter.pendingAnimation = new DecodeTask(emitter, key, translate, key, scale);
                    emitter.mainHandler.post(new DispatchRunnable2(emitter, task, (byte) 2));
                    return;
                }
            default:
                GestureController gm2 = this.target;
                String updateKey = this.value;
                gm2.scheduleUpdate(updateKey);
                return;
        }
    }
}
