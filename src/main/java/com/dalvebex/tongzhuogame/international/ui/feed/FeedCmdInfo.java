/*
 * Pairs a FeedItem with the MatchUser it came from and exposes both through the Feed getters. The
 * constructor rejects a null value for either one with a NullPointerException, and equality and
 * hashing are built from both values.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import com.dalvebex.tongzhuogame.international.ws.messages.MatchUser;

abstract class FeedCmdInfo extends Feed {

    private final FeedItem feed;
    private final MatchUser fromUser;

    FeedCmdInfo(FeedItem feed, MatchUser fromUser) {
        if (feed == null) {
            throw new NullPointerException("Null feed");
        }
        this.feed = feed;
        if (fromUser == null) {
            throw new NullPointerException("Null from_user");
        }
        this.fromUser = fromUser;
    }

    @Override
    public FeedItem getItem() {
        return feed;
    }

    @Override
    public MatchUser getFromUser() {
        return fromUser;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Feed is accepted here, not only this class. Two objects are equal when their getItem
        // and getFromUser results are both equal.
        if (o instanceof Feed) {
            Feed other = (Feed) o;
            return feed.equals(other.getItem()) && fromUser.equals(other.getFromUser());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (feed.hashCode() ^ 1000003) * 1000003 ^ fromUser.hashCode();
    }

    @Override
    public String toString() {
        return "FeedCmdInfo{feed=" + feed + ", from_user=" + fromUser + "}";
    }
}
