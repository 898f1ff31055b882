/*
 * Hosts one FeedNoticeFragment for the notice list. onCreate reads the intent's boolean "all"
 * extra into showAll and passes it to the fragment as its argument. injectDependencies builds a
 * FeedNoticeComponent on top of the app component, injects the EventBus that getEventBus returns,
 * and keeps the component so getComponent can hand it to the fragment for its own injection.
 * Opening the screen records an "inform_page_view" track event.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_notice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.feed_notice.di.DaggerFeedNoticeComponent;
import com.dalvebex.tongzhuogame.international.ui.feed_notice.di.FeedNoticeComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FeedNoticeActivity extends BaseTZActivity implements HasComponent<FeedNoticeComponent> {

    @Inject
    EventBus mBus;

    public static Intent newIntent(Context context) {
        // Carries no "all" extra, so onCreate reads showAll as false.
        return new Intent(context, FeedNoticeActivity.class);
    }

    protected FeedNoticeComponent mComponent;
    boolean showAll;

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return mBus;
    }

    @Override
    protected void injectDependencies() {
        mComponent = DaggerFeedNoticeComponent
                .builder()
                .appComponent(getAppComponent())
                .build();

        mComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_view);
        showAll = getIntent().getBooleanExtra("all", false);
        AppLike.getTrackManager().track("inform_page_view");
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy in content_view.
        if (savedInstanceState == null) {
            safeCommit(getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.content_view, FeedNoticeFragment.newInstance(showAll), "FeedNoticeFragment"));
        }
    }

    public static Intent newIntent(boolean showAll) {
        // Built from the app-wide context returned by AppLike.getContext rather than from a
        // caller's context.
        Intent it = new Intent(AppLike.getContext(), FeedNoticeActivity.class);
        it.putExtra("all", showAll);
        return it;
    }

    @Override
    public FeedNoticeComponent getComponent() {
        return mComponent;
    }
}
