package unnamed;

// Several providers, asked in order.
public final class CompositeProvider {
    public final ValueProvider[] providers;

    public CompositeProvider(ValueProvider[] providers) {
        this.providers = providers;
    }
}
