/*
 * Thin repository over IMExtraDbAccessor. Both methods pass straight through, so reads and writes
 * behave exactly like the accessor's, including a null emission when no row exists.
 */
package com.dalvebex.model.user_info;

import javax.inject.Inject;

import rx.Observable;

public class IMExtraRepo {

    private final IMExtraDbAccessor mDbAccessor;

    @Inject
    public IMExtraRepo(IMExtraDbAccessor dbAccessor) {
        mDbAccessor = dbAccessor;
    }

    public Observable<IMExtraInfo> observeIMExtraInfo(long uid) {
        return mDbAccessor.observeIMExtraInfo(uid);
    }

    public void put (IMExtraInfo info){
        mDbAccessor.put(info);
    }

}
