/*
 * Playback description of one emoticon, built from an Emoticon or from raw fields. Each factory
 * method chooses the url, duration and result for one of the three types. markPlayed returns a
 * copy with hasPlayed set to true rather than changing the instance. GIF-plus entries pick one
 * result url at random from the list they are given.
 */
package com.dalvebex.model.emoticon;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;
import java.util.Random;

public abstract class EmoticonInfo {

    /**
     * Seeded from the clock, so the random result choices differ between runs.
     */
    private static final Random RANDOM = new Random(System.currentTimeMillis());

    public abstract String url();

    public abstract String type();

    public abstract long duration();

    @Nullable
    public abstract String result_url();

    public abstract boolean hasPlayed();

    public boolean isCustom() {
        return TextUtils.equals(type(), Emoticon.CUSTOM);
    }

    public boolean isNormal() {
        return TextUtils.equals(type(), Emoticon.NORMAL);
    }

    public boolean isGifPlus() {
        return TextUtils.equals(type(), Emoticon.GIF_PLUS);
    }

    public static TypeAdapter<EmoticonInfo> typeAdapter(Gson gson) {
        return new AutoValue_EmoticonInfo.GsonTypeAdapter(gson);
    }

    public static EmoticonInfo from(Emoticon emoticon) {
        // Normal emoticons go through fromNormal, so they start already marked as played, with
        // duration 0 and an empty result url.
        if (emoticon.isNormal()) {
            return fromNormal(emoticon.url(), Emoticon.NORMAL);
        }

        if (emoticon.isCustom()) {
            return new AutoValue_EmoticonInfo(emoticon.url(), Emoticon.CUSTOM, 20L, "", false);
        }

        List<String> resultUrls = emoticon.result_urls();
        // Any emoticon that is neither normal nor custom is treated as GIF-plus. Its result_urls
        // must be non-empty, since nextInt(0) throws IllegalArgumentException. With three urls,
        // nextInt(3) returns 0, 1 or 2.
        String resultUrl = resultUrls.get(RANDOM.nextInt(resultUrls.size()));
        return new AutoValue_EmoticonInfo(emoticon.gif_url(), Emoticon.GIF_PLUS, emoticon.gif_duration(), resultUrl, false);
    }

    public static EmoticonInfo markPlayed(EmoticonInfo emoticonInfo) {
        return new AutoValue_EmoticonInfo(emoticonInfo.url(), emoticonInfo.type(), emoticonInfo.duration(), emoticonInfo.result_url(), true);
    }

    public static EmoticonInfo fromNormal(String url, String type) {
        return new AutoValue_EmoticonInfo(url, type, 0L, "", true);
    }

    public static EmoticonInfo fromGifPlus(String type, long duration, String url, List<String> results) {
        String result = results.get(RANDOM.nextInt(results.size()));
        return new AutoValue_EmoticonInfo(url, type, duration, result, false);
    }

    public static EmoticonInfo fromCustom(String url, String type, String filePath) {
        // The file path is stored in the result_url slot.
        return new AutoValue_EmoticonInfo(url, type, 10L, filePath, false);
    }
}
