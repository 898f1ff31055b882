/*
 * Shows one feed post with its comments as a single scrolling list: a header view holding the
 * post, author, media, counters and actions is added to the comment adapter, and the comment input
 * sits below it. bindViews reads the fragment arguments, builds the header and list, and asks the
 * presenter for share info and for the post detail. The presenter answers through the
 * FeedDetailView callbacks, which bind the header and fill the list. Likes, gifts, new comments
 * and deletions update the on-screen counters locally, go to the presenter, and are posted on the
 * EventBus as FeedListItem events. Voice playback state is read from the play button's drawable,
 * and the RewardCallback methods handle the ad offered when a gift fails with code 20504.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.reward.RewardAdManager;
import app.reward.RewardCallback;
import app.config.common.SensitiveWordFilter;
import app.statistics.AppsFlyerTracker;
import app.statistics.TrackParams;
import com.jakewharton.rxbinding.view.RxView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.share.widget.ShareDialog;
import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.ironsource.mediationsdk.IronSource;
import com.tencent.mmkv.MMKV;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.KeyboardUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.utils.video.YoutubeUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.views.CustomFontTextView;
import com.dalvebex.common.views.SimpleTextWatcher;
import com.dalvebex.model.achievement.types.AchievementInfo;
import com.dalvebex.model.feed.FeedComment;
import com.dalvebex.model.feed.FeedDetailInfo;
import com.dalvebex.model.feed.FeedFrame;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.share.ShareInfo;
import com.dalvebex.model.user_info.types.DBMedalEntity;
import com.dalvebex.model.user_info.types.FeedBusinessUser;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.chat.adapters.AnimatorEndListener;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActFullScreenActivity;
import com.dalvebex.tongzhuogame.international.ui.feed_list.adapter.FeedCommentsAdapter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.FeedDetailPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.FeedDetailView;
import com.dalvebex.tongzhuogame.international.ui.feed_list.dialog.PagoShareDialog;
import com.dalvebex.tongzhuogame.international.ui.feed_list.di.FeedListComponent;
import com.dalvebex.tongzhuogame.international.ui.feed_list.item.FeedListItem;
import com.dalvebex.tongzhuogame.international.ui.home.dialog.CommonDialog;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerActivity;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.ui.report_user.ReportUserActivity;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpActivity;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewBigImageActivity;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewMedalImageActivity;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.entity.FeatureData;
import com.dalvebex.tongzhuogame.international.utils.ActivityOptionsHelper;
import com.dalvebex.tongzhuogame.international.utils.ClipboardHelper;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;
import com.dalvebex.tongzhuogame.international.utils.FrescoImageUtils;
import com.dalvebex.tongzhuogame.international.utils.PlaybackFlag;
import com.dalvebex.tongzhuogame.international.utils.ResourceIds;
import com.dalvebex.tongzhuogame.international.utils.TextEllipsis;
import com.dalvebex.tongzhuogame.international.utils.location.DistanceUtils;
import com.dalvebex.tongzhuogame.international.utils.widget.GiveGiftTipFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.MenuItemFactory;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.SnsBottomMenuFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.circleoffriends.NineGridLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The presenter comes from FeedListComponent in initInjection, and the hosting activity must
 * implement FeedNavigator, which onAttach checks before any view work starts.
 */
public class FeedDetailFragment extends BaseFragment<FeedDetailView, FeedDetailPresenter> implements FeedDetailView, FeedCommentsAdapter.CommentActionListener, RewardCallback {
    /*---------------------------view--------------------------- */
    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;
    /**
     * Looked up in initHeaderView by R.id.mIvSayHi rather than bound by ButterKnife; bindAuthor
     * shows it only when the post's author is someone else.
     */
    ImageView sayHiIv;
    @BindView(R.id.mCommentAvatar)
    SimpleDraweeView mCommentAvatar;
    @BindView(R.id.mCommentEt)
    EditText mCommentEt;
    @BindView(R.id.mSendTv)
    CustomFontTextView mSendTv;
    @BindView(R.id.mCommentsRv)
    RecyclerView mCommentsRv;
    /**
     * Lottie view in the header that plays the gift animation in onFeedGiftSent; it stays null
     * until initHeaderView has run.
     */
    LottieAnimationView lollipopView;

    SimpleDraweeView bgTopView;
    SimpleDraweeView bgImageView;
    SimpleDraweeView mVoiceBg;
    SimpleDraweeView mAvatar;
    PendantView pendantView;
    SimpleDraweeView liveLabelView;
    CustomFontTextView mNameTv;
    SimpleDraweeView vipView;
    ImageView mGenderIv;
    LinearLayout medalGroup;
    CustomFontTextView mTvLiveLable;
    LinearLayout mLlLocation;
    CustomFontTextView mDistanceTv;
    View mDividerView;
    CustomFontTextView mTimeTv;
    CustomFontTextView mContentTv;
    NineGridLayout mNineGridView;
    SimpleDraweeView mYouTubeCoverImage;
    LinearLayout mStarListLl;
    CustomFontTextView mStarListLable;
    CustomFontTextView mCommentCountTv;
    ImageView mStarIv;
    CustomFontTextView mLollipopTv;
    ImageView mLollipopIv;
    TextView mStarCountTv;
    /**
     * Set in onAttach from the hosting activity and used only to open the star users list.
     */
    FeedNavigator mFeedListController;
    CustomFontTextView mVoiceContentTv;
    CustomFontTextView mAuthorTv;
    SimpleDraweeView achievementView;
    CustomFontTextView mAdminAccountLable;
    /**
     * Post bound by bindFeed; onFeedGiftSent replaces it with a copy whose gift count is one
     * higher, and comment sending and deletion read it.
     */
    private FeedInfo mFeedInfo;
    View mPlaceholderView;
    /**
     * Null until setAuthor runs at the end of showFeedDetailInfo; the menu, report and say-hi
     * handlers return early while it is null, so they do nothing before the detail loads.
     */
    private FeedBusinessUser mFeedAuthor;
    private FeedCommentsAdapter mCommentsAdapter;
    private String mFeedId;
    private String mChannel;
    /**
     * Read from the arguments with default 1. Distance is shown only when it is 0, and bindAuthor
     * maps it to the source string sent with a live-room visit.
     */
    private int target;
    /**
     * Comment to scroll to once comments arrive; 0 when the argument is absent.
     */
    private long mCommentId;
    /**
     * From the need_show_keyboard argument; when true, initViews raises the keyboard on open.
     */
    private boolean mNeedShowKeyboard;
    /**
     * Set by showFeedShare; the share button passes whatever is held at tap time, which is null
     * before that callback has run.
     */
    private ShareInfo mShareInfo;
    /**
     * A new share dialog is created on each share tap with this fragment as host, then handed to
     * the share sheet.
     */
    private ShareDialog shareDialog;
    /**
     * MMKV key whose true value makes giveGift skip the gift tip dialog.
     */
    private static final String TIP_GIFT_KEY = "isTipGiftKey";
    View mLocationRv;
    CustomFontTextView mLocationTv;
    FrameLayout mVoiceView;
    LinearLayout mBtPlay;
    ImageView mPlayVoice;
    @Inject
    EventBus mEventBus;
    @Inject
    SensitiveWordFilter mCommentValidator;
    @Inject
    DeepLinkRouter mLinkNavigator;
    /**
     * Stub for the promotion block, inflated by bindFeed when promotion_to_url is non-empty.
     */
    ViewStub mAdVs;

    @Inject
    Resources resources;
    /**
     * Shown by bindAuthor only when the post's is_super flag is set.
     */
    ImageView superFeedLabel;

    @NonNull
    @Override
    protected EventBus eventBus() {
        // Returns the injected bus, so eventBus is only usable after initInjection has run.
        return mEventBus;
    }


    @Override
    protected void initInjection() {
        // The same component both injects the @Inject fields and supplies the presenter, so
        // mEventBus, the validator, the router and presenter all come from one graph.
        FeedListComponent component = componentOf(FeedListComponent.class);
        component.inject(FeedDetailFragment.this);
        presenter = component.getFeedDetailPresenter();
    }

    /**
     * Order matters. readArguments must read the arguments first, because initViews reads
     * mNeedShowKeyboard and loadFeedDetail reads mFeedId. initGiftAnimation must come after
     * initViews, because lollipopView is only looked up inside initHeaderView.
     */
    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);
        readArguments();
        initViews();
        loadFeedDetail();

        initGiftAnimation();
    }

    private void initGiftAnimation() {
        // Only the start hook acts: the static lollipop icon is hidden as the Lottie gift
        // animation begins; the cancel, end and repeat hooks are empty.
        lollipopView.addAnimatorListener(new AnimatorEndListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // hide icon lollipop
                mLollipopIv.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    private void saveTipGiftShown() {
        // Writes true under TIP_GIFT_KEY in the default MMKV store, which keeps it across app
        // launches.
        MMKV.defaultMMKV().encode(TIP_GIFT_KEY, true);
    }

    private boolean shouldShowTipGift() {
        // A missing key decodes as false, so this returns true until saveTipGiftShown has written
        // the key once.
        return !MMKV.defaultMMKV().decodeBool(TIP_GIFT_KEY, false);
    }

    private void initViews() {
        // The toolbar back button closes the whole host activity rather than popping this
        // fragment.
        mTitleBar.setLeftButtonClickListener((view) -> {getActivity().finish();});
        // The send button is visible only while the input holds non-whitespace text; for example "
        // " trims to empty and hides it, while " hi " shows it.
        mCommentEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                    mSendTv.setVisibility(View.VISIBLE);
                } else {
                    mSendTv.setVisibility(View.GONE);
                }
            }
        });

        // Keyboard-on-open is requested through the need_show_keyboard argument read earlier in
        // readArguments.
        if (mNeedShowKeyboard) {
            focusCommentInput();
        }
        mCommentsRv.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter starts with an empty list; addComments fills it once the detail arrives.
        mCommentsAdapter = new FeedCommentsAdapter(R.layout.item_feed_comment, new ArrayList<>());
        // Keeps the header shown together with the empty view, so a post with no comments still
        // displays its content.
        mCommentsAdapter.setHeaderAndEmpty(true);
        mCommentsAdapter.setActionListener(FeedDetailFragment.this);
        mCommentsAdapter.bindToRecyclerView(mCommentsRv);
        // Any comment row tap goes to onCommentClick, which picks the menu by who wrote the post
        // and the comment.
        mCommentsAdapter.setOnItemClickListener((adapter, view, pos) -> {
            onCommentClick(mCommentsAdapter.getData().get(pos));
        });

        // Must follow the adapter creation above, because initHeaderView adds the header to
        // mCommentsAdapter.
        initHeaderView();
    }

    private void focusCommentInput() {
        // Shows the keyboard on the main thread 200 ms after the call; the subscription goes
        // through addSubscription so it is tracked with the fragment's other subscriptions.
        addSubscription(Observable.timer(200L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> KeyboardUtils.showKeyboard(mCommentEt), RxUtils.NetErrorProcessor));
    }

    private void loadFeedDetail() {
        // Share info is requested for the current user and the detail for mFeedId; the answers
        // arrive through showFeedShare and showFeedDetailInfo.
        presenter.loadShareInfo(AppLike.selfUid());
        presenter.loadFeedDetail(mFeedId);

    }

    private void initHeaderView() {
        // The header is inflated with no parent and becomes the adapter's first row, so the whole
        // post scrolls together with the comments.
        View headerView = View.inflate(getContext(), R.layout.fragment_feed_detail_header, null);
        bgTopView = headerView.findViewById(R.id.mBgTop);
        bgImageView = headerView.findViewById(R.id.mBgImage);
        pendantView = headerView.findViewById(R.id.mPendantView);
        mAvatar = headerView.findViewById(R.id.mAvatar);
        liveLabelView = headerView.findViewById(R.id.mLiveLable);
        achievementView = headerView.findViewById(R.id.mAchievementTv);
        mNameTv = headerView.findViewById(R.id.mNameTv);
        mAdminAccountLable = headerView.findViewById(R.id.mAdminAccountLable);
        vipView = headerView.findViewById(R.id.mVipIv);
        mGenderIv = headerView.findViewById(R.id.mGenderIv);
        mTvLiveLable = headerView.findViewById(R.id.mTvLiveLable);
        mLlLocation = headerView.findViewById(R.id.mLlLocation);
        medalGroup = headerView.findViewById(R.id.mMedalViewGroup);
        mDistanceTv = headerView.findViewById(R.id.mDistanceTv);
        mDividerView = headerView.findViewById(R.id.mDividerView);
        mTimeTv = headerView.findViewById(R.id.mTimeTv);
        superFeedLabel = headerView.findViewById(R.id.mSuperFeedLable);
        mVoiceView = headerView.findViewById(R.id.mVoiceView);
        mVoiceBg = headerView.findViewById(R.id.mBg);
        mBtPlay = headerView.findViewById(R.id.mBtPlay);
        mPlayVoice = headerView.findViewById(R.id.mPlayVoice);
        mVoiceContentTv = headerView.findViewById(R.id.mVoiceContentTv);
        mAuthorTv = headerView.findViewById(R.id.mAuthorTv);
        mContentTv = headerView.findViewById(R.id.mContentTv);
        mNineGridView = headerView.findViewById(R.id.mNineGridView);
        mYouTubeCoverImage = headerView.findViewById(R.id.mYouTubeCoverImage);
        mVideoView = headerView.findViewById(R.id.mVideoView);
        mAdVs = headerView.findViewById(R.id.mAdVs);
        mLocationRv = headerView.findViewById(R.id.mLocationRv);
        mLocationTv = headerView.findViewById(R.id.mLocationTv);
        mStarListLl = headerView.findViewById(R.id.mStarListLl);
        mStarListLable = headerView.findViewById(R.id.mStarListLable);
        mCommentCountTv = headerView.findViewById(R.id.mCommentCountTv);
        mStarIv = headerView.findViewById(R.id.mStarIv);
        mLollipopTv = headerView.findViewById(R.id.mLollipopTv);
        mLollipopIv = headerView.findViewById(R.id.mLollipopIv);
        mStarCountTv = headerView.findViewById(R.id.mStarCountTv);
        lollipopView = headerView.findViewById(R.id.mLollipopGiftView);

        // The more button opens a delete menu on the user's own post and a report menu on anyone
        // else's.
        headerView.findViewById(R.id.mMoreIv).setOnClickListener((view) -> onMoreClick());

        sayHiIv = headerView.findViewById(R.id.mIvSayHi);
        // Because the header takes adapter position 0, comment positions are shifted by one in the
        // scroll and notify calls below.
        mCommentsAdapter.addHeaderView(headerView);
        // Each tap builds a fresh share dialog pair and shows it in the child fragment manager,
        // passing the current mShareInfo.
        headerView.findViewById(R.id.mShareIv).setOnClickListener(view -> {
            shareDialog = new ShareDialog(FeedDetailFragment.this);
            PagoShareDialog dialog = new PagoShareDialog(mShareInfo, shareDialog);
            dialog.show(getChildFragmentManager(), "PagoShareDialog");
        });
    }

    private void onMoreClick() {
        // Before the detail loads the author is unknown, so the tap is ignored.
        if (mFeedAuthor == null) {
            return;
        }
        if (AppLike.isMyself(mFeedAuthor.uid())) {
            showOwnFeedMenu();
        } else {
            showOtherFeedMenu();
        }
    }

    private void showOwnFeedMenu() {
        // Item 0 is delete; position 1 is cancel and falls through the callback without action.
        new SnsBottomMenuFragment.SnsMenuBuilder(getFragmentManager())
                .addItem(MenuItemFactory.plain(R.string.text_delete))
                .addItem(MenuItemFactory.grey(R.string.text_cancel))
                .setCallback(pos -> {
                    if (pos == 0) {
                        confirmDeleteFeed();
                    }
                })
                .show();
    }

    private void confirmDeleteFeed() {
        // deleteFeed is sent only from the right-hand confirm button; the left button just closes
        // the tip.
        new TipsFragment.Builder(getContext())
                .setContent(getString(R.string.feed_delete_feed_tips_content))
                .setLeftButtonText(getString(R.string.text_cancel))
                .setRightButtonText(getString(R.string.text_sure))
                .setRightClickListener((v) -> {
                    presenter.deleteFeed(mFeedId);
                })
                .show(getChildFragmentManager());
    }

    private void showOtherFeedMenu() {
        // Item 0 is report; position 1 is cancel and does nothing.
        new SnsBottomMenuFragment.SnsMenuBuilder(getFragmentManager())
                .addItem(MenuItemFactory.plain(R.string.text_report))
                .addItem(MenuItemFactory.grey(R.string.text_cancel))
                .setCallback(pos -> {
                    if (pos == 0) {
                        reportUser();
                    }
                })
                .show();
    }

    private void replyToComment(FeedComment comment) {
        // The hint names the comment author, cut by TextEllipsis to 8, and the comment is stored
        // in the input's tag so onSendTvClick posts a reply to it.
        mCommentEt.setHint(getString(R.string.feed_comment_to_reply_feed, TextEllipsis.ellipsize(comment.from_user().username(), 8)));
        mCommentEt.setTag(comment);
        focusCommentInput();
    }

    private void reportComment(FeedComment comment) {
        // Passes the commenter's uid with this feed id and the comment's id; the other arguments
        // are fixed zero and false values.
        startActivity(ReportUserActivity.getInstanse(comment.from_uid(), 0, false, false, false,
                0L, mFeedId, comment.id(), 0,0));
    }

    private void reportUser() {
        if (mFeedAuthor == null) {
            return;
        }
        // Same report screen as reportComment but for the post author, with 0 in the comment id
        // slot.
        startActivity(ReportUserActivity.getInstanse(mFeedAuthor.uid(), 0, false, false, false,
                0L, mFeedId, 0, 0,0));
    }

    private void giveGift(FeedInfo feed) {
        // While the tip has not been recorded, a dialog comes first; its listener sends one candy
        // gift in every case, and the tip is recorded as shown only when isCancel is true.
        if (shouldShowTipGift()) {
            new GiveGiftTipFragment.Builder(getContext())
                    .setLeftButtonText(getString(R.string.text_cancel))
                    .setRightButtonTextRes(R.string.text_send)
                    .setConfirmListener((dialog, isCancel) -> {
                        if (isCancel) {
                            saveTipGiftShown();
                        }
                        presenter.sendFeedGift(feed, "candy", 1L);
                    })
                    .show(getChildFragmentManager());
        } else {
            presenter.sendFeedGift(feed, "candy", 1L);
        }
        // The start event is logged on every gift tap, before any dialog answer or server result.
        AppsFlyerTracker.logSimpleEvent("start_give_gift_in_detail");
    }


    /**
     * Fills the header from one FeedInfo: frame, distance, time, voice card, text, media,
     * promotion, location, counters and their click handlers.
     */
    private void bindFeed(FeedInfo feed) {

        mFeedInfo = feed;
        // Frame styling applies only when the frame exists and both its banner and icon are
        // non-empty; otherwise the images are cleared and the default colors set.
        FeedFrame feedFrame = feed.feed_user().feed_frame();

        if (feedFrame != null && !feed.feed_user().feed_frame().banner().isEmpty() && !feed.feed_user().feed_frame().icon().isEmpty()) {
            bgTopView.setImageURI(Uri.parse(feed.feed_user().feed_frame().banner()));
            // The icon uses a controller with autoplay so animated images run, and passing the old
            // controller lets Fresco reuse it.
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setUri(feed.feed_user().feed_frame().icon())
                    .setOldController(bgImageView.getController())
                    .setAutoPlayAnimations(true)
                    .build();
            bgImageView.setController(controller);
            // With a frame, the name, live label, distance, time and divider all switch to white;
            // the else branch sets each back to a fixed color.
            mNameTv.setTextColor(Color.WHITE);
            mTvLiveLable.setTextColor(Color.WHITE);
            mDistanceTv.setTextColor(Color.WHITE);
            mDividerView.setBackgroundColor(Color.WHITE);
            mTimeTv.setTextColor(Color.WHITE);
        } else {
            // Empty URIs clear any frame images left from an earlier bind.
            bgTopView.setImageURI("");
            bgImageView.setImageURI("");
            mNameTv.setTextColor(0xFF3D3947);
            mTvLiveLable.setTextColor(0xFFFF1A6E);
            mDistanceTv.setTextColor(0xFFBEBDC1);
            mDividerView.setBackgroundColor(0xFFE9E9EA);
            mTimeTv.setTextColor(0xFFBEBDC1);
        }

        // Distance shows only when the author has a location, target is 0, the author is someone
        // else, the SETTING_LOCATION preference is on and the current user has a location; every
        // other case hides both distance and divider.
        if (null != feed.feed_user().latest_location() && target == 0) {
            if (!AppLike.isMyself(feed.feed_user().uid()) && PreferenceUtils2.getBoolean("SETTING_LOCATION", false) && (AppLike.selfInfo().latest_location() != null)) {
                mDistanceTv.setVisibility(View.VISIBLE);
                mDividerView.setVisibility(View.VISIBLE);
                mDistanceTv.setText(DistanceUtils.formatDistance(AppLike.selfInfo().latest_location().lon(), AppLike.selfInfo().latest_location().lat(), feed.feed_user().latest_location().lon(), feed.feed_user().latest_location().lat()));
            } else {
                mDistanceTv.setVisibility(View.GONE);
                mDividerView.setVisibility(View.GONE);
            }
        } else {
            mDistanceTv.setVisibility(View.GONE);
            mDividerView.setVisibility(View.GONE);
        }
        // Both the current time and created_at are built with the same "UTC+8" zone, so
        // formatTimeAgo compares values from one zone.
        mTimeTv.setText(DateTimeUtils.formatTimeAgo(ZonedDateTime.now(ZoneId.of("UTC+8")), ZonedDateTime.ofInstant(feed.created_at().toInstant(), ZoneId.of("UTC+8"))));
        // The voice card appears only when both voice_url and song_card are present.
        if (!TextUtils.isEmpty(feed.voice_url()) && feed.song_card() != null) {//voice
            mVoiceView.setVisibility(View.VISIBLE);
            // The drawable name ends in a digit from the feed id: id 12345 gives 12345 / 1000 =
            // 12, then 12 % 6 = 0, so bg_voice_card_item_0 is looked up by name.
            mVoiceBg.setImageURI(FrescoImageUtils.buildResourceUri(
                    ResourceIds.drawableId(getContext(), "bg_voice_card_item_" + (feed.id() / 1000 % 6) % 6),
                    getContext().getPackageName()));
            mVoiceContentTv.setText(feed.song_card().content());
            // The name is wrapped in 《 》 only when present; name "Song" and singer "Ann" give
            // "《Song》 Ann", while a null name leaves just "Ann".
            String text = "";
            if (feed.song_card().name() != null) {
                text += "《" + feed.song_card().name() + "》 ";
            }
            text += feed.song_card().singer();
            mAuthorTv.setText(text);
            mBtPlay.setOnClickListener(view -> {
                // The drawable is an AnimationDrawable only while playing. It is set just below
                // and swapped back in onVoiceStopped. So a tap while playing goes to
                // stopVoice, and a tap while idle starts loading voice_url and the
                // animation.
                if (mPlayVoice.getDrawable() instanceof AnimationDrawable) {
                    presenter.stopVoice();
                } else {
                    presenter.playVoice(feed.voice_url());
                    mPlayVoice.setImageResource(R.drawable.feed_voice_play_anim);
                    AnimationDrawable animationDrawable = (AnimationDrawable) mPlayVoice.getDrawable();
                    animationDrawable.start();
                }
            });
        } else {
            mVoiceView.setVisibility(View.GONE);
        }

        // The text view shows if either content field is set; content_v2 is parsed as HTML with
        // newlines turned into <br>, since HTML parsing collapses raw newlines.
        if (TextUtils.isEmpty(feed.content()) && TextUtils.isEmpty(feed.content_v2())) {
            mContentTv.setVisibility(View.GONE);
        } else {
            mContentTv.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(feed.content_v2())) {
                // API 24 and later take the overload with a mode flag; older versions use the
                // three-argument form with the same tag handler for custom tags.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    mContentTv.setText(Html.fromHtml(feed.content_v2().replace("\n", "<br>"),
                            Html.FROM_HTML_MODE_COMPACT, null, new MentionTagHandler(getContext())));
                } else {
                    mContentTv.setText(Html.fromHtml(feed.content_v2().replace("\n", "<br>"), null,
                            new MentionTagHandler(getContext())));
                }
                // LinkMovementMethod makes the link spans in the parsed text respond to taps.
                mContentTv.setClickable(true);
                mContentTv.setMovementMethod(LinkMovementMethod.getInstance());
            }

        }

        // Long-press copies the displayed text to the clipboard and shows the success toast;
        // returning true consumes the press.
        mContentTv.setOnLongClickListener(view -> {
            ClipboardHelper.copyTextWithToastId(getContext(), mContentTv.getText().toString(), R.string.text_copy_success);
            return true;
        });

        // A video card is used only for type video_youtube with a non-empty extracted id; any
        // other case falls back to the image grid.
        String id = YoutubeUtils.extractVideoId(feed.video_url());
        if (feed.type().equals("video_youtube") && !id.isEmpty()) {
            mNineGridView.setVisibility(View.GONE);
            // The cover is the standard high-quality thumbnail for that video id.
            String cover = "https://i.ytimg.com/vi/" + id + "/hqdefault.jpg";
            // The card spans the screen width less 92 dp at 16:9: a 1080 px screen at 3x loses 276
            // px, so width 804 and height 804 * 9 / 16 = 452 by integer division.
            int width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(92);
            int height = (int) (Math.floor(width * 9 / 16));
            ViewGroup.LayoutParams params = mVideoView.getLayoutParams();
            params.height = height;
            params.width = width;
            mVideoView.setLayoutParams(params);

            mVideoView.setVisibility(View.VISIBLE);
            mYouTubeCoverImage.setImageURI(cover);
            // Tapping the cover opens the full-screen player with the feed's video URL.
            mYouTubeCoverImage.setOnClickListener(v -> {
                startActivity(DynamicActFullScreenActivity.newToHomeIntent(getContext().getApplicationContext(),
                        feed.video_url(), true, true));
            });
        } else {
            mVideoView.setVisibility(View.GONE);
            // An empty pic_urls hides the grid; one picture goes through showSingleImage with
            // pic_1_scale, and more go through setImages.
            mNineGridView.setVisibility(feed.pic_urls().isEmpty() ? View.GONE : View.VISIBLE);
            if (feed.pic_urls().size() == 1) {
                mNineGridView.showSingleImage(feed.pic_urls(), feed.pic_1_scale());
            } else {
                mNineGridView.setImages(feed.pic_urls());
            }
            mNineGridView.setPagoId(feed.feed_user().id());
            mNineGridView.setOnImageClickListener((view1, imgUrls, index, noneCacheUrls) -> {
                // The flag stays set until onResume disables it on return from the viewer.
                PlaybackFlag.enable();
                startActivity(ViewBigImageActivity.getInstance(FeatureData.builder()
                        .featureImages(imgUrls)
                        .position(index)
                        .pagoId(noneCacheUrls)
                        .build()), ActivityOptionsHelper.makeScaleUpOptions(view1));
            });
        }

        // When promotion_to_url is set, the stub is inflated and filled; a tap routes that URL
        // through DeepLinkRouter, and the subtitle hides when promotion_vice_title is empty.
        if (!TextUtils.isEmpty(mFeedInfo.promotion_to_url())) {
            View adView = mAdVs.inflate();
            SimpleDraweeView adImage = adView.findViewById(R.id.mAdImage);
            TextView adNameTv = adView.findViewById(R.id.mAdNameTv);
            TextView adDescTv = adView.findViewById(R.id.mAdDescTv);
            adImage.setImageURI(feed.promotion_logo());
            adNameTv.setText(feed.promotion_main_title());
            adDescTv.setText(feed.promotion_vice_title());
            adView.setOnClickListener(view -> mLinkNavigator.routeUri(getActivity(), feed.promotion_to_url()));
            if (TextUtils.isEmpty(feed.promotion_vice_title())) {
                adDescTv.setVisibility(View.GONE);
            }
        }

        // The location row shows only when the feed has a location string.
        if (TextUtils.isEmpty(feed.location())) {
            mLocationRv.setVisibility(View.GONE);
        } else {
            mLocationTv.setText(feed.location());
            mLocationRv.setVisibility(View.VISIBLE);
        }

        // The initial selected state of star icon and count mirrors feed.stared().
        mStarIv.setSelected(feed.stared());
        mStarCountTv.setSelected(feed.stared());
        // throttleFirst keeps the first tap in each one-second window, so a quick double tap
        // toggles once.
        RxView.clicks(mStarIv)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // The UI toggles first: both views flip, the new state goes out on the
                    // EventBus, and the count text moves by one, so "7" becomes "8" when selecting
                    // and "6" when clearing; the presenter is told last, with the channel.
                    mStarIv.setSelected(!mStarIv.isSelected());
                    mStarCountTv.setSelected(!mStarCountTv.isSelected());
                    mEventBus.post(new FeedListItem(feed.uniq_id(), mStarIv.isSelected()));
                    int starCount = Integer.parseInt(mStarCountTv.getText().toString());
                    if (mStarIv.isSelected()){
                        starCount += 1;
                    } else {
                        starCount -= 1;
                    }
                    mStarCountTv.setText(String.valueOf(starCount));
                    presenter.updateFeedLike(feed, mStarIv.isSelected(), mChannel);
                }, RxUtils.IgnoreErrorProcessor);

        // The star handler reads its count back from this text, so it must hold a plain number.
        mStarCountTv.setText(String.valueOf(feed.star_count()));
        mCommentCountTv.setText(String.valueOf(feed.comment_count()));
        mLollipopTv.setText(String.valueOf(feed.gift_count()));
        // Both the Lottie view and the static icon send the gift for this feed.
        lollipopView.setOnClickListener( view -> giveGift(feed));
        mLollipopIv.setOnClickListener( view -> giveGift(feed));
    }

    /**
     * The star list row appears only for the post owner, and only when the star-user list is
     * non-null and either has entries or the feed has gifts; otherwise this method leaves the row
     * untouched.
     */
    private void bindStarUsers(FeedDetailInfo detail) {
        List<FeedDetailInfo.StarUser> starUsers = detail.feed_star_latest_user_list();
        if (starUsers != null && (!starUsers.isEmpty() || (detail.feed().gift_count() != 0))) {
            if (AppLike.isMyself(detail.feed().uid())) {
                mStarListLl.setVisibility(View.VISIBLE);
                mStarListLl.setOnClickListener(view -> mFeedListController.showStarUsersList());
                mStarListLable.setText("Hearts&Gifts");
            }
        }
    }


    /**
     * The delivered comments replace the shown ones, so a repeated delivery shows them once.
     * mCommentId comes from the arguments, and 0 means no target. i indexes the list, and + 1
     * skips the header row. If the id appears more than once, each match triggers a scroll.
     */
    private void addComments(List<FeedComment> comments) {
        mCommentsAdapter.replaceData(comments);
        if (mCommentId != 0) {
            for (int i = 0; i < comments.size(); i++) {
                if (mCommentId == comments.get(i).id()) {
                    mCommentsRv.smoothScrollToPosition(i + 1);
                }
            }
        }
    }

    @OnClick(R.id.mSayHiIv)
    public void onVoiceIvClick() {
    }


    @OnClick(R.id.mSendTv)
    public void onSendTvClick() {
        // The filter checks the raw input; on pass, a tag set by replyToComment turns the post
        // into a reply carrying that comment's comment_id and author uid, and no tag posts a
        // top-level comment.
        if (mCommentValidator.isTextSafe(mCommentEt.getText().toString())) {
            if (mCommentEt.getTag() != null) {
                FeedComment comment = (FeedComment) mCommentEt.getTag();
                presenter.postTextComment(mFeedInfo, mCommentEt.getText().toString(), comment.comment_id(), comment.from_uid(), mChannel);
            } else {
                presenter.postTextComment(mFeedInfo, mCommentEt.getText().toString(), null, null, mChannel);
            }
        } else {
            // Rejected text keeps the input content, so the user can edit and send again.
            ToastUtils.showWarning(R.string.danmu_content_hint);
        }
        // The keyboard is hidden and the hint reset on every tap. The reply tag is cleared only in
        // addPostedComment after a successful post.
        KeyboardUtils.hideKeyboard(mCommentEt);
        if (mFeedAuthor != null) {
            // The hint goes back to the post author's name, cut to 8 by TextEllipsis.
            mCommentEt.setHint(getString(R.string.feed_comment_to_feed, TextEllipsis.ellipsize(mFeedAuthor.username(), 8)));
        }
    }


    @Override
    public void addPostedComment(FeedComment feedComment) {
        // Runs after a successful post: the reply tag and the input are cleared and the progress
        // indicator stops.
        mCommentEt.setTag(null);
        mCommentEt.setText("");
        FeedDetailFragment.this.stopProgress(true);
        List<FeedComment> mData = mCommentsAdapter.getData();
        // Finds the row whose id equals the new comment's comment_id, the parent of a reply; if
        // several match, the last one wins.
        int pos = -1;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).id() == feedComment.comment_id()) {
                pos = i;
            }
        }
        if (pos > -1) {
            // A reply is merged into its parent row through FeedComment.addFeedComment, which
            // replaces that row.
            mData.set(pos, FeedComment.addFeedComment(mData.get(pos), feedComment));
        } else {
            // A top-level comment is appended; with 3 comments before it, it lands at data index
            // 3, adapter position 4, which equals mData.size() because of the header row.
            mData.add(feedComment);
            mCommentsRv.postDelayed(() -> mCommentsRv.smoothScrollToPosition(mData.size()), 150);
        }
        // A full refresh covers both the replaced row and the appended one.
        mCommentsAdapter.notifyDataSetChanged();
        // The shown count is parsed and raised by one, e.g. "12" to 13, then posted with mFeedId
        // so other screens can update the count.
        int commentCount = Integer.parseInt(mCommentCountTv.getText().toString()) + 1;
        mCommentCountTv.setText(String.valueOf(commentCount));

        ToastUtils.showSuccess(R.string.feed_comment_success);
        mEventBus.post(new FeedListItem(mFeedId, commentCount));
    }

    @Override
    public void onVoicePlay(String url) {
        // Forwards the comment voice URL from the adapter to the presenter.
        presenter.playVoice(url);
    }

    @Override
    public void removeDeletedComment(FeedComment feedComment) {
        // Looks for the id among top-level rows first and otherwise inside each row's
        // sub_comments; pos is the parent row and subpos the reply index within it.
        List<FeedComment> mData = mCommentsAdapter.getData();
        int pos = -1;
        int subpos = -1;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).id() == feedComment.id()) {
                pos = i;
            } else if (mData.get(i).sub_comments() != null && !mData.get(i).sub_comments().isEmpty()) {
                for (int j = 0; j < mData.get(i).sub_comments().size(); j++) {
                    if (mData.get(i).sub_comments().get(j).id() == feedComment.id()) {
                        pos = i;
                        subpos = j;
                    }
                }
            }
        }
        // Removing a reply keeps the parent row and refreshes it; removing a top-level comment
        // drops the row. Both notify at pos + 1 to skip the header.
        if (pos > -1 && subpos > -1) {
            mData.get(pos).sub_comments().remove(subpos);
            mCommentsAdapter.notifyItemChanged(pos + 1);
        } else if (pos > -1) {
            mData.remove(pos);
            mCommentsAdapter.notifyItemRemoved(pos + 1);
        }

        // The count drops by the deleted comment and its replies: with "10" shown and 2 replies,
        // it becomes 10 - 2 - 1 = 7, which is also posted on the bus.
        int commentCount = Integer.parseInt(mCommentCountTv.getText().toString()) - feedComment.sub_comments().size() - 1;
        mCommentCountTv.setText(String.valueOf(commentCount));
        mEventBus.post(new FeedListItem(mFeedId, commentCount));
    }

    /**
     * Own comments always get the delete-only menu; others' comments get delete, delete-and-block
     * and report on the user's own post, or reply and report elsewhere.
     */
    private void onCommentClick(FeedComment comment) {
        if (mFeedAuthor == null) {
            return;
        }
        if (AppLike.isMyself(mFeedAuthor.uid())) {
            if (AppLike.isMyself(comment.from_uid())) {
                showDeleteOnlyMenu(comment);
            } else {
                showCommentMenuForOwnComment(comment);
            }
        } else {
            if (AppLike.isMyself(comment.from_uid())) {
                showDeleteOnlyMenu(comment);
            } else {
                showCommentMenu(comment);
            }
        }
    }

    /**
     * Position 0 replies, 1 reports, and 2 is cancel with no action.
     */
    private void showCommentMenu(FeedComment comment) {
        new SnsBottomMenuFragment.SnsMenuBuilder(getFragmentManager())
                .setTitle(getString(R.string.feed_comment_bottom_menu_title, TextEllipsis.ellipsize(comment.from_user().username(), 8), comment.content()))
                .addItem(MenuItemFactory.plain(R.string.feed_comment_text_reply))
                .addItem(MenuItemFactory.plain(R.string.text_report))
                .addItem(MenuItemFactory.grey(R.string.text_cancel))
                .setCallback(pos -> {
                    if (pos == 0) {
                        replyToComment(comment);
                    } else if (pos == 1) {
                        reportComment(comment);
                    }
                })
                .show();
    }

    /**
     * Positions 0, 1 and 2 delete, delete and block, and report; 3 is cancel.
     */
    private void showCommentMenuForOwnComment(FeedComment comment) {
        new SnsBottomMenuFragment.SnsMenuBuilder(getFragmentManager())
                .setTitle(getString(R.string.feed_comment_bottom_menu_title, TextEllipsis.ellipsize(comment.from_user().username(), 8), comment.content()))
                .addItem(MenuItemFactory.plain(R.string.text_delete_comment))
                .addItem(MenuItemFactory.plain(R.string.text_delete_comment_and_block))
                .addItem(MenuItemFactory.plain(R.string.text_report))
                .addItem(MenuItemFactory.grey(R.string.text_cancel))
                .setCallback(pos -> {
                    if (pos == 0) {
                        confirmDeleteComment(comment);
                    } else if (pos == 1) {
                        confirmDeleteAndBlock(comment);
                    } else if (pos == 2) {
                        reportComment(comment);
                    }
                })
                .show();
    }

    /**
     * Only item 0 acts; it asks for confirmation before deleting.
     */
    private void showDeleteOnlyMenu(FeedComment comment) {
        new SnsBottomMenuFragment.SnsMenuBuilder(getFragmentManager())
                .setTitle(getString(R.string.feed_comment_bottom_menu_title, TextEllipsis.ellipsize(comment.from_user().username(), 8), comment.content()))
                .addItem(MenuItemFactory.plain(R.string.text_delete_comment))
                .addItem(MenuItemFactory.grey(R.string.text_cancel))
                .setCallback(pos -> {
                    if (pos == 0) {
                        confirmDeleteComment(comment);
                    }
                })
                .show();
    }

    /**
     * On confirm, the delete request for this feed's comment is sent first, then the block for the
     * comment's author.
     */
    private void confirmDeleteAndBlock(FeedComment comment) {
        new TipsFragment.Builder(getContext())
                .setContent(getString(R.string.feed_delete_comment_and_block_tips_content))
                .setLeftButtonText(getString(R.string.text_cancel))
                .setRightButtonText(getString(R.string.text_sure))
                .setRightClickListener((v) -> {
                    presenter.deleteFeedComment(mFeedInfo.uniq_id(), comment);
                    presenter.blockUser(comment.from_uid());
                })
                .show(getChildFragmentManager());
    }

    private void confirmDeleteComment(FeedComment comment) {
        new TipsFragment.Builder(getContext())
                .setContent(getString(R.string.feed_delete_comment_tips_content))
                .setLeftButtonText(getString(R.string.text_cancel))
                .setRightButtonText(getString(R.string.text_sure))
                .setRightClickListener((v) -> {
                    // The delete is sent only from the confirm button, keyed by the feed's
                    // uniq_id.
                    presenter.deleteFeedComment(mFeedInfo.uniq_id(), comment);
                })
                .show(getChildFragmentManager());
    }


    /**
     * Sets the author that gates the menus and say-hi tap, shows the current user's avatar by the
     * input, and resets the hint and any reply tag.
     */
    private void setAuthor(FeedBusinessUser user) {
        mFeedAuthor = user;
        mCommentAvatar.setImageURI(AppLike.selfAvatar());
        mCommentEt.setHint(getString(R.string.feed_comment_to_feed, TextEllipsis.ellipsize(user.username(), 8)));
        mCommentEt.setTag(null);
    }

    @Override
    public void onAvatarClick(long uid) {
        // The channel from the arguments and a fixed "feed" source go with the profile request.
        startActivity(ProfileActivity.newInstance(uid, mChannel, "feed"));
    }

    @Override
    public void onReply(boolean isSub, FeedComment comment) {
        // Replying to a top-level comment opens the same menu as a row tap; a sub-comment reply
        // goes straight into reply mode.
        if (!isSub) {
            onCommentClick(comment);
        } else {
            replyToComment(comment);
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any host that is not a FeedNavigator throws at attach time, so mFeedListController is
        // set before the fragment builds its views.
        if (activity instanceof FeedNavigator) {
            mFeedListController = (FeedNavigator) activity;
        } else {
            throw new IllegalStateException("Parent activity must implement FeedListController.");
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_feed_detail;
    }

    @Override
    public void onCommentPosted() {
        // Posts a FeedListItem carrying only the feed id, then closes the screen.
        mEventBus.post(new FeedListItem(mFeedId));
        getActivity().finish();
    }

    @Override
    public void onVoiceStop() {
        presenter.stopVoice();
    }

    @Override
    public void onFeedNotFound() {
        // A missing feed shows a warning and closes the screen.
        ToastUtils.showWarning(R.string.feed_null_notice);
        getActivity().finish();
    }

    @Override
    public void onFeedDeleted() {
    }

    @Override
    public void showCommentRejected() {
        ToastUtils.showWarning(R.string.danmu_content_hint);
    }

    @Override
    public void onUserFollowed() {

    }

    @Override
    public void showVoiceCommentFailed() {
        // The progress indicator stops with false before the error toast.
        stopProgress(false);
        ToastUtils.showError(R.string.feed_comment_failed);
    }

    @Override
    public void onVoiceStopped() {
        // Stops a running play animation and sets the idle icon, which makes the next tap in
        // bindFeed's handler start playback again; the adapter's playing comment is cleared as
        // well.
        Drawable drawable = mPlayVoice.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
            mPlayVoice.setImageResource(R.drawable.voice_play_red_anim_2);
        }
        mCommentsAdapter.clearPlayingComment();
    }

    @Override
    public void showFeedShare(ShareInfo share) {
        // Stored for the next share tap; nothing is shown here.
        mShareInfo = share;
    }

    RelativeLayout mVideoView;

    @Override
    public void showFeedDetailInfo(FeedDetailInfo feedDetailInfo) {
        bindFeed(feedDetailInfo.feed());
        bindAuthor(feedDetailInfo.feed().feed_user(),feedDetailInfo.feed());
        bindStarUsers(feedDetailInfo);



        addComments(feedDetailInfo.feed_comments());
        setAuthor(feedDetailInfo.feed().feed_user());
    }

    private void setAvatarViewStyle() {
        // Circle rounding with a 2 dp border in live_status_color marks the avatar of a live
        // author; the new hierarchy replaces the view's current one.
        RoundingParams roundingParams = RoundingParams.asCircle();
        roundingParams.setBorderWidth((float) DensityUtils.dp2px(2));
        roundingParams.setBorderColor(getResources().getColor(R.color.live_status_color));
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                .setRoundingParams(roundingParams)
                .build();
        mAvatar.setHierarchy(hierarchy);
    }

    private void bindAuthor(FeedBusinessUser author,FeedInfo info) {
        // Say-hi is hidden for the user's own post; otherwise its tap opens a chat with the
        // author, with FLAG_ACTIVITY_CLEAR_TOP added to the intent.
        if (author != null) {
            if (author.uid() == AppLike.selfUid()) {
                sayHiIv.setVisibility(View.GONE);
            } else {
                sayHiIv.setVisibility(View.VISIBLE);
            }
            sayHiIv.setOnClickListener((view) -> {
                if (mFeedAuthor == null) {
                    return;
                }

                view.getContext().startActivity(IMConversationMessagesActivity
                        .getInstance(String.valueOf(author.uid()), author.username(),
                                author.avatar_url(), "match",
                                "match", false, 6).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            });
        }

        // A positive room_live_id marks a live author: ring style, animated live badge, a tap that
        // opens the room, and a hidden location row.
        if (author.room_live_id() > 0) {
            setAvatarViewStyle();
            // A res scheme with the drawable id as path lets Fresco load the local resource and
            // autoplay it.
            Uri url = new Uri.Builder().scheme("res")
                    .path(String.valueOf(R.drawable.ic_live_status_green))
                    .build();
            final AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setUri(url).setAutoPlayAnimations(true).build();
            liveLabelView.setController(controller);
            pendantView.setOnClickListener((view) -> {
                // Source defaults to feed_following; target 2 maps to super_feed and 0 to
                // feed_square.
                String source = "feed_following";
                if (target == 2) {
                    source = "super_feed";
                } else if (target == 0) {
                    source = "feed_square";
                }
                startActivity(LiveViewerActivity.getIntent(author.room_live_id(), source));
                AppLike.getTrackManager().track("avatar_live", TrackParams.create(author.room_live_id(), "feed_detail", author.uid()));
            });
            mTvLiveLable.setVisibility(View.VISIBLE);
            mLlLocation.setVisibility(View.GONE);
        } else {
            // The small pendant URL is preferred, with the full-size one as fallback when it is
            // empty.
            if (!TextUtils.isEmpty(author.pendant_decoration_small_url())) {
                pendantView.setPendantURI(author.pendant_decoration_small_url());
            } else {
                pendantView.setPendantURI(author.pendant_decoration_url());
            }
            pendantView.setOnClickListener((view) -> {
                // The profile opens only for the four listed post types; for any other type, such
                // as official, the tap does nothing.
                if (TextUtils.equals(mFeedInfo.type(), "normal")
                        || TextUtils.equals(mFeedInfo.type(), "voice")
                        || TextUtils.equals(mFeedInfo.type(), "post")
                        || TextUtils.equals(mFeedInfo.type(), "video_youtube")
                ) {
                    startActivity(ProfileActivity.newInstance(author.uid(), "", ""));
                }
            });
        }

        // The avatar URL is resized to 35 dp before loading.
        mAvatar.setImageURI(ImageUrlUtils.resizeUrl(author.avatar_url(), DensityUtils.dp2px(35)));

        List<AchievementInfo> achievements = author.achievements();
        if (achievements != null && !achievements.isEmpty()) {
            for (AchievementInfo item : achievements) {
                if (item.using()) {
                    // Width is 14 dp divided by icon_scale: 42 px at 3x with scale 0.5 gives 84.
                    // Each achievement in use overwrites the last, so the final one in the list
                    // shows.
                    int width = (int) (DensityUtils.dp2px(14) / item.icon_scale());
                    achievementView.getLayoutParams().width = width;
                    achievementView.setImageURI(Uri.parse(item.icon_url()));
                    achievementView.setVisibility(View.VISIBLE);
                }
            }
        }
        mNameTv.setText(author.username());
        // Official posts show the admin label and hide gender and VIP.
        if (TextUtils.equals(mFeedInfo.type(), "official")) {
            mNameTv.setTextColor(0xFF3D3947);
            mAdminAccountLable.setVisibility(View.VISIBLE);
            mGenderIv.setVisibility(View.GONE);
            vipView.setVisibility(View.GONE);
        } else {
            mAdminAccountLable.setVisibility(View.GONE);
            mGenderIv.setVisibility(View.VISIBLE);
            // Gender 1 picks the male icon; any other value picks the female one.
            int genderDrawableId = author.gender() == 1 ? R.drawable.ic_group_male : R.drawable.ic_group_female;
            mGenderIv.setImageResource(genderDrawableId);


            if (author.is_vip()) {
                vipView.setVisibility(View.VISIBLE);
                AppLike.setVipImage(vipView, author.is_vip());
                // Name color follows VIP state only without a frame; with a frame, bindFeed has
                // already set it to white.
                if (info.feed_user().feed_frame() == null) {
                    mNameTv.setTextColor(0xFFFF1A6E);
                }
            } else {
                vipView.setVisibility(View.GONE);
                if (info.feed_user().feed_frame() == null) {
                    mNameTv.setTextColor(0xFF3D3947);
                }
            }
        }

        // Medals come from the feed's own user object rather than the author argument.
        showMedals(info.feed_user().medal());

        if (info.is_super()) {
            superFeedLabel.setVisibility(View.VISIBLE);
        } else {
            superFeedLabel.setVisibility(View.GONE);
        }

    }

    private void showMedals(List<DBMedalEntity> listBeans) {

        // Medal views are built only when the group has no children, so a repeated bind keeps the
        // first set; each is 25 dp square with a 5 dp right margin.
        if (listBeans == null || listBeans.isEmpty()) {
            medalGroup.setVisibility(View.GONE);
        }else {
            medalGroup.setVisibility(View.VISIBLE);
            if (medalGroup.getChildCount() == 0) {
                for (int i = 0; i != listBeans.size(); ++i) {
                    SimpleDraweeView medalImg = new SimpleDraweeView(getContext());
                    FrescoImageUtils.loadImageWithWidth(medalImg, listBeans.get(i).icon_url(), com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(25.0f));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(25), DensityUtils.dp2px(25));
                    layoutParams.rightMargin = com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(5.0f);
                    medalImg.setLayoutParams(layoutParams);
                    medalGroup.addView(medalImg);
                    // Copied into finals so each click handler keeps its own medal's values.
                    final String url = listBeans.get(i).icon_url();
                    final String name = listBeans.get(i).name();
                    final String desc = listBeans.get(i).desc();
                    medalImg.setOnClickListener((View view) -> {
                        if (!TextUtils.isEmpty(url)) {
                            ViewMedalImageActivity.start(getActivity(), url, name, desc);
                        }
                    });
                }
            }
        }


    }

    @Override
    public void onFeedGiftSent(FeedInfo feedInfo) {

        // Plays the lollipop animation from assets, raises mFeedInfo's gift count by one through
        // FeedInfo.gift and shows it, then posts the passed feed's count plus one on the bus.
        AppsFlyerTracker.logSimpleEvent("success_give_gift_in_detail");

        lollipopView.setImageAssetsFolder("images");
        lollipopView.setAnimation("lollipop.json");
        lollipopView.playAnimation();

        mFeedInfo = FeedInfo.gift(mFeedInfo, mFeedInfo.gift_count() + 1);
        mLollipopTv.setText(String.valueOf(mFeedInfo.gift_count()));

        FeedListItem feedListItem = FeedListItem.create(feedInfo.uniq_id(), feedInfo.gift_count() + 1);
        mEventBus.post(feedListItem);
    }

    @Override
    public void showGiftError(int code, String message) {
        // For code 20504 a dialog offers top-up or a reward ad whose result arrives in the
        // RewardCallback methods; any other code shows the message text.
        if (code == 20504) {
            new TipsFragment.Builder(getActivity())
                    .setTitle(R.string.insufficient_balance)
                    .setContent(R.string.insufficient_text)
                    .setLeftButton(getString(R.string.free), R.drawable.icon_diamlond_add_1)
                    .setRightButtonText(R.string.text_ok)
                    .setRightClickListener((view) -> {
                        AppsFlyerTracker.logSimpleEvent("click_moment_gift_to_top_up");
                        startActivity(TopUpActivity.newIntent(getActivity()));
                    })
                    .setLeftClickListener((view) -> {
                        RewardAdManager.showAd(getActivity(), this);
                        AppsFlyerTracker.logSimpleEvent("click_moment_gift_to_rewardad");
                    })
                    .show(getChildFragmentManager());
        } else {
            ToastUtils.showErrorText(message);
        }
    }

    @Override
    public void onLimitReached() {
        // Shown when the reward ad has hit its limit.
        ToastUtils.showNotice(R.string.reward_exceed_limitation);
    }

    @Override
    public void onFailed() {
        // Shown when the reward ad fails.
        ToastUtils.showNotice(R.string.tip_ad_fail);
    }

    /**
     * The no-argument Handler posts to the calling thread's looper, and the dialog is added one
     * second after the reward.
     */
    @Override
    public void onRewarded() {
        // after 1 second we will show dialog
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // getChildFragmentManager needs an attached fragment, so the dialog is skipped if
                // the fragment left in that second.
                if (!isAdded()) return;
                // Allowing state loss: if the screen was left within the second, it shows on return.
                getChildFragmentManager().beginTransaction().add(CommonDialog.newTypedInstance(1, 11), "DiamondDialog").commitAllowingStateLoss();
            }
        }, 1000L);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The IronSource ad SDK is told of each resume and pause of the host activity.
        IronSource.onResume(getActivity());
        // Returning from the image viewer clears the flag, so later pauses stop the voice again.
        PlaybackFlag.disable();
    }

    @Override
    public void onPause() {
        super.onPause();
        IronSource.onPause(getActivity());
        // PlaybackFlag is set just before opening the big image viewer. Leaving for that screen
        // therefore skips stopVoice, while any other pause runs it.
        if (!PlaybackFlag.isEnabled()) {
            presenter.stopVoice();
        }
    }

    private void readArguments() {
        // The arguments must be present; feed_id and channel are null if absent, comment_id
        // defaults to 0, need_show_keyboard to false and target to 1.
        Bundle bundle = getArguments();
        mFeedId = bundle.getString("feed_id");
        mCommentId = bundle.getLong("comment_id", 0);
        mNeedShowKeyboard = bundle.getBoolean("need_show_keyboard");
        mChannel = bundle.getString("channel");
        target = bundle.getInt("target",1);
    }

}
