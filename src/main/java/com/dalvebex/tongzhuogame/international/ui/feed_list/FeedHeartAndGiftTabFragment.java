/*
 * Shows a tabbed pager for a single feed. The factory stores the feed id in the arguments bundle,
 * and bindViews reads it back to build a FeedTabPagerAdapter on the child fragment manager, which
 * it then links to the TabPageIndicator. The event bus and other dependencies come from the
 * FeedListComponent in initInjection. The back button finishes the hosting activity.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalvebex.common.views.viewpagerindicator.TabPageIndicator;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.base.BaseMvpPresenterActivity;
import com.dalvebex.tongzhuogame.international.ui.feed_list.di.FeedListComponent;
import com.dalvebex.tongzhuogame.international.ui.feed_list.di.FeedTabPagerAdapter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FeedHeartAndGiftTabFragment extends BaseMvpPresenterActivity {

    @Inject
    EventBus mBus;

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mBack)
    ImageView mBack;
    @BindView(R.id.mTabIndicator)
    TabPageIndicator mTabIndicator;


    private FeedTabPagerAdapter pagerAdapter;

    /**
     * The feed id is stored under "feed_id", which is the key bindViews reads. Create the fragment
     * through this factory, because getArguments() returns null when no arguments were set.
     */
    public static FeedHeartAndGiftTabFragment newInstance(String feedId) {
        FeedHeartAndGiftTabFragment feedHeartAndGiftTabFragment = new FeedHeartAndGiftTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("feed_id", feedId);
        feedHeartAndGiftTabFragment.setArguments(bundle);
        return feedHeartAndGiftTabFragment;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return mBus;
    }

    @Override
    protected void initInjection() {
        // Fills mBus from the FeedListComponent exposed by the host. eventBus() returns that
        // field, so it stays null until this injection has run.
        componentOf(FeedListComponent.class).inject(this);

    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);

        String feedId = getArguments().getString("feed_id");
        // Uses the child fragment manager because the tab pages are fragments nested inside this
        // one.
        pagerAdapter = new FeedTabPagerAdapter(getChildFragmentManager(), getContext(), feedId);
        mViewPager.setAdapter(pagerAdapter);
        // Keeps up to two pages on each side of the current one alive, so switching between nearby
        // tabs does not rebuild their fragments.
        mViewPager.setOffscreenPageLimit(2);
        // Links the tab strip to the pager only after the adapter has been set, so the strip has
        // pages to show.
        mTabIndicator.setViewPager(mViewPager);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mBack.setOnClickListener(v -> {
            // getActivity() is null once the fragment is detached, so a late click does nothing
            // instead of throwing.
            if (getActivity() != null) {
                getActivity().finish();
            }
        });

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_feed_heart_gift_tab;
    }

}
