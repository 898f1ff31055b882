package com.dalvebex.model.gift;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * The backpack gifts of one user as last shown to them, kept locally by BackPackGiftRepo.
 */
@AutoValue
public abstract class UserBackpackGifts {

    public abstract long uid();

    public abstract List<Gift> gifts();

    public static UserBackpackGifts create(long uid, List<Gift> gifts) {
        return new AutoValue_UserBackpackGifts(uid, gifts);
    }

    public static TypeAdapter<UserBackpackGifts> typeAdapter(Gson gson) {
        return new AutoValue_UserBackpackGifts.GsonTypeAdapter(gson);
    }
}
