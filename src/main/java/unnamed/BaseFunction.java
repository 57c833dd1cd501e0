package unnamed;

/** The common type of the function interfaces: Kotlin's marker for every function type. */
public interface BaseFunction<R> extends kotlin.Function<R> {
}
