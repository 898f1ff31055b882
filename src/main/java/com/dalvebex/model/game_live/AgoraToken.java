/*
 * Abstract JSON model holding one agora_token string; typeAdapter supplies the Gson adapter that
 * reads and writes it.
 */
package com.dalvebex.model.game_live;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class AgoraToken {

    public static TypeAdapter<AgoraToken> typeAdapter(Gson gson) {
        return new AutoValue_AgoraToken.GsonTypeAdapter(gson);
    }

    public abstract String agora_token();

}
