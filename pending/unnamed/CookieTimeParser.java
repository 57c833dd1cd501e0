package unnamed;

public class CookieTimeParser {
}
