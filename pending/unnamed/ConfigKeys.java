package unnamed;

public class ConfigKeys {
}
