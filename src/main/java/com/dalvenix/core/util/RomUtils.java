/*
 * Detects vendor Android builds from system properties and Build.MANUFACTURER, and reads the MIUI
 * version number.
 */
package com.dalvenix.core.util;

import android.os.Build;

public class RomUtils {
    public RomUtils() {
    }

    public static boolean isEmui() {
        String emuiVer = SystemPropUtils.get("ro.build.version.emui");
        if (emuiVer != null && emuiVer.length() != 0) {
            String[] ver = emuiVer.split("_");
            // For a value like "EmotionUI_3.0" the part after the first underscore, 3.0, is
            // compared with 2.3. A value with no underscore gives false, and a part that is not a
            // float makes parseFloat throw.
            return ver.length > 1 && Float.parseFloat(ver[1]) >= 2.3F;
        } else {
            return false;
        }
    }

    public static boolean isMiui() {
        String version = SystemPropUtils.get("ro.miui.ui.version.name");
        return version != null && version.length() > 0;
    }

    public static boolean isXiaomi() {
        return Build.MANUFACTURER.equalsIgnoreCase("xiaomi");
    }

    public static int getMiuiVersion() {
        String version = SystemPropUtils.get("ro.miui.ui.version.name");

        // A null property or a non-numeric remainder throws inside the try and comes back as 0;
        // "V12" yields 12.
        try {
            // the version name has the form "V<number>"
            String digits = version.substring(1);
            return digits != null?Integer.parseInt(digits):0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
