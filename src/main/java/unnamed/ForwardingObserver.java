package unnamed;

/**
 * Passes each change from the observed source to the target's onLoadFinished and records that a change happened.
 */
public final class ForwardingObserver implements ChangeListener {

    public boolean changed = false;
    public final ActivityTask2 source;
    public final ActivityCallback target;

    public ForwardingObserver(ActivityTask2 source, ActivityCallback target) {
        this.source = source;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        this.target.onLoadFinished(this.source, value);
        // Set only after onLoadFinished returns, so it stays false if that call throws.
        this.changed = true;
    }

    @Override
    public final String toString() {
        return this.target.toString();
    }
}
