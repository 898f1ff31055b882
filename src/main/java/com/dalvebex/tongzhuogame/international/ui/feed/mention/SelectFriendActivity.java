/*
 * Hosts SelectFriendFragment in a full-screen container and owns the FeedComponent that the
 * fragment injects itself from. injectDependencies builds the component and injects the EventBus,
 * which getEventBus hands to the base activity. onCreate adds the fragment only on first creation;
 * after recreation the fragment manager restores it instead.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.mention;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.feed.di.DaggerFeedComponent;
import com.dalvebex.tongzhuogame.international.ui.feed.di.FeedComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SelectFriendActivity extends BaseTZActivity implements HasComponent<FeedComponent> {
    /**
     * Assigned only in injectDependencies; getComponent returns whatever is set.
     */
    FeedComponent component;
    @Inject
    EventBus eventBus;

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    protected void injectDependencies() {
        // Built here, then injects this activity; the fragment reaches it through getComponent().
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
        // Skipped on recreation, when the fragment manager has already restored the fragment, so
        // it is never added twice.
        if (savedInstanceState == null) {
            selectFriend();
        }
    }

    public void selectFriend() {
        // The fragment is tagged SelectFriendFragment, which lets it be found by tag.
        safeCommit(getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.content_view, new SelectFriendFragment(), "SelectFriendFragment"));
    }

    @Override
    public FeedComponent getComponent() {
        return component;
    }
}
