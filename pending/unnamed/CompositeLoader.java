package unnamed;

public class CompositeLoader {
}
