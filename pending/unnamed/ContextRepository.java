package unnamed;

public class ContextRepository {
}
