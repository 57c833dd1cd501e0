/*
 * Thread whose run body is chosen by a kind byte fixed by the constructor used. Kind 0, built from
 * a BookActionTask, waits about one second and then dismisses the task's activity as a
 * LoadingDialog. Kind 1, built for a NamedThreadFactory, lowers its own priority. It then makes
 * network use fatal when the factory is marked daemon, and runs the wrapped runnable while logging
 * anything it throws.
 */
package unnamed;

import android.os.StrictMode;
import android.util.Log;

import io.grpc.ClientStreamTracer$1;

public final class DispatchThread extends Thread {
    public final Object target;
    public final byte kind;

    public DispatchThread(NamedThreadFactory namedThreadFactory, Runnable runnable, String name) {
        super(runnable, name);
        this.kind = 1;
        this.target = namedThreadFactory;
    }

    public DispatchThread(BookActionTask bookActionTask) {
        super();
        this.kind = 0;
        this.target = bookActionTask;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object target = this.target;
        switch(kind) {
            case 0: {
                try {
                    Thread.sleep(1000L);
                }
                catch(InterruptedException e) {
                    // An interrupted sleep is only printed; the dialog is still dismissed
                    // afterwards.
                    e.printStackTrace();
                }

                ((LoadingDialog)((BookActionTask)target).activity).dismiss();
                return;
            }
            default: {
                // On Android, higher numbers mean lower priority, so 9 sits well below the default
                // 0.
                android.os.Process.setThreadPriority(9);
                if(((NamedThreadFactory)target).daemon) {
                    // detectNetwork with penaltyDeath makes any network access on this thread
                    // crash the process.
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }

                try {
                    super.run();
                }
                catch(Throwable throwable) {
                    // Throwables never escape the thread; they are logged at level 6, Log.ERROR,
                    // only when that tag is loggable.
                    if(Log.isLoggable(ClientStreamTracer$1.equals("", 731), 6)) {
                        Log.e(ClientStreamTracer$1.equals("", 126), ClientStreamTracer$1.equals("", 2695), throwable);
                    }
                }
                return;
            }
        }
    }
}
