/*
 * Describes a table by its name, column names and index names, storing the array and set as
 * passed.
 */
package data.db;

import java.util.Set;

public class TableInfo {

    public final String name;
    public final String[] columns;
    public final Set<String> indexes;

    public TableInfo(String name, String[] columns, Set<String> indexes) {
        this.name = name;
        this.columns = columns;
        this.indexes = indexes;
    }
}
