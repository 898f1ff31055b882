/*
 * Caches typefaces loaded from app assets by path in a static, unsynchronized map, so each asset
 * is created once per process. A failed load returns null and is not stored, so it is attempted
 * again on the next call.
 */
package com.dalvebex.common.utils.font;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class TypefaceCache {

    private static HashMap<String, Typeface> cache = new HashMap<>();

    public static Typeface loadTypeface(String path, Context context) {
        Typeface typeface = cache.get(path);
        if (null == typeface) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), path);
            } catch (Exception e) {
                return null;
            }
            cache.put(path, typeface);
        }
        return typeface;
    }
}
