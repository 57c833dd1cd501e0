/*
 * Immutable page entry that is either a placeholder or a real entry. A placeholder is not valid,
 * has both indexes at -1 and has null strings and helper. A real entry is valid and holds its
 * index range, name, label and helper. The getters throw RuntimeException when the string they
 * need is null.
 */
package unnamed;

public final class PageEntry2
{
    public final boolean valid;
    public final int startIndex;
    public final int endIndex;
    public final String name;
    public final String label;
    public final ApkEntryHelper helper;

    public PageEntry2() {
        this.valid = false;
        this.startIndex = -1;
        this.endIndex = -1;
        this.name = null;
        this.label = null;
        this.helper = null;
    }

    public PageEntry2(int startIndex, int endIndex, String name, String label, ApkEntryHelper helper) {
        this.valid = true;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.name = name;
        this.label = label;
        this.helper = helper;
    }

    public final String getLabel() {
        String label = this.label;
        if (label == null) {
            throw new RuntimeException();
        }
        return label;
    }

    /**
     * Throws RuntimeException on a placeholder entry, whose name is null.
     */
    public final String getShortName() {
        String name = this.name;
        if (name == null) {
            throw new RuntimeException();
        }
        int first = name.indexOf(",");
        if (first < 0) {
            return name;
        }
        int start = first + 1;
        int second = name.indexOf(",", start);
        if (second < 0) {
            // With fewer than two commas, the name is returned unchanged.
            return name;
        }
        // Drops the first comma and everything from the second comma on
        return name.substring(0, first) + name.substring(start, second) + ")";
    }
}
