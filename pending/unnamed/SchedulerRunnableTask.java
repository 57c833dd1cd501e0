/*
 * Scheduled task wrapping a Runnable, where run hands straight to it. toString describes the task
 * from the runnable's simple class name and hex address, the inherited time, and a piece chosen by
 * the inherited flag, closed by ']'.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

// kotlinx's coroutine scheduler task over a runnable (a library copy that nothing creates), renamed apart from the
// program's (owner, kind) RunnableTask that DatabaseInitTask and the hubs' uncreated roles name, a missing class.
public final class SchedulerRunnableTask extends ScheduledTask {
    public final Runnable task;

    /**
     * The long and the boolean go to ScheduledTask unchanged, and toString later reads the
     * inherited time and flag fields.
     */
    public SchedulerRunnableTask(Runnable runnable, long j, boolean z) {
        super(j, z);
        this.task = runnable;
    }

    @Override
    public final void run() {
        // Nothing is caught here, so anything the runnable throws reaches the caller of run.
        this.task.run();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int seed = ClientStreamTracer$1.equals();
        sb.append(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 89) : "", 24));
        Runnable runnable = this.task;
        sb.append(runnable.getClass().getSimpleName()).append('@').append(AwaitAll.hexAddress(runnable));
        seed = ClientStreamTracer$1.equals();
        sb.append(ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? "" : StringDecoder.transform(21, ""), 4)).append(this.time);
        seed = ClientStreamTracer$1.equals();
        sb.append(ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? "" : StringDecoder.transform(14, ""), 1749));
        // The flag only picks which of two fixed pieces is appended before the closing bracket.
        if (!this.flag) {
            seed = ClientStreamTracer$1.equals();
            sb.append(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 65) : "", 975));
        } else {
            seed = ClientStreamTracer$1.equals();
            sb.append(ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? "" : StringDecoder.transform(28, ""), 377));
        }
        sb.append(']');
        return sb.toString();
    }
}
