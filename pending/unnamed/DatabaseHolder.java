/*
 * Holds one DatabaseSource in a public final field set at construction.
 */
package unnamed;

public final class DatabaseHolder {
    public final DatabaseSource source;

    public DatabaseHolder(DatabaseSource databaseSource) {
        this.source = databaseSource;
    }
}
