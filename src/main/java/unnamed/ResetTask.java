package unnamed;

// Posted to the main thread by GestureController.reset (kind 0): the slot's render state drops its page (key, size,
// pending decode); its tiles' queued jobs, grids and textures go on the pager's GL thread (kind 1, through the
// slot's pool), where the tile work runs.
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
        if (this.kind == 1) {
            state.releaseAll(true);
            return;
        }
        state.verifyMainThread();
        state.pool.send(new ResetTask(state, (byte) 1));
    }
}
