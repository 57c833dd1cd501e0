package unnamed;

/**
 * A two-argument function whose result is returned as Object.
 */
public interface SuspendFunction2 extends BaseFunction, kotlin.jvm.functions.Function2 {
	Object invoke(Object obj, Object obj2);
}
