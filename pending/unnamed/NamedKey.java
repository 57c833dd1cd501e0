/*
 * KeyBase subclass identified by a fixed name string.
 */
package unnamed;

public final class NamedKey extends KeyBase {
    public final String name;

    public NamedKey(String name) {
        this.name = name;
    }
}
