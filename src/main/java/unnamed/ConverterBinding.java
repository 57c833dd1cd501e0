/*
 * Binds a key class and a value class to a Comparable2 converter, holding the three references in
 * final fields.
 */
package unnamed;

public final class ConverterBinding {
    public final Class keyClass;
    public final Class valueClass;
    public final Comparable2 converter;

    public ConverterBinding(Class keyClass, Class valueClass, Comparable2 converter) {
        this.keyClass = keyClass;
        this.valueClass = valueClass;
        this.converter = converter;
    }
}
