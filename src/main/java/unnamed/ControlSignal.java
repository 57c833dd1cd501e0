package unnamed;

// A script's control-flow signal (break, continue, return), known by its name.
public final class ControlSignal {
    public final String name;

    public ControlSignal(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
