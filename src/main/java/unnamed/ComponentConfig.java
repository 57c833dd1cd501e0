package unnamed;

// The settings an embedded component is started with.
public final class ComponentConfig {
}
