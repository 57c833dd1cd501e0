package unnamed;

// The branch that a complete switch over an enum never reaches.
public final class ExhaustiveCheck {
    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
