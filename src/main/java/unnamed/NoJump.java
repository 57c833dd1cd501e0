package unnamed;

// The page jump state while no jump is pending.
public final class NoJump {
    public static final NoJump INSTANCE = new NoJump();

    private NoJump() {
    }
}
