/*
 * Tab screen for discussion records. After injection it attaches a DiscussionRecordPagerAdapter to
 * the ViewPager and links the tab indicator to the pager. The back button finishes the host
 * activity.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group.record;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvebex.common.views.viewpagerindicator.TabPageIndicator;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.base.BaseMvpPresenterActivity;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.di.DiscussionGroupComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DiscussionGroupRecordTabFragment extends BaseMvpPresenterActivity {

    @BindView(R.id.mTabIndicator)
    TabPageIndicator mTabIndicator;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    private DiscussionRecordPagerAdapter adapter;

    @Inject
    EventBus eventBus;

    @Override
    @NonNull
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        componentOf(DiscussionGroupComponent.class).inject(this);
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        adapter = new DiscussionRecordPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(adapter);
        // Keeps two pages on each side alive, so switching tabs does not recreate their fragments
        // or reload their lists.
        mViewPager.setOffscreenPageLimit(2);
        // The indicator is linked after setAdapter, so the pager already holds its pages when the
        // indicator attaches.
        mTabIndicator.setViewPager(mViewPager);
    }

    @OnClick(R.id.mBack)
    public void onBackClick() {
        // Finishes the whole hosting activity, not only this screen.
        getActivity().finish();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_discussion_record_tab;
    }
}
