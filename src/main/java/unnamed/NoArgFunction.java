/*
 * Zero-argument function returning an Object, usable both as a BaseFunction and as a Kotlin
 * Function0.
 */
package unnamed;

public interface NoArgFunction extends BaseFunction<Object>, kotlin.jvm.functions.Function0<Object> {
    Object invoke();
}
