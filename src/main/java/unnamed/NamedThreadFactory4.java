/*
 * Thread factory whose type byte picks the kind of thread. Type 0 wraps the task in a PriorityTask
 * and creates a plain, unstarted Thread with a computed name. Any other value returns a
 * WorkerThread built around the task.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory4 implements ThreadFactory {
    public final byte type;

    public NamedThreadFactory4(byte type) {
        this.type = type;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        byte type = this.type;

        switch (type) {
            case 0 -> {
                PriorityTask obj;

                // The new thread runs this PriorityTask wrapper rather than the task itself.
                obj = new PriorityTask(runnable, (byte) 0);
                String prefix;

                int seed = ClientStreamTracer$1.equals();
                int factor = 5;
                int mod = (seed * factor) % seed;

                if (mod != 0) {
                    prefix = ClientStreamTracer$1.equals("", 8);
                } else {
                    prefix = "";
                }

                String name = ClientStreamTracer$1.equals(prefix, 148);
                return new Thread(obj, name);
            }

            default -> {
                WorkerThread thread;
                // No name is given here; WorkerThread's constructor receives only the task.
                thread = new WorkerThread(runnable);
                return thread;
            }
        }
    }
}
