/*
 * Static wrapper around one private SharedPreferences file. init must run before put, get or
 * remove, because they all use the sp field it sets and would throw NullPointerException without
 * it. put picks the typed setter from the value's class and get picks the typed getter from the
 * default's class, so a value is read back with a default of the same type.
 */
package com.ly.tool.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取工具，ToolModuleInit 启动时 init
 */
public class SpUtils {

    private static final String FILE_NAME = "tool_sp";
    private static SharedPreferences sp;

    public static void init(Context context) {
        // The application context is kept, so the static field never holds an Activity.
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored type follows the value's type; any other object is stored as its string.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value.toString());
        }
        // apply updates memory at once and writes to disk in the background, so a get right after
        // this already sees the new value.
        editor.apply();
    }

    /**
     * Reads with the type of the default value, which is returned when nothing is stored.
     */
    public static Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // A null or String default reads a string, as does any other type, such as a Double, that
        // put stored through toString. Reading a key stored with a different type throws
        // ClassCastException.
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
