/*
 * Twenty-five named constants without fields; reordering them changes each constant's ordinal.
 */
package unnamed;

public enum ExtraKey {
    ID,
    KEY,
    VALUE,
    ITEM,
    NAME,
    LABEL,
    URL,
    META,
    CREATOR,
    APPEARANCE,
    BOOK_ID,
    BOOKSHELF,
    SHELF_ID,
    DESIGN,
    TIME,
    UPDATED_AT,
    SORT_TYPE,
    VIEW_TYPE,
    CURRENT_STATE,
    COMPLETED_STATE,
    PREVIOUS_ORDER,
    NEW_ORDER,
    TAG,
    STATE,
    SORT_ORDER
}
