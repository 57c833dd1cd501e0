/*
 * Adds no methods to BaseListener; it only gives implementers a separate type.
 */
package unnamed;

public interface ExtendedListener extends BaseListener {}
