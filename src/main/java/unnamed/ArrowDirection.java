/*
 * Two enum values, START and END, with no fields or methods.
 */
package unnamed;

public enum ArrowDirection {
    START, END
}
