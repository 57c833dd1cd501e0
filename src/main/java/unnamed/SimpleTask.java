/*
 * Empty final ReaderException4 subclass that adds no members.
 */
package unnamed;

public final class SimpleTask extends ReaderException4 {
}
