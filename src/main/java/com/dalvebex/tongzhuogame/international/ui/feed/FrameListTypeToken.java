/*
 * Subclassing TypeToken keeps the generic ArrayList<FeedFrame> type available at runtime. This
 * lets checkNewSuperFrames have Gson parse the saved frame list.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import com.google.gson.reflect.TypeToken;
import com.dalvebex.model.feed.FeedFrame;

import java.util.ArrayList;

class FrameListTypeToken extends TypeToken<ArrayList<FeedFrame>> {
    final FeedPublishPresenterImpl presenter;

    FrameListTypeToken(FeedPublishPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
