/*
 * Executor that runs tasks by posting them to a Handler. The byte constructor uses the main
 * looper, and modes 0 and 1 ignore a failed post. Any other mode, including 2 from the Handler
 * constructor, checks the task for null and throws RejectedExecutionException when post fails.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainThreadExecutor implements Executor {

    public final byte mode;

    public final Handler handler;

    public MainThreadExecutor(byte mode){
        this.mode = mode;
        if(mode==1) {
            this.handler = new Handler(Looper.getMainLooper());
        }else {
            this.handler = new Handler(Looper.getMainLooper());
        }
    }

    public MainThreadExecutor(Handler handler){
        this.mode = (byte)2;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable command) {
        byte mode = this.mode;
        Handler handler = this.handler;
        switch(mode) {
            case 0:
                handler.post(command);
                break;
            case 1:
                handler.post(command);
                break;
            default:
                // getClass throws NullPointerException for a null command before anything is
                // posted.
                command.getClass();
                // post returns false when the handler's looper is quitting, so the task would
                // never run.
                if(!handler.post(command)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
        }
    }
}
