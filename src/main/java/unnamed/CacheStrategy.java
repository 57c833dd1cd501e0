package unnamed;

/** Where linked media and external links open: the viewer itself, or always an outside app. */
public enum CacheStrategy {
    DEPEND_ON_CONTENTS,
    EXTERNAL_ALWAYS
}
