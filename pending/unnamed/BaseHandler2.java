/*
 * Abstract base that declares nothing of its own, so subclasses get AwaitAll's behaviour
 * unchanged.
 */
package unnamed;

public abstract class BaseHandler2 extends AwaitAll {
}
