package com.dalvebex.tongzhuogame.international.ui.chat.recommendation;

import java.lang.ref.WeakReference;

/**
 * Strategy for one dialog mode, follow users or join groups. A subclass is swapped in by assigning
 * dialog.recommendPresenter.
 */
public abstract class RecommendationHandler {

    /**
     * The handler does not keep the dialog alive, so get() may return null once it is collected.
     */
    WeakReference<RecommendationDialog> dialogRef;

    public RecommendationHandler(RecommendationDialog dialog) {
        this.dialogRef = new WeakReference<>(dialog);
        // Both abstract hooks run inside this constructor, before subclass field initialisers or
        // constructor bodies. Overrides must not depend on subclass state.
        setupDialog(dialog);
        onInitialLoad();
    }

    /**
     * Setup the type of dialog for this handler
     * @param dialog Reference to the dialog, needed to setup
     */
    abstract void setupDialog(RecommendationDialog dialog);

    /**
     * Action for the initial load of data (inside the constructor)
     */
    abstract void onInitialLoad();

    /**
     * Follows or joins all listed items
     */
    abstract void onConfirmAll();

    /**
     * Secondary action of the dialog
     */
    abstract void onSecondaryAction();

    /**
     * Called when pressing the btn of empty data
     */
    abstract void onRetryEmpty();

    /**
     * Removes the user or group with the given id from the list
     * @param id id of the user or group
     */
    abstract void onItemJoined(long id);
}
