package unnamed;

public class CookieRepository {
}
