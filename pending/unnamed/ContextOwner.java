package unnamed;

public class ContextOwner {
}
