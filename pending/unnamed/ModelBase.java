/*
 * Abstract subclass of Model that adds no members of its own.
 */
package unnamed;

public abstract class ModelBase extends Model {}
