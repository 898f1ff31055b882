/*
 * Request body with the three int settings that MyselfSetting reads back, written by the generated
 * Gson adapter.
 */
package com.dalvebex.model.user_info.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PatchSetting {
    /**
     * Parameter order is game voice, share location, personality image; each int is stored without
     * checking its range, so callers pass the full set each time.
     */
    public static PatchSetting create(int game_voice,
                                      int share_location,
                                      int show_personality_image) {
        return new AutoValue_PatchSetting(game_voice, share_location, show_personality_image);
    }

    public static TypeAdapter<PatchSetting> typeAdapter(Gson gson) {
        return new AutoValue_PatchSetting.GsonTypeAdapter(gson);
    }

    public abstract int game_voice();

    public abstract int share_location();

    public abstract int show_personality_image();
}
