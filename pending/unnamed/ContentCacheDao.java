package unnamed;

public class ContentCacheDao {
}
