/*
 * AnimatorListener subclass that only holds one final delegate object.
 */
package unnamed;

public final class FilterWrapper extends AnimatorListener {
    public final Object delegate;

    public FilterWrapper(Object delegate) {
        super();
        this.delegate = delegate;
    }
}
