package unnamed;

public class ConfigFlagHolder {
}
