package unnamed;

public class ContextDao {
}
