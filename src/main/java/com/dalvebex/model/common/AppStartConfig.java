/*
 * Declares the configuration values read at app start: an optional timestamp, nested power, popup
 * and ads objects, four flags, a notice string and a keyword list.
 */
package com.dalvebex.model.common;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public abstract class AppStartConfig {

    @Nullable
    public abstract ZonedDateTime decoration_update_datetime();

    @Nullable
    public abstract AppStartPowerInfo powerinfo();

    public abstract boolean authentication_open();

    public abstract boolean teenager_mode_open();

    public abstract boolean gift_score_white_list();

    public abstract boolean send_post_white_list();

    public abstract String give_gift_notice();

    @Nullable
    public abstract List<ImKeyword> im_word_animation();

    @Nullable
    public abstract PopupInfo popup();

    /**
     * 广告控制开关
     */
    @Nullable
    public abstract AdsConfig ads();

    /**
     * Returns the generated adapter, which gives false or null for absent JSON keys unless its
     * defaults are changed.
     */
    public static TypeAdapter<AppStartConfig> typeAdapter(Gson gson) {
        return new AutoValue_AppStartConfig.GsonTypeAdapter(gson);
    }
}
