/*
 * Immutable value object describing a screen state: a tab selection, a delete-on-server flag, and
 * two item lists, sticky and highlight, each with a visibility flag and a conflict flag. equals,
 * hashCode and toString cover all nine fields, so two states built from equal values compare equal
 * and hash the same.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.List;

public final class UiState {

    public final boolean isDeleteOnServerEnabled;

    public final int selectedTab;

    public final boolean isShowTabLayout;

    public final boolean isStickyVisible;

    public final List stickyItems;

    public final boolean isStickyConflict;

    public final boolean isHighlightVisible;

    public final List highlightItems;

    public final boolean isHighlightConflict;

    public UiState(boolean isDeleteOnServerEnabled, int selectedTab, boolean isShowTabLayout, boolean isStickyVisible, List stickyItems, boolean isStickyConflict, boolean isHighlightVisible, List highlightItems, boolean isHighlightConflict) {
        // The decode calls discard their results and do not affect the stored fields.
        int seed = StringDecoder.seed();
        StringDecoder.decode(-60, seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 94));
        // Calling getClass on a null list throws NullPointerException, so both lists must be
        // non-null; the flags and the tab index are not checked.
        stickyItems.getClass();
        int seed2 = StringDecoder.seed();
        StringDecoder.decode(99, seed2 * 3 % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 114));
        highlightItems.getClass();
        this.isDeleteOnServerEnabled = isDeleteOnServerEnabled;
        this.selectedTab = selectedTab;
        this.isShowTabLayout = isShowTabLayout;
        this.isStickyVisible = isStickyVisible;
        this.stickyItems = stickyItems;
        this.isStickyConflict = isStickyConflict;
        this.isHighlightVisible = isHighlightVisible;
        this.highlightItems = highlightItems;
        this.isHighlightConflict = isHighlightConflict;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;
        // Primitive fields compare with !=, and the two lists compare through Checks.areEqual; the
        // first mismatch returns false.
        if (this.isDeleteOnServerEnabled != uiState.isDeleteOnServerEnabled || this.selectedTab != uiState.selectedTab || this.isShowTabLayout != uiState.isShowTabLayout || this.isStickyVisible != uiState.isStickyVisible || !Checks.areEqual(this.stickyItems, uiState.stickyItems) || this.isStickyConflict != uiState.isStickyConflict || this.isHighlightVisible != uiState.isHighlightVisible || !Checks.areEqual(this.highlightItems, uiState.highlightItems) || this.isHighlightConflict != uiState.isHighlightConflict) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds fields in declaration order, passing 31 as the multiplier to each helper
        // and starting from Boolean.hashCode of isDeleteOnServerEnabled, which is 1231 for true
        // and 1237 for false; any field added to equals must be added here too.
        int hashCode = this.stickyItems.hashCode();
        return Boolean.hashCode(this.isHighlightConflict) + ((this.highlightItems.hashCode() + ViewHelpers.combineHash(ViewHelpers.combineHash((hashCode + ViewHelpers.combineHash(ViewHelpers.combineHash(TextFormatter.hashMix(this.selectedTab, Boolean.hashCode(this.isDeleteOnServerEnabled) * 31, 31), 31, this.isShowTabLayout), 31, this.isStickyVisible)) * 31, 31, this.isStickyConflict), 31, this.isHighlightVisible)) * 31);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, with the lists shown through their own
        // toString.
        return "UiState(isDeleteOnServerEnabled=" + this.isDeleteOnServerEnabled + ", selectedTab=" + this.selectedTab
                + ", isShowTabLayout=" + this.isShowTabLayout + ", isStickyVisible=" + this.isStickyVisible
                + ", stickyItems=" + this.stickyItems + ", isStickyConflict=" + this.isStickyConflict
                + ", isHighlightVisible=" + this.isHighlightVisible + ", highlightItems=" + this.highlightItems
                + ", isHighlightConflict=" + this.isHighlightConflict + ")";
    }
}
