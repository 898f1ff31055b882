/*
 * An immutable user extra-info value that implements UserExtraModel and can be passed as a
 * Parcelable. Instances come from create with all three values, from the fluent builder, from
 * fake, or from JSON through the Gson adapter that typeAdapter returns.
 */
package com.dalvebex.model.user_info.types;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.user_info.UserExtraModel;

@AutoValue
public abstract class UserExtraInfo implements UserExtraModel, Parcelable {

    public static UserExtraInfo create(long uid, int alias_id, String remark) {
        return new AutoValue_UserExtraInfo(uid, alias_id, remark);
    }

    public static Builder builder() {
        return new $$AutoValue_UserExtraInfo.Builder();
    }

    /**
     * Goes through the builder with fixed values, uid -1 and alias_id 0, instead of values read
     * from JSON, so every field is set before build runs.
     */
    public static UserExtraInfo fake() {
        return builder()
                .uid(-1)
                .alias_id(0)
                .remark("")
                .build();
    }

    public static TypeAdapter<UserExtraInfo> typeAdapter (Gson gson) {
        return new $AutoValue_UserExtraInfo.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder uid(long uid);

        public abstract Builder alias_id(int alias_id);

        public abstract Builder remark(String remark);

        public abstract UserExtraInfo build();
    }
}
