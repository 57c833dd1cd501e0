package unnamed;

public class ConfigMessage3 {
}
