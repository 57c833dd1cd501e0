package unnamed;

// Which of the writes menu's two lists is shown (ReadingMenuViewModel.dialogState); NONE before either is chosen.
// The view model switches on the ordinals in this order; code is the list's tab position (TabUiAction), none for NONE.
public enum DialogState {
    NONE(-1),
    PRIMARY(0),
    SECONDARY(1);

    public final int code;

    DialogState(int code) {
        this.code = code;
    }
}
