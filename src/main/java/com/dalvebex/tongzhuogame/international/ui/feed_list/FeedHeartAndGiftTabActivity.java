/*
 * Hosts a FeedHeartAndGiftTabFragment for one feed, whose id arrives as the "feed_id" extra set by
 * newInstance. injectDependencies builds a FeedListComponent from the application component,
 * injects the event bus and keeps the component, and getComponent hands it to child screens.
 * onCreate reads the id before creating the fragment. The fragment is added only on a fresh start,
 * because after recreation the fragment manager restores it and adding it again would stack a
 * duplicate.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.feed_list.di.DaggerFeedListComponent;
import com.dalvebex.tongzhuogame.international.ui.feed_list.di.FeedListComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class  FeedHeartAndGiftTabActivity extends BaseTZActivity implements HasComponent<FeedListComponent>{

    private FeedListComponent mFeedListComponent;
    private String mFeedId;
    @Inject
    EventBus mBus;

    private void readIntentExtras() {
        mFeedId = getIntent().getStringExtra("feed_id");
    }

    /**
     * Any caller that skips this factory leaves mFeedId null, and that null is passed to the
     * fragment.
     */
    public static Intent newInstance(Context context, String feedId) {
        Intent intent = new Intent(context, FeedHeartAndGiftTabActivity.class);
        intent.putExtra("feed_id", feedId);
        return intent;
    }
    @Nullable
    @Override
    protected EventBus getEventBus() {
        return mBus;
    }

    @Override
    protected void injectDependencies() {
        mFeedListComponent = DaggerFeedListComponent.builder()
                .appComponent(getApplicationComponent())
                .build();
        mFeedListComponent.inject(this);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_view);
        readIntentExtras();
        if (savedInstanceState == null) {
            safeCommit(getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_view, FeedHeartAndGiftTabFragment.newInstance(mFeedId), "FeedHeartAndGiftTabFragment"));
        }
    }

    @Override
    public FeedListComponent getComponent() {
        return mFeedListComponent;
    }


}
