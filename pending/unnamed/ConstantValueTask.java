/*
 * Holds one fixed value and hands it out either from call() or by starting an observer with an
 * empty disposable and then emitting it once.
 */
package unnamed;

public final class ConstantValueTask extends FlowSource implements CallableTask {
    public final Object value;

    public ConstantValueTask(Object value) {
        this.value = value;
    }

    @Override
    public final Object call() {
        return this.value;
    }

    @Override
    public final void writeTo(Notification2 observer) {
        observer.start(EmptyDisposable.INSTANCE);
        observer.emitValue(this.value);
    }
}
