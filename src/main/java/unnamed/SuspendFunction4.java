package unnamed;

/**
 * A 4-argument function whose result is returned as Object (the last argument of a suspend
 * function is its continuation).
 */
public interface SuspendFunction4 extends BaseFunction<Object>, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
	Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
