package com.dalvebex.model.discussion_group;

/**
 * Response of DiscussionGroupApi.canReward, read by Gson from its "canreward" field.
 */
public class CanRewardResult {

    private boolean canreward;

    public boolean canreward() {
        return canreward;
    }
}
