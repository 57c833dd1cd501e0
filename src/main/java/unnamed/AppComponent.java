package unnamed;

// The application's component as an entry point (FeatureFlags.getEntryPoint): ComponentHolder is its implementation.
public interface AppComponent {
}
