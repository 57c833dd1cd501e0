/*
 * Completion that hands every error it receives to the action given at construction, and answers
 * false when asked whether it is silent.
 */
package unnamed;

public final class ErrorCallback2 extends AbstractCompletion {
    public final Action2 callback;

    public ErrorCallback2(Action2 action) {
        super();
        this.callback = action;
    }

    @Override
    public final boolean isSilent() {
        return false;
    }

    @Override
    public final void onError(Throwable throwable) {
        this.callback.invoke(throwable);
    }
}
