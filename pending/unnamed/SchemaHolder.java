/*
 * Holds one shared fw2 built from j95.STRING, j95.MESSAGE and ValueMessage's default instance.
 */
package unnamed;

public abstract class SchemaHolder {
    public static final fw2 SCHEMA = new fw2(j95.STRING, j95.MESSAGE, ValueMessage.getDefaultInstance());
}
