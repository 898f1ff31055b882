/*
 * Immutable tally for one conversation, keyed either by with_uid (create) or by group_id
 * (createWithGroup), holding a duration and eight counters that all start at zero. Every plus
 * method returns a new instance with one counter raised by one and everything else copied, and
 * bindDuration returns a copy with duration replaced, so callers must keep the returned object;
 * the receiver never changes. builder() offers an alternative path where every int must be
 * supplied explicitly.
 */
package com.dalvebex.model.statistic.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class IMRecords {
    /**
     * The two factories set exactly one of with_uid and group_id and leave the other null.
     */
    @Nullable
    public abstract Long with_uid();

    @Nullable
    public abstract Long group_id();

    @Nullable
    public abstract String from();

    /**
     * Replaced, not accumulated: bindDuration always overwrites it.
     */
    public abstract int duration();

    public abstract int double_game_count();

    public abstract int single_game_count();

    public abstract int send_txt_count();

    public abstract int send_image_count();

    public abstract int send_voice_count();

    public abstract int receive_txt_count();

    public abstract int receive_image_count();

    public abstract int receive_voice_count();

    /**
     * with_uid is boxed to Long; from is stored as given, null included.
     */
    public static IMRecords create(long with_uid, String from) {
        return new AutoValue_IMRecords(with_uid, null, from, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    }

    public static IMRecords createWithGroup(long group_id, String from) {
        return new AutoValue_IMRecords(null, group_id, from, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    }

    /**
     * Every int property is a primitive, so each must be set before build() or it throws
     * IllegalStateException.
     */
    public static Builder builder() {
        return new $AutoValue_IMRecords.Builder();
    }

    public static TypeAdapter<IMRecords> typeAdapter(Gson gson) {
        return new AutoValue_IMRecords.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder with_uid(Long with_uid);

        public abstract Builder group_id(Long group_id);

        public abstract Builder from(String from);

        public abstract Builder duration(int duration);

        public abstract Builder double_game_count(int double_game_count);

        public abstract Builder single_game_count(int single_game_count);

        public abstract Builder send_txt_count(int send_txt_count);

        public abstract Builder send_image_count(int send_image_count);

        public abstract Builder send_voice_count(int send_voice_count);

        public abstract Builder receive_txt_count(int receive_txt_count);

        public abstract Builder receive_image_count(int receive_image_count);

        public abstract Builder receive_voice_count(int receive_voice_count);

        public abstract IMRecords build();
    }

    public IMRecords bindDuration(int duration) {
        // The generated constructor is positional in declaration order; swapping two int arguments
        // here or in the plus methods would compile yet silently move counts between fields.
        return new AutoValue_IMRecords(with_uid(), group_id(), from(), duration, double_game_count(),
                single_game_count(), send_txt_count(), send_image_count(), send_voice_count(),
                receive_txt_count(), receive_image_count(), receive_voice_count());
    }

    /**
     * Example: on an instance with double_game_count 2 this returns a copy holding 3 while the
     * original still holds 2; at Integer.MAX_VALUE the sum wraps to a negative value.
     */
    public IMRecords plusDoubleGameCount() {
        return new AutoValue_IMRecords(with_uid(), group_id(), from(), duration(), double_game_count() + 1,
                single_game_count(), send_txt_count(), send_image_count(), send_voice_count(),
                receive_txt_count(), receive_image_count(), receive_voice_count());
    }

    public IMRecords plusSingleGameCount() {
        return new AutoValue_IMRecords(with_uid(), group_id(), from(), duration(), double_game_count(),
                single_game_count() + 1, send_txt_count(), send_image_count(), send_voice_count(),
                receive_txt_count(), receive_image_count(), receive_voice_count());
    }

    /**
     * The send and receive counters below are independent; each method touches only the one field
     * named in it.
     */
    public IMRecords plusSendTxtCount() {
        return new AutoValue_IMRecords(with_uid(), group_id(), from(), duration(), double_game_count(),
                single_game_count(), send_txt_count() + 1, send_image_count(), send_voice_count(),
                receive_txt_count(), receive_image_count(), receive_voice_count());
    }

    public IMRecords plusSendImageCount() {
        return new AutoValue_IMRecords(with_uid(), group_id(), from(), duration(), double_game_count(),
                single_game_count(), send_txt_count(), send_image_count() + 1, send_voice_count(),
                receive_txt_count(), receive_image_count(), receive_voice_count());
    }

    public IMRecords plusSendVoiceCount() {
        return new AutoValue_IMRecords(with_uid(), group_id(), from(), duration(), double_game_count(),
                single_game_count(), send_txt_count(), send_image_count(), send_voice_count() + 1,
                receive_txt_count(), receive_image_count(), receive_voice_count());
    }

    public IMRecords plusReceiveTxtCount() {
        return new AutoValue_IMRecords(with_uid(), group_id(), from(), duration(), double_game_count(),
                single_game_count(), send_txt_count(), send_image_count(), send_voice_count(),
                receive_txt_count() + 1, receive_image_count(), receive_voice_count());
    }

    public IMRecords plusReceiveImageCount() {
        return new AutoValue_IMRecords(with_uid(), group_id(), from(), duration(), double_game_count(),
                single_game_count(), send_txt_count(), send_image_count(), send_voice_count(),
                receive_txt_count(), receive_image_count() + 1, receive_voice_count());
    }

    public IMRecords plusReceiveVoiceCount() {
        return new AutoValue_IMRecords(with_uid(), group_id(), from(), duration(), double_game_count(),
                single_game_count(), send_txt_count(), send_image_count(), send_voice_count(),
                receive_txt_count(), receive_image_count(), receive_voice_count() + 1);
    }
}
