/*
 * Interface extending BaseFunction that declares nothing further.
 */
package unnamed;

public interface TaskCallback2 extends BaseFunction {
}
