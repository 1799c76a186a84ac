// Stand-in for the LitePal library (org.litepal), written from the project's callers: maps an entity class to its table through reflection.
package org.litepal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The table of an entity class is named after the class; its columns are the class's fields (up to
 * LitePalSupport) of the storable types, by field name, plus the integer primary key "id". A field named "id" or
 * "_id" holds the row id. Tables are created, and missing columns added, on first use.
 */
public final class TableMapper {

    private static final Map<Class<?>, TableMapper> MAPPERS = new ConcurrentHashMap<>();

    final Class<?> type;
    final String table;
    final List<Field> fields = new ArrayList<>();
    private Field idField;
    private volatile boolean ready;

    private TableMapper(Class<?> type) {
        this.type = type;
        this.table = type.getSimpleName().toLowerCase(Locale.ROOT);
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                Column column = field.getAnnotation(Column.class);
                if (column != null && column.ignore()) {
                    continue;
                }
                String name = field.getName();
                if ("id".equalsIgnoreCase(name) || "_id".equalsIgnoreCase(name)) {
                    if (isInteger(field.getType())) {
                        field.setAccessible(true);
                        idField = field;
                    }
                    continue;
                }
                // Fields of any other type are skipped, including references to other entity
                // classes and lists of them. So this stub makes no foreign keys or join tables,
                // unlike LitePal, which stores such fields as one-to-one, many-to-one and
                // many-to-many links between model classes.
                if (sqlType(field.getType()) == null || hasField(name)) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
    }

    private boolean hasField(String name) {
        for (Field field : fields) {
            if (field.getName().equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    public static TableMapper of(Class<?> type) {
        TableMapper mapper = MAPPERS.get(type);
        if (mapper == null) {
            mapper = new TableMapper(type);
            MAPPERS.put(type, mapper);
        }
        mapper.ensureTable();
        return mapper;
    }

    private static boolean isInteger(Class<?> t) {
        return t == int.class || t == Integer.class || t == long.class || t == Long.class;
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class || t == Boolean.class
                || t == Date.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == String.class || t == char.class || t == Character.class) {
            return "TEXT";
        }
        if (t == byte[].class) {
            return "BLOB";
        }
        return null;
    }

    private void ensureTable() {
        if (ready) {
            return;
        }
        // The same lock as LitePal.getDatabase(), which creates the mapped tables while it holds it.
        synchronized (LitePal.class) {
            if (!ready) {
                createTable(LitePal.getDatabase());
            }
        }
    }

    private void createTable(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields) {
            sql.append(", ").append(columnDefinition(field));
        }
        db.execSQL(sql.append(')').toString());
        Set<String> existing = new HashSet<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
        try {
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(cursor.getColumnIndexOrThrow("name")).toLowerCase(Locale.ROOT));
            }
        } finally {
            cursor.close();
        }
        for (Field field : fields) {
            if (!existing.contains(field.getName().toLowerCase(Locale.ROOT))) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + columnDefinition(field));
            }
        }
        ready = true;
    }

    /** Column names are quoted, so a field named like an SQL keyword ("select") is still a column. */
    private static String quoted(String column) {
        return '"' + column + '"';
    }

    private static String columnDefinition(Field field) {
        StringBuilder sb = new StringBuilder(quoted(field.getName())).append(' ').append(sqlType(field.getType()));
        Column column = field.getAnnotation(Column.class);
        if (column != null) {
            if (!column.nullable()) {
                sb.append(" NOT NULL");
            }
            if (column.unique()) {
                sb.append(" UNIQUE");
            }
            if (!column.defaultValue().isEmpty()) {
                sb.append(" DEFAULT ").append(android.database.DatabaseUtils.sqlEscapeString(column.defaultValue()));
            }
        }
        return sb.toString();
    }

    // ------------------------------------------------------------------ writing

    ContentValues values(Object entity, Object defaults) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields) {
                Object value = field.get(entity);
                if (defaults != null && Objects.equals(value, field.get(defaults))) {
                    continue;
                }
                put(values, quoted(field.getName()), value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static void put(ContentValues values, String key, Object value) {
        if (value == null) {
            values.putNull(key);
        } else if (value instanceof Boolean) {
            values.put(key, (Boolean) value ? 1 : 0);
        } else if (value instanceof Date) {
            values.put(key, ((Date) value).getTime());
        } else if (value instanceof Character) {
            values.put(key, value.toString());
        } else if (value instanceof byte[]) {
            values.put(key, (byte[]) value);
        } else if (value instanceof Number) {
            Number n = (Number) value;
            if (value instanceof Float || value instanceof Double) {
                values.put(key, n.doubleValue());
            } else {
                values.put(key, n.longValue());
            }
        } else {
            values.put(key, value.toString());
        }
    }

    /** Inserts the entity's values; returns the new row id. */
    public long insert(Object entity) {
        long id = LitePal.getDatabase().insertOrThrow(table, null, values(entity, null));
        if (id < 0) {
            throw new IllegalStateException("insert into " + table + " failed");
        }
        return id;
    }

    /** Writes the entity to row [id]; with [changedOnly], only the fields that differ from a new object's. */
    public int updateRow(Object entity, long id, boolean changedOnly) {
        ContentValues values = values(entity, changedOnly ? newInstance() : null);
        if (values.size() == 0) {
            return 0;
        }
        return LitePal.getDatabase().update(table, values, "id = ?", new String[]{String.valueOf(id)});
    }

    /** Gives the entity its row id (its LitePalSupport id and its own id field, if any). */
    public void writeId(Object entity, long id) {
        if (entity instanceof LitePalSupport) {
            ((LitePalSupport) entity).assignBaseObjId(id);
        }
        if (idField != null) {
            try {
                Class<?> t = idField.getType();
                idField.set(entity, t == int.class || t == Integer.class ? (Object) (int) id : (Object) id);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    // ------------------------------------------------------------------ reading

    public long[] findIds(String[] conditions) {
        Cursor cursor = LitePal.getDatabase().query(table, new String[]{"id"}, selection(conditions),
                selectionArgs(conditions), null, null, null);
        try {
            long[] ids = new long[cursor.getCount()];
            int i = 0;
            while (cursor.moveToNext()) {
                ids[i++] = cursor.getLong(0);
            }
            return ids;
        } finally {
            cursor.close();
        }
    }

    static String selection(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    static String[] selectionArgs(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    @SuppressWarnings("unchecked")
    <T> List<T> read(Cursor cursor) {
        List<T> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                Object entity = newInstance();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    String column = cursor.getColumnName(i);
                    if ("id".equalsIgnoreCase(column)) {
                        writeId(entity, cursor.getLong(i));
                        continue;
                    }
                    Field field = field(column);
                    if (field != null) {
                        field.set(entity, value(cursor, i, field.getType()));
                    }
                }
                list.add((T) entity);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return list;
    }

    private Field field(String column) {
        for (Field field : fields) {
            if (field.getName().equalsIgnoreCase(column)) {
                return field;
            }
        }
        return null;
    }

    private static Object value(Cursor cursor, int i, Class<?> t) {
        if (cursor.isNull(i)) {
            return t.isPrimitive() ? defaultOf(t) : null;
        }
        if (t == int.class || t == Integer.class) return cursor.getInt(i);
        if (t == long.class || t == Long.class) return cursor.getLong(i);
        if (t == short.class || t == Short.class) return cursor.getShort(i);
        if (t == byte.class || t == Byte.class) return (byte) cursor.getInt(i);
        if (t == boolean.class || t == Boolean.class) return cursor.getInt(i) != 0;
        if (t == float.class || t == Float.class) return cursor.getFloat(i);
        if (t == double.class || t == Double.class) return cursor.getDouble(i);
        if (t == Date.class) return new Date(cursor.getLong(i));
        if (t == char.class || t == Character.class) {
            String s = cursor.getString(i);
            return s.isEmpty() ? '\0' : s.charAt(0);
        }
        if (t == byte[].class) return cursor.getBlob(i);
        return cursor.getString(i);
    }

    private static Object defaultOf(Class<?> t) {
        if (t == boolean.class) return false;
        if (t == char.class) return '\0';
        if (t == float.class) return 0f;
        if (t == double.class) return 0d;
        if (t == long.class) return 0L;
        if (t == short.class) return (short) 0;
        if (t == byte.class) return (byte) 0;
        return 0;
    }

    /**
     * A new object of the entity class: by its shortest constructor that runs with default arguments (0, false,
     * "", or a new object of the parameter's type), else allocated without a constructor.
     */
    Object newInstance() {
        List<Constructor<?>> constructors = new ArrayList<>();
        for (Constructor<?> c : type.getDeclaredConstructors()) {
            if (!c.isSynthetic()) {
                constructors.add(c);
            }
        }
        java.util.Collections.sort(constructors, (a, b) -> a.getParameterTypes().length - b.getParameterTypes().length);
        for (Constructor<?> c : constructors) {
            try {
                c.setAccessible(true);
                Class<?>[] params = c.getParameterTypes();
                Object[] args = new Object[params.length];
                for (int i = 0; i < params.length; i++) {
                    args[i] = argumentOf(params[i]);
                }
                return c.newInstance(args);
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // try the next constructor
            }
        }
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            return unsafeClass.getMethod("allocateInstance", Class.class).invoke(theUnsafe.get(null), type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + type, e);
        }
    }

    private static Object argumentOf(Class<?> p) {
        if (p.isPrimitive()) {
            return defaultOf(p);
        }
        if (p == String.class) {
            return "";
        }
        try {
            Constructor<?> c = p.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
