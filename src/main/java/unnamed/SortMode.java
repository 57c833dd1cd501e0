package unnamed;

// The additional book list's options popup items (ClickDispatcher2 kind 1): the one shown opens the sort dialog.
public enum SortMode {
    DEFAULT
}
