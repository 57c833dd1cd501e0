package unnamed;

public class ContextState {
}
