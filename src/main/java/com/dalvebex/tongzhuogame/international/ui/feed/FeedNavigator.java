/*
 * Navigation callbacks the feed publishing screens call to move between the publish, location and
 * frame-purchase steps.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import com.dalvebex.model.feed.FeedFrame;

import java.util.ArrayList;

public interface FeedNavigator {
    void backToPublish();

    void addLocation();

    void publishNear(boolean pop);

    void searchLocation();

    void popBackStack();

    void buyFrame(int frameId, ArrayList<FeedFrame> frames);

    void buySuccess(FeedFrame frame);
}
