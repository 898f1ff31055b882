package com.dalvebex.model.feed_notice;

/**
 * Posted on the event bus when feed notices arrive: the text of the latest one and the number
 * not read yet.
 */
public class RefreshFeedNoticeEvent {

    private final String feedNoticeInfo;
    private final int count;

    public RefreshFeedNoticeEvent(String feedNoticeInfo, int count) {
        this.feedNoticeInfo = feedNoticeInfo;
        this.count = count;
    }

    public String getFeedNoticeInfo() {
        return feedNoticeInfo;
    }

    public int getCount() {
        return count;
    }
}
