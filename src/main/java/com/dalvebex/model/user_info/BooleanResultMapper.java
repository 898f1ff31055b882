/*
 * Adapts an Rx chain that emits a user model into one that emits the BooleanResult fixed at
 * construction, ignoring the user.
 */
package com.dalvebex.model.user_info;

import com.dalvebex.model.BooleanResult;

import rx.functions.Func1;

public final class BooleanResultMapper implements Func1<UserInfoModel, BooleanResult> {

    private final BooleanResult booleanResult;

    public BooleanResultMapper(BooleanResult booleanResult) {
        this.booleanResult = booleanResult;
    }

    @Override
    public final BooleanResult call(UserInfoModel user) {
        return booleanResult;
    }
}
