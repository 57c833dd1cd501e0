package unnamed;

public class ControllerRegistry {
}
