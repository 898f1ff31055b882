/*
 * The current user's share of one red envelope: a parcelable value that Gson can also read through
 * the adapter from typeAdapter. create builds one directly from an id and an amount.
 */
package com.dalvebex.model.red_envelopes;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The current user's share of a red envelope.
 */
@AutoValue
public abstract class RedEnvelopesSnatchResult implements Parcelable {

    public abstract long red_envelope_id();

    public abstract long coin_amount();

    /**
     * Accepts any pair of longs, since nothing checks the id or the amount.
     */
    public static RedEnvelopesSnatchResult create(long redEnvelopeId, long coinAmount) {
        return new AutoValue_RedEnvelopesSnatchResult(redEnvelopeId, coinAmount);
    }

    public static TypeAdapter<RedEnvelopesSnatchResult> typeAdapter(Gson gson) {
        // The Gson adapter lives on $AutoValue_RedEnvelopesSnatchResult, the superclass of the
        // parcelable AutoValue_RedEnvelopesSnatchResult.
        return new $AutoValue_RedEnvelopesSnatchResult.GsonTypeAdapter(gson);
    }
}
