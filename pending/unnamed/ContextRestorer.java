package unnamed;

public class ContextRestorer {
}
