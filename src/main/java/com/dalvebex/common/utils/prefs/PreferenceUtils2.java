/*
 * Reads and writes the app's default SharedPreferences through static calls. get and put choose
 * the typed call from the runtime class of the value. Lists are turned into Base64 text and read
 * back by reversing those steps.
 */
package com.dalvebex.common.utils.prefs;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.dalvebex.tongzhuogame.international.app.AppLike;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Static facade over the app's default SharedPreferences. Lists are kept as serialized
 * ArrayLists, so their element types survive a round trip.
 */
public final class PreferenceUtils2 {

    private PreferenceUtils2() {
    }

    private static SharedPreferences prefs() {
        // Fetched on every call, so this class holds no state between calls.
        return PreferenceManager.getDefaultSharedPreferences(AppLike.getContext());
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after sees the new value.
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /**
     * Reads the value stored under key with the type of defValue (Boolean, Integer, Long, Float
     * or String).
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defValue) {
        SharedPreferences prefs = prefs();
        Object value;
        // Example: get("count", 3) reads an int, while a null defValue fails every instanceof test
        // and ends in the String branch, returning the stored string or null.
        if (defValue instanceof Boolean) {
            value = prefs.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Integer) {
            value = prefs.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            value = prefs.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            value = prefs.getFloat(key, (Float) defValue);
        } else {
            value = prefs.getString(key, (String) defValue);
        }
        return (T) value;
    }

    /**
     * Stores a Boolean, Integer, Long, Float or (any other value, as its string) String.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, such as a Double, is stored as its toString(); a null value puts a
            // null string, which SharedPreferences treats as removing the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // Every branch shares one editor, so this single apply commits whichever put was chosen.
        editor.apply();
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }

    public static void clear() {
        // Clears every key in the default preferences file, not only keys written through this
        // class.
        prefs().edit().clear().apply();
    }

    /**
     * The list stored under key, or an empty list.
     */
    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> getList(String key) {
        String encoded = prefs().getString(key, null);
        // A missing key means no list was ever saved, or it was removed.
        if (encoded == null) {
            return new ArrayList<>();
        }
        // Reverses putList: Base64 text to bytes, then Java deserialization.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(encoded, Base64.NO_WRAP)))) {
            return (ArrayList<T>) in.readObject();
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static void putList(String key, List<?> list) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // Copying into a new ArrayList makes the stored class the same whatever list type is
            // passed; an element that is not Serializable throws, and then nothing is stored.
            out.writeObject(new ArrayList<>(list));
        } catch (Exception e) {
            return;
        }
        // Runs only after try-with-resources has closed the stream, so the buffer holds the
        // complete serialized data.
        putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
    }

    public static ArrayList<Long> getLongList(String key) {
        // The elements' type is not checked on read, so a list saved with other element types
        // comes back without error until an element is used as a Long.
        return getList(key);
    }

    public static ArrayList<Integer> getIntegerList(String key) {
        return getList(key);
    }

    public static void putIntegerList(String key, List<Integer> list) {
        putList(key, list);
    }
}
