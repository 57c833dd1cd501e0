package unnamed;

public class CompositeException {
}
