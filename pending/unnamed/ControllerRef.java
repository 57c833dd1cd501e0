package unnamed;

public class ControllerRef {
}
