package unnamed;

public final class FilterWrapper extends WrapperBase {
    public final Object delegate;

    public FilterWrapper(Object delegate) {
        super();
        this.delegate = delegate;
    }
}
