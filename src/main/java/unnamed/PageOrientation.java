package unnamed;

/** A chapter's writing mode, in the renderer's ordinals. */
public enum PageOrientation {
    HORIZONTAL,
    VERTICAL
}
