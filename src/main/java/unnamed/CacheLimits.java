/*
 * DEFAULT_SIZE is always 0; loading the class also calls systemProp with default 16.
 */
package unnamed;

public abstract class CacheLimits
{
    public static final int DEFAULT_SIZE;

    static
    {
        DEFAULT_SIZE = 0;
        String propertyName = StringDecoder.A(-43, "");
        CollectionUtils.systemProp(propertyName, 16L, 1L, 2147483647L);
    }
}
