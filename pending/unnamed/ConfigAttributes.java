package unnamed;

public class ConfigAttributes {
}
