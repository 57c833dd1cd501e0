/*
 * Immutable value bundling a menu display mode, audio playback state, page indicator state and a
 * notes-conflict flag. Its equality, hash and text form each use all four fields, so two instances
 * built from equal parts are interchangeable as map keys or in comparisons.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BottomMenuUiSourceData {
    public final Alignment2 menuDisplayMode;
    public final AudioPlaybackState audioPlaybackState;
    public final PageIndicator pageIndicatorState;
    public final boolean notesConflict;

    public BottomMenuUiSourceData(Alignment2 menuDisplayMode, AudioPlaybackState audioPlaybackState, PageIndicator pageIndicatorState, boolean notesConflict) {
        this.menuDisplayMode = menuDisplayMode;
        this.audioPlaybackState = audioPlaybackState;
        this.pageIndicatorState = pageIndicatorState;
        this.notesConflict = notesConflict;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomMenuUiSourceData)) {
            return false;
        }
        BottomMenuUiSourceData bottomMenuUiSourceData = (BottomMenuUiSourceData) obj;
        // Display mode is compared by identity while the two state objects go through
        // Intrinsics.areEqual.
        return this.menuDisplayMode == bottomMenuUiSourceData.menuDisplayMode && Intrinsics.areEqual(this.audioPlaybackState, bottomMenuUiSourceData.audioPlaybackState) && Intrinsics.areEqual(this.pageIndicatorState, bottomMenuUiSourceData.pageIndicatorState) && this.notesConflict == bottomMenuUiSourceData.notesConflict;
    }

    /**
     * Standard 31-multiplier combination over the four fields in declaration order; unlike equals,
     * this dereferences each object field, so it needs them non-null.
     */
    public int hashCode() {
        return (((((this.menuDisplayMode.hashCode() * 31) + this.audioPlaybackState.hashCode()) * 31) + this.pageIndicatorState.hashCode()) * 31) + Boolean.hashCode(this.notesConflict);
    }

    public String toString() {
        // The flag is printed under the label isNotesConflict rather than the field name.
        return "BottomMenuUiSourceData(menuDisplayMode=" + this.menuDisplayMode + ", audioPlaybackState=" + this.audioPlaybackState + ", pageIndicatorState=" + this.pageIndicatorState + ", isNotesConflict=" + this.notesConflict + ')';
    }
}
