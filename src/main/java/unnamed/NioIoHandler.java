package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A 3-argument function whose result is returned as Object (the last argument of a suspend
 * function is its continuation).
 */
public interface NioIoHandler extends BaseFunction<Object>, Function3<Object, Object, Object, Object> {
	Object invoke(Object obj, Object obj2, Object obj3);
}
