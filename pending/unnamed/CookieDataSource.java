package unnamed;

public class CookieDataSource {
}
