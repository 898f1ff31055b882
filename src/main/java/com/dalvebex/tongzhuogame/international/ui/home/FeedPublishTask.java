/*
 * Holds the title, thumbnail, author and link of a video to share and, when run on any thread,
 * posts a MainThreadPublisher to the main looper, which reads these fields to open the feed
 * publish screen.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.os.Handler;
import android.os.Looper;

class FeedPublishTask implements Runnable {

    final HomeFragment fragment;
    final String thumbnail;
    final String title;
    final String author;
    final String url;

    FeedPublishTask(HomeFragment fragment, String thumbnail, String title, String author, String url) {
        this.fragment = fragment;
        this.thumbnail = thumbnail;
        this.title = title;
        this.author = author;
        this.url = url;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(new MainThreadPublisher(this));
    }
}
