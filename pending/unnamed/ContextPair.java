package unnamed;

public class ContextPair {
}
