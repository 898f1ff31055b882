/*
 * Feed page of type 2 built on CircleOfFriendsFragment. bindViews turns off pull-to-refresh and
 * load-more, adds a recharge tip header, then loads the feeds and the remaining post count.
 * showFeeds turns refresh back on and either replaces the data or appends a page.
 * showSuperFeedLeftCount stores the count that onPublishClick uses to choose between the top-up
 * dialog and the publish screen. A SuperFeedEvent reloads both.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import app.statistics.TrackParams;

import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.feed.SuperFeedLeftCount;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedPublishActivity;
import com.dalvebex.tongzhuogame.international.ui.feed_list.di.FeedListComponent;
import com.dalvebex.tongzhuogame.international.ui.home.dialog.CommonDialog;
import com.dalvebex.tongzhuogame.international.ui.home.models.SuperFeedEvent;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SuperFeedsFragment extends CircleOfFriendsFragment {

    @Inject
    UserInfoApi mUserInfoApi;
    /**
     * Stays 0 until a count arrives, so publishing shows the top-up dialog until then.
     */
    private int leftCount;

    @Override
    protected int getFeedType() {
        return 2;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_super_feeds;
    }

    @Override
    protected void initInjection() {
        FeedListComponent daggerFeedListComponent = componentOf(FeedListComponent.class);
        daggerFeedListComponent.inject(this);
        presenter = daggerFeedListComponent.getFeedListPresenter();
    }

    /**
     * Does not call the base reload; it requests super feeds and the left count, whose results
     * arrive in showFeeds and showSuperFeedLeftCount.
     */
    @Override
    protected void reloadFeeds() {
        presenter.getSuperFeeds(200);
        presenter.getSuperFeedLeftCount();
    }

    @Override
    protected void bindViews(View v) {
        super.bindViews(v);
        // Refresh and load-more stay off until the first showFeeds call turns them back on.
        mRefreshLayout.setEnableRefresh(false);
        mAdapter.setEnableLoadMore(false);
        markTipGiftShown();
        reloadFeeds();
    }

    @Override
    protected void onFeedsRefreshed(List<FeedInfo> feedInfoList) {
    }

    @Override
    protected void loadMore() {
        presenter.loadNextPage();
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @OnClick({R.id.mBackIv})
    public void onBackClick() {
        getActivity().finish();
    }

    @OnClick({R.id.mIbtnPublish})
    public void onPublishClick() {
        if (leftCount == 0) {
            // no paid posts left
            CommonDialog.newTypedInstance(2, 12).show(getChildFragmentManager(), "TopUpDialog");
        } else {
            startActivity(FeedPublishActivity.newIntent(getActivity(), new ArrayList<>(), true, true));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuperFeedEvent(SuperFeedEvent event) {
        reloadFeeds();
    }

    private void markTipGiftShown() {
        Html.ImageGetter imageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // The img src holds a numeric drawable resource id, which is parsed back here;
                // bounds set to the intrinsic size make the image render at its natural size.
                int id = Integer.parseInt(source);
                //根据id从资源文件中获取图片对象
                Drawable d = getResources().getDrawable(id);
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                return d;
            }
        };
        View headView = View.inflate(getContext(), R.layout.layout_amazing_head, null);
        TextView tvTips = headView.findViewById(R.id.mTvText);
        // Embeds R.drawable.zuanshi's id as the img src, so the image getter can resolve it.
        String text = "Recharge " +
                "<img src=\"" + R.drawable.zuanshi + "\"/>" +
                " 900 one time, will get one chance to post Amazing, all users will view it.";
        tvTips.setText(Html.fromHtml(text, imageGetter, null));
        mAdapter.addHeaderView(headView);
        // Tapping the header opens the top-up screen and records a recharge page view with source
        // 9.
        headView.setOnClickListener(v -> {
            startActivity(TopUpActivity.newIntent(getContext()));
            AppLike.getTrackManager().track("recharge_page_view", TrackParams.fromSource(9));
        });
    }

    /**
     * After the base handling, refresh is turned back on. A refresh replaces all data, re-enables
     * load-more and then disables it again if the page is not full. Otherwise load-more is marked
     * ended or complete and the page is appended.
     */
    @Override
    public void showFeeds(List<FeedInfo> feeds, boolean isRefresh, boolean loadMoreEnd) {
        super.showFeeds(feeds, isRefresh, loadMoreEnd);
        mRefreshLayout.setEnableRefresh(true);

        if (isRefresh) {
            mRefreshLayout.finishRefresh(true);
            mAdapter.setEnableLoadMore(true);
            mAdapter.replaceData(feeds);
            mAdapter.disableLoadMoreIfNotFullPage();
        } else {
            if (loadMoreEnd) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
            mAdapter.addData(feeds);
        }
    }

    @Override
    public void showSuperFeedLeftCount(SuperFeedLeftCount superFeedLeftCount) {
        // A null count leaves the previous value in place.
        if (superFeedLeftCount != null) {
            leftCount = superFeedLeftCount.left_count();
        }
    }

}
