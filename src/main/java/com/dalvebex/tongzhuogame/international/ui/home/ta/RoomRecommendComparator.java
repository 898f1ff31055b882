/*
 * Orders room summaries for a recommendation list. Rooms whose uid is in the friend list come
 * first, then rooms in the follow list, then the rest. Within each group, higher recommend()
 * values sort earlier. setUidLists must be called before sorting, because compare reads both lists
 * directly.
 */
package com.dalvebex.tongzhuogame.international.ui.home.ta;

import com.dalvebex.model.game_live.types.RoomSummary;

import java.util.Comparator;
import java.util.List;

public class RoomRecommendComparator implements Comparator<RoomSummary> {

    List<Long> followUids;
    List<Long> friendUids;

    /**
     * Sorts descending by recommend(). For example, 7 against 3 returns -1, so the 7 room sorts
     * first, and 3 against 7 returns 1.
     */
    private int compareByRecommend(RoomSummary lhs, RoomSummary rhs) {
        if (lhs.recommend() > rhs.recommend()) {
            return -1;
        } else if (lhs.recommend() == rhs.recommend()) {
            return 0;
        } else {
            return 1;
        }
    }

    public void setUidLists(List<Long> friendUids, List<Long> followUids) {
        this.friendUids = friendUids;
        this.followUids = followUids;
    }

    @Override
    public int compare(RoomSummary lhs, RoomSummary rhs) {

        // Friend membership is checked before follow membership, so a uid present in both lists
        // ranks as a friend.
        if (friendUids.contains(lhs.uid())) {
            if (friendUids.contains(rhs.uid())) {
                return compareByRecommend(lhs, rhs);
            } else {
                return -1;
            }
        } else {
            if (friendUids.contains(rhs.uid())) {
                return 1;
            }
        }

        if (followUids.contains(lhs.uid())) {
            if (followUids.contains(rhs.uid())) {
                return compareByRecommend(lhs, rhs);
            } else {
                return -1;
            }
        } else {
            if (followUids.contains(rhs.uid())) {
                return 1;
            }
        }

        // Neither room is in either list, so only the recommend value decides.
        return compareByRecommend(lhs, rhs);
    }
}
