/*
 * Three alignment choices; DEFAULT comes first, so its ordinal is 0.
 */
package unnamed;

public enum Alignment {
    DEFAULT, START, END
}
