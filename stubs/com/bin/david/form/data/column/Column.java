// Stand-in for SmartTable (com.bin.david.form), written from the project's callers.
package com.bin.david.form.data.column;

import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.data.format.draw.TextDrawFormat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A table column: its title, and its values, either read from each row object's field
 * {@code fieldName} or given directly.
 */
public class Column<T> {
    private String columnName;
    private String fieldName;
    private List<T> datas = new ArrayList<>();
    private IDrawFormat<T> drawFormat = new TextDrawFormat<>();

    public Column(String columnName, String fieldName) {
        this.columnName = columnName;
        this.fieldName = fieldName;
    }

    public Column(String columnName, String fieldName, IDrawFormat<T> drawFormat) {
        this(columnName, fieldName);
        if (drawFormat != null) this.drawFormat = drawFormat;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public List<T> getDatas() {
        return datas;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
    }

    public IDrawFormat<T> getDrawFormat() {
        return drawFormat;
    }

    /** Fills the values from the rows' field named by fieldName. */
    @SuppressWarnings("unchecked")
    public void fillData(List<?> rows) {
        // This stub looks up a single field by name on the row's class and its superclasses;
        // SmartTable also follows a dotted field name into nested objects.
        List<T> values = new ArrayList<>();
        for (Object row : rows) {
            values.add(row == null ? null : (T) readField(row, fieldName));
        }
        datas = values;
    }

    private static Object readField(Object row, String name) {
        for (Class<?> c = row.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(row);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }

    public String format(int position) {
        if (position < 0 || position >= datas.size()) return "";
        Object v = datas.get(position);
        return v == null ? "" : v.toString();
    }
}
