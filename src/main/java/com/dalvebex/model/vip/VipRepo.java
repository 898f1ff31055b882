/*
 * Checks which user ids are VIP, sending one request per batch of at most LOAD_VIP_MAX_COUNT ids
 * and joining the replies in batch order.
 */
package com.dalvebex.model.vip;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class VipRepo {

    private final VipApi mVipApi;

    @Inject
    public VipRepo(VipApi vipApi) {
        mVipApi = vipApi;
    }

    public Observable<List<Long>> vipCheck(long... ids) {

        // Null or empty input emits an empty list without making any request.
        if (ids == null || ids.length == 0) {
            return Observable.just(Collections.emptyList());
        }

        List<Observable<List<Long>>> list = new ArrayList<>();

        // Rounds up so that a remainder gets its own batch: 45 ids give ceil(2.25) = 3 batches.
        int arrayLength = (int) Math.ceil(ids.length / (double) VipApi.LOAD_VIP_MAX_COUNT);

        // split the ids into batches of at most LOAD_VIP_MAX_COUNT, one request each
        for (int i = 0; i < arrayLength; i++) {
            // The last batch takes the rest: for 45 ids, that is 45 - 40 = 5 ids copied from index
            // 40.
            if (i == arrayLength - 1) {
                long[] childArray = new long[ids.length - VipApi.LOAD_VIP_MAX_COUNT * i];
                System.arraycopy(ids, VipApi.LOAD_VIP_MAX_COUNT * i, childArray, 0, childArray.length);
                list.add(mVipApi.vipCheck(childArray));
            } else {
                long[] childArray = new long[VipApi.LOAD_VIP_MAX_COUNT];
                System.arraycopy(ids, VipApi.LOAD_VIP_MAX_COUNT * i, childArray, 0, childArray.length);
                list.add(mVipApi.vipCheck(childArray));
            }
        }

        // zip waits for every batch, then concatenates their lists; if any request fails, the
        // caller gets an empty list instead.
        return Observable.zip(list, objects -> {
            List<Long> ret = new ArrayList<>(ids.length);
            for (Object tmp : objects) {
                ret.addAll((List<Long>) tmp);
            }
            return ret;
        }).onErrorReturn(throwable -> Collections.emptyList());
    }
}
