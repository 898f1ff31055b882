/*
 * Lists feed frames and shows the user's coin balance and free-frame allowance. newInstance packs
 * the free count and an optional frame list into arguments. bindViews uses the given frames
 * directly and caches them as JSON in preferences, or asks the presenter to load frames or the
 * free count when they are absent. The presenter reports back through showSuperFrames,
 * showFreeCount and showCoinBalance, and the balance is refreshed after returning from top-up or
 * on a TopUpPlaceholder bus event. The hosting activity, taken in onAttach as a FeedNavigator,
 * handles back navigation and is told of purchases.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.google.gson.Gson;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.model.feed.FeedFrame;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.feed.di.FeedComponent;
import com.dalvebex.tongzhuogame.international.ui.feed.presenter.FeedShopPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed.presenter.FeedShopView;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpActivity;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpPlaceholder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.statistics.TrackParams;

public class FeedFrameListFragment extends BaseFragment<FeedShopView, FeedShopPresenter> implements FeedShopView {

  @Inject
  EventBus eventBus;
  @Inject
  Gson gson;

  @BindView(R.id.mCheckedIv)
  ImageView mCheckedIv;
  @BindView(R.id.mFreeCount)
  TextView mFreeCount;
  @BindView(R.id.mDone)
  TextView mDone;
  @BindView(R.id.mTitleBar)
  FelixToolbar mTitleBar;
  @BindView(R.id.mRecyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.mTzBeanCount)
  TextView mTzBeanCount;
  @BindView(R.id.mOpText)
  TextView mOpText;

  FeedNavigator activityHost;
  FrameListAdapter frameAdapter;

  /**
   * Changed only by item clicks; stays null until the user picks a frame.
   */
  private FeedFrame selectedFrame;
  /**
   * Becomes -1 when no free_count argument exists, which sends bindViews to the presenter instead.
   */
  private int freeCount;
  private int beanCount;

  /**
   * Null or empty frame lists are not stored, so bindViews treats them the same as having no list
   * and loads from the presenter. For example, newInstance(2, emptyList) yields free_count 2 and
   * no frames key.
   */
  public static FeedFrameListFragment newInstance(int freeCount, ArrayList<FeedFrame> superFrames) {
    FeedFrameListFragment fragment = new FeedFrameListFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("free_count", freeCount);
    if (superFrames != null && !superFrames.isEmpty()) {
      bundle.putParcelableArrayList("frames", superFrames);
    }
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.fragment_super_feed_frame_list;
  }

  @Override
  protected void bindViews(View rootView) {
    super.bindViews(rootView);
    // Reads -1 only when the key is absent. newInstance always writes the key, so a negative count
    // passed there also leads to presenter.getFreeCount.
    freeCount = getArguments().getInt("free_count", -1);
    mTitleBar.setLeftButtonClickListener(v -> activityHost.popBackStack());
    // The balance is loaded on every view bind, whatever the frame source.
    presenter.loadCoinBalance();
    frameAdapter = new FrameListAdapter(null);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    mRecyclerView.setLayoutManager(layoutManager);
    frameAdapter.bindToRecyclerView(mRecyclerView);
    // Ignores null items and repeat taps on the frame already selected (compared with equals), so
    // the adapter is told only about an actual change.
    frameAdapter.setOnItemClickListener((adapter, view1, position) -> {
      FeedFrame f = ((FrameListAdapter) adapter).getItem(position);
      if (f != null && !f.equals(selectedFrame)) {
        selectedFrame = f;
        frameAdapter.setSelectedFrame(selectedFrame);
      }
    });
    ArrayList<FeedFrame> frames = getArguments().getParcelableArrayList("frames");
    if (frames != null && !frames.isEmpty()) {
      frameAdapter.addData(frames);
      // Stores the passed-in frames under SUPER_FRAME_LIST as JSON. Frames loaded by the presenter
      // are not stored here.
      PreferenceUtils2.put("SUPER_FRAME_LIST", gson.toJson(frames));
    } else {
      presenter.loadSuperFrames();
    }
    AppLike.getTrackManager().track("frame_page_view");
    if (freeCount >= 0) {
      showFreeCount(freeCount);
    } else {
      presenter.getFreeCount();
    }
  }

  @Override
  public void showSuperFrames(List<FeedFrame> frames) {
    // Appends to any existing rows rather than replacing them.
    frameAdapter.addData(frames);
  }

  @NonNull
  @Override
  protected EventBus eventBus() {
    return eventBus;
  }

  @Override
  protected void initInjection() {
    FeedComponent component =
        componentOf(FeedComponent.class);
    component.inject(this);
    // The presenter is taken from the component rather than set by field injection.
    presenter = component.feedShopPresenter();
  }

  @Override
  public void buySuccess(FeedFrame feedFrame) {
    activityHost.buySuccess(feedFrame);
    ToastUtils.show(R.string.buy_frame_success);
  }

  @Override
  public void showFreeCount(int freeCount) {
    SpannableStringBuilder builder = new SpannableStringBuilder();
    // Zero shows a clickable top-up link in mOpText. Any other count hides mOpText, switches the
    // done label to free use, and preselects the check box.
    if (freeCount == 0) {
      builder.append(getContext().getResources().getString(R.string.fetch_free_frame));
      ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
          // Started without a request code, so returning from here does not trigger the balance
          // reload in onActivityResult.
          startActivity(TopUpActivity.newIntent(getContext()));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
          super.updateDrawState(ds);
          ds.setColor(Color.parseColor("#FF1A6E"));
          ds.setUnderlineText(true);
        }
      };
      // The offsets are fixed: the link covers characters 0 to 5 of the fetched string. That
      // string must be at least 6 characters long, or setSpan throws IndexOutOfBoundsException.
      builder.setSpan(clickableSpan, 0, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
      mOpText.setText(builder);
      // LinkMovementMethod is required for the ClickableSpan to receive taps.
      mOpText.setMovementMethod(LinkMovementMethod.getInstance());
    } else {
      mOpText.setVisibility(View.INVISIBLE);
      mDone.setText(R.string.free_use);
      builder.append(getContext().getResources().getString(R.string.free_frame_left_count, freeCount));
      mCheckedIv.setVisibility(View.VISIBLE);
      mCheckedIv.setSelected(true);
      // Colours the single character at index 14 of the formatted text. With a shorter string,
      // setSpan throws.
      builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1A6E")), 14, 15, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
      mFreeCount.setText(builder);
    }
  }

  @Override
  public void showCoinBalance(int coin) {
    beanCount = coin;
    mTzBeanCount.setText(String.valueOf(beanCount));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 0 is the one openTopUp uses, so coming back from top-up reloads the balance
    // whatever the result code.
    if (requestCode == 0) {
      presenter.loadCoinBalance();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    activityHost = (FeedNavigator) activity;
  }

  @OnClick(R.id.mTzBeanCount)
  public void onBeanClick() {
      openTopUp();
  }

  private void openTopUp() {
    AppLike.getTrackManager().track("recharge_page_view", TrackParams.of(10));
    // Uses request code 0, which onActivityResult matches.
    startActivityForResult(new Intent(getContext(), TopUpActivity.class),
        0);
  }


  @OnClick(R.id.mCheckedIv)
  public void onCheckClick() {
    // Toggles the selection and keeps the done label in step: selected means free use, cleared
    // means buy.
    boolean check = !mCheckedIv.isSelected();
    mCheckedIv.setSelected(check);
    if (check) {
      mDone.setText(R.string.free_use);
    } else {
      mDone.setText(R.string.text_buy);
    }
  }

  @OnClick(R.id.mDone)
  public void onDoneClick() {
    if (selectedFrame == null) {
      ToastUtils.showLong(R.string.buy_frame_tips);
    }
  }


  @Subscribe
  public void onTopEvent(TopUpPlaceholder event) {
    // Refreshes both the free count and the balance, whereas onActivityResult reloads only the
    // balance.
    presenter.getFreeCount();
    presenter.loadCoinBalance();
  }
}
