package unnamed;

public class ConfigSync {
}
