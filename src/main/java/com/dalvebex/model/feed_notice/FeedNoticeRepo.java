package com.dalvebex.model.feed_notice;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * The feed notices kept in the app's database, newest first.
 */
public class FeedNoticeRepo {

    private final FeedNoticeInfoDbAccessor mDbAccessor;

    @Inject
    public FeedNoticeRepo(FeedNoticeInfoDbAccessor dbAccessor) {
        mDbAccessor = dbAccessor;
    }

    public Observable<List<FeedNoticeInfo>> getAll() {
        return Observable.fromCallable(mDbAccessor::getAll);
    }

    /**
     * The count notices stored last.
     */
    public Observable<List<FeedNoticeInfo>> getNew(int count) {
        return Observable.fromCallable(() -> mDbAccessor.getNew(count));
    }

    public void put(FeedNoticeInfo feedNoticeInfo) {
        mDbAccessor.put(feedNoticeInfo);
    }
}
