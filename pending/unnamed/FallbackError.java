/*
 * An ErrorBase subtype that adds no members, so only its type distinguishes it.
 */
package unnamed;

public final class FallbackError extends ErrorBase {}
