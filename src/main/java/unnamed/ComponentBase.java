package unnamed;

// An entry point of the application component: the component hands out its providers through it.
public interface ComponentBase {
}
