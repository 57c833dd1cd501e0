package unnamed;

/**
 * A 5-argument function whose result is returned as Object (the last argument of a suspend
 * function is its continuation).
 */
public interface SuspendFunction5 extends BaseFunction<Object>, kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
	Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
