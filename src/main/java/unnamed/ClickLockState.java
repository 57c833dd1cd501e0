package unnamed;

/**
 * Whether taps on the page are locked while it is laid out anew. The tap-area dialog's view model reads the same
 * state (PageViewModel, StateCombiner kind 0, which named it UiState2 and locked isOpen): locked keeps the reverse
 * switch usable in the second text width mode, isSelected lays the tap zones out vertically, isEnabled does so when
 * the layout is vertical. Nothing in the tree makes one yet.
 */
public final class ClickLockState {
    public final boolean locked;
    public final boolean isSelected;
    public final boolean isEnabled;

    public ClickLockState(boolean locked, boolean isSelected, boolean isEnabled) {
        this.locked = locked;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
    }
}
