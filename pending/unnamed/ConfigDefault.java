package unnamed;

public class ConfigDefault {
}
