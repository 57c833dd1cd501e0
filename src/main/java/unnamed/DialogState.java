package unnamed;

// Which of the writes menu's two lists is shown (ReadingMenuViewModel.dialogState); NONE before either is chosen.
// The view model switches on the ordinals in this order.
public enum DialogState {
    NONE,
    PRIMARY,
    SECONDARY
}
