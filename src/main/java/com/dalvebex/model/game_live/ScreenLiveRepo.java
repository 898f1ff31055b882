/*
 * Adds batching on top of ScreenLiveApi.checkLive. The uids are split into requests of at most 20
 * and the responses are joined into one list. Null or empty input, or any failed request, yields
 * an empty list.
 */
package com.dalvebex.model.game_live;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ScreenLiveRepo {

    private final ScreenLiveApi mScreenLiveApi;

    @Inject
    public ScreenLiveRepo(ScreenLiveApi screenLiveApi) {
        this.mScreenLiveApi = screenLiveApi;
    }

    public Observable<List<LiveCheckResult>> checkLive(long... uids) {
        if (uids == null || uids.length == 0) {
            return Observable.just(Collections.emptyList());
        }
        // query in batches of 20 uids and merge the results
        List<Observable<List<LiveCheckResult>>> list = new ArrayList<>();
        // Number of batches. For example, 45 uids give ceil(2.25) = 3 batches, of 20, 20 and 5.
        int size = (int) Math.ceil(uids.length / 20.0);
        for (int i = 0; i < size; i++) {
            if (i == size - 1) {
                // The last batch takes whatever remains, from 1 to 20 uids; with exactly 40 uids
                // it is a full 20.
                long[] uidArr = new long[uids.length - 20 * i];
                System.arraycopy(uids, i * 20, uidArr, 0, uidArr.length);
                list.add(mScreenLiveApi.checkLive(uidArr));
            } else {
                long[] uidArr = new long[20];
                System.arraycopy(uids, i * 20, uidArr, 0, uidArr.length);
                list.add(mScreenLiveApi.checkLive(uidArr));
            }
        }
        // zip waits for one response from every batch and joins them in batch order. If any batch
        // fails, onErrorReturn drops every result and emits an empty list.
        return Observable.zip(list, objects -> {
            List<LiveCheckResult> result = new ArrayList<>(uids.length);
            for (Object object : objects) {
                @SuppressWarnings("unchecked")
                List<LiveCheckResult> resultList = (List<LiveCheckResult>) object;
                result.addAll(resultList);
            }
            return result;
        }).onErrorReturn(throwable -> Collections.emptyList());
    }

}
