/*
 * Carries the fragment plus a fetched author and title off the network thread; when run, it posts
 * a YoutubeMetaUpdater to the main looper so the view writes happen on the UI thread.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import android.os.Handler;
import android.os.Looper;

class YoutubeMetaTask implements Runnable {

    final FeedPublishFragment fragment;
    final String authorName, title;

    YoutubeMetaTask(FeedPublishFragment fragment, String authorName, String title) {
        this.fragment = fragment;
        this.authorName = authorName;
        this.title = title;
    }

    @Override
    public void run() {
        Handler uiHandler = new Handler(Looper.getMainLooper());
        uiHandler.post(new YoutubeMetaUpdater(this));
    }
}
