/*
 * Follow mode of the recommendation dialog: each button handler logs an AppsFlyer event, then
 * calls the dialog's presenter or follow adapter. The base constructor runs setupDialog then
 * onInitialLoad, so creating this handler immediately requests user recommendations. The secondary
 * action replaces the dialog's handler with a group handler, whose constructor loads groups.
 */
package com.dalvebex.tongzhuogame.international.ui.chat.recommendation;

import app.statistics.AppsFlyerTracker;

public class FollowRecommendationHandler extends RecommendationHandler {
    public FollowRecommendationHandler(RecommendationDialog dialog) {
        super(dialog);
    }

    /**
     * Left empty because the follow mode adds no dialog setup of its own.
     */
    @Override
    void setupDialog(RecommendationDialog dialog) {
    }

    @Override
    public void onInitialLoad() {
        AppsFlyerTracker.logSimpleEvent("click_request_recommendations_follow");
        dialogRef.get().presenter.loadUserRecommendations();
    }

    @Override
    public void onSecondaryAction() {
        // Switch to group recommendations
        AppsFlyerTracker.logSimpleEvent("click_to_recommendation_group");
        dialogRef.get().recommendPresenter = new GroupRecommendationHandler(dialogRef.get());
    }

    @Override
    public void onConfirmAll() {
        AppsFlyerTracker.logSimpleEvent("click_follow_all");
        // Nothing is sent if the dialog has been collected or has no follow adapter.
        if (dialogRef.get() != null && dialogRef.get().followAdapter != null)
            dialogRef.get().presenter.followAllUsers(dialogRef.get().followAdapter.getData());
    }

    @Override
    public void onRetryEmpty() {
        AppsFlyerTracker.logSimpleEvent("click_request_empty_follow");
        dialogRef.get().presenter.loadUserRecommendations();
    }

    @Override
    void onItemJoined(long id) {
        if (dialogRef.get() != null && dialogRef.get().followAdapter != null)
            dialogRef.get().followAdapter.markFollowed(id);
    }
}
