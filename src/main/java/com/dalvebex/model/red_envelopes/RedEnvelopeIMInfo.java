/*
 * Immutable description of a red envelope as an IM message card. The status constants name the
 * card states. Each make factory returns a new instance that keeps the id and description of the
 * one passed in and sets another status. Gson reads and writes it through the adapter that
 * typeAdapter returns.
 */
package com.dalvebex.model.red_envelopes;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The red envelope carried by an IM message (its tz_data) and the state the message shows.
 */
@AutoValue
public abstract class RedEnvelopeIMInfo {

    /**
     * Values of status(): create starts at STATUS_NORMAL, and each make factory sets one of the
     * other three.
     */
    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_BEEN_SNATCHED = 1;
    public static final int STATUS_EXPIRED = 2;
    public static final int STATUS_SNATCH_END = 3;

    public abstract long red_envelope_id();

    @Nullable
    public abstract String description();

    public abstract int status();

    /**
     * Gson builds and writes instances through the adapter nested in AutoValue_RedEnvelopeIMInfo.
     */
    public static TypeAdapter<RedEnvelopeIMInfo> typeAdapter(Gson gson) {
        return new AutoValue_RedEnvelopeIMInfo.GsonTypeAdapter(gson);
    }

    /** The message card of an envelope just sent. */
    public static RedEnvelopeIMInfo create(long redEnvelopeId, String description) {
        return new AutoValue_RedEnvelopeIMInfo(redEnvelopeId, description, STATUS_NORMAL);
    }

    /**
     * Returns a new instance and leaves info unchanged; info must not be null because its
     * accessors are called, and its description, possibly null, carries over.
     */
    public static RedEnvelopeIMInfo makeBeenSnatched(RedEnvelopeIMInfo info) {
        return new AutoValue_RedEnvelopeIMInfo(info.red_envelope_id(), info.description(), STATUS_BEEN_SNATCHED);
    }

    public static RedEnvelopeIMInfo makeExpired(RedEnvelopeIMInfo info) {
        return new AutoValue_RedEnvelopeIMInfo(info.red_envelope_id(), info.description(), STATUS_EXPIRED);
    }

    public static RedEnvelopeIMInfo makeSnatchEnd(RedEnvelopeIMInfo info) {
        return new AutoValue_RedEnvelopeIMInfo(info.red_envelope_id(), info.description(), STATUS_SNATCH_END);
    }
}
