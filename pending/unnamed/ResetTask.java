package unnamed;

// Posted to the main thread by GestureController.reset: the slot's render state drops its page (key, size,
// pending decode) and its tiles' queued jobs and grids.
public final class ResetTask implements Runnable {
    public final ReaderState state;
    public final byte kind;

    public ResetTask(ReaderState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ReaderState state = this.state;
        state.verifyMainThread();
        state.releaseAll(true);
    }
}
