package unnamed;

public class ComposedState {
}
