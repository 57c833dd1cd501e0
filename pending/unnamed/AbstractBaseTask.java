/*
 * Abstract base type that adds nothing of its own to AwaitAll; subclasses inherit its behaviour
 * unchanged.
 */
package unnamed;

public abstract class AbstractBaseTask extends AwaitAll {

}
