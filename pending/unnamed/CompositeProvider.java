package unnamed;

public class CompositeProvider {
}
