/*
 * Immutable, parcelable game record built by static factories from three sources: a GameInfo,
 * OtherGameData for the ids named by the ID_ constants, and a PromotionGame. Each factory fills
 * the fields its source lacks with fixed values such as null, false or 0. The type a factory sets
 * is what isPromotionPageGame and isTabAd test. mapInfo and makeFrequently copy the fields out
 * into a GameInfo or into a new instance, and the is methods compare id, type or play_type against
 * the constants.
 */
package com.dalvebex.model.game;

import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dalvebex.model.game.doll.OtherGameData;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * A game as shown in the game lists: the game's own fields plus play counts and list flags.
 */
@AutoValue
public abstract class GameData implements Parcelable {

    public static final String ID_DOUDIZHU = "Doudizhu";
    public static final String ID_CHALLENGE = "Challenge";
    public static final String ID_CHALLENGE_SINGLE = "ChallengeSingle";
    public static final String ID_KNOCKOUT = "Knockout";
    public static final String ID_DOLL = "Doll";
    /**
     * These are the values the promotion factories store in type, and the values
     * isPromotionPageGame and isTabAd check for.
     */
    public static final String TYPE_PROMOTION_PAGE = "promotion_page";
    public static final String TYPE_TAB_AD = "tab_ad";
    public static final String PLAY_TYPE_COLLABORATION = "collaboration";

    /**
     * The adapter comes from the $AutoValue_GameData class, while the factories below construct
     * AutoValue_GameData.
     */
    public static TypeAdapter<GameData> typeAdapter(Gson gson) {
        return new $AutoValue_GameData.GsonTypeAdapter(gson);
    }

    public static GameData createFrom(GameInfo info) {
        return createFrom(info, null, 0);
    }

    public static GameData createFrom(GameInfo info, @Nullable PlayCount playCount, int playTimes) {
        // rank, send_params, exp and clc start null and frequently starts false. With a null
        // playCount, playing_count is 0.
        return new AutoValue_GameData(info.id(), info.name(), info.icon_url(), info.screen_orientation(),
                info.double_url(), info.single_url(), info.play_type(), info.type(), info.double_zip_url(),
                info.single_zip_url(), info.multi_url(), info.multi_zip_url(), info.update_timestamp(),
                info.tutorial_url(), info.is_new(), playCount == null ? 0 : playCount.playing_count(), playTimes,
                null, false, null, null, null);
    }

    public static GameData createFromDouDiZhu(OtherGameData data) {
        return createFromDouDiZhu(data, 0);
    }

    public static GameData createFromDouDiZhu(OtherGameData data, int playTimes) {
        return createFromOther(ID_DOUDIZHU, data, playTimes);
    }

    public static GameData createFromChallenge(OtherGameData data) {
        return createFromOther(ID_CHALLENGE, data, 0);
    }

    public static GameData createFromChallengeSingle(OtherGameData data) {
        return createFromOther(ID_CHALLENGE_SINGLE, data, 0);
    }

    public static GameData createFromKnockout(OtherGameData data) {
        return createFromOther(ID_KNOCKOUT, data, 0);
    }

    public static GameData createFromDoll(OtherGameData data) {
        return createFromOther(ID_DOLL, data, 0);
    }

    private static GameData createFromOther(String id, OtherGameData data, int playTimes) {
        // The same url and zip url fill both the double and single slots, while the multi fields,
        // play_type and type stay null. A null name becomes "" because name() is not marked
        // @Nullable.
        return new AutoValue_GameData(id, data.name() == null ? "" : data.name(), data.icon_url(),
                data.screen_orientation(), data.url(), data.url(), null, null, data.zip_url(), data.zip_url(),
                null, null, data.update_timestamp(), data.tutorial_url(), data.is_new(), data.playing_count(),
                playTimes, data.rank(), false, null, null, null);
    }

    public static GameData createFromPromotionPageGame(PromotionGame game) {
        return createFromPromotion(TYPE_PROMOTION_PAGE, game);
    }

    public static GameData createFromPromotionPageMore(PromotionGame game) {
        return createFromPromotion(TYPE_TAB_AD, game);
    }

    private static GameData createFromPromotion(String type, PromotionGame game) {
        // A missing id or name becomes "". url goes to double_url only, type is the tag passed in,
        // is_new is false and both counts are 0. As a result, isValid is true exactly when the
        // promotion's url is non-empty.
        return new AutoValue_GameData(game.id() == null ? "" : game.id(), game.name() == null ? "" : game.name(), game.icon_url(), null,
                game.url(), null, null, type, null, null, null, null, null, null, false, 0, 0, game.rank(), false,
                game.send_params(), game.exp(), game.clc());
    }

    public GameInfo mapInfo() {
        // Drops the counts, rank, frequently and the promotion fields, and always passes null as
        // the last GameInfo argument.
        return new AutoValue_GameInfo(id(), name(), icon_url(), screen_orientation(), double_url(), single_url(),
                play_type(), type(), double_zip_url(), single_zip_url(), multi_url(), multi_zip_url(),
                update_timestamp(), tutorial_url(), is_new(), null);
    }

    /**
     * The game as a live room shows it.
     */
    public GameInfo mapLiveInfo() {
        // Yields the same mapping as mapInfo.
        return mapInfo();
    }

    public GameData makeFrequently(boolean frequently) {
        // Copies every field unchanged except frequently, which takes the argument.
        return new AutoValue_GameData(id(), name(), icon_url(), screen_orientation(), double_url(), single_url(),
                play_type(), type(), double_zip_url(), single_zip_url(), multi_url(), multi_zip_url(),
                update_timestamp(), tutorial_url(), is_new(), playing_count(), play_times(), rank(), frequently,
                send_params(), exp(), clc());
    }

    /**
     * A game that can be opened: one of its urls is set (a stand-in for an outside game that could
     * not be loaded has none).
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(double_url()) || !TextUtils.isEmpty(single_url()) || !TextUtils.isEmpty(multi_url());
    }

    public boolean isCollaboration() {
        // TextUtils.equals accepts null, so a null play_type or type simply compares false against
        // the non-null constant.
        return TextUtils.equals(PLAY_TYPE_COLLABORATION, play_type());
    }

    public boolean isDouDizhu() {
        return TextUtils.equals(ID_DOUDIZHU, id());
    }

    public boolean isMulti() {
        return TextUtils.equals(GameInfo.TYPE_MULTI, type());
    }

    public boolean isVoiceGame() {
        return TextUtils.equals(GameInfo.PLAY_TYPE_VOICE, play_type());
    }

    public boolean isPromotionPageGame() {
        return TextUtils.equals(TYPE_PROMOTION_PAGE, type());
    }

    public boolean isTabAd() {
        return TextUtils.equals(TYPE_TAB_AD, type());
    }

    public abstract String id();

    public abstract String name();

    @Nullable
    public abstract String icon_url();

    @Nullable
    public abstract String screen_orientation();

    @Nullable
    public abstract String double_url();

    @Nullable
    public abstract String single_url();

    @Nullable
    public abstract String play_type();

    @Nullable
    public abstract String type();

    @Nullable
    public abstract String double_zip_url();

    @Nullable
    public abstract String single_zip_url();

    @Nullable
    public abstract String multi_url();

    @Nullable
    public abstract String multi_zip_url();

    @Nullable
    public abstract Long update_timestamp();

    @Nullable
    public abstract String tutorial_url();

    @Nullable
    public abstract Boolean is_new();

    /**
     * playing_count and play_times are primitives, so every factory supplies a number, 0 when its
     * source has none.
     */
    public abstract int playing_count();

    public abstract int play_times();

    @Nullable
    public abstract Integer rank();

    @Nullable
    public abstract Boolean frequently();

    @Nullable
    public abstract Boolean send_params();

    @Nullable
    public abstract String exp();

    @Nullable
    public abstract String clc();
}
