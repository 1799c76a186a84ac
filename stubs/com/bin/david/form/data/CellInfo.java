// Stand-in for SmartTable (com.bin.david.form), written from the project's callers.
package com.bin.david.form.data;

import com.bin.david.form.data.column.Column;

/** One cell handed to the formats: its row, column, value and text. */
public class CellInfo<T> {
    public T data;
    public int row;
    public int col;
    public Column<T> column;
    public String value;

    public void set(Column<T> column, T data, String value, int col, int row) {
        this.column = column;
        this.data = data;
        this.value = value;
        this.col = col;
        this.row = row;
    }
}
