package com.dalvebex.common.utils.video;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class YoutubeUtils {

    /** youtu.be/ID, watch?v=ID, embed/ID, shorts/ID and v/ID links. */
    private static final Pattern VIDEO_ID = Pattern.compile(
            "(?:youtu\\.be/|youtube(?:-nocookie)?\\.com/(?:watch\\?(?:.*&)?v=|embed/|shorts/|v/))([\\w-]{11})");

    private YoutubeUtils() {
    }

    /**
     * The id of the first YouTube video linked in text, or "" (callers test it with isEmpty).
     */
    public static String extractVideoId(String text) {
        if (text == null) {
            return "";
        }
        Matcher matcher = VIDEO_ID.matcher(text);
        return matcher.find() ? matcher.group(1) : "";
    }

    public static String getVideoId(String text) {
        return extractVideoId(text);
    }
}
