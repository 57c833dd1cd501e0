/*
 * Declares a final StoreBase subtype that adds no members of its own.
 */
package unnamed;

public final class NoOpLoader extends StoreBase {
}
