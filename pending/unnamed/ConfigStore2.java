package unnamed;

public class ConfigStore2 {
}
