/*
 * Actions a presenter can ask of the live viewer screen on top of SafeExecutor's: leaving, muting,
 * switching orientation, ending voice or the live, and enabling or disabling pager swipes.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import com.dalvebex.tongzhuogame.international.ui.home.SafeExecutor;

public interface LiveViewerView extends SafeExecutor {

    void exit(boolean stopIMNotify);

    void toggleMute(boolean mute);

    void toggleOrientation();

    void exitVoice();

    void liveEnd();

    void setCanSlideViewPager(boolean canSlide);
}
