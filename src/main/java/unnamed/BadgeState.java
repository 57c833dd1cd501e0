package unnamed;

// The state of one notification category, by the code that the preferences store.
public enum BadgeState {
    b(1), c(2), d(3), e(4);

    public final int a;

    BadgeState(int code) {
        this.a = code;
    }
}
