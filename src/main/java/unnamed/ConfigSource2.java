/*
 * Declares getters for name, version, header, fields, tables and entries by name.
 */
package unnamed;

public interface ConfigSource2 {
    Pack getHeader();

    NavPoint[] getFields();

    int getVersion();

    TocGroup getEntry(String name);

    UriReference[] getTables();

    String getName();
}
