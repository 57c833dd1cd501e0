package unnamed;

public class CompositeEntry {
}
