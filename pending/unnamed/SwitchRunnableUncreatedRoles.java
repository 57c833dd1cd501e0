package unnamed;

import android.content.Intent;

// Kinds of SwitchRunnable that nothing in the tree creates, moved here verbatim so that SwitchRunnable compiles: the
// events handed to an ActionDispatcher (4, 5: made only by MultiTaskRunnableUncreatedRoles), a registered launcher's
// start (7: made only by SwitchRunnable2UncreatedRoles) and a task host's result (23). This file stays in pending/.
public final class SwitchRunnableUncreatedRoles implements Runnable {
    public final byte opcode;
    public final Object target;
    public final Object argument;

    public SwitchRunnableUncreatedRoles(Object target, Object argument, byte opcode) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 4: {
                ((ActionDispatcher) target).onEvent(
                        (FilterWrapper) argument);
                return;
            }
            case 5: {
                ((ActionDispatcher) target).onEvent(
                        (ErrorResult) argument);
                return;
            }
            case 7: {
                ((RegisteredLauncher) ((BroadcastManagerCompat) target).launcher).launch(
                        (Intent) argument);
                return;
            }
            case 23: {
                TaskHost host = (TaskHost) target;
                ResultCode result = (ResultCode) argument;
                host.dispatcher.post(new ResultDelivery(result, host));
                return;
            }
        }
    }
}
