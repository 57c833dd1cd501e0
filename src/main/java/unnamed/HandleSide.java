/*
 * HandleDrawable's handle: PRIMARY draws the start one unless mirrored.
 */
package unnamed;

public enum HandleSide {
    PRIMARY,
    SECONDARY
}
