/*
 * Shows a stack of user cards that the player swipes right to like or left to pass, and sends each
 * swipe to UserLikePresenter. The presenter fills the stack through showMatchUsers, first when the
 * fragment is lazily loaded and then page by page as the adapter nears its end. It reports
 * outcomes back through showLikedUser or the two error callbacks. An error message is kept as the
 * pending tip for its direction; from then on interceptSwipe blocks that direction, shows the tip
 * and puts the swiped card back. The like and unlike buttons and the profile screen's result drive
 * the same swipes in code.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.views.cardstackview.AnimationType;
import com.dalvebex.common.views.cardstackview.CardStackLayoutManager;
import com.dalvebex.common.views.cardstackview.CardStackListener;
import com.dalvebex.common.views.cardstackview.CardStackSetting;
import com.dalvebex.common.views.cardstackview.CardStackView;
import com.dalvebex.common.views.cardstackview.Direction;
import com.dalvebex.common.views.cardstackview.StackFrom;
import com.dalvebex.common.views.cardstackview.SwipeableMethod;
import com.dalvebex.model.match.MatchUser;
import com.dalvebex.model.user_info.types.BasicUser;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.home.adapter.CardStackAdapter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.UserLikePresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.UserLikeView;
import com.dalvebex.tongzhuogame.international.ui.home.di.HomeActivityComponent;
import com.dalvebex.tongzhuogame.international.ui.match.MatchResultActivity;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.utils.TzLoadMoreView;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsEmojiFragment;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import app.core.log.Logger;

public class MatchFragment extends BaseFragment<UserLikeView, UserLikePresenter> implements CardStackListener, UserLikeView {

    /**
     * Request code for the profile screen opened from a card; onActivityResult turns the two
     * RESULT codes below into a right or left swipe.
     */
    public final static int REQUEST_PROFILE = 101;
    public final static int RESULT_LIKE = 102;
    public final static int RESULT_UNLIKE = 103;

    @BindView(R.id.mCardStackView)
    CardStackView mCardStackView;
    @BindView(R.id.mIbtnLike)
    ImageButton mIbtnLike;
    @BindView(R.id.mIbtnUnLike)
    ImageButton mIbtnUnLike;

    private CardStackLayoutManager cardStackLayoutManager;
    private CardStackAdapter cardStackAdapter;
    /**
     * Pending error messages for right and left swipes; while one is non-empty, interceptSwipe
     * blocks that direction.
     */
    private String rightTip;
    private String leftTip;
    @Inject
    EventBus eventBus;

    /**
     * Adapter position of the card last reported by onCardAppeared; interceptSwipe compares it
     * with the last index to detect the end of the list.
     */
    private int currentPosition;
    /**
     * Set while a tip dialog is up, so showTip drops further tips until the dialog's dismiss
     * listener clears it again.
     */
    private volatile boolean tipShowing;

    private void showTip(String tip) {
        if (!tipShowing) {
            tipShowing = true;
            new TipsEmojiFragment.Builder(getActivity())
                    .setDismissListener(() -> tipShowing = false)
                    .setContent(tip)
                    .setDimBackground(false)
                    .build()
                    .show(getChildFragmentManager(), "TipsEmojiFragment");
        }
    }

    private void releasePresenter() {
        presenter.refreshMatchUsers();
    }

    /**
     * After a swipe the top position has already moved past the swiped card, so top - 1 is that
     * card, and inserting it again at the top position makes it the visible card. The insert is
     * posted 300 ms later rather than done inside the swipe callback.
     */
    private void swipeAfterDelay() {
        // The card last swiped, whose like or unlike was blocked, goes back on top of the stack.
        mCardStackView.postDelayed(() -> cardStackAdapter.addData(cardStackLayoutManager.getTopPosition(),
                cardStackAdapter.getItem(cardStackLayoutManager.getTopPosition() - 1)), 300);
    }

    private void initCardStack() {
        cardStackLayoutManager = new CardStackLayoutManager(getActivity(), this);
        cardStackLayoutManager.setStackFrom(StackFrom.None);
        // Three cards are drawn, a drag ratio of 0.3 counts as a swipe, and only horizontal
        // directions are accepted even though vertical scrolling is enabled.
        cardStackLayoutManager.setVisibleCount(3);
        cardStackLayoutManager.setTranslationInterval(8.0f);
        cardStackLayoutManager.setScaleInterval(0.95f);
        cardStackLayoutManager.setSwipeThreshold(0.3f);
        cardStackLayoutManager.setMaxDegree(20.0f);
        cardStackLayoutManager.setDirections(Direction.Horizontal);
        cardStackLayoutManager.setCanScrollHorizontal(true);
        cardStackLayoutManager.setCanScrollVertical(true);
        cardStackLayoutManager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual);
        cardStackLayoutManager.setOverlayInterpolator(new LinearInterpolator());

        mCardStackView.setItemAnimator(new DefaultItemAnimator());
        mCardStackView.setLayoutManager(cardStackLayoutManager);
        cardStackAdapter = new CardStackAdapter();
        mCardStackView.setAdapter(cardStackAdapter);

        cardStackAdapter.setLoadMoreView(new TzLoadMoreView());
        // Load-more fires when four cards remain before the end, so the presenter's next page can
        // be appended before the stack empties.
        cardStackAdapter.setPreLoadNumber(4);
        cardStackAdapter.setOnLoadMoreListener(() -> presenter.loadMoreMatchUsers(), mCardStackView);

        // Tapping the stack opens the profile of the card at the top position; if the adapter
        // returns no item there, nothing opens.
        mCardStackView.setOnItemClickListener(() -> {
            MatchUser matchUser = cardStackAdapter.getItem(cardStackLayoutManager.getTopPosition());
            if (matchUser != null) {
                startActivityForResult(
                        ProfileActivity.newInstance(matchUser.uid(), "match_card", null),
                        REQUEST_PROFILE);
            }
        });
    }


    /**
     * The setting must be installed on the layout manager before performSwipe, which reads it; the
     * swipe then reaches onCardSwiped like a manual one.
     */
    private void swipeCard(Direction direction) {
        CardStackSetting setting = new CardStackSetting.Builder()
                                                       .setDirection(direction)
                                                       .setDuration(AnimationType.Normal.duration)
                                                       .setInterpolator(new AccelerateInterpolator())
                                                       .build();
        cardStackLayoutManager.setSwipeAnimationSetting(setting);
        mCardStackView.performSwipe();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_match;
    }

    @Override
    protected void initInjection() {
        HomeActivityComponent component = componentOf(HomeActivityComponent.class);
        component.inject(this);
        // The presenter comes from the activity component, so it is only usable after this runs.
        presenter = component.liveRelatedRepository();
    }


    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The first page is requested only when the base class reports the lazy load, not when the
        // view is created.
        releasePresenter();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // The card stack is set up only after the base class has bound the views, because it needs
        // mCardStackView.
        initCardStack();
    }

    @Override
    public void onCardDragging(Direction direction, float ratio) {
    }

    @Override
    public void onCardSwiped(Direction direction) {
        Logger.info(this, "onCardSwiped direction=%s, data size=%s", direction.ordinal(), cardStackAdapter.getData().size());
        // An empty list leaves no swiped card to look up, so nothing is sent to the presenter.
        if (cardStackAdapter.getData().size() <= 0) {
            Logger.warn("onCardSwiped match list is empty");
            return;
        } else if (direction == Direction.Left) {
            // A blocked swipe never reaches the presenter, and its card is put back 300 ms later.
            if (interceptSwipe(Direction.Left)) {
                swipeAfterDelay();
                return;
            }
            // The top position has already advanced, so top - 1 is the card just swiped; for
            // example, with top 3 the user of item 2 is unliked.
            presenter.unlikeUser(cardStackAdapter.getItem(cardStackLayoutManager.getTopPosition() - 1).uid());
        } else if (direction == Direction.Right) {
            if (interceptSwipe(Direction.Right)) {
                swipeAfterDelay();
                return;
            }
            presenter.likeUser(cardStackAdapter.getItem(cardStackLayoutManager.getTopPosition() - 1).uid());
        }
    }

    @Override
    public void onCardRewound() {
        Logger.info("onCardRewound");
    }

    @Override
    public void onCardCanceled() {
        Logger.info("onCardCanceled");
    }

    @Override
    public void onCardAppeared(View view, int position) {
        Logger.info(this, "onCardAppeared position=%s, data size=%s", position, cardStackAdapter.getData().size());
        currentPosition = position;
    }

    @Override
    public void onCardDisappeared(View view, int position) {
        Logger.info(this, "onCardDisappeared position=%s", position);
    }

    @Override
    public void setLikeEnabled(boolean enabled) {

    }

    @Override
    public void showMatchUsers(List<MatchUser> matchUsers, boolean firstLoad, boolean noMore) {
        // A first load replaces the stack and turns paging on. Later pages are appended, and then
        // paging either ends when noMore is set or the current load is marked done so the next one
        // can fire.
        if (firstLoad) {
            cardStackAdapter.replaceData(matchUsers);
            cardStackAdapter.setEnableLoadMore(true);
        } else {
            cardStackAdapter.addData(matchUsers);
            if (noMore) {
                cardStackAdapter.loadMoreEnd();
                cardStackAdapter.setEnableLoadMore(false);
            } else {
                cardStackAdapter.loadMoreComplete();
                cardStackAdapter.setEnableLoadMore(true);
            }
        }
    }

    @Override
    public void showLikedUser(BasicUser basicUser) {
        // Opens the match result screen for the user the presenter passes in.
        startActivity(MatchResultActivity.getIntent(getActivity(), basicUser));
    }

    @Override
    public void showUnlikeError(String msg) {
        // Stored as the pending tip for left swipes, which interceptSwipe then blocks. If that
        // blocks now, the swiped card is put back after the delay.
        leftTip = msg;
        if (interceptSwipe(Direction.Left)) {
            swipeAfterDelay();
        }
    }

    @Override
    public void showLikeError(String msg) {
        // Same flow as showUnlikeError, for right swipes.
        rightTip = msg;
        if (interceptSwipe(Direction.Right)) {
            swipeAfterDelay();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int result, Intent data) {
        super.onActivityResult(requestCode, result, data);
        // The profile screen's like or unlike answer swipes the top card in code, which routes it
        // through onCardSwiped; any other result leaves the stack unchanged.
        if (requestCode == REQUEST_PROFILE && result == RESULT_LIKE) {
            swipeCard(Direction.Right);
        } else if (requestCode == REQUEST_PROFILE && result == RESULT_UNLIKE) {
            swipeCard(Direction.Left);
        }
    }

    @OnClick(R.id.mIbtnLike)
    public void onLikeButtonClick() {
        // A blocked direction shows its tip and does not swipe.
        if (interceptSwipe(Direction.Right)) return;
        swipeCard(Direction.Right);
    }

    @OnClick(R.id.mIbtnUnLike)
    public void onUnlikeButtonClick() {
        if (interceptSwipe(Direction.Left)) return;
        swipeCard(Direction.Left);
    }

    // Shows the pending tip for the direction and blocks it; at the end of the list only a hint is shown.
    private boolean interceptSwipe(Direction direction) {
        if  (direction == Direction.Right && !TextUtils.isEmpty(rightTip)) {
            showTip(rightTip);
            return true;
        } else if (direction == Direction.Left && !TextUtils.isEmpty(leftTip)) {
            showTip(leftTip);
            return true;
        } else if ((cardStackAdapter.getData().size() > 0 && currentPosition == cardStackAdapter.getData().size() - 1) ||
                (cardStackAdapter.getData().size() == 0)) {
            showTip(AppLike.getContext().getString(R.string.match_no_data));
        }
        return false;
    }
}
