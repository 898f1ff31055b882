package com.dalvenix.core.util;

import java.lang.reflect.Method;

public class SystemPropUtils {

    /**
     * A system property, read through android.os.SystemProperties; null when it cannot be read.
     */
    public static String get(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
