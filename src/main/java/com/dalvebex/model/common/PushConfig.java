/*
 * Immutable push-stream settings held by LiveConfig: a bitrate and fps with percentage bounds,
 * audio sample and encode rates, and an optional URL parameter override.
 */
package com.dalvebex.model.common;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PushConfig {
    public abstract int bitRate();

    public abstract int bitRateMaxPercent();

    public abstract int bitRateMinPercent();

    public abstract int fps();

    public abstract int fpsMinPercent();

    public abstract int audioSampleRate();

    public abstract int audioEncodeBitRate();

    @Nullable
    public abstract String pushUrlParamOverride();

    public static TypeAdapter<PushConfig> typeAdapter(Gson gson) {
        return new AutoValue_PushConfig.GsonTypeAdapter(gson);
    }

    /**
     * Copies the seven ints unchanged and sets only the override, which may be null to clear it.
     * Arguments follow declaration order, so a new property must be added here too.
     */
    public PushConfig updatePushConfig(String pushUrlParamOverride) {
        return new AutoValue_PushConfig(bitRate(), bitRateMaxPercent(), bitRateMinPercent(), fps(), fpsMinPercent(), audioSampleRate(), audioEncodeBitRate(), pushUrlParamOverride);
    }
}
