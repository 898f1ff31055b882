/*
 * Serves per-game OtherGameData either from a JSON copy kept in PreferenceUtils2 or from
 * ThirdPartyGameApi, and writes each network result back under a fixed key. Each get…(haveCache)
 * method pairs one API call with one key. With haveCache set it tries the stored copy first and
 * calls the network only on a miss; otherwise it goes straight to the network. getCacheGame and
 * saveToLocal are the read and write paths, and both use the shared Gson. The doudizhu path also
 * writes false to "Doudizhu_has_cache" when the server timestamp changes.
 */
package com.dalvebex.model.game.third_party;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game.doll.OtherGameData;

import java.util.concurrent.Callable;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

public class ThirdPartyGameRepo {

    private final ThirdPartyGameApi mThirdPartyGameApi;
    private final Gson mGson;

    @Inject
    public ThirdPartyGameRepo(ThirdPartyGameApi thirdPartyGameApi, Gson gson) {
        mThirdPartyGameApi = thirdPartyGameApi;
        mGson = gson;
    }

    /**
     * This never emits null, because a missing or empty entry under cacheKey yields
     * OtherGameData.fake(). fromCallable defers the preference read and the JSON parse until
     * subscription, so a Gson parse failure arrives as onError.
     */
    public Observable<OtherGameData> getThirdPartyGameFromCache(String cacheKey) {
        return Observable.fromCallable((Callable<OtherGameData>) () -> {
            OtherGameData cacheGameData = getCacheGame(cacheKey);
            if (cacheGameData == null) {
                return OtherGameData.fake();
            } else {
                return cacheGameData;
            }
        });
    }

    /**
     * Compares update_timestamp of the stored doudizhu entry with the fetched one. Stored 100 and
     * fetched 120 writes false to the flag, while equal values, a null on either side or no stored
     * entry leave it untouched. This action never writes true.
     */
    private Action1<OtherGameData> invalidateOutdatedDouDiZhuCache() {
        return gameData -> {
            String cacheGame = PreferenceUtils2.getString("doudizhu_game_info", "");
            if (!TextUtils.isEmpty(cacheGame)) {
                OtherGameData cacheGameData = mGson.fromJson(cacheGame, OtherGameData.class);
                if (cacheGameData.update_timestamp() != null && gameData.update_timestamp() != null) {
                    // longValue() compares the numeric values rather than the two object
                    // references, which could differ even when the values are equal.
                    if (cacheGameData.update_timestamp().longValue() != gameData.update_timestamp().longValue()) {
                        PreferenceUtils2.put("Doudizhu_has_cache", false);
                    }
                }
            }

        };
    }

    /**
     * Returns null for an absent or empty entry; callers either filter that out or replace it with
     * fake(). Otherwise Gson parses the stored JSON.
     */
    private OtherGameData getCacheGame(String cacheKey) {
        String gameCache = PreferenceUtils2.getString(cacheKey, "");
        if (TextUtils.isEmpty(gameCache)) {
            return null;
        } else {
            return mGson.fromJson(gameCache, OtherGameData.class);
        }
    }

    /**
     * The entry stored is OtherGameData.clearPlayingCount(info), not info itself, and doOnNext
     * still passes info downstream.
     */
    private Action1<OtherGameData> saveToLocal(String cacheKey) {
        return info -> PreferenceUtils2.put(cacheKey, mGson.toJson(OtherGameData.clearPlayingCount(info)));
    }

    /**
     * Only the doudizhu calls run invalidateOutdatedDouDiZhuCache, and the other games never touch
     * "Doudizhu_has_cache".
     */
    public Observable<OtherGameData> getDouDiZhuInfo(boolean haveCache) {
        // concat plus first() emits whichever item comes first. On a cache hit the network source
        // is never subscribed, so no refresh, invalidation or save happens. On a miss the filtered
        // cache completes empty and the API result is used, and if the API emits nothing, first()
        // signals NoSuchElementException.
        if (haveCache) {
            // The predicate drops the null that getCacheGame returns on a miss. Keep invalidateOutdatedDouDiZhuCache
            // ahead of saveToLocal so it compares against the entry about to be overwritten.
            return Observable.concat(Observable.fromCallable((Callable<OtherGameData>) () -> getCacheGame("doudizhu_game_info")).filter(game -> game != null),
                    mThirdPartyGameApi.getDouDiZhuInfo().doOnNext(invalidateOutdatedDouDiZhuCache()).doOnNext(saveToLocal("doudizhu_game_info"))).first();
        }
        // Without haveCache the stored entry is not read, but the response still overwrites it.
        return mThirdPartyGameApi.getDouDiZhuInfo().doOnNext(invalidateOutdatedDouDiZhuCache()).doOnNext(saveToLocal("doudizhu_game_info"));
    }

    /**
     * Same shape as getDouDiZhuInfo without invalidateOutdatedDouDiZhuCache. The key read from the cache must match the
     * key saveToLocal writes.
     */
    public Observable<OtherGameData> getKnockoutInfo(boolean haveCache) {
        if (haveCache) {
            return Observable.concat(Observable.fromCallable((Callable<OtherGameData>) () -> getCacheGame("knockout_game_info")).filter(game -> game != null),
                    mThirdPartyGameApi.getKnockoutInfo().doOnNext(saveToLocal("knockout_game_info"))).first();
        }
        return mThirdPartyGameApi.getKnockoutInfo().doOnNext(saveToLocal("knockout_game_info"));
    }

    /**
     * This method uses "challenge_info", while getChallengeInfoSingle uses
     * "challenge_single_info", so the two never overwrite each other.
     */
    public Observable<OtherGameData> getChallengeInfo(boolean haveCache) {
        if (haveCache) {
            return Observable.concat(Observable.fromCallable((Callable<OtherGameData>) () -> getCacheGame("challenge_info")).filter(game -> game != null),
                    mThirdPartyGameApi.getChallengeInfo().doOnNext(saveToLocal("challenge_info"))).first();
        }
        return mThirdPartyGameApi.getChallengeInfo().doOnNext(saveToLocal("challenge_info"));
    }

    public Observable<OtherGameData> getChallengeInfoSingle(boolean haveCache) {
        if (haveCache) {
            return Observable.concat(Observable.fromCallable((Callable<OtherGameData>) () -> getCacheGame("challenge_single_info")).filter(game -> game != null),
                    mThirdPartyGameApi.getChallengeSingleInfo().doOnNext(saveToLocal("challenge_single_info"))).first();
        }
        return mThirdPartyGameApi.getChallengeSingleInfo().doOnNext(saveToLocal("challenge_single_info"));
    }

    /**
     * To read this game's stored copy through getThirdPartyGameFromCache, pass
     * "claw_doll_game_info", the key written here.
     */
    public Observable<OtherGameData> getDollInfo(boolean haveCache) {
        if (haveCache) {
            return Observable.concat(Observable.fromCallable((Callable<OtherGameData>) () -> getCacheGame("claw_doll_game_info")).filter(game -> game != null),
                    mThirdPartyGameApi.getDollInfo().doOnNext(saveToLocal("claw_doll_game_info"))).first();
        }
        return mThirdPartyGameApi.getDollInfo().doOnNext(saveToLocal("claw_doll_game_info"));
    }
    public Observable<OtherGameData> getHydzz(boolean haveCache) {
        if (haveCache) {
            return Observable.concat(Observable.fromCallable((Callable<OtherGameData>) () -> getCacheGame("hydzz_info")).filter(game -> game != null),
                    mThirdPartyGameApi.getHydzz().doOnNext(saveToLocal("hydzz_info"))).first();
        }
        return mThirdPartyGameApi.getHydzz().doOnNext(saveToLocal("hydzz_info"));
    }

    /**
     * The subscription is not returned, so the caller cannot cancel the request. statisticKey
     * becomes the request URL, the response goes to RxUtils.idleAction() and errors go to
     * RxUtils.NetErrorProcessor.
     */
    public void statisticThirdGame(String statisticKey) {
        mThirdPartyGameApi.statisticThirdExp(statisticKey).compose(RxUtils.rxSchedulerHelper()).subscribe(RxUtils.idleAction(), RxUtils.NetErrorProcessor);
    }
}
