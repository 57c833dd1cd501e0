/*
 * Declares no members beyond those inherited from NewStringFunction.
 */
package unnamed;

public interface TypedSource extends NewStringFunction {
}
