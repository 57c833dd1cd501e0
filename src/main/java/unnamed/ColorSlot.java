/*
 * An enum with two constants and no state or behaviour.
 */
package unnamed;

public enum ColorSlot {
  BACKGROUND_COLOR,
  BLANK_SPACE_COLOR;
  
  private ColorSlot() {}
}
