package com.dalvebex.model.red_envelopes;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The share of a red envelope a snatch brought.
 */
@AutoValue
public abstract class SnatchInfo {

    public abstract long red_envelope_id();

    public abstract long coin_amount();

    public static TypeAdapter<SnatchInfo> typeAdapter(Gson gson) {
        return new AutoValue_SnatchInfo.GsonTypeAdapter(gson);
    }
}
