/*
 * Declares a lookup that says whether a class is supported and returns its MessageInfo.
 */
package unnamed;

public interface TypeRegistry2 {
    public abstract boolean supports(Class typeName);

    public abstract MessageInfo getProvider(Class type);
}
