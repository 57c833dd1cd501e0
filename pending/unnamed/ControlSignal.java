package unnamed;

public class ControlSignal {
}
