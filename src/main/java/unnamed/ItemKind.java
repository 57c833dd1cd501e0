package unnamed;

// The reader's guide tips still to be shown (BASE first: Emitter2 switches on the ordinals), a media view model's
// action, and the kind of a book's image item.
public enum ItemKind {
    BASE,
    MENU,
    PAGE_TURN,
    SETTINGS,
    MODEL_ACTION,
    IMAGE
}
