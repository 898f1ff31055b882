/*
 * Runs the matching home tab: a pull-to-refresh list of match users behind a header with match,
 * game and live shortcuts, plus the remaining match count and reward-ad entry points. Loads go
 * through MatchingPresenter, and results arrive through the MatchingView callbacks showUsers,
 * onLoadUsersError, showMatchTimes, showPayResult and showNoTimesDialog. pageIndex is paging state
 * shared by refresh, load-more, the filter dialog and those callbacks. remainingMatches decides
 * whether a match tap opens matching or moves toward paying.
 */
package com.dalvebex.tongzhuogame.international.ui.home.matching;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ironsource.mediationsdk.IronSource;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.views.refresh_header.TzRefreshHeader;
import com.dalvebex.model.BooleanResult;
import com.dalvebex.model.match.MatchTimes;
import com.dalvebex.model.match.MatchUser;
import com.dalvebex.model.match.MatchUserList;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.home.BottomBarHolder;
import com.dalvebex.tongzhuogame.international.ui.home.GameActivity;
import com.dalvebex.tongzhuogame.international.ui.home.LiveTabActivity;
import com.dalvebex.tongzhuogame.international.ui.home.dialog.CommonDialog;
import com.dalvebex.tongzhuogame.international.ui.home.di.HomeActivityComponent;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.ui.report_user.ReportUserActivity;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpActivity;
import com.dalvebex.tongzhuogame.international.utils.FrescoImageUtils;
import com.dalvebex.tongzhuogame.international.utils.ExposureHelper;
import com.dalvebex.tongzhuogame.international.utils.widget.EmptyView;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.MenuItemFactory;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.SnsBottomMenuFragment;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.reward.RewardAdManager;
import app.reward.RewardCallback;
import app.statistics.AppsFlyerTracker;
import rx.functions.Action1;

public class MatchingFragment extends BaseFragment<MatchingView, MatchingPresenter> implements MatchingView, RewardCallback {

  @BindView(R.id.mRvMatch)
  RecyclerView mRvMatch;
  /**
   * leftIcon, matchLayout and matchCountView belong to the header and stay null until setupHeader
   * runs.
   */
  ImageView leftIcon;
  RelativeLayout matchLayout;
  @BindView(R.id.mRefreshLayout)
  SmartRefreshLayout mRefreshLayout;

  @Inject
  EventBus eventBus;

  MatchingAdapter adapter;

  TextView matchCountView;
  /**
   * pageIndex is the next page to request. It resets to 1 on refresh, on filter change and when a
   * failed load clears the list, and it advances only after a non-empty page.
   */
  private int pageIndex = 1;
  /**
   * Filter values sent with each user request. readFilterParams fills them from MatchFilterPrefs
   * before every loadMatchUsers call.
   */
  private int minAge;
  private int maxAge;
  private int gender;
  /**
   * Holds the last left_count from showMatchTimes. It starts at 0, so a match tap before the first
   * answer takes the payment branch.
   */
  private int remainingMatches;
  /**
   * Assigned in createEmptyView during setupRecyclerView. The load callbacks switch it between its
   * error and empty states.
   */
  EmptyView emptyView;

  @Override
  protected int getLayoutRes() {
    return R.layout.fragment_matching;
  }

  @Override
  @NonNull
  protected EventBus eventBus() {
    return eventBus;
  }

  @Override
  protected void initInjection() {
    HomeActivityComponent homeActivityComponent = componentOf(HomeActivityComponent.class);
    homeActivityComponent.inject(this);
    presenter = homeActivityComponent.matchingPresenter();
  }

  @Override
  protected void bindViews(View rootView) {
    super.bindViews(rootView);
    // Order matters here: setupHeader calls adapter.addHeaderView, so the adapter must exist
    // first, and the first load starts only after the refresh and empty views are ready.
    setupRecyclerView();
    setupHeader();
    setupRefresh();
    loadMatchUsers();
  }

  private void setupRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    mRvMatch.setLayoutManager(layoutManager);

    adapter = new MatchingAdapter(getActivity(), R.layout.item_matching, null);
    adapter.bindToRecyclerView(mRvMatch);
    // Load-more stays off until showUsers enables it after an answer arrives, so no load-more
    // request is made before page 1 has answered.
    adapter.setEnableLoadMore(false);
    // While a page loads, pull-to-refresh is disabled so a refresh cannot reset pageIndex
    // mid-request. showUsers turns refresh back on.
    adapter.setOnLoadMoreListener(() -> {
      mRefreshLayout.setEnableRefresh(false);
      adapter.setEnableLoadMore(true);
      loadMatchUsers();
    }, mRvMatch);
    // Keeps the header visible above the empty or error view instead of letting the empty view
    // replace it.
    adapter.setHeaderAndEmpty(true);
    adapter.setEmptyView(createEmptyView());
    adapter.setOnItemClickListener((adapter, view, position) -> {
      AppsFlyerTracker.logSimpleEvent("click_match_user_profile");
      startActivity(ProfileActivity.newInstance(((MatchUser) adapter.getData().get(position)).uid(), "matching"));
    });
    adapter.setClickListener((integer, item) -> {
      if (integer == MatchingAdapter.CLICK_RIGHT) {
        // The menu has two items: index 0 opens the report screen, and index 1 triggers nothing
        // here.
        new SnsBottomMenuFragment.SnsMenuBuilder(getFragmentManager())
            .addItem(MenuItemFactory.white(R.string.text_inform))
            .addItem(MenuItemFactory.grey(R.string.text_cancel))
            .setCallback(index -> {
              if (index == 0) {
                startActivity(ReportUserActivity.getInstanse(item.uid(), 0, false, false,
                    false, 0, item.id(), 0, 0, 0));
              }
            }).show();
      }
    });
    mRvMatch.setAdapter(adapter);
  }

  public EmptyView createEmptyView() {
    emptyView = new EmptyView(getContext());
    emptyView.setErrorText(R.string.load_more_load_failed);
    // Retry calls loadMatchUsers with the current pageIndex, which onLoadUsersError has already
    // reset to 1 when it cleared a list.
    emptyView.setErrorRetryCallback(this::loadMatchUsers);
    return emptyView;
  }

  private void setupHeader() {
    View headView = View.inflate(getContext(), R.layout.layout_matching_head, null);
    SimpleDraweeView matchIV = headView.findViewById(R.id.mIvMatch);
    SimpleDraweeView gameIV = headView.findViewById(R.id.mIvGame);
    SimpleDraweeView liveIV = headView.findViewById(R.id.mIvLive);
    leftIcon = headView.findViewById(R.id.mIvLeft);

    RelativeLayout gameLayout = headView.findViewById(R.id.mLlGame);
    RelativeLayout liveLayout = headView.findViewById(R.id.mLlLive);
    matchLayout = headView.findViewById(R.id.mRlMatch);

    int screenWidth = DensityUtils.getScreenWidth();
    // The three header images share the width left after 50dp of spacing. On a 1080px screen at
    // density 3, each is (1080 - 150) / 3 = 310px.
    int imageWidth = (screenWidth - com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(50.0F)) / 3;

    FrescoImageUtils.loadImageWithWidth(matchIV, UriUtil.getUriForResourceId(R.drawable.btn_match).toString(), imageWidth);
    FrescoImageUtils.loadImageWithWidth(gameIV, UriUtil.getUriForResourceId(R.drawable.btn_game).toString(), imageWidth);
    FrescoImageUtils.loadImageWithWidth(liveIV, UriUtil.getUriForResourceId(R.drawable.btn_live).toString(), imageWidth);

    matchIV.setOnClickListener(v -> {
      AppsFlyerTracker.logSimpleEvent("click_match");
      // With matches left, the match screen opens. With none, the user either pays at once or
      // first sees the confirmation dialog from showMatchDialog.
      if (remainingMatches > 0) {
        MatchUserAcitivity.start(getActivity());
      } else {
        MMKV kv = MMKV.defaultMMKV();
        // Pay directly without the reminder dialog once the flag is set
        if (kv.getBoolean(AppLike.selfUid() + "KEY_MATCH_REMINDS", false)) {
          presenter.payForMatchTime();
        } else {
          showMatchDialog();
        }
      }
    });
    gameIV.setOnClickListener(v -> GameActivity.start(getActivity()));
    liveIV.setOnClickListener(v -> {
      AppsFlyerTracker.logSimpleEvent("click_live");
      LiveTabActivity.start(getActivity());
    });
    matchCountView = headView.findViewById(R.id.mTvMatch);
    adapter.addHeaderView(headView);
    headView.setPadding(0, com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(10.0F), 0,
        com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(13.0F));
  }

  private void setupRefresh() {
    mRefreshLayout.setRefreshHeader(new TzRefreshHeader(getContext()), -1, DensityUtils.dp2px(65));
    mRefreshLayout.setFooterMaxDragRate(1.5f);
    mRefreshLayout.setHeaderHeight(65f);
    mRefreshLayout.setHeaderMaxDragRate(1.5f);
    mRefreshLayout.setEnableLoadMore(false);
    // Refresh empties the list immediately, disables load-more until the new first page arrives,
    // and restarts from page 1.
    mRefreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshLayout -> {
      adapter.getData().clear();
      adapter.notifyDataSetChanged();
      adapter.setEnableLoadMore(false);
      pageIndex = 1;
      loadMatchUsers();
    });
  }

  private void loadMatchUsers() {
    readFilterParams();
    // Filters are read again from MatchFilterPrefs on every load, replacing any values set by the
    // filter dialog. Match times are also reloaded with each page.
    presenter.loadUsers(minAge, maxAge, pageIndex, gender, MatchFilterPrefs.getConstellation());
    presenter.loadMatchTimes();
  }

  @Override
  public void onRewarded() {
    // The dialog is delayed by 1000 ms. isAdded stops the commit if the fragment is no longer
    // attached, because getChildFragmentManager would throw then.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        if (!isAdded()) return;
        // Allowing state loss: if the screen was left within the second, it shows on return.
        getChildFragmentManager().beginTransaction().add(CommonDialog.newTypedInstance(1, 11), "DiamondDialog").commitAllowingStateLoss();
      }
    }, 1000);
  }

  @Override
  public void onLoadUsersError() {
    // Either way the list ends up empty with the error view shown, so stale users never appear
    // next to the error. The cleared list is reloaded from page 1 on retry.
    mRefreshLayout.finishRefresh(false);
    List<MatchUser> list = adapter.getData();
    if (list.size() == 0) {
      emptyView.showError();
    } else {
      list.clear();
      pageIndex = 1;
      adapter.notifyDataSetChanged();
      emptyView.showError();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void TabReselectSingleClickEvent(BottomBarHolder.TabSelectedEvent event) {
    // Reselecting the bottom tab scrolls the list back to its first row, the header.
    mRvMatch.smoothScrollToPosition(0);
  }

  @Override
  public void setUserVisibleHint(boolean visible) {
    super.setUserVisibleHint(visible);
    // This can be called before the view exists, so the tip waits until setupHeader has assigned
    // matchLayout.
    if (visible && matchLayout != null) {
      ExposureHelper.getInstance().showMatchTips(getActivity(), matchLayout);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMatchingSuccessEvent(MatchStub event) {
    presenter.loadMatchTimes();
  }

  @Override
  public void showUsers(MatchUserList response) {
    // These lines run for every answer, including null ones, so load-more and refresh are
    // re-enabled and the refresh spinner stops before any early return.
    adapter.setEnableLoadMore(true);
    mRefreshLayout.setEnableRefresh(true);
    mRefreshLayout.finishRefresh();
    if (response == null) {
      return;
    }
    // An empty page 1 means no users at all and shows the empty view. An empty later page marks
    // the end of load-more. pageIndex is not advanced in either case.
    if (response.list() == null || response.list() == null || response.list().size() <= 0) {
      if (pageIndex == 1) {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        emptyView.showEmpty();
      } else {
        adapter.loadMoreEnd();
      }
      return;
    }
    // Example: page 1 with 20 users replaces the data and moves pageIndex to 2. Page 2 then
    // appends its users, signals completion and moves pageIndex to 3.
    if (pageIndex == 1) {
      adapter.setNewData(response.list());
    } else {
      adapter.addData(response.list());
      adapter.loadMoreComplete();
    }
    pageIndex++;
  }

  @Override
  public void showPayResult(BooleanResult booleanResult) {
    // On success the header count is refreshed. A failed payment shows nothing here.
    if (booleanResult.isSuccess()) {
      ToastUtils.showMessage(getResources().getString(R.string.pay_success));
      presenter.loadMatchTimes();
    }
  }

  @Override
  public void showMatchTimes(MatchTimes matchTimes) {
    if (matchTimes != null) {
      remainingMatches = matchTimes.left_count();
      leftIcon.setSelected(remainingMatches > 0);
      // A count of 3 selects leftIcon and shows "3". A count of 0 or less deselects it and shows
      // the fixed text "2".
      matchCountView.setText(remainingMatches > 0 ? String.valueOf(remainingMatches) : "2");
    }
  }

  public void readFilterParams() {
    // Assumes getFilter returns at least three values, ordered min age, max age, gender.
    int[] filter = MatchFilterPrefs.getFilter();
    minAge = filter[0];
    maxAge = filter[1];
    gender = filter[2];
  }

  @OnClick(R.id.mIvMatch)
  public void clickMatching() {
    // A new dialog is created for each tap. Its result updates the fields and requests page 1
    // directly, bypassing loadMatchUsers, so match times are not reloaded.
    MatchFilterDialog dialog = new MatchFilterDialog();

    dialog.setResultListener(new MatchFilterDialog.FilterResultListener() {
      @Override
      public void onFilterResult(int[] tags) {
        // Results of any other length are ignored. The next loadMatchUsers reads MatchFilterPrefs
        // again and overwrites these values.
        if (tags.length == 3) {
          pageIndex = 1;
          minAge = tags[0];
          maxAge = tags[1];
          gender = tags[2];
          presenter.loadUsers(minAge, maxAge, pageIndex, gender, MatchFilterPrefs.getConstellation());
        }
      }
    });
    dialog.show(getChildFragmentManager(), "MatchFilterDialog");
  }

  @OnClick(R.id.mIvRewarded)
  public void clickRewarded() {
    RewardAdManager.showAd(getActivity(), this);
  }

  public void showMatchDialog() {
    CommonDialog dialog = CommonDialog.newTypedInstance(2, 15);
    dialog.show(getChildFragmentManager(), "showMatch");
    // Only a result of 2 triggers payment. Any other result is ignored.
    dialog.setResultCallback(new Action1<Integer>() {
      @Override
      public void call(Integer result) {
        if (result == 2) {
          presenter.payForMatchTime();
        }
      }
    });
  }

  @Override
  public void showNoTimesDialog() {
    new TipsFragment.Builder(getActivity())
        .setTitle(R.string.insufficient_balance)
        .setContent(R.string.insufficient_text)
        .setLeftButton(getString(R.string.free), R.drawable.icon_diamlond_add_1)
        .setRightButtonText(R.string.text_ok)
        .setRightClickListener(v -> {
          AppsFlyerTracker.logSimpleEvent("click_match_to_top_up");
          startActivity(TopUpActivity.newIntent(getActivity()));
        })
        .setLeftClickListener(v -> {
          RewardAdManager.showAd(getActivity(), this);
          AppsFlyerTracker.logSimpleEvent("click_match_to_rewardad");
        }).show(getChildFragmentManager());
  }

  @Override
  public void onLimitReached() {
    ToastUtils.showToast(R.string.reward_exceed_limitation);
  }

  @Override
  public void onFailed() {
    ToastUtils.showToast(R.string.tip_ad_fail);
  }

  @Override
  public void onPause() {
    super.onPause();
    IronSource.onPause(getActivity());
  }

  @Override
  public void onResume() {
    super.onResume();
    IronSource.onResume(getActivity());
  }
}
