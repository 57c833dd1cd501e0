package unnamed;

public class CompositeError {
}
