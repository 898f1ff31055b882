/*
 * Immutable game record that implements the GameInfoModel accessors, parses from JSON through Gson
 * and can be passed as a Parcelable. The static factories build partial games whose unknown
 * properties stay null. The is* checks compare one string property against a declared constant.
 * mapRunGameInfo copies every property and replaces only extra, the one property that
 * GameInfoModel does not declare.
 */
package com.dalvebex.model.game;

import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GameInfo implements GameInfoModel, Parcelable {

    /**
     * isMulti compares type() with this value, so any other value, including null, counts as not
     * multi.
     */
    public static final String TYPE_MULTI = "multi";
    public static final String PLAY_TYPE_VOICE = "voice";
    public static final String ORIENTATION_PORTRAIT = "portrait";

    public static TypeAdapter<GameInfo> typeAdapter(Gson gson) {
        return new $AutoValue_GameInfo.GsonTypeAdapter(gson);
    }

    /**
     * A placeholder with empty id and name, used where a game is needed but none is known.
     */
    public static GameInfo fake() {
        // The sixteen arguments follow the order of the abstract accessors below, id first and
        // extra last, as in every AutoValue_GameInfo call in this class; a new property has to be
        // added to all four calls.
        return new AutoValue_GameInfo("", "", null, null, null, null, null, null, null, null, null, null, null, null,
                null, null);
    }

    /**
     * A game known only by name, icon and the page it opens, such as a room's latest outside game.
     */
    public static GameInfo createGameInfo(String name, String iconUrl, String url) {
        // The url goes into the sixth slot, single_url; every property except name, icon_url and
        // single_url is null.
        return new AutoValue_GameInfo("", name, iconUrl, null, null, url, null, null, null, null, null, null, null,
                null, null, null);
    }

    /**
     * The "random game" entry of a game list.
     */
    public static GameInfo createRandomGame(String id, String name) {
        return new AutoValue_GameInfo(id, name, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null);
    }

    /**
     * TextUtils.equals returns false for null against the constant, so a game with no orientation
     * is not portrait.
     */
    public boolean isPortrait() {
        return TextUtils.equals(ORIENTATION_PORTRAIT, screen_orientation());
    }

    public boolean isMulti() {
        return TextUtils.equals(TYPE_MULTI, type());
    }

    public boolean isVoiceGame() {
        return TextUtils.equals(PLAY_TYPE_VOICE, play_type());
    }

    /**
     * The copy handed to the game page.
     */
    public GameInfo mapRunGameInfo() {
        // Passes the current extra, so the copy matches this game in every property.
        return mapRunGameInfo(extra());
    }

    public GameInfo mapRunGameInfo(String extra) {
        return new AutoValue_GameInfo(id(), name(), icon_url(), screen_orientation(), double_url(), single_url(),
                play_type(), type(), double_zip_url(), single_zip_url(), multi_url(), multi_zip_url(),
                update_timestamp(), tutorial_url(), is_new(), extra);
    }

    @Override
    public abstract String id();

    @Override
    public abstract String name();

    @Nullable
    @Override
    public abstract String icon_url();

    @Nullable
    @Override
    public abstract String screen_orientation();

    @Nullable
    @Override
    public abstract String double_url();

    @Nullable
    @Override
    public abstract String single_url();

    @Nullable
    @Override
    public abstract String play_type();

    @Nullable
    @Override
    public abstract String type();

    @Nullable
    @Override
    public abstract String double_zip_url();

    @Nullable
    @Override
    public abstract String single_zip_url();

    @Nullable
    @Override
    public abstract String multi_url();

    @Nullable
    @Override
    public abstract String multi_zip_url();

    /**
     * Boxed Long, so a missing timestamp can be held as null.
     */
    @Nullable
    @Override
    public abstract Long update_timestamp();

    @Nullable
    @Override
    public abstract String tutorial_url();

    /**
     * Boxed Boolean, so null is possible alongside true and false.
     */
    @Nullable
    @Override
    public abstract Boolean is_new();

    @Nullable
    public abstract String extra();
}
