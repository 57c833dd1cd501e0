/*
 * Abstract subtype of ActivityCleaner that adds no members of its own.
 */
package unnamed;

public abstract class BaseLayer extends ActivityCleaner {}
