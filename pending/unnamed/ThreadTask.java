package unnamed;

public abstract class ThreadTask implements Runnable {

    public final Completer callback;

    public ThreadTask() {
        this.callback = null;
    }

    public ThreadTask(Completer callback) {
        this.callback = callback;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            Completer completer = this.callback;
            if (completer != null) {
                completer.onError(e);
            }
        }
    }
}
