/*
 * Gson-read settings of one user, with creation and update times. The three int settings match the
 * ones PatchSetting sends; teenager mode is a boolean and is not part of that request.
 */
package com.dalvebex.model.user_info.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.threeten.bp.ZonedDateTime;

@AutoValue
public abstract class MyselfSetting {

    public static TypeAdapter<MyselfSetting> typeAdapter(Gson gson) {
        return new AutoValue_MyselfSetting.GsonTypeAdapter(gson);
    }

    public abstract long id();

    public abstract long uid();

    /**
     * Timestamps are read as ZonedDateTime by the Gson adapter.
     */
    public abstract ZonedDateTime created_at();

    public abstract ZonedDateTime updated_at();

    public abstract int game_voice();

    public abstract int share_location();

    public abstract int show_personality_image();

    /**
     * The only boolean setting; it has no counterpart in PatchSetting.
     */
    public abstract boolean user_teenager_mode_open();
}
