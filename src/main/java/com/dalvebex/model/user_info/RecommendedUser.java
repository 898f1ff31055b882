/*
 * Immutable recommended-user record read from JSON through Gson. Identity is the uid alone, so two
 * records for the same user compare equal whatever their other fields hold.
 */
package com.dalvebex.model.user_info;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.user_info.types.ResultLocation;

import org.threeten.bp.ZonedDateTime;

@AutoValue
public abstract class RecommendedUser {
    public abstract long uid();

    public abstract int alias_id();

    public abstract String username();

    public abstract String avatar_url();

    public abstract ResultLocation location();

    public abstract boolean is_vip();

    public abstract int gender();

    @Nullable
    public abstract String voice_url();

    @Nullable
    public abstract ZonedDateTime birthday();

    public abstract long room_live_id();

    public abstract String signature();

    public static TypeAdapter<RecommendedUser> typeAdapter(Gson gson) {
        return new AutoValue_RecommendedUser.GsonTypeAdapter(gson);
    }

    /**
     * Copies self with username replaced by remark; the copy still equals self because equality
     * looks only at uid.
     */
    public static RecommendedUser createWithRemark(String remark, RecommendedUser self) {
        return new AutoValue_RecommendedUser(self.uid(), self.alias_id(), remark, self.avatar_url(), self.location(), self.is_vip(), self.gender(), self.voice_url(), self.birthday(), self.room_live_id(), self.signature());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RecommendedUser && uid() == ((RecommendedUser) o).uid();
    }


    @Override
    public int hashCode() {
        // Folds the high 32 bits of uid into the low ones and mixes the result with 1000003; uid 5
        // gives 1000003 ^ 5 = 1000006. The hash depends only on uid, which matches equals.
        return (int) (1000003 ^ ((uid() >>> 32) ^ uid()));
    }
}
