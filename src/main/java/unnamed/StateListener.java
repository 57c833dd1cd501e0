/*
 * A marker interface that adds nothing to BaseFunction's contract.
 */
package unnamed;

public interface StateListener extends BaseFunction {

}
