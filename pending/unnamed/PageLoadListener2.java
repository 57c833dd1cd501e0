/*
 * Marker interface adding no members to MessageOrBuilder.
 */
package unnamed;

public interface PageLoadListener2 extends MessageOrBuilder {
}
