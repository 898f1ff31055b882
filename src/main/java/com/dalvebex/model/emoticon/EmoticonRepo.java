/*
 * Exposes emoticon data from SelfInfoApi as Observables. Each emitted package list is mapped
 * either to the list itself or to the emoticons of its first package.
 */
package com.dalvebex.model.emoticon;

import com.dalvebex.model.user_info.SelfInfoApi;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class EmoticonRepo {

    private final SelfInfoApi mSelfInfoApi;

    private final EmoticonDbAccessor mEmoticonDbAccessor;

    @Inject
    EmoticonRepo(EmoticonDbAccessor emoticonDbAccessor, SelfInfoApi selfInfoApi) {
        mEmoticonDbAccessor = emoticonDbAccessor;
        mSelfInfoApi = selfInfoApi;
    }


    /**
     * 从网络获取贴图包列表
     *
     * @return Observable EmoticonPackage列表
     */
    public Observable<List<EmoticonPackage>> getEmoticonPackage() {
        return mSelfInfoApi.userEmoticonPackages().map(packages -> packages.isEmpty() ? Collections.emptyList() : packages);
    }

    public Observable<List<Emoticon>> getEmoticons() {
        // Only the first package's emoticons are returned. An empty package list maps to an empty
        // emoticon list instead of failing on get(0).
        return mSelfInfoApi.userEmoticonPackages().map(packages -> packages.isEmpty() ? Collections.emptyList() : packages.get(0).emoticons());
    }
}
