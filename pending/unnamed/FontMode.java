package unnamed;

// Which of a two-way choice dialog's options is selected: the first (standard) or the second (alternate).
public enum FontMode {
    STANDARD,
    ALTERNATE
}
