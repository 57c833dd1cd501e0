/*
 * An immutable value holding four integer page margins and two flags: whether system bars use the
 * light appearance, and headLine. copy builds a variant that keeps some of an existing instance's
 * margins. equals and hashCode both use all six fields, and toString labels the value MarginData.
 */
package unnamed;

public final class PageMargins {
    public final int bottom;
    public final boolean headLine;
    public final boolean isAppearanceLightSystemBars;
    public final int left;
    public final int right;
    public final int top;

    public PageMargins(boolean isAppearanceLightSystemBars, int left, int top, int right, int bottom, boolean headLine) {
        this.isAppearanceLightSystemBars = isAppearanceLightSystemBars;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.headLine = headLine;
    }

    /**
     * Each set mask bit keeps a margin from pageMargins in place of the argument: 2 for left, 4
     * for top, 8 for right, 16 for bottom. Both flags are always taken from pageMargins. For
     * example, mask 6 with arguments 10, 20, 30, 40 keeps the original left and top and uses right
     * 30 and bottom 40.
     */
    public static PageMargins copy(PageMargins pageMargins, int left, int top, int right, int bottom, int mask) {
        boolean isAppearanceLightSystemBars = pageMargins.isAppearanceLightSystemBars;
        if ((mask & 2) != 0) {
            left = pageMargins.left;
        }
        if ((mask & 4) != 0) {
            top = pageMargins.top;
        }
        if ((mask & 8) != 0) {
            right = pageMargins.right;
        }
        if ((mask & 16) != 0) {
            bottom = pageMargins.bottom;
        }
        return new PageMargins(isAppearanceLightSystemBars, left, top, right, bottom, pageMargins.headLine);
    }

    @Override
    public final boolean equals(Object obj) {
        // Same reference is equal at once; otherwise every field must match.
        if (this != obj) {
            if (!(obj instanceof PageMargins)) {
                return false;
            }
            PageMargins pageMargins = (PageMargins) obj;
            if (this.isAppearanceLightSystemBars != pageMargins.isAppearanceLightSystemBars) {
                return false;
            }
            if (this.left != pageMargins.left) {
                return false;
            }
            if (this.top != pageMargins.top) {
                return false;
            }
            if (this.right != pageMargins.right) {
                return false;
            }
            if (this.bottom != pageMargins.bottom) {
                return false;
            }
            if (this.headLine != pageMargins.headLine) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the bar flag's hash times 31, folds in left, top, right and bottom in that
        // order through TextFormatter.hashMix with 31, and adds headLine's hash last.
        return Boolean.hashCode(this.headLine) + TextFormatter.hashMix(this.bottom, TextFormatter.hashMix(this.right, TextFormatter.hashMix(this.top, TextFormatter.hashMix(this.left, Boolean.hashCode(this.isAppearanceLightSystemBars) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Log output reads "MarginData(...)", not the class name.
        StringBuilder sb = new StringBuilder("MarginData(isAppearanceLightSystemBars=");
        sb.append(this.isAppearanceLightSystemBars);
        sb.append(", left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append(", headLine=");
        sb.append(this.headLine);
        sb.append(")");
        return sb.toString();
    }
}
