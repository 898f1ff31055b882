/*
 * Immutable live-stream settings from getLiveConfig: top-level ints and group ids plus nested
 * PushConfig, PullConfig, AudioConfig and LogConfig. Only audio_groupid and log may be absent.
 */
package com.dalvebex.model.common;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class LiveConfig {
    public abstract int ndselect();

    public abstract String groupid();


    @Nullable
    public abstract String audio_groupid();

    public abstract int rsport();

    public abstract int pisport();

    public abstract PushConfig push();

    public abstract PullConfig pull();

    public abstract AudioConfig audio();

    @Nullable
    public abstract LogConfig log();

    public static TypeAdapter<LiveConfig> typeAdapter(Gson gson) {
        return new AutoValue_LiveConfig.GsonTypeAdapter(gson);
    }

    /**
     * Returns a copy that keeps every property except push, which becomes the copy made by
     * PushConfig.updatePushConfig; the original object is left unchanged. Arguments follow the
     * order in which the properties are declared, so a new property must be added here too.
     */
    public LiveConfig updateLiveConfig(String pushUrlParamOverride) {
        return new AutoValue_LiveConfig(ndselect(), groupid(), audio_groupid(), rsport(), pisport(), push().updatePushConfig(pushUrlParamOverride), pull(), audio(), log());
    }

}
