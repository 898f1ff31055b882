/*
 * Immutable reply of getToken: app_key and token strings, both required, plus a primitive
 * is_sampling_rate_black flag that can't be null.
 */
package com.dalvebex.model.common;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class TokenInfo {

    public abstract String app_key();

    public abstract String token();

    public abstract boolean is_sampling_rate_black();

    public static TypeAdapter<TokenInfo> typeAdapter(Gson gson) {
        return new AutoValue_TokenInfo.GsonTypeAdapter(gson);
    }
}
