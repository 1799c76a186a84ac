// Stand-in for the LitePal library (org.litepal), written from the project's callers: entities kept as rows of an SQLite database.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;

import java.io.InputStream;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The database is named by assets/litepal.xml (dbname, version, mapping classes) when the app ships one, else
 * "litepal.db". The tables of mapped classes are created when the database opens, others on first use.
 */
public final class LitePal {

    private static Context sContext;
    private static SQLiteOpenHelper sHelper;

    private LitePal() {
    }

    public static void initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (sHelper == null) {
            if (sContext == null) {
                throw new IllegalStateException("LitePal.initialize(context) was not called");
            }
            String config = readConfig(sContext);
            String name = attribute(config, "dbname", "litepal");
            if (!name.endsWith(".db")) {
                name = name + ".db";
            }
            int version = Integer.parseInt(attribute(config, "version", "1"));
            sHelper = new SQLiteOpenHelper(sContext, name, null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                // onCreate and onUpgrade do nothing in this stub, so raising the version in
                // litepal.xml changes no table. Tables here only gain missing columns, when
                // TableMapper first meets a class. LitePal itself, on an upgrade, brings the
                // tables in line with the mapped classes and drops the columns of removed fields.
                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
            SQLiteDatabase db = sHelper.getWritableDatabase();
            Matcher mapping = Pattern.compile("<mapping\\s+class\\s*=\\s*\"([^\"]+)\"").matcher(config);
            while (mapping.find()) {
                try {
                    TableMapper.of(Class.forName(mapping.group(1)));
                } catch (ClassNotFoundException e) {
                    android.util.Log.w("LitePal", "mapped class not found: " + mapping.group(1));
                }
            }
            return db;
        }
        return sHelper.getWritableDatabase();
    }

    private static String readConfig(Context context) {
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (java.io.IOException e) {
            return "";
        }
    }

    private static String attribute(String config, String tag, String fallback) {
        Matcher m = Pattern.compile("<" + tag + "\\s+value\\s*=\\s*\"([^\"]*)\"").matcher(config);
        return m.find() ? m.group(1) : fallback;
    }

    // ------------------------------------------------------------------ queries

    /** Conditions: a WHERE clause with "?" placeholders, then their values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static FluentQuery limit(int value) {
        return new FluentQuery().limit(value);
    }

    public static FluentQuery select(String... columns) {
        return new FluentQuery().select(columns);
    }

    public static <T> T find(Class<T> modelClass, long id) {
        return new FluentQuery().where("id = ?", String.valueOf(id)).findFirst(modelClass);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        return new FluentQuery().order("id asc").findFirst(modelClass);
    }

    public static <T> T findLast(Class<T> modelClass) {
        return new FluentQuery().order("id desc").findFirst(modelClass);
    }

    /** All rows, or the rows with the given ids. */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        FluentQuery query = new FluentQuery();
        if (ids != null && ids.length > 0) {
            StringBuilder in = new StringBuilder("id in (");
            String[] conditions = new String[ids.length + 1];
            for (int i = 0; i < ids.length; i++) {
                in.append(i == 0 ? "?" : ", ?");
                conditions[i + 1] = String.valueOf(ids[i]);
            }
            conditions[0] = in.append(')').toString();
            query.where(conditions);
        }
        return query.find(modelClass);
    }

    public static int count(Class<?> modelClass) {
        return new FluentQuery().count(modelClass);
    }

    public static int delete(Class<?> modelClass, long id) {
        return deleteAll(modelClass, "id = ?", String.valueOf(id));
    }

    /** Deletes the rows that match the conditions (all rows when none are given). */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        TableMapper mapper = TableMapper.of(modelClass);
        return getDatabase().delete(mapper.table, TableMapper.selection(conditions), TableMapper.selectionArgs(conditions));
    }

    /** Deletes the rows of the table named (a class's simple name) that match the conditions. */
    public static int deleteAll(String tableName, String... conditions) {
        String table = tableName.toLowerCase(Locale.ROOT);
        SQLiteDatabase db = getDatabase();
        // a table is made on its class's first use: one not made yet holds no rows
        try (Cursor cursor = db.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table})) {
            if (!cursor.moveToFirst()) {
                return 0;
            }
        }
        return db.delete(table, TableMapper.selection(conditions), TableMapper.selectionArgs(conditions));
    }

    /** Saves every entity in one transaction. */
    public static <T extends LitePalSupport> boolean saveAll(Collection<T> collection) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            for (T entity : collection) {
                entity.saveThrows();
            }
            db.setTransactionSuccessful();
            return true;
        } catch (RuntimeException e) {
            android.util.Log.e("LitePal", "saveAll failed", e);
            return false;
        } finally {
            db.endTransaction();
        }
    }
}
