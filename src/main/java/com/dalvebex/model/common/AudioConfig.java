/*
 * Declares four int audio settings (two durations plus sample rate and encode bit rate) and
 * supplies the generated Gson adapter that reads and writes them.
 */
package com.dalvebex.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class AudioConfig {

    public abstract int targetDuration();
    public abstract int maxDuration();
    public abstract int audioSampleRate();   //audio sample rate
    public abstract int audioEncodeBitRate();  //audio encode bitrate

    public static TypeAdapter<AudioConfig> typeAdapter(Gson gson) {
        return new AutoValue_AudioConfig.GsonTypeAdapter(gson);
    }
}
