package app.database;

import android.database.Cursor;

import db.CursorColumnResolver;

import lazy.LazyValue;

import checks.NullChecks;

public class DatabaseUtils implements CursorColumnResolver {

    // Falls back to the backtick-quoted column name when the plain name is not found.
    public static int getColumnIndexSafe(Cursor cursor, String columnName) {
        int index = cursor.getColumnIndex(columnName);
        if (index >= 0) {
            return index;
        }
        // For example, "id" is retried as "`id`". If neither name exists, getColumnIndexOrThrow
        // throws IllegalArgumentException.
        return cursor.getColumnIndexOrThrow("`" + columnName + "`");
    }

    public static final <T> LazyValue<T> lazyOf(function.ValueInitializer<? extends T> initializer) {
        NullChecks.checkParameter(initializer, "initializer");
        return new LazyValue<>(initializer);
    }
}
