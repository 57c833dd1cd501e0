/*
 * SyncException subtype that only passes the given identifier to its superclass constructor.
 */
package unnamed;

public final class NamedTag extends SyncException {

  public NamedTag(final String identifier) {
    super(identifier);
  }
}
