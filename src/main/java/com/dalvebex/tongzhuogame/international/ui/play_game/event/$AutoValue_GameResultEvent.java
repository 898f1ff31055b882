/*
 * Holds the concrete values behind GameResultEvent. Eight final fields are set once in the
 * constructor and returned unchanged by the accessors, and equals, hashCode and toString cover all
 * eight. game_model and game_id are required and rejected when null; the other six may be null.
 * The nested builder collects values through chained setters. Its build() checks the two required
 * fields and then creates an AutoValue_GameResultEvent with the same eight arguments in the same
 * order.
 */
package com.dalvebex.tongzhuogame.international.ui.play_game.event;

import androidx.annotation.Nullable;

import com.dalvebex.model.game.types.MultiGameResult;

abstract class $AutoValue_GameResultEvent extends GameResultEvent {

    private final String game_type;
    private final String game_model;
    private final String game_id;
    private final String value;
    private final Long fight_id;
    private final Long match_user_uid;
    private final String match_user_avatar;
    private final MultiGameResult multi_game_result;

    /**
     * Parameter order is game_type, game_model, game_id, value, fight_id, match_user_uid,
     * match_user_avatar, multi_game_result. build() passes its fields in this same order, so any
     * reordering here must be mirrored there. A null game_model or game_id throws
     * NullPointerException before the later fields are assigned.
     */
    $AutoValue_GameResultEvent(
            @Nullable String game_type,
            String game_model,
            String game_id,
            @Nullable String value,
            @Nullable Long fight_id,
            @Nullable Long match_user_uid,
            @Nullable String match_user_avatar,
            @Nullable MultiGameResult multi_game_result) {
        this.game_type = game_type;
        if (game_model == null) {
            throw new NullPointerException("Null game_model");
        }
        this.game_model = game_model;
        if (game_id == null) {
            throw new NullPointerException("Null game_id");
        }
        this.game_id = game_id;
        this.value = value;
        this.fight_id = fight_id;
        this.match_user_uid = match_user_uid;
        this.match_user_avatar = match_user_avatar;
        this.multi_game_result = multi_game_result;
    }

    @Nullable
    @Override
    public Long fight_id() {
        return fight_id;
    }

    @Override
    public String game_id() {
        return game_id;
    }

    @Override
    public String game_model() {
        return game_model;
    }

    @Nullable
    @Override
    public String game_type() {
        return game_type;
    }

    @Nullable
    @Override
    public String match_user_avatar() {
        return match_user_avatar;
    }

    /**
     * Accepts any GameResultEvent, not only this class, and reads the other side through its
     * accessors. Two events holding the same eight values are therefore equal whatever their
     * concrete class. A nullable field matches when both sides are null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GameResultEvent) {
            GameResultEvent that = (GameResultEvent) o;
            // game_model and game_id are compared without null checks because the constructor
            // guarantees both are non-null.
            return ((this.game_type == null) ? (that.game_type() == null) : this.game_type.equals(that.game_type()))
                    && (this.game_model.equals(that.game_model()))
                    && (this.game_id.equals(that.game_id()))
                    && ((this.value == null) ? (that.value() == null) : this.value.equals(that.value()))
                    && ((this.fight_id == null) ? (that.fight_id() == null) : this.fight_id.equals(that.fight_id()))
                    && ((this.match_user_uid == null) ? (that.match_user_uid() == null) : this.match_user_uid.equals(that.match_user_uid()))
                    && ((this.match_user_avatar == null) ? (that.match_user_avatar() == null) : this.match_user_avatar.equals(that.match_user_avatar()))
                    && ((this.multi_game_result == null) ? (that.multi_game_result() == null) : this.multi_game_result.equals(that.multi_game_result()));
        }
        return false;
    }

    @Nullable
    @Override
    public Long match_user_uid() {
        return match_user_uid;
    }

    @Nullable
    @Override
    public MultiGameResult multi_game_result() {
        return multi_game_result;
    }

    @Nullable
    @Override
    public String value() {
        return value;
    }

    /**
     * Folds the fields in the same order as equals: multiply by 1000003, then XOR in the field's
     * hash, counting null as 0. Int overflow simply wraps around. For example, starting from 1
     * with a null game_type, h is 1000003 after the first field.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (game_type == null) ? 0 : game_type.hashCode();
        h *= 1000003;
        h ^= game_model.hashCode();
        h *= 1000003;
        h ^= game_id.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        h *= 1000003;
        h ^= (fight_id == null) ? 0 : fight_id.hashCode();
        h *= 1000003;
        h ^= (match_user_uid == null) ? 0 : match_user_uid.hashCode();
        h *= 1000003;
        h ^= (match_user_avatar == null) ? 0 : match_user_avatar.hashCode();
        h *= 1000003;
        h ^= (multi_game_result == null) ? 0 : multi_game_result.hashCode();
        return h;
    }

    /**
     * Prints every field under the name GameResultEvent, with null fields shown as the text null.
     */
    @Override
    public String toString() {
        return "GameResultEvent{"
                + "game_type=" + game_type + ", "
                + "game_model=" + game_model + ", "
                + "game_id=" + game_id + ", "
                + "value=" + value + ", "
                + "fight_id=" + fight_id + ", "
                + "match_user_uid=" + match_user_uid + ", "
                + "match_user_avatar=" + match_user_avatar + ", "
                + "multi_game_result=" + multi_game_result
                + "}";
    }

    /**
     * A mutable builder whose fields all start null. Any setter may be called more than once, and
     * the last call wins. Nothing is validated until build().
     */
    static final class AutoValueGameResultBuilder extends GameResultEvent.GameResultEventBuilder {
        private String game_type;
        private String game_model;
        private String game_id;
        private String value;
        private Long fight_id;
        private Long match_user_uid;
        private String match_user_avatar;
        private MultiGameResult multi_game_result;

        AutoValueGameResultBuilder() {
        }

        /**
         * Copies every accessor of an existing event, so that a modified copy can be built from
         * it.
         */
        AutoValueGameResultBuilder(GameResultEvent source) {
            this.game_type = source.game_type();
            this.game_model = source.game_model();
            this.game_id = source.game_id();
            this.value = source.value();
            this.fight_id = source.fight_id();
            this.match_user_uid = source.match_user_uid();
            this.match_user_avatar = source.match_user_avatar();
            this.multi_game_result = source.multi_game_result();
        }

        @Override
        public GameResultEvent.GameResultEventBuilder setFightId(@Nullable Long fight_id) {
            this.fight_id = fight_id;
            return this;
        }

        @Override
        public GameResultEvent.GameResultEventBuilder setGameId(String game_id) {
            this.game_id = game_id;
            return this;
        }

        @Override
        public GameResultEvent.GameResultEventBuilder setGameModel(String game_model) {
            this.game_model = game_model;
            return this;
        }

        @Override
        public GameResultEvent.GameResultEventBuilder setGameType(@Nullable String game_type) {
            this.game_type = game_type;
            return this;
        }

        @Override
        public GameResultEvent build() {
            // Collects the names of all missing required fields so that one exception reports them
            // together. For example, with neither field set the message reads "Missing required
            // properties: game_model game_id".
            String missing = "";
            if (this.game_model == null) {
                missing += " game_model";
            }
            if (this.game_id == null) {
                missing += " game_id";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Optional fields are passed through as they are, including null.
            return new AutoValue_GameResultEvent(
                    this.game_type,
                    this.game_model,
                    this.game_id,
                    this.value,
                    this.fight_id,
                    this.match_user_uid,
                    this.match_user_avatar,
                    this.multi_game_result);
        }

        @Override
        public GameResultEvent.GameResultEventBuilder setMatchUserAvatar(@Nullable String match_user_avatar) {
            this.match_user_avatar = match_user_avatar;
            return this;
        }

        @Override
        public GameResultEvent.GameResultEventBuilder setMatchUserUid(@Nullable Long match_user_uid) {
            this.match_user_uid = match_user_uid;
            return this;
        }

        @Override
        public GameResultEvent.GameResultEventBuilder setMultiGameResult(@Nullable MultiGameResult multi_game_result) {
            this.multi_game_result = multi_game_result;
            return this;
        }

        @Override
        public GameResultEvent.GameResultEventBuilder setValue(@Nullable String value) {
            this.value = value;
            return this;
        }

    }

}
