/*
 * Fetches location records for any number of uids by splitting them into batches of
 * LOAD_LOCATION_MAX_COUNT, sending one ChallengeApi request per batch and concatenating the
 * replies in batch order.
 */
package com.dalvebex.model.challenge;

import com.dalvebex.model.user_info.types.ResultLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class LocationRepo {

    private final ChallengeApi mChallengeApi;

    @Inject
    public LocationRepo(ChallengeApi challengeApi) {
        mChallengeApi = challengeApi;
    }

    public Observable<List<ResultLocation>> getLocationInfos(long... uids) {
        // Null or empty input returns an empty list with no request made.
        if (uids == null || uids.length == 0) {
            return Observable.just(Collections.emptyList());
        }

        List<Observable<List<ResultLocation>>> resultList = new ArrayList<>();
        // The batch count rounds up: 45 uids give ceil(45 / 20.0) = 3 batches of 20, 20 and 5.
        int loopCount = (int) Math.ceil(uids.length / (double) ChallengeApi.LOAD_LOCATION_MAX_COUNT);

        for (int m = 0; m < loopCount; m++) {

            // Only the last batch can be short; for 45 uids it holds 45 - 2 * 20 = 5 ids, starting
            // at index 40.
            if (m == loopCount - 1) {

                long[] tempIds = new long[uids.length - (m * ChallengeApi.LOAD_LOCATION_MAX_COUNT)];
                System.arraycopy(uids, m * ChallengeApi.LOAD_LOCATION_MAX_COUNT, tempIds, 0, tempIds.length);
                resultList.add(mChallengeApi.getLocationInfos(tempIds));

            } else {

                long[] tempIds = new long[ChallengeApi.LOAD_LOCATION_MAX_COUNT];
                System.arraycopy(uids, m * ChallengeApi.LOAD_LOCATION_MAX_COUNT, tempIds, 0, tempIds.length);
                resultList.add(mChallengeApi.getLocationInfos(tempIds));

            }
        }
        return Observable
                .zip(resultList, objects -> {
                    List<ResultLocation> results = new ArrayList<>(uids.length);

                    for (Object objList : objects) {
                        results.addAll((List<ResultLocation>) objList);
                    }

                    return results;
                })
                .onErrorReturn(throwable -> Collections.emptyList());
    }
}
