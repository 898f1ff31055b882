/*
 * Abstract event of an optional update parameter, a required update type and an optional voice
 * chat price; builder() returns AutoValue_SelfUpdateEvent.Builder, and build fails only when the
 * update type is missing.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile.entity;

import androidx.annotation.Nullable;

import com.dalvebex.model.user_info.types.SelfUpdateParam;

public abstract class SelfUpdateEvent {

    @Nullable
    public abstract SelfUpdateParam getUpdateParam();

    public abstract int getUpdateType();

    @Nullable
    public abstract Integer getVoiceChatPrice();

    public static Builder builder() {
        return new AutoValue_SelfUpdateEvent.Builder();
    }

    public abstract static class Builder {
        public abstract Builder setUpdateParam(SelfUpdateParam param);

        public abstract Builder setUpdateType(int type);

        public abstract Builder setVoiceChatPrice(Integer param);

        public abstract SelfUpdateEvent build();
    }

}
