package unnamed;

public class EntitlementCheck {
}
