/*
 * Two cover size settings: COLUMN and DEFAULT.
 */
package unnamed;

public enum CoverSize {
    COLUMN, DEFAULT;
}
