package unnamed;

// The third of the EPUB viewer's commands (with CommandEventOne and NoneValue2): close the viewer and return to the
// screen it was opened from, with the book marked for that screen.
public final class CommandEventThree extends ValueBase {
    public static final CommandEventThree INSTANCE = new CommandEventThree();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof CommandEventThree;
    }

    @Override
    public final int hashCode() {
        return CommandEventThree.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "CommandEventThree";
    }
}
