package unnamed;

public class CookieRules {
}
