package unnamed;

public final class BarColors {
    public final int index;
    public final int offset;
    public final ArgumentTypeFour value;
    public BarColors(int index, int offset, ArgumentTypeFour value) {
        this.index = index;this.offset = offset;this.value = value;
    }
}
