/*
 * Describes a database index by name, uniqueness and column list. equals checks uniqueness, then
 * the column list (order matters, as List.equals compares by position), then the name, where any
 * two names starting with "index_" count as equal. hashCode gives every "index_" name one shared
 * hash so it agrees with equals.
 */
package unnamed;

import java.util.List;

/**
 * 索引信息
 */
public final class IndexInfo {
    /** 索引名称 */
    public final String name;

    /** 是否唯一索引 */
    public final boolean unique;

    /** 索引列 */
    public final List columns;

    public IndexInfo(String name, List columns, boolean unique) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        IndexInfo that = (IndexInfo) o;

        if (unique != that.unique) {
            return false;
        }
        if (!columns.equals(that.columns)) {
            return false;
        }

        // Names with the default "index_" prefix are treated as equal
        if (name.startsWith("index_") && that.name.startsWith("index_")) {
            // Example: "index_a" and "index_b" with the same columns and uniqueness are equal,
            // while "idx_a" and "idx_b" are not.
            return true;
        }

        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        // All names with the default "index_" prefix share one hash, matching equals
        int result = name.startsWith("index_") ? "index_".hashCode() : name.hashCode();
        result = 31 * result + (unique ? 1 : 0);
        result = 31 * result + columns.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Index{"
                + "name='"
                + name
                + '\''
                + ", unique="
                + unique
                + ", columns="
                + columns
                + '}';
    }
}
