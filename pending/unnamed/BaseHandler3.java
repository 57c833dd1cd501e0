/*
 * Abstract subclass of BaseHandler that adds no members of its own.
 */
package unnamed;

public abstract class BaseHandler3 extends BaseHandler {
}
