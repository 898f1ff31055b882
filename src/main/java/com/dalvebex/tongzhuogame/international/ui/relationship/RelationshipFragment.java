/*
 * Relationship screen with a back button, an add-friend button and a pager of relationship tabs
 * under a tab indicator. It opens on the tab given in its arguments. It takes its Dagger component
 * from the host rather than building one, so it must be placed in a host that provides a
 * RelationshipComponent, as RelationshipActivity does. Page selections are tracked through a page
 * listener, and the opening tab is reported once at the end of bindViews.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.views.viewpagerindicator.TabPageIndicator;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.add_friend.AddFriendActivity;
import com.dalvebex.tongzhuogame.international.ui.relationship.adapter.RelationshipPagerAdapter;
import com.dalvebex.tongzhuogame.international.ui.relationship.di.RelationshipComponent;
import com.dalvebex.tongzhuogame.international.ui.relationship.contract.EmptyContract;

import app.statistics.TrackParams;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RelationshipFragment
        extends BaseFragment<EmptyContract.EmptyView2, EmptyContract.EmptyPresenter>
        implements MvpView {

    @Inject
    EventBus eventBus;
    @Inject
    Resources resources;

    @BindView(R.id.mBack)
    ImageView mBack;
    @BindView(R.id.mTabIndicator)
    TabPageIndicator mTabIndicator;
    @BindView(R.id.mRightBt)
    View mRightBt;
    @BindView(R.id.mContent)
    ViewPager mContent;
    @BindView(R.id.mTvUnread)
    TextView mTvUnread;
    @BindView(R.id.mTitleBar)
    RelativeLayout mTitleBar;

    /**
     * Starting page, filled from the arguments in onCreate before the view is bound; it stays 0
     * when no arguments are set.
     */
    int position;

    /**
     * Stores the starting tab under the "position" key that onCreate reads back.
     */
    public static RelationshipFragment newInstance(int position) {
        RelationshipFragment fragment = new RelationshipFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @NonNull
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_relationship;
    }

    @Override
    protected void initInjection() {
        RelationshipComponent component = componentOf(RelationshipComponent.class);

        component.inject(this);
        presenter = component.messagePresenter();
    }

    @Override
    protected void releaseHolders() {
        super.releaseHolders();
        mBack = null;
        mTabIndicator = null;
        mRightBt = null;
        mContent = null;
        mTvUnread = null;
        mTitleBar = null;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        mContent.setAdapter(new RelationshipPagerAdapter(getChildFragmentManager()));
        // With four pages and a limit of 2, starting at page 3 keeps pages 1 to 3 alive, and page
        // 0 is built only when it is reached.
        mContent.setOffscreenPageLimit(2);
        // The indicator is attached after the adapter is set, and before the pager moves to the
        // starting page.
        mTabIndicator.setViewPager(mContent);
        mContent.setCurrentItem(position);

        // Opens the add-friend screen; clicks pass through a throttled listener.
        setThrottledClickListener(mRightBt, view1 -> {
            startActivity(new Intent(getActivity(), AddFriendActivity.class));
        });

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
        mBack.setOnClickListener(view1 -> {
            // The fragment may already be detached when the click arrives, so finish is called
            // only while an activity is attached.
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        // The opening report uses the tab shown; later selections are reported by the listener
        // above.
        AppLike.getTrackManager().track(TrackParams.relationshipTab(mContent.getCurrentItem()));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            position = args.getInt("position");
        }
    }

}
