/*
 * Holds a single shared TagLogger created with a fixed tag. The abstract class declares nothing
 * else.
 */
package unnamed;

public abstract class VerificationLogger {

    public static final TagLogger logger = new TagLogger("PhoneskyVerificationUtils");
}
