/*
 * Empty final HandlerBase subclass that adds no members.
 */
package unnamed;

public final class SimpleHandler extends HandlerBase {
}
