/*
 * Immutable value holding three sheet heights in expanded, half-expanded and collapsed positions,
 * with equality that requires all three to match. The hash and text form also use all three
 * fields.
 */
package unnamed;

public final class SheetContentState {
    public final int expandedHeight;
    public final int halfExpandedHeight;
    public final int collapsedHeight;

    public SheetContentState(int expandedHeight, int halfExpandedHeight, int collapsedHeight) {
        this.expandedHeight = expandedHeight;
        this.halfExpandedHeight = halfExpandedHeight;
        this.collapsedHeight = collapsedHeight;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SheetContentState)) return false;
        SheetContentState that = (SheetContentState) other;
        return this.expandedHeight == that.expandedHeight
                && this.halfExpandedHeight == that.halfExpandedHeight
                && this.collapsedHeight == that.collapsedHeight;
    }

    @Override
    public int hashCode() {
        // The hash starts from expandedHeight times 31; for example, 100 gives 3100 before
        // halfExpandedHeight is folded in by TextFormatter.hashMix.
        int result = Integer.hashCode(this.expandedHeight) * 31;
        int result2 = TextFormatter.hashMix(this.halfExpandedHeight, result, 31);
        // collapsedHeight is added last without a further multiply.
        return Integer.hashCode(this.collapsedHeight) + result2;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SheetContentState(expandedHeight=")
                .append(this.expandedHeight)
                .append(", halfExpandedHeight=")
                .append(this.halfExpandedHeight)
                .append(", collapsedHeight=");
        // The final height and the closing parenthesis are appended through
        // ViewHelpers.appendNumberAndText.
        return ViewHelpers.appendNumberAndText(sb, this.collapsedHeight, ")");
    }
}
