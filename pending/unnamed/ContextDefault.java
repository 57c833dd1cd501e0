package unnamed;

public class ContextDefault {
}
