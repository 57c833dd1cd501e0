/*
 * Wraps an action host as a named thread task; execute casts the host's target to ActionTarget and
 * hands that target to its own handler.
 */
package unnamed;

public final class ActionRunnable extends ThreadNamedTask {

    public final ActionHost action;

    public ActionRunnable(ActionHost action, String name, Object... args) {
        super(name, args);
        this.action = action;
    }

    @Override
    public final void execute() {
        ActionTarget target = (ActionTarget) this.action.target;
        target.handler.run(target);
    }
}
