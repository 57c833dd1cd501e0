/*
 * An empty subclass of AnimatorListener that adds nothing to its parent.
 */
package unnamed;

public final class TextTransformationFilter extends AnimatorListener {
}
