// Stand-in for SmartTable (com.bin.david.form), written from the project's callers.
package com.bin.david.form.data.table;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.draw.IDrawFormat;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A table given as a 2-D array of columns (data[column][row]), without row objects. */
public class ArrayTableData<T> extends TableData<T> {
    private final T[][] data;

    private ArrayTableData(String tableName, List<Column> columns, T[][] data) {
        super(tableName, new ArrayList<>(), columns);
        this.data = data;
    }

    public T[][] getData() {
        return data;
    }

    /** Makes one column per array entry; the columns get blank titles (the x sequence names them). */
    public static <T> ArrayTableData<T> create(SmartTable<T> table, String tableName, T[][] data, IDrawFormat<T> drawFormat) {
        List<Column> columns = new ArrayList<>();
        for (T[] columnValues : data) {
            Column<T> column = new Column<>("", null, drawFormat);
            column.setDatas(new ArrayList<>(Arrays.asList(columnValues)));
            columns.add(column);
        }
        return new ArrayTableData<>(tableName, columns, data);
    }

    /** Turns rows into columns: result[c][r] = rows[r][c]; short rows leave nulls. */
    @SuppressWarnings("unchecked")
    public static <T> T[][] transformColumnArray(T[][] rows) {
        int columns = 0;
        for (T[] row : rows) columns = Math.max(columns, row.length);
        Class<?> type = rows.getClass().getComponentType().getComponentType();
        T[][] result = (T[][]) Array.newInstance(type, columns, rows.length);
        for (int r = 0; r < rows.length; r++) {
            for (int c = 0; c < rows[r].length; c++) {
                result[c][r] = rows[r][c];
            }
        }
        return result;
    }
}
