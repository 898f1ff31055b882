/*
 * Tabbed discussion screen: a ViewPager filled by DiscussionPagerAdapter, with a tab indicator
 * linked to it. The back button finishes the hosting activity, and the right button opens
 * PostPublishActivity. Injection goes through DiscussionActivityComponent, which
 * DiscussionActivity, the activity that adds this fragment, exposes through HasComponent.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalvebex.common.views.viewpagerindicator.TabPageIndicator;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.base.BaseMvpPresenterActivity;
import com.dalvebex.tongzhuogame.international.ui.discussion.adapter.DiscussionPagerAdapter;
import com.dalvebex.tongzhuogame.international.ui.discussion.di.DiscussionActivityComponent;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.PostPublishActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DiscussionTabFragment extends BaseMvpPresenterActivity {

    @BindView(R.id.mIvBack)
    ImageView mIvBack;
    @BindView(R.id.mTabIndicator)
    TabPageIndicator mTabIndicator;
    @BindView(R.id.mRightButton)
    TextView mRightButton;
    @BindView(R.id.mContent)
    ViewPager mContent;

    @Inject
    EventBus eventBus;

    private DiscussionPagerAdapter pagerAdapter;

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        componentOf(DiscussionActivityComponent.class)
                .inject(this);
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // Finishes the whole hosting activity rather than popping the back stack.
        mIvBack.setOnClickListener(v -> getActivity().finish());
        mRightButton.setOnClickListener(v -> startActivity(PostPublishActivity.getIntent(getContext())));

        // Pages go through the child fragment manager, so they belong to this fragment rather than
        // to the activity.
        pagerAdapter = new DiscussionPagerAdapter(getChildFragmentManager(), getContext());
        mContent.setAdapter(pagerAdapter);
        // Linked after the adapter is set, so the indicator has pages to build its tabs from.
        mTabIndicator.setViewPager(mContent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_discussion_tab;
    }
}
