/*
 * Abstract mv4 subtype whose subclasses must supply resolve, returning another mv4.
 */
package unnamed;

public abstract class ResolvableBase extends mv4 {
    public abstract mv4 resolve();

}
