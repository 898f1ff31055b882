/*
 * Relationship screen that shows four tabs in a ViewPager driven by a segmented tab bar. It builds
 * its own Dagger component from the app-wide one, so it needs no host activity to supply one. Two
 * page-change listeners run side by side: one reports each selected page for tracking, the other
 * moves the tab bar to match. Tab clicks move the pager, and that in turn brings the tab bar
 * along. The first page is reported once by hand, because it is selected before any listener is
 * attached.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.relationship.adapter.RelationshipPagerAdapter;
import com.dalvebex.tongzhuogame.international.ui.relationship.di.DaggerRelationshipComponent;
import com.dalvebex.tongzhuogame.international.ui.relationship.di.RelationshipComponent;
import com.dalvebex.tongzhuogame.international.ui.relationship.contract.EmptyContract;

import app.statistics.TrackParams;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MessageRelationshipFragment
        extends BaseFragment<EmptyContract.EmptyView2, EmptyContract.EmptyPresenter>
        implements MvpView {

    @Inject
    EventBus eventBus;
    @Inject
    Resources resources;

    @BindView(R.id.mSlidingTabLayout)
    SegmentTabLayout mSlidingTabLayout;// 滑动导航
    @BindView(R.id.mContent)
    ViewPager mContent;

    /**
     * Tab i selects pager page i, so the order of these titles pairs with the order of the
     * adapter's pages.
     */
    private final String[] tabTitles = new String[]{"FRIENDS", "FOLLOW", "FOLLOWERS", "GROUPS"};

    /**
     * An empty Bundle is attached so getArguments is never null for this fragment.
     */
    public static MessageRelationshipFragment newInstance() {
        MessageRelationshipFragment fragment = new MessageRelationshipFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    @NonNull
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_message_relationship;
    }

    @Override
    protected void initInjection() {
        RelationshipComponent component = DaggerRelationshipComponent.builder().appComponent(AppLike.getInstance().appComponent()).build();

        component.inject(this);
        presenter = component.messagePresenter();
    }

    @Override
    protected void releaseHolders() {
        super.releaseHolders();
        mContent = null;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        mContent.setAdapter(new RelationshipPagerAdapter(getChildFragmentManager()));
        // A limit of 2 keeps two pages on each side alive: on page 0, pages 0 to 2 exist, and page
        // 3 is built only when needed.
        mContent.setOffscreenPageLimit(2);
        // Set before any listener is added, so this first selection is not tracked; the call at
        // the end of bindViews reports it.
        mContent.setCurrentItem(0);
        mContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                AppLike.getTrackManager().track(TrackParams.relationshipTab(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mSlidingTabLayout.setTabData(tabTitles);
        mSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Moving the pager also fires the page listener below, which sets the same tab on
                // the tab bar again.
                mContent.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Empty
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar in step when the user swipes pages instead of tapping tabs.
                mSlidingTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Empty
            }
        });
        // Reports page 0 as the first tab seen, since setCurrentItem(0) ran before the tracking
        // listener was attached.
        AppLike.getTrackManager().track(TrackParams.relationshipTab(0));

    }
}
