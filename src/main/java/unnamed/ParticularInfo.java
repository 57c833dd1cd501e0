package unnamed;

// Shown when the book has parts that this viewer shows differently.
public final class ParticularInfo extends InfoEvent {
    public static final ParticularInfo INSTANCE = new ParticularInfo();

    private ParticularInfo() {
        super(null);
    }
}
