/*
 * Immutable event carrying an optional SelfUpdateParam, a required int update type and an optional
 * voice chat price. Its constructor is private, so the nested Builder is the only way to create
 * one, and build insists only on the update type. equals and hashCode treat two nulls as equal and
 * give null a hash of zero.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile.entity;

import androidx.annotation.Nullable;

import com.dalvebex.model.user_info.types.SelfUpdateParam;

final class AutoValue_SelfUpdateEvent extends SelfUpdateEvent {

    private final SelfUpdateParam updateParam;
    private final int updateType;
    /**
     * Boxed and nullable, so an event can leave out the price entirely, unlike updateType.
     */
    private final Integer voiceChatPrice;

    private AutoValue_SelfUpdateEvent(
            @Nullable SelfUpdateParam updateParam,
            int updateType,
            @Nullable Integer voiceChatPrice) {
        this.updateParam = updateParam;
        this.updateType = updateType;
        this.voiceChatPrice = voiceChatPrice;
    }

    @Override
    @Nullable
    public SelfUpdateParam getUpdateParam() {
        return updateParam;
    }

    @Override
    public int getUpdateType() {
        return updateType;
    }

    @Override
    @Nullable
    public Integer getVoiceChatPrice() {
        return voiceChatPrice;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SelfUpdateEvent) {
            SelfUpdateEvent that = (SelfUpdateEvent) o;
            // Null-aware per field: a null param equals only another null, and otherwise equals on
            // the param decides.
            return (this.updateParam == null ? that.getUpdateParam() == null : this.updateParam.equals(that.getUpdateParam()))
                    && (this.updateType == that.getUpdateType())
                    && (this.voiceChatPrice == null ? that.getVoiceChatPrice() == null : this.voiceChatPrice.equals(that.getVoiceChatPrice()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null field contributes 0 to the XOR, so an absent param and one whose hash is 0 hash
        // alike while equals still tells them apart.
        h ^= (updateParam == null) ? 0 : this.updateParam.hashCode();
        h *= 1000003;
        h ^= this.updateType;
        h *= 1000003;
        h ^= (voiceChatPrice == null) ? 0 : this.voiceChatPrice.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "SelfUpdateEvent{"
                + "updateParam=" + updateParam + ", "
                + "updateType=" + updateType + ", "
                + "voice_chat_price=" + voiceChatPrice
                + "}";
    }

    static final class Builder extends SelfUpdateEvent.Builder {
        private SelfUpdateParam updateParam;
        /**
         * Boxed so null marks an update type that was never set, even though the event itself
         * stores a primitive int.
         */
        private Integer updateType;
        private Integer voiceChatPrice;
        Builder() {
        }
        /**
         * Copies all three values from an existing event, letting a caller change one of them and
         * build again.
         */
        Builder(SelfUpdateEvent source) {
            this.updateParam = source.getUpdateParam();
            this.updateType = source.getUpdateType();
            this.voiceChatPrice = source.getVoiceChatPrice();
        }
        @Override
        public SelfUpdateEvent.Builder setUpdateParam(@Nullable SelfUpdateParam updateParam) {
            this.updateParam = updateParam;
            return this;
        }
        @Override
        public SelfUpdateEvent.Builder setUpdateType(int updateType) {
            this.updateType = updateType;
            return this;
        }
        @Override
        public SelfUpdateEvent.Builder setVoiceChatPrice(@Nullable Integer voiceChatPrice) {
            this.voiceChatPrice = voiceChatPrice;
            return this;
        }
        @Override
        public SelfUpdateEvent build() {
            // Only updateType is checked: builder().setVoiceChatPrice(5).build() throws "Missing
            // required properties: updateType", while setUpdateType(1).build() succeeds with both
            // other fields null.
            String missing = "";
            if (this.updateType == null) {
                missing += " updateType";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_SelfUpdateEvent(
                    this.updateParam,
                    this.updateType,
                    this.voiceChatPrice);
        }
    }

}
