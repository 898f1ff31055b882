/*
 * Gson-readable result of a voice recognition request, holding the result text, a message, a
 * numeric status and a task id.
 */
package com.dalvebex.model.feed;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class FeedVoiceRecognizeResult {

    public abstract String result();

    public abstract String message();

    public abstract long status();

    public abstract String task_id();

    public static TypeAdapter<FeedVoiceRecognizeResult> typeAdapter(Gson gson) {
        return new AutoValue_FeedVoiceRecognizeResult.GsonTypeAdapter(gson);
    }
}
