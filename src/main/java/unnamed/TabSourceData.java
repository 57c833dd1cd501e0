/*
 * Holds a list and two flags in final fields, with equals, hashCode and toString built from all
 * three. The constructor's getClass() call rejects a null list with NullPointerException before
 * any field is set, so hashCode can call list.hashCode() without its own check.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.List;

public final class TabSourceData {
    public final boolean isVisible;
    public final List list;
    public final boolean isConflict;

    public TabSourceData(List list, boolean isVisible, boolean isConflict) {
        int seed = ClientStreamTracer$1.equals();
        int check = (seed << 1) % seed;
        String marker;
        if (check != 0) {
            marker = StringDecoder.decode(116, "dffc;oi8q<nm9,6g2<+f1>>&:n7is#q'ptu\"");
        } else {
            marker = "}{``";
        }
        ClientStreamTracer$1.equals(marker, 145);

        list.getClass();
        this.isVisible = isVisible;
        this.list = list;
        this.isConflict = isConflict;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once. Otherwise the other object must be a TabSourceData
        // matching isVisible, then list, then isConflict, and the first mismatch returns false.
        if (this != other) {
            if (!(other instanceof TabSourceData)) {
                return false;
            } else {
                TabSourceData tab = (TabSourceData) other;

                byte thisVisible = (byte) (this.isVisible ? 1 : 0);
                byte otherVisibile = (byte) (tab.isVisible ? 1 : 0);
                if (thisVisible != otherVisibile) {
                    return false;
                } else if (!ErrorThrower.equalsNullSafe(this.list, tab.list)) {
                    return false;
                } else {
                    thisVisible = (byte) (this.isConflict ? 1 : 0);
                    otherVisibile = (byte) (tab.isConflict ? 1 : 0);
                    return thisVisible == otherVisibile;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal objects hash alike. With isVisible true,
        // an empty list (hash 1) and isConflict false: (1231 * 31 + 1) * 31 + 1237 = 1184259.
        return (Boolean.hashCode(this.isVisible) * 31 + this.list.hashCode()) * 31 + Boolean.hashCode(this.isConflict);
    }

    @Override
    public final String toString() {
        return "TabSourceData(isVisible=" + this.isVisible + ", list=" + list + ", isConflict=" + this.isConflict + ")";
    }

}
