/*
 * Wraps one fixed ValueType2 as a StatusSource that always reports itself disabled and always
 * returns that same value as its result.
 */
package unnamed;

public final class FixedValueHolder implements StatusSource {
    public final ValueType2 value;

    public FixedValueHolder(ValueType2 value) {
        super();
        this.value = value;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final ValueType2 currentResult() {
        return this.value;
    }
}
