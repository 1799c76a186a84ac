// Stand-in for the LitePal library (org.litepal), written from the project's callers: a query built by chained calls, run by find.
package org.litepal;

import android.database.Cursor;

import java.util.List;

public class FluentQuery {

    String[] conditions;
    String[] columns;
    String orderBy;
    String limit;
    String offset;

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery select(String... columns) {
        this.columns = columns;
        return this;
    }

    public FluentQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public FluentQuery limit(int value) {
        this.limit = String.valueOf(value);
        return this;
    }

    public FluentQuery offset(int value) {
        this.offset = String.valueOf(value);
        return this;
    }

    private String limitClause() {
        if (limit == null) {
            return offset == null ? null : "-1 OFFSET " + offset;
        }
        return offset == null ? limit : limit + " OFFSET " + offset;
    }

    private String[] selectedColumns() {
        if (columns == null || columns.length == 0) {
            return null;
        }
        String[] withId = new String[columns.length + 1];
        withId[0] = "id";
        System.arraycopy(columns, 0, withId, 1, columns.length);
        return withId;
    }

    public <T> List<T> find(Class<T> modelClass) {
        TableMapper mapper = TableMapper.of(modelClass);
        Cursor cursor = LitePal.getDatabase().query(mapper.table, selectedColumns(), TableMapper.selection(conditions),
                TableMapper.selectionArgs(conditions), null, null, orderBy, limitClause());
        return mapper.read(cursor);
    }

    public <T> T findFirst(Class<T> modelClass) {
        String saved = limit;
        limit = "1";
        try {
            List<T> list = find(modelClass);
            return list.isEmpty() ? null : list.get(0);
        } finally {
            limit = saved;
        }
    }

    public <T> T findLast(Class<T> modelClass) {
        List<T> list = find(modelClass);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public int count(Class<?> modelClass) {
        TableMapper mapper = TableMapper.of(modelClass);
        Cursor cursor = LitePal.getDatabase().query(mapper.table, new String[]{"count(1)"},
                TableMapper.selection(conditions), TableMapper.selectionArgs(conditions), null, null, null, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }
}
