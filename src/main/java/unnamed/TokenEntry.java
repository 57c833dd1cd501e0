/*
 * Adds no members to Entry; INSTANCE is the single shared instance.
 */
package unnamed;

public final class TokenEntry extends Entry {
    public static final TokenEntry INSTANCE = new TokenEntry();
}
