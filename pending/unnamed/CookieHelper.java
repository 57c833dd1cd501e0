package unnamed;

public class CookieHelper {
}
