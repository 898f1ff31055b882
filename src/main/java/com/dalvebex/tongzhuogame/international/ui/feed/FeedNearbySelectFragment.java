/*
 * Lets the user pick one of two exclusive options, publisher or follower, tracked by isPublish.
 * The initial choice comes from the newInstance argument read in onCreate, which runs before
 * bindViews preselects the matching indicator. The right toolbar button posts a FeedToggle
 * carrying the final choice on the injected EventBus and then asks the host to go back. The left
 * button only goes back.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.base.BaseMvpPresenterActivity;
import com.dalvebex.tongzhuogame.international.ui.feed.di.FeedComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FeedNearbySelectFragment extends BaseMvpPresenterActivity  {

    private static final String KEY_IS_PUBLISH = "IS_PUBLISH";

    @Inject
    EventBus eventBus;

    /**
     * Set in onAttach by casting the activity, so that activity must implement FeedNavigator or
     * attaching throws ClassCastException.
     */
    FeedNavigator host;
    @BindView(R.id.mPublisherState)
    ImageView mPublisherState;
    @BindView(R.id.mFollowCb)
    ImageView mFollowCb;
    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;

    private boolean isPublish;

    public static FeedNearbySelectFragment newInstance(boolean isPublish) {
        FeedNearbySelectFragment fragment = new FeedNearbySelectFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_PUBLISH, isPublish);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        componentOf(FeedComponent.class)
                .inject(this);
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        if (isPublish) {
            mPublisherState.setSelected(true);
        } else {
            mFollowCb.setSelected(true);
        }
        mTitleBar.setRightButtonClickListener(view1 -> {
            eventBus.post(new FeedToggle(isPublish));
            host.popBackStack();
        });

        mTitleBar.setLeftButtonClickListener(view12 -> host.popBackStack());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_feed_nearby_select;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        host = (FeedNavigator) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments isPublish stays false, so the follower option is preselected.
        if (getArguments() != null) {
            isPublish = getArguments().getBoolean(KEY_IS_PUBLISH);
        }
    }

    @OnClick(R.id.mPubliserHead)
    public void onPublishClick() {
        // Each handler sets both indicators so exactly one is selected, and updates isPublish so
        // the toolbar button posts the latest choice.
        mPublisherState.setSelected(true);
        mFollowCb.setSelected(false);
        isPublish = true;
    }

    @OnClick(R.id.mFollowerLayout)
    public void onFollowerClick() {
        mPublisherState.setSelected(false);
        mFollowCb.setSelected(true);
        isPublish = false;
    }
}
