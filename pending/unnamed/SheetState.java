package unnamed;

// The settled states of the viewer's bottom sheet (BottomSheetBehavior's STATE_EXPANDED to STATE_HALF_EXPANDED).
public enum SheetState {
    EXPANDED,
    COLLAPSED,
    HIDDEN,
    HALF_EXPANDED
}
