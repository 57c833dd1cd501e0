package unnamed;

// An error reply of a platform-channel call: its error code, message and details.
public final class TaggedException2 extends RuntimeException {
    public final String code;
    public final Object details;

    public TaggedException2(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
