package unnamed;

public class ConfigGate {
}
