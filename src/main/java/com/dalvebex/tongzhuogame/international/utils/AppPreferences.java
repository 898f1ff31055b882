/*
 * Clears the user's local data on sign-out and stores the time of the next token check in
 * preferences. clearUserData empties eight database tables, wipes PreferenceUtils2 and logs out of
 * the EMClient chat SDK. scheduleTokenCheck stores now plus Constants.FALLBACK_PERIOD as epoch
 * milliseconds, and isTokenCheckDue compares the current time against that value.
 */
package com.dalvebex.tongzhuogame.international.utils;

import com.hyphenate.chat.EMClient;
import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.common.utils.Constants;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.threeten.bp.Instant;

@Singleton
public class AppPreferences {

    private final BriteDatabase database;

    @Inject
    AppPreferences(BriteDatabase database) {
        this.database = database;
    }

    public void clearUserData() {
        // The where clause "1" is true for every row, so each table is emptied rather than
        // filtered.
        database.delete("UserInfo", "1");
        database.delete("FriendInfo", "1");
        database.delete("FightInfo", "1");
        database.delete("Emoticons", "1");
        database.delete("UserExtra", "1");
        database.delete("FollowingInfo", "1");
        database.delete("FeedNoticeInfo", "1");
        database.delete("IMExtra", "1");


        PreferenceUtils2.clear();

        EMClient.getInstance().logout(true);
    }

    public void scheduleTokenCheck() {
        PreferenceUtils2.putLong("pref_next_check_token_time_in_millis",
                Instant.now().plus(Constants.FALLBACK_PERIOD).toEpochMilli()
        );
    }

    public void clearTokenCheckTime() {
        PreferenceUtils2.remove("pref_next_check_token_time_in_millis");
    }

    public boolean isTokenCheckDue() {
        // With no stored time the default 0 maps to the epoch, so the check is due at once, for
        // example after clearTokenCheckTime.
        Long nextCheckTime = PreferenceUtils2.getLong("pref_next_check_token_time_in_millis", 0L);
        Instant instant = Instant.ofEpochMilli(nextCheckTime.longValue());
        return Instant.now().isAfter(instant);
    }
}
