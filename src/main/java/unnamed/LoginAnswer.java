package unnamed;

/**
 * Hands the answer of a login by code (LoginTask type 0) to its listener, posted on the task's handler.
 * The kind is the step at which the login ended.
 */
public final class LoginAnswer implements Runnable {
    public final LoginTask task;
    public final byte kind;

    public LoginAnswer(LoginTask task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ResultCode code;
        switch (kind) {
            case 0: code = ResultCode.NO_CREDENTIALS; break;
            case 1: code = ResultCode.NETWORK_ERROR; break;
            case 2: code = ResultCode.SUCCESS; break;
            case 5: code = ResultCode.ERROR; break;
            default: code = ResultCode.FAILURE; break;
        }
        ((ResultListener2) task.payload).onResult2(code);
    }
}
