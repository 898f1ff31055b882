/*
 * Wraps StatisticApi for the rest of the app, fixing the platform as "android" and reading the
 * app's version name from PackageManager on each call. As a @Singleton it keeps record_id, which
 * setRecordId stores and obPatchGameRecords reads, so the id must be set before a patch goes out.
 * clientRecord subscribes by itself and ignores the outcome, while obGameRecords,
 * obPatchGameRecords and schemeRecord return Observables that send nothing until the caller
 * subscribes.
 */
package com.dalvebex.model.statistic;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.dalvebex.model.statistic.types.GameRecord;
import com.dalvebex.model.statistic.types.GameRecordBody;
import com.dalvebex.model.statistic.types.IMRecords;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.schedulers.Schedulers;

@Singleton
public class StatisticRepo {

    /**
     * A value of 0 means no record id is set, and obPatchGameRecords then makes no request.
     */
    private long record_id;

    private final StatisticApi mStatisticApi;

    @Inject
    public StatisticRepo(StatisticApi statisticApi) {
        mStatisticApi = statisticApi;
    }

    /**
     * Returns the installed package's versionName, or "" when the lookup throws. Any exception is
     * swallowed so statistics calls never fail because of it.
     */
    private String getAppVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (Exception ignore) {
        }
        return (packageInfo != null ? packageInfo.versionName : "");
    }

    public void imRecords(IMRecords imRecord,
                          long uid,
                          Context context) {
    }

    public void voiceChatRecords(String with_uid,
                                 long duration,
                                 long uid,
                                 Context context,
                                 long initiatorUid,
                                 long endUid) {
    }

    public Observable<GameRecord> obGameRecords(String game_id,
                                                String begin_from,
                                                Long enter_with_uid,
                                                String game_type,
                                                long uid,
                                                Context context) {
        // Sends the platform as "android" and the version looked up on this call; the caller must
        // subscribe for the request to be made.
        return mStatisticApi.gameRecords(
                game_id,
                begin_from,
                enter_with_uid,
                game_type,
                uid,
                "android",
                getAppVersionName(context));
    }

    public void gameRecords(String game_id,
                            String begin_from,
                            Long enter_with_uid,
                            String game_type,
                            long uid,
                            Context context) {
    }

    public Observable<Object> obPatchGameRecords(GameRecordBody gameRecordBody,
                                                 long uid,
                                                 Context context) {
        // For example, after setRecordId(42) the PATCH goes to statistic/game_records/42. While
        // record_id is 0, an empty Observable completes without emitting anything.
        if (record_id != 0) {
            return mStatisticApi.patchGameRecords(record_id, gameRecordBody, uid, "android",
                    getAppVersionName(context));
        } else {
            return Observable.empty();
        }
    }

    public void patchGameRecords(GameRecordBody game_body,
                                 long uid,
                                 Context context) {
    }

    public void patchGameRecords(GameRecordBody game_body,
                                 long uid,
                                 Context context,
                                 boolean z) {
    }

    public void voiceLiveTitleRecord(long room_id, String title,
                                     long uid, Context context) {
    }

    /**
     * Builds the shared fields used with the FieldMap endpoints, in a fresh map each call so
     * callers can add to it.
     */
    private Map<String, Object> getParamsMap(Context context, long uid) {
        Map<String, Object> baseParams = new HashMap<>();
        // uid is added only when positive, so a uid of 0 or less leaves the field out of the
        // request.
        if (uid > 0) {
            baseParams.put("uid", uid);
        }
        baseParams.put("app_version", getAppVersionName(context));
        baseParams.put("app_platform", "android");
        return baseParams;
    }

    public void clientRecord(long uid, Context context, Map<String, Object> params) {
        Map<String, Object> baseParams = getParamsMap(context, uid);
        // putAll runs after the base fields, so a caller key such as app_version replaces the
        // default value.
        baseParams.putAll(params);
        // The request runs on the io scheduler. The empty error handler consumes failures, so they
        // never reach RxJava's missing-onError path.
        mStatisticApi.clientRecords(baseParams).subscribeOn(Schedulers.io())
                .subscribe(result -> { }, error -> { });
    }

    public Observable<Object> schemeRecord(Context context, String scheme, String channel, long uid) {
        Map<String, Object> param = getParamsMap(context, uid);
        // A null or empty scheme or channel is left out rather than sent as a blank field.
        if (!TextUtils.isEmpty(scheme)) {
            param.put("scheme", scheme);
        }
        if (!TextUtils.isEmpty(channel)) {
            param.put("channel", channel);
        }
        // Unlike clientRecord, no scheduler is applied and nothing is subscribed here.
        return mStatisticApi.schemeRecord(param);
    }

    public void backendMsgRecord(String tz_type, Long id, long uid, Context context) {
    }

    public void matchVoiceFailed(long uid, Context context, String content) {
    }

    public long getRecordId() {
        return record_id;
    }

    /**
     * This is the only writer of record_id; setting it to 0 makes later patch calls return an
     * empty Observable.
     */
    public void setRecordId(long record_id) {
        this.record_id = record_id;
    }

}
