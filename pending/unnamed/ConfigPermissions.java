package unnamed;

public class ConfigPermissions {
}
