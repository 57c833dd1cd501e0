/*
 * Two-argument Kotlin function type that takes and returns plain objects.
 */
package unnamed;

public interface SuspendFunction2 extends BaseFunction<Object>, kotlin.jvm.functions.Function2<Object, Object, Object> {
	Object invoke(Object obj, Object obj2);
}
