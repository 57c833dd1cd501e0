/*
 * A DeclarationContainer that also reports a Class through getType.
 */
package unnamed;

public interface TypedProvider extends DeclarationContainer {
    public Class getType();
}
