/*
 * Carries one FeedInfo reference, fixed at construction and returned unchanged by getFeedInfo;
 * null is accepted.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import com.dalvebex.model.feed.FeedInfo;

public class FeedInfoHolder {
    private FeedInfo feedInfo;

    public FeedInfoHolder(FeedInfo feedInfo){
        this.feedInfo = feedInfo;
    }

    public FeedInfo getFeedInfo() {
        return feedInfo;
    }


}
