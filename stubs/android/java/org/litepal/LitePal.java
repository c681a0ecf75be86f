/*
 * Stand-in for LitePal (not served by any registry), on the platform's SQLite: one table per model class,
 * a TEXT column per field, rows kept in insertion order. A field named id is plain data, not a key.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads no litepal.xml, unlike LitePal, which takes the database name, version and mapped classes
 * from it; here the database is always litepal.db at version 1, and every insert, query or delete
 * first runs CREATE TABLE IF NOT EXISTS for its class.
 */
public class LitePal {

    private static SQLiteOpenHelper helper;

    public static void initialize(Context context) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    private static List<Field> fields(Class<?> cls) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static SQLiteDatabase table(Class<?> cls) {
        SQLiteDatabase db = helper.getWritableDatabase();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(cls.getSimpleName())
                .append(" (litepal_rowid INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(cls)) {
            sql.append(", ").append(field.getName()).append(" TEXT");
        }
        db.execSQL(sql.append(")").toString());
        return db;
    }

    public static boolean insert(LitePalSupport model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(model.getClass())) {
                Object value = field.get(model);
                values.put(field.getName(), value == null ? null : value.toString());
            }
        } catch (IllegalAccessException e) {
            return false;
        }
        return table(model.getClass()).insert(model.getClass().getSimpleName(), null, values) != -1;
    }

    public static <T> List<T> findAll(Class<T> cls) {
        List<T> list = new ArrayList<>();
        try (Cursor cursor = table(cls).query(cls.getSimpleName(), null, null, null, null, null, "litepal_rowid")) {
            while (cursor.moveToNext()) {
                T model = cls.getDeclaredConstructor().newInstance();
                for (Field field : fields(cls)) {
                    String text = cursor.getString(cursor.getColumnIndexOrThrow(field.getName()));
                    if (text != null) {
                        field.set(model, parse(field.getType(), text));
                    }
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    /**
     * Only int, long, boolean and their boxed types are converted; LitePal also maps float,
     * double, Date and other types, which this stub hands back as plain strings.
     */
    private static Object parse(Class<?> type, String text) {
        if (type == int.class || type == Integer.class) {
            return Integer.valueOf(text);
        } else if (type == long.class || type == Long.class) {
            return Long.valueOf(text);
        } else if (type == boolean.class || type == Boolean.class) {
            return Boolean.valueOf(text);
        }
        return text;
    }

    public static int deleteAll(Class<?> cls) {
        return table(cls).delete(cls.getSimpleName(), null, null);
    }
}
