/*
 * Defines a parcelable game result event with three static factories that fill different sets of
 * fields through one shared builder. One records a plain score, one records a score tied to a
 * fight and an opponent, and one records a multiplayer result with no score or game type. Every
 * factory sets game_model and game_id, the two fields that build() requires.
 */
package com.dalvebex.tongzhuogame.international.ui.play_game.event;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.dalvebex.model.game.types.MultiGameResult;

public abstract class GameResultEvent implements Parcelable {

    /**
     * fight_id is a primitive long, boxed when passed to setFightId, so events from this factory
     * always have a non-null fight_id. opponent_uid and opponent_avatar may still be null.
     */
    public static GameResultEvent createWithFight(String score, String game_type, String game_model, String game_id, long fight_id, Long opponent_uid, String opponent_avatar) {
        return newBuilder().setValue(score).setGameType(game_type).setGameModel(game_model).setMatchUserUid(opponent_uid).setGameId(game_id).setFightId(fight_id)
                .setMatchUserAvatar(opponent_avatar).build();
    }

    public static GameResultEvent create(String score, String game_type, String game_model, String game_id) {
        return newBuilder().setValue(score).setGameType(game_type).setGameModel(game_model).setGameId(game_id).build();
    }

    /**
     * value and game_type stay null here; equals and hashCode treat these nulls as matching only
     * other nulls.
     */
    public static GameResultEvent createFromMultiResult(MultiGameResult multi_game_result, String game_model, String game_id) {
        return newBuilder().setMultiGameResult(multi_game_result).setGameModel(game_model).setGameId(game_id).build();
    }

    /**
     * Returns a new, empty concrete builder for each call, so no state is shared between events
     * built by the factories.
     */
    private static GameResultEventBuilder newBuilder() {
        return new $AutoValue_GameResultEvent.AutoValueGameResultBuilder();
    }

    @Nullable
    public abstract Long fight_id();

    public abstract String game_id();

    public abstract String game_model();

    @Nullable
    public abstract String game_type();

    @Nullable
    public abstract String match_user_avatar();

    @Nullable
    public abstract Long match_user_uid();

    @Nullable
    public abstract MultiGameResult multi_game_result();

    @Nullable
    public abstract String value();

    public abstract static class GameResultEventBuilder {

        public abstract GameResultEventBuilder setMultiGameResult(MultiGameResult multi_game_result);

        public abstract GameResultEventBuilder setFightId(Long fight_id);

        public abstract GameResultEventBuilder setGameId(String game_id);

        public abstract GameResultEvent build();

        public abstract GameResultEventBuilder setMatchUserUid(Long uid);

        public abstract GameResultEventBuilder setGameModel(String game_model);

        public abstract GameResultEventBuilder setGameType(String game_type);

        public abstract GameResultEventBuilder setMatchUserAvatar(String match_user_avatar);

        public abstract GameResultEventBuilder setValue(String value);

    }

}
