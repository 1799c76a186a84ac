// Stand-in for SmartTable (com.bin.david.form), written from the project's callers.
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A table: its name, its row objects and its columns. */
public class TableData<T> {
    private String tableName;
    private List<T> t;
    private List<Column> columns;

    public TableData(String tableName, List<T> t, List<Column> columns) {
        this.tableName = tableName;
        this.t = t == null ? new ArrayList<>() : t;
        this.columns = columns == null ? new ArrayList<>() : columns;
    }

    public TableData(String tableName, List<T> t, Column... columns) {
        this(tableName, t, new ArrayList<>(Arrays.asList(columns)));
    }

    public String getTableName() {
        return tableName;
    }

    public List<T> getT() {
        return t;
    }

    public List<Column> getColumns() {
        return columns;
    }

    /** Number of data rows. */
    public int getLineSize() {
        int rows = t.size();
        for (Column c : columns) rows = Math.max(rows, c.getDatas().size());
        return rows;
    }

    /** Reads the columns' values from the row objects (not needed when columns hold their values). */
    public void fillColumns() {
        if (t.isEmpty()) return;
        for (Column c : columns) c.fillData(t);
    }

    public void clear() {
        t.clear();
        for (Column c : columns) c.getDatas().clear();
        columns.clear();
    }
}
