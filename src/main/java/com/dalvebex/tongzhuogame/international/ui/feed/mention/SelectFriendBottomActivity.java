/*
 * Hosts SelectWithConversationFragment as a dialog over an empty content view and supplies the
 * FeedComponent that the dialog injects from. It sets its own status bar color, builds the
 * component in injectDependencies, and clears the pending transition in onPause so that leaving
 * the activity plays no animation.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.mention;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.common.utils.statusbar.StatusBarUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.feed.di.DaggerFeedComponent;
import com.dalvebex.tongzhuogame.international.ui.feed.di.FeedComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SelectFriendBottomActivity extends BaseTZActivity implements HasComponent<FeedComponent> {
    /**
     * Returned by getComponent for fragments hosted here to inject from.
     */
    @Inject
    FeedComponent component;
    @Inject
    EventBus eventBus;

    @Override
    protected void setStatusBar() {
        // The status bar takes the live_title_bg color.
        StatusBarUtils.setColor(this, getResources().getColor(R.color.live_title_bg), 0);
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    protected void injectDependencies() {
        // component is assigned by this builder, then injects this activity.
        component = DaggerFeedComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component.inject(this);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_view);
        // Runs only on first creation; a recreated activity restores the existing dialog fragment.
        if (savedInstanceState == null) {
            SelectWithConversationFragment shareFriendBottomFragment = new SelectWithConversationFragment();
            // show() adds the dialog through the support fragment manager under the tag
            // ShareWithConversationFragment.
            shareFriendBottomFragment.show(getSupportFragmentManager(), "ShareWithConversationFragment");
        }
    }

    @Override
    protected void onPause() {
        // Runs before super.onPause, so the transition for leaving this activity becomes none.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    public FeedComponent getComponent() {
        return component;
    }
}
