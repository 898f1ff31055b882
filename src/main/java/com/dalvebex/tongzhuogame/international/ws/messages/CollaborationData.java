/*
 * Immutable pairing of a matched user with a collaboration. Gson reads and writes it, and it can
 * be passed between Android components as a Parcelable.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CollaborationData implements Parcelable {

    public static TypeAdapter<CollaborationData> typeAdapter(Gson gson) {
        return new AutoValue_CollaborationData.GsonTypeAdapter(gson);
    }

    public abstract MatchUser user();

    public abstract Collaboration collaboration();

    /**
     * Both arguments are required; AutoValue throws NullPointerException if either is null.
     */
    public static CollaborationData createFrom(MatchUser user, Collaboration collaboration) {
        return new AutoValue_CollaborationData(user, collaboration);
    }
}
