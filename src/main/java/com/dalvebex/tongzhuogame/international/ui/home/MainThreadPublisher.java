/*
 * Runs on the main thread once FeedPublishTask posts it: it closes the loading dialog opened by
 * fetchYoutubeInfo, then starts the feed publish screen with the task's video fields.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import com.dyhdyh.widget.loadingbar2.LoadingBar;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedPublishActivity;

class MainThreadPublisher implements Runnable {

    final FeedPublishTask task;

    MainThreadPublisher(FeedPublishTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        LoadingBar.dialog(task.fragment.getContext())
                .cancel();
        task.fragment.startActivity(FeedPublishActivity.newIntent(task.fragment.getContext(), task.thumbnail, task.title, task.author, task.url, true));
    }
}
