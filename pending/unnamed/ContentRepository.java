package unnamed;

public class ContentRepository {
}
