/*
 * Immutable value of a user, a double score and a level string, whose JSON adapter is obtained
 * through the static typeAdapter factory.
 */
package com.dalvebex.model.game.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.user_info.types.BasicUser;

@AutoValue
public abstract class CollaborationPersonalItemData {
    public abstract BasicUser user();

    public abstract double score();

    public abstract String level();

    public static TypeAdapter<CollaborationPersonalItemData> typeAdapter(Gson gson) {
        return new AutoValue_CollaborationPersonalItemData.GsonTypeAdapter(gson);
    }
}
