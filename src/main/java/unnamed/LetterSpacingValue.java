package unnamed;

// The letter spacing that the style menu last applied, kept in its view model's observable data.
public final class LetterSpacingValue {
    public final int value;

    public LetterSpacingValue(int value) {
        this.value = value;
    }
}
