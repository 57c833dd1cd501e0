package unnamed;

public class ContextSource {
}
