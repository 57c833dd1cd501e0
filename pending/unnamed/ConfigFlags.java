package unnamed;

public class ConfigFlags {
}
