/*
 * Value type holding one id string, with a factory for the Gson adapter that converts it to and
 * from JSON.
 */
package com.dalvebex.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class CaptchaResult {
    public static TypeAdapter<CaptchaResult> typeAdapter(Gson gson) {
        return new AutoValue_CaptchaResult.GsonTypeAdapter(gson);
    }

    public abstract String id();
}
