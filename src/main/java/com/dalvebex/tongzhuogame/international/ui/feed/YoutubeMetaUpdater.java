/*
 * Runs on the main thread and copies the task's author and title into the fragment's YouTube text
 * views.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

class YoutubeMetaUpdater implements Runnable {

    final YoutubeMetaTask task;

    YoutubeMetaUpdater(YoutubeMetaTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.fragment.mYoutubeAuthorNameTextView.setText(task.authorName);
        task.fragment.mYoutubeTitleTextView.setText(task.title);
    }
}
