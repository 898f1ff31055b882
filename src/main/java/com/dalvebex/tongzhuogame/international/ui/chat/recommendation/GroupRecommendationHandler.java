package com.dalvebex.tongzhuogame.international.ui.chat.recommendation;

import app.statistics.AppsFlyerTracker;

public class GroupRecommendationHandler extends RecommendationHandler {
    public GroupRecommendationHandler(RecommendationDialog dialog) {
        super(dialog);
    }

    @Override
    void setupDialog(RecommendationDialog dialog) {
        // Different setup of the dialog, only for group recommendations
        dialog.showContentView();
        // The adapter must exist before onInitialLoad runs, because the base constructor calls it
        // right after this method.
        dialog.setupGroupAdapter();

        dialog.showTopImage();
        dialog.showAllGroupsText();
    }

    @Override
    public void onInitialLoad() {
        AppsFlyerTracker.logSimpleEvent("click_request_recommendations_group");
        dialogRef.get().presenter.loadGroupRecommendations();
    }

    @Override
    public void onSecondaryAction() {
        AppsFlyerTracker.logSimpleEvent("click_skip_group");
        // Skipping closes the dialog, so this is the last screen of the flow.
        dialogRef.get().dismiss();
    }

    @Override
    public void onConfirmAll() {
        AppsFlyerTracker.logSimpleEvent("click_join_all_group");
        if (dialogRef.get() != null && dialogRef.get().groupAdapter != null) {
            dialogRef.get().presenter.joinAllGroups(dialogRef.get().groupAdapter.getData());
            // Every group is marked joined as soon as the request is sent, before the server answers. The
            // data was already handed to the presenter.
            dialogRef.get().groupAdapter.markAllJoined();
        }
    }

    @Override
    public void onRetryEmpty() {
        AppsFlyerTracker.logSimpleEvent("click_refresh_empty_group");
        dialogRef.get().presenter.loadGroupRecommendations();
    }

    @Override
    void onItemJoined(long id) {
        // Does nothing when the dialog has been collected or the group adapter is absent.
        if (dialogRef.get() != null && dialogRef.get().groupAdapter != null)
            dialogRef.get().groupAdapter.markJoined(id);
    }
}
