package unnamed;

/** A bookshelf command that could not be carried out. */
public final class CommandException extends Exception {
    public CommandException(String message) {
        super(message);
    }
}
