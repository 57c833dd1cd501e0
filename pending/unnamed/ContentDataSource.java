package unnamed;

public class ContentDataSource {
}
