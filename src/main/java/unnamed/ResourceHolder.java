/*
 * Declares a final subclass of ResourceHolderBase that adds no members.
 */
package unnamed;

public final class ResourceHolder extends ResourceHolderBase {}
