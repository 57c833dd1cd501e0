package unnamed;

public enum Alignment2 {
    DEFAULT, START, END
}
