/*
 * Shows one discussion post with its comment thread and a comment composer, acting as the
 * presenter's view. After attach and create have stored the host controller and discussion id,
 * bindViews sets up the adapters and the header, then asks the presenter for the post and its
 * first page of comments. The presenter answers through the view callbacks, which fill the header,
 * the list, vote and follow state. The fields discussionInfo, posterUser and commentCount are
 * filled from the loaded post. The composer's mode depends on mCommentEt's tag (reply target) and
 * the visibility of mTvVoteCotent (vote reason).
 */
package com.dalvebex.tongzhuogame.international.ui.discussion;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.KeyboardUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.views.SimpleTextWatcher;
import com.dalvebex.model.achievement.types.AchievementInfo;
import com.dalvebex.model.discussion_group.DiscussionComment;
import com.dalvebex.model.discussion_group.DiscussionInfo;
import com.dalvebex.model.discussion_group.PostPicInfo;
import com.dalvebex.model.discussion_group.VoteInfo;
import com.dalvebex.model.discussion_group.VoteResult;
import com.dalvebex.model.user_info.types.FeedBusinessUser;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.discussion.adapter.CommentPhotoAdapter;
import com.dalvebex.tongzhuogame.international.ui.discussion.adapter.DiscussionCommentsAdapter;
import com.dalvebex.tongzhuogame.international.ui.discussion.di.DiscussionActivityComponent;
import com.dalvebex.tongzhuogame.international.ui.discussion.contract.DiscussionDetailPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion.contract.DiscussionDetailView;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.model.ListItem;
import com.dalvebex.tongzhuogame.international.ui.home.LiveHomeState;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerActivity;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.ui.report_user.ReportUserActivity;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewBigImageActivity;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.entity.FeatureData;
import com.dalvebex.tongzhuogame.international.utils.ActivityOptionsHelper;
import com.dalvebex.tongzhuogame.international.utils.ImageSizeFilter;
import com.dalvebex.tongzhuogame.international.utils.LiveViewUtils;
import com.dalvebex.tongzhuogame.international.utils.SpecialAccountChecker;
import com.dalvebex.tongzhuogame.international.utils.TextEllipsis;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.BottomMenuFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.MenuItemFactory;
import com.dalvebex.tongzhuogame.international.utils.widget.discussion_group.DiscussionImageLayout;
import com.dalvebex.tongzhuogame.international.utils.widget.discussion_group.VoteLayout;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import app.config.common.SensitiveWordFilter;
import app.statistics.TrackParams;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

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
 * Serves as the presenter's view and also receives comment actions from its own comments adapter
 * and vote clicks from the header's vote layout, passing most of them on to the presenter.
 */
public class DiscussionDetailFragment extends BaseFragment<DiscussionDetailView, DiscussionDetailPresenter> implements
        DiscussionDetailView, DiscussionCommentsAdapter.CommentActionListener, VoteLayout.VoteClickListener {

    /**
     * Comment type sent with each comment: onSendTvClick picks VOTE_TYPE while the vote-reason
     * label is visible and POST_TYPE otherwise.
     */
    public static final String POST_TYPE = "post";
    public static final String VOTE_TYPE = "vote";

    /**
     * Request codes that onActivityResult tells apart; both results are read as path lists with
     * Matisse.obtainPathResult.
     */
    private static final int REQUEST_PICK_PHOTOS = 1001;
    private static final int REQUEST_EDIT_PHOTOS = 1002;
    /**
     * Upper bound on attached photos. onChoosePhotosClick refuses once the bound is reached, and
     * pickPhotos lets the user select only the remaining slots. For example, with 4 already
     * attached, up to 5 more can be picked.
     */
    private static final int MAX_PHOTO_COUNT = 9;

    /**
     * The header views below belong to the adapter's header layout, not the fragment layout. They
     * are null until createHeaderView runs from initListeners, so any binding must come after
     * bindViews.
     */
    private TextView titleView;
    private PendantView pendantView;
    private SimpleDraweeView avatarView;
    private SimpleDraweeView achievementView;
    private TextView nameView;
    private TextView adminLabelView;
    private ImageView vipIconView;
    private ImageView genderIconView;
    private TextView timeView;
    private LinearLayout liveAnchorsLayout;
    private LinearLayout liveAnchorsContainer;
    private TextView contentTextView;
    private VoteLayout voteLayout;
    private LinearLayout anchorsLayout;
    private LinearLayout anchorsContainer;
    private DiscussionImageLayout imageLayout;
    private TextView commentCountView;
    private View rewardView;
    private TextView rewardCountView;
    /**
     * Author of the discussion, stored by bindSelfInfo once the post loads. It stays null before
     * that, which is why the menu and report methods return early when it is missing.
     */
    private FeedBusinessUser posterUser;

    /**
     * Running comment total, seeded from the server in bindCommentCount and then changed locally
     * by addComment and removeComment. Each change is broadcast as a ListItem event.
     */
    private int commentCount;

    /**
     * Read from the arguments in onCreate and passed to every presenter call and report screen for
     * this post.
     */
    long discussionId;

    @Inject
    EventBus eventBus;

    @Inject
    Resources resources;

    /**
     * Host activity, cast in onAttach; the back button and onDiscussionDeleted use it to pop the
     * back stack.
     */
    DiscussionController controller;

    @BindView(R.id.mIvBack)
    ImageView mIvBack;
    @BindView(R.id.mIvShare)
    ImageView mIvShare;
    @BindView(R.id.mCommentsRv)
    RecyclerView mCommentsRv;
    @BindView(R.id.mCommentAvatar)
    SimpleDraweeView mCommentAvatar;
    @BindView(R.id.mCommentEt)
    EditText mCommentEt;
    @BindView(R.id.mIvChoosePhotos)
    ImageView mIvChoosePhotos;
    @BindView(R.id.mRvPhotos)
    RecyclerView mRvPhotos;
    @BindView(R.id.mTvVoteCotent)
    TextView mTvVoteCotent;
    @BindView(R.id.mSendTv)
    TextView mSendTv;

    /**
     * Checked against the composer text before any comment is sent; text it rejects never reaches
     * the presenter.
     */
    @Inject
    SensitiveWordFilter commentValidator;

    private DiscussionCommentsAdapter commentsAdapter;
    private CommentPhotoAdapter photoAdapter;
    /**
     * Null until onDiscussionLoaded; onShare and the send, like and vote paths dereference or pass
     * it, so they depend on the post having loaded.
     */
    private DiscussionInfo discussionInfo;

    /**
     * The bundle key written here must match the one onCreate reads back.
     */
    public static DiscussionDetailFragment newInstance(long discussion_id) {
        DiscussionDetailFragment fragment = new DiscussionDetailFragment();
        Bundle b = new Bundle();
        b.putLong("discussionId", discussion_id);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails at attach time when the host does not implement DiscussionController, so later
        // popBackStack calls can rely on the cast.
        if (!(activity instanceof DiscussionController)) {
            throw new IllegalStateException("Parent activity must implement DiscussionController.");
        }
        controller = (DiscussionController) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the arguments set by newInstance; a fragment created another way has no id to
        // load.
        discussionId = getArguments().getLong("discussionId");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_discussion_detail;
    }

    @Override
    protected void initInjection() {
        // Field injection happens first, then the presenter is taken from the same component
        // resolved through the host.
        DiscussionActivityComponent discussionActivityComponent = componentOf(DiscussionActivityComponent.class);
        discussionActivityComponent.inject(this);
        presenter = discussionActivityComponent.discussionView();
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void bindViews(View rootView) {
        // initListeners must run before initPresenterData: it creates the adapters and the header
        // views that the presenter's callbacks write into.
        super.bindViews(rootView);
        initListeners();
        initPresenterData();
    }

    private void initPresenterData() {
        // Post detail and the first comment page are requested separately. They come back through
        // onDiscussionLoaded and setComments.
        presenter.loadDiscussionDetail(discussionId);
        presenter.loadComments(discussionId);
    }

    private View createHeaderView() {
        // The header is inflated against the RecyclerView's parent with attach set to false, so
        // its layout params resolve without adding it anywhere. It is then added as an adapter
        // header, which shifts every comment's adapter position by one.
        View headerView = getLayoutInflater().inflate(R.layout.layout_discussion_detail_header, (ViewGroup) mCommentsRv
                .getParent(), false);
        titleView = (TextView) headerView.findViewById(R.id.mTvTilte);
        pendantView = (PendantView) headerView.findViewById(R.id.mPendantView);
        avatarView = (SimpleDraweeView) headerView.findViewById(R.id.mAvatar);
        achievementView = (SimpleDraweeView) headerView.findViewById(R.id.mAchievementTv);
        nameView = (TextView) headerView.findViewById(R.id.mNameTv);
        adminLabelView = (TextView) headerView.findViewById(R.id.mAdminAccountLable);
        vipIconView = (ImageView) headerView.findViewById(R.id.mVipIv);
        genderIconView = (ImageView) headerView.findViewById(R.id.mGenderIv);
        timeView = (TextView) headerView.findViewById(R.id.mTimeTv);
        liveAnchorsLayout = (LinearLayout) headerView.findViewById(R.id.mLlLiveAnchors);
        liveAnchorsContainer = (LinearLayout) headerView.findViewById(R.id.mLiveAnchorsContainer);
        contentTextView = (TextView) headerView.findViewById(R.id.mContentTv);
        imageLayout = (DiscussionImageLayout) headerView.findViewById(R.id.mDiscussionImage);
        voteLayout = (VoteLayout) headerView.findViewById(R.id.mVoteLayout);
        anchorsLayout = (LinearLayout) headerView.findViewById(R.id.mLlAnchors);
        anchorsContainer = (LinearLayout) headerView.findViewById(R.id.mAnchorsContainer);
        commentCountView = (TextView) headerView.findViewById(R.id.mTvCount);
        rewardView = headerView.findViewById(R.id.mReward);
        rewardCountView = (TextView) headerView.findViewById(R.id.mRewardCount);
        return headerView;
    }

    @OnClick(R.id.mSendTv)
    public void onSendTvClick() {
        // Progress starts before validation. The rejected branch stops it right here; an accepted
        // send is stopped later by addComment, onCommentFailed or onCommentVerifyFailed.
        showProgress();
        if (commentValidator.isTextSafe(mCommentEt.getText().toString())) {
            // The vote-reason label is shown only by showVoteReason, so its visibility marks a
            // comment that explains a vote.
            String commentType = mTvVoteCotent.getVisibility() == View.VISIBLE ? VOTE_TYPE : POST_TYPE;
            // A non-null tag means reply mode, set by prepareReply. A reply sends no photos and
            // passes the parent comment id and the replied user's uid instead.
            if (mCommentEt.getTag() != null) {
                DiscussionComment discussionComment = (DiscussionComment) mCommentEt.getTag();
                presenter.sendComment(discussionInfo, commentType, mCommentEt.getText().toString(), null,
                        discussionComment.comment_id(), discussionComment.from_uid());
            } else {
                // The photo list is copied because the adapter's own list is cleared a few lines
                // below, before the presenter would finish with it.
                presenter.sendComment(discussionInfo, commentType, mCommentEt.getText().toString(),
                        new ArrayList<>(photoAdapter.getData()), null, null);
            }
        } else {
            stopProgress(false);
            ToastUtils.show(R.string.danmu_content_hint);
        }
        // The composer returns to top-level mode whether or not the text was accepted: photos and
        // vote label are cleared, the reply tag is dropped and the text is emptied.
        photoAdapter.getData().clear();
        photoAdapter.notifyDataSetChanged();
        mRvPhotos.setVisibility(View.GONE);
        mTvVoteCotent.setVisibility(View.GONE);
        mCommentEt.setTag(null);
        mCommentEt.setText("");
        mIvChoosePhotos.setVisibility(View.VISIBLE);

        // The 45dp right padding leaves room for the photo button, which is visible again.
        // prepareReply uses 12dp while that button is hidden.
        mCommentEt.setPadding(DensityUtils.dp2px(12), 0, DensityUtils.dp2px(45), 0);
        KeyboardUtils.hideKeyboard(mCommentEt);

        // The hint goes back to addressing the post's author; it is skipped if the post has not
        // loaded yet.
        if (posterUser != null) {
            mCommentEt.setHint(getString(R.string.discussion_comment_to_someone, TextEllipsis.ellipsize(posterUser
                    .username(), 8)));
        }
    }

    @OnClick(R.id.mIvShare)
    public void onShare() {
        // Shares a plain-text deep link built from the post id, in a chooser titled with the post
        // title. This needs discussionInfo to be loaded.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, "sampleapp://discussion_group_post/" + discussionInfo
                .id());
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, discussionInfo.title()));
    }

    private void initListeners() {
        // The keyboard is hidden before the screen is popped so it does not stay open over the
        // previous screen.
        mIvBack.setOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(mCommentEt);
            controller.popBackStack();
        });
        // Send-button visibility is recomputed on every text change; photo changes trigger the
        // same check elsewhere.
        mCommentEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSendButton(s);
            }
        });


        mCommentsRv.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter starts with no data, and the header is attached before any comments arrive,
        // so comments always sit below it.
        commentsAdapter = new DiscussionCommentsAdapter(null);
        commentsAdapter.bindToRecyclerView(mCommentsRv);
        commentsAdapter.openLoadAnimation();
        commentsAdapter.addHeaderView(createHeaderView());

        // With fewer than two loaded items, paging ends at once with the true flag. Otherwise the
        // presenter fetches the next page, which comes back through appendComments.
        commentsAdapter.setOnLoadMoreListener(() -> {
            if (commentsAdapter.getData().size() < 2) {
                commentsAdapter.loadMoreEnd(true);
            } else {
                presenter.loadMoreComments(discussionId);
            }
        }, mCommentsRv);
        commentsAdapter.setCommentActionListener(this);
        // The click position is checked against the data size before use; a valid click opens the
        // menu chosen by showCommentMenu.
        commentsAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            if (position > -1 && position < commentsAdapter.getData().size()) {
                showCommentMenu(commentsAdapter.getData().get(position));
            }
        });

        // Removes the tapped photo from the composer strip. When the last one is removed, the
        // strip is hidden and the send button is rechecked, because photos alone can make a
        // comment sendable.
        photoAdapter = new CommentPhotoAdapter(null, position -> {
            if (position > -1) {
                photoAdapter.getData().remove(position);
                photoAdapter.notifyItemRemoved(position);
                if (photoAdapter.getData().isEmpty()) {
                    mRvPhotos.setVisibility(View.GONE);
                    updateSendButton(mCommentEt.getText());
                }
            }
        });
        mRvPhotos.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        photoAdapter.bindToRecyclerView(mRvPhotos);
        photoAdapter.setOnItemClickListener((adapter, view, i) -> {

        });
    }

    @NonNull
    private String buildDiscussionTitle() {
        // Menu title for the post: an empty post body selects the variant without content. The
        // author name is shortened with TextEllipsis to 8. posterUser must be set, which
        // onMoreClick checks before any menu is built.
        if (TextUtils.isEmpty(discussionInfo.content())) {
            return getString(R.string.discussion_comment_bottom_menu_discussion_no_content_title,
                    TextEllipsis.ellipsize(posterUser.username(), 8));
        } else {
            return getString(R.string.discussion_comment_bottom_menu_discussion_title, TextEllipsis.ellipsize
                    (posterUser.username(), 8), discussionInfo.content());
        }
    }

    /**
     * Menu for the post's own author: index 0 asks to delete, index 1 is cancel and does nothing.
     */
    private void showDiscussionOwnerMenu() {
        new BottomMenuFragment.Builder(getFragmentManager())
                .title(buildDiscussionTitle())
                .addItem(MenuItemFactory.red(R.string.text_delete))
                .addItem(MenuItemFactory.grey(R.string.text_cancel))
                .callback(i -> {
                    if (i == 0) {
                        showDeleteDiscussionDialog();
                    }
                }).show();
    }

    private void showDeleteDiscussionDialog() {
        // Asks for confirmation before deleting. A successful deletion comes back through
        // onDiscussionDeleted.
        new TipsFragment.Builder(getContext())
                .setContent(getString(R.string.discussion_delete_discussion_tips_content))
                .setLeftButtonText(getString(R.string.text_cancel))
                .setRightButtonText(getString(R.string.text_sure))
                .setRightClickListener(v -> presenter.deleteDiscussion(discussionId))
                .show(getChildFragmentManager());
    }

    /**
     * Menu for someone else's post: index 0 reports the author, index 1 cancels.
     */
    private void showDiscussionOtherMenu() {
        new BottomMenuFragment.Builder(getFragmentManager())
                .title(buildDiscussionTitle())
                .addItem(MenuItemFactory.white(R.string.text_report))
                .addItem(MenuItemFactory.grey(R.string.text_cancel))
                .callback(i -> {
                    if (i == 0) {
                        reportPoster();
                    }
                })
                .show();
    }

    @OnClick(R.id.mMoreTv)
    public void onMoreClick() {
        // Ignored until the post has loaded, because the choice of menu depends on who wrote it.
        if (posterUser == null) {
            return;
        }
        // The post author gets the delete menu; every other user gets the report menu.
        if (AppLike.isMyself(posterUser.uid())) {
            showDiscussionOwnerMenu();
        } else {
            showDiscussionOtherMenu();
        }
    }

    @OnClick(R.id.mIvChoosePhotos)
    public void onChoosePhotosClick() {
        // Checked before asking for permissions so a full strip never opens the picker.
        if (photoAdapter.getData().size() >= MAX_PHOTO_COUNT) {
            ToastUtils.show(R.string.error_over_count_default);
            return;
        }
        // Asks for camera and storage permission together. The granted result decides whether the
        // picker offers capture, and an error still opens the picker without capture. The
        // subscription is tracked with addSubscription.
        addSubscription(Observable.just(0)
                .compose(new RxPermissions(getActivity()).ensure(Manifest.permission.CAMERA, Manifest
                        .permission.WRITE_EXTERNAL_STORAGE)).subscribe(aBoolean -> pickPhotos(aBoolean), e -> pickPhotos(false)));
    }

    /**
     * The argument switches camera capture on or off. The selectable count is the remaining room,
     * for example 9 - 3 = 6 when three photos are attached. Results return to onActivityResult
     * under REQUEST_PICK_PHOTOS.
     */
    private void pickPhotos(boolean request) {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .maxSelectable(MAX_PHOTO_COUNT - photoAdapter.getData().size())
                .spanCount(3)
                .addFilter(new ImageSizeFilter())
                .countable(true)
                .thumbnailScale(0.85f)
                .showSingleMediaType(true)
                .restrictOrientation(1)
                .capture(request)
                .captureStrategy(new CaptureStrategy(true, "com.dalvebex.tongzhuogame.international.sigprovider"))
                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                .forResult(REQUEST_PICK_PHOTOS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, leave the composer unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_PICK_PHOTOS) {
                List<String> result = Matisse.obtainPathResult(data);
                if (result != null && !result.isEmpty()) {
                    // A visible strip already holds photos, so new picks are appended. Otherwise
                    // the picks replace the data, the strip is revealed and the send button is
                    // rechecked.
                    if (mRvPhotos.getVisibility() == View.VISIBLE) {
                        photoAdapter.addData(result);
                    } else {
                        mRvPhotos.setVisibility(View.VISIBLE);
                        photoAdapter.setNewData(result);
                        updateSendButton(mCommentEt.getText());
                    }
                }
            } else if (requestCode == REQUEST_EDIT_PHOTOS) {
                // An edit result replaces the whole list; if it comes back empty, the strip is
                // hidden and the send button rechecked.
                List<String> result = Matisse.obtainPathResult(data);
                photoAdapter.setNewData(result);
                if (photoAdapter.getData() == null || photoAdapter.getData().isEmpty()) {
                    mRvPhotos.setVisibility(View.GONE);
                    updateSendButton(mCommentEt.getText());
                }
            }
        }
    }

    /**
     * Reports the post author. The post id is passed with a zero comment id, while reportComment
     * passes the comment's id in the same slot.
     */
    private void reportPoster() {
        if (posterUser == null) {
            return;
        }
        startActivity(ReportUserActivity.getInstanse(posterUser.uid(), 0, false, false, false, 0,
                "", 0, discussionId, 0));
    }

    @Override
    public void onAvatarClick(long id) {
        startActivity(ProfileActivity.newInstance(id, "forum"));
    }

    @Override
    public void onImageClick(View view, List<String> photos, int position, String propic) {
        startActivity(ViewBigImageActivity.getInstance(FeatureData.builder()
                        .featureImages(photos).position(position).pagoId(propic).build()),
                ActivityOptionsHelper.makeScaleUpOptions(view));
    }

    /**
     * Order matters: bindDiscussion stores discussionInfo before bindSelfInfo stores posterUser
     * and resets the composer hint with the author's name.
     */
    @Override
    public void onDiscussionLoaded(DiscussionInfo discussionInfo) {
        titleView.setText(discussionInfo.title());
        bindPosterInfo(discussionInfo.user());
        bindDiscussion(discussionInfo);
        bindSelfInfo(discussionInfo.user());
    }

    private void bindPosterInfo(FeedBusinessUser user) {
        List<AchievementInfo> achievements = user.achievements();
        // The small pendant image is preferred; the full-size URL is used only when the small one
        // is empty.
        if (!TextUtils.isEmpty(user.pendant_decoration_small_url())) {
            pendantView.setPendantURI(user.pendant_decoration_small_url());
        } else {
            pendantView.setPendantURI(user.pendant_decoration_url());
        }
        avatarView.setImageURI(ImageUrlUtils.resize(user.avatar_url(), DensityUtils.dp2px(35)));
        // Special accounts never open a profile from their pendant.
        pendantView.setOnClickListener(v -> {
            if (!SpecialAccountChecker.isSpecialAccount(user.uid())) {
                startActivity(ProfileActivity.newInstance(user.uid(), "forum"));
            }
        });
        // Each achievement marked in use sets the icon, so if several are in use the last one
        // wins. The width is 14dp divided by icon_scale: if dp2px(14) gives 42, a scale of 0.5
        // yields 84 pixels.
        if (achievements != null && !achievements.isEmpty()) {
            for (AchievementInfo info : achievements) {
                if (info.using()) {
                    int width = (int) (DensityUtils.dp2px(14) / info.icon_scale());
                    achievementView.getLayoutParams().width = width;
                    achievementView.setImageURI(Uri.parse(info.icon_url()));
                    achievementView.setVisibility(View.VISIBLE);
                }
            }
        }
        nameView.setText(user.username());
        // Special accounts show an admin label instead of gender and VIP marks. For other users,
        // gender 1 selects the male icon and any other value the female one.
        if (!SpecialAccountChecker.isSpecialAccount(user.uid())) {
            genderIconView.setVisibility(View.VISIBLE);
            int genderRes = user.gender() == 1 ? R.drawable.ic_group_male : R.drawable.ic_group_female;
            genderIconView.setImageResource(genderRes);
            if (user.is_vip()) {
                vipIconView.setVisibility(View.VISIBLE);
                // VIP authors also get a fixed highlight color on their name.
                nameView.setTextColor(Color.parseColor("#FF1A6E"));
            }
        } else {
            adminLabelView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The keyboard opens after a 200 ms timer. The timer runs on the computation scheduler, and
     * the result is observed on the main thread because showing the keyboard touches views. Errors
     * go to RxUtils.NetErrorProcessor.
     */
    private void showKeyboardDelayed() {
        addSubscription(Observable
                .timer(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> KeyboardUtils.showKeyboard(mCommentEt), RxUtils.NetErrorProcessor)
        );
    }

    /**
     * Send is visible when the trimmed text is non-empty or at least one photo is attached. For
     * example, "   " with no photos hides it, while the same text with one photo shows it.
     */
    private void updateSendButton(CharSequence text) {
        if (TextUtils.isEmpty(text.toString().trim()) && photoAdapter.getData().isEmpty()) {
            mSendTv.setVisibility(View.GONE);
        } else {
            mSendTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the post author as posterUser, shows the current user's avatar beside the input and
     * puts the composer in top-level mode addressed to the author, clearing any reply target.
     */
    private void bindSelfInfo(FeedBusinessUser user) {
        this.posterUser = user;
        mCommentAvatar.setImageURI(AppLike.selfAvatar());
        mIvChoosePhotos.setVisibility(View.VISIBLE);
        mCommentEt.setPadding(DensityUtils.dp2px(12), 0, DensityUtils.dp2px(45), 0);

        mCommentEt.setHint(getString(R.string.discussion_comment_to_someone, TextEllipsis.ellipsize(user
                .username(), 8)));
        mCommentEt.setTag(null);
    }

    private void bindDiscussion(DiscussionInfo discussionInfo) {
        this.discussionInfo = discussionInfo;

        // The time label compares now with the creation time, with both converted to the same
        // fixed zone before formatting.
        timeView.setText(DateTimeUtils.formatDateWithTime(ZonedDateTime.now(ZoneId.of("UTC+8")), ZonedDateTime.ofInstant
                (discussionInfo.created_at().toInstant(), ZoneId
                        .of("UTC+8"))));


        // Every related user gets a follow row added in list order, so index i matches the
        // container's child i, which markAnchorFollowed relies on. Users with a positive
        // room_live_id also get a row in the live section, which is revealed the first time one is
        // added.
        List<FeedBusinessUser> followShipUsers = discussionInfo.relation_users();
        if ((followShipUsers != null) && !followShipUsers.isEmpty()) {
            anchorsLayout.setVisibility(View.VISIBLE);

            for (int i = 0; i < followShipUsers.size(); i++) {
                anchorsContainer.addView(createFollowAnchorView(followShipUsers.get(i), i));
                if (followShipUsers.get(i).room_live_id() > 0) {
                    if (liveAnchorsLayout.getVisibility() == View.GONE) {
                        liveAnchorsLayout.setVisibility(View.VISIBLE);
                    }
                    liveAnchorsContainer.addView(createLiveAnchorView(followShipUsers.get(i)));
                }

            }

        }

        contentTextView.setText(discussionInfo.content());
        // picUrls stays null when the server sends no list; an empty server list becomes an empty
        // list.
        List<String> picUrls = null;
        if (discussionInfo.pic_urls() != null) {
            picUrls = new ArrayList<>();
            for (PostPicInfo pic : discussionInfo.pic_urls()) {
                picUrls.add(pic.pic_url());
            }
        }
        imageLayout.setImages(picUrls);
        // Header images open the big-image viewer without a pagoId, unlike comment images in
        // onImageClick.
        imageLayout.setOnImageClickListener((view, photos, position) -> {
            startActivity(ViewBigImageActivity.getInstance(FeatureData.builder()
                            .featureImages(photos).position(position).build()),
                    ActivityOptionsHelper.makeScaleUpOptions(view));
        });

        // The vote layout appears only when vote items exist. A has_vote value of 1 is passed as
        // the already-voted flag, and this fragment receives the vote clicks.
        if (discussionInfo.vote_items() != null && !discussionInfo.vote_items().isEmpty()) {
            voteLayout.setVisibility(View.VISIBLE);
            voteLayout.setVoteItems(discussionInfo.vote_items(), discussionInfo
                    .vote_total_count(), discussionInfo.has_vote() == 1);
            voteLayout.setOnVoteClickListener(this);
        }

        bindCommentCount(discussionInfo);

        // The reward area appears when has_reward is non-zero. In teenager mode a tap shows a
        // toast and records a teenager_mode_intercept event. The count label appears only when
        // reward_user_count is non-zero.
        if (discussionInfo.has_reward() != 0) {
            rewardView.setVisibility(View.VISIBLE);
            rewardView.setOnClickListener(v -> {
                if (LiveHomeState.isTeenagerMode()) {
                    ToastUtils.show(R.string.teenager_fobbiden_reward);
                    AppLike.getTrackManager().track("teenager_mode_intercept", TrackParams.of("reward"));
                }
            });
            if (discussionInfo.reward_user_count() != 0) {
                rewardCountView.setVisibility(View.VISIBLE);
                rewardCountView.setText(getContext().getResources().getString(R.string.reward_count,
                        discussionInfo.reward_user_count()));
                rewardCountView.setOnClickListener(v -> {

                });
            }
        }
    }

    private void bindCommentCount(DiscussionInfo discussionInfo) {
        // Hot posts get the red icon and highlight color; all others get the gray pair.
        if (discussionInfo.is_hot()) {
            commentCountView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_discussion_red, 0, 0, 0);
            commentCountView.setTextColor(Color.parseColor("#FF1A6E"));
        } else {
            commentCountView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_discussion_gray, 0, 0, 0);
            commentCountView.setTextColor(Color.parseColor("#BEBDC1"));
        }
        // Seeds the local counter that addComment and removeComment adjust afterwards.
        commentCount = discussionInfo.comment_count();
        commentCountView.setText(LiveViewUtils.formatCompactNumber(discussionInfo.comment_count()));
    }


    private View createLiveAnchorView(FeedBusinessUser user) {
        // Builds a row for a related user who is live. The avatar opens their profile, and the
        // live label opens the live viewer for their room_live_id.
        View anchorView = LayoutInflater.from(getContext()).inflate(R.layout.item_anchor_live, null);
        SimpleDraweeView avatar = (SimpleDraweeView) anchorView.findViewById(R.id.mAvatar);
        TextView nameTv = (TextView) anchorView.findViewById(R.id.mTvName);
        LinearLayout mLiveLable = (LinearLayout) anchorView.findViewById(R.id.mLiveLable);
        SimpleDraweeView mLableAnimSimpleDraweeView = (SimpleDraweeView) anchorView.findViewById(R.id.mLableAnim);

        TextView followTv = (TextView) anchorView.findViewById(R.id.mTvFollowers);

        avatar.setImageURI(Uri.parse(ImageUrlUtils.thumbnail(user.avatar_url())));
        nameTv.setText(user.username());
        // A res-scheme URI built from the drawable id lets Fresco load the animated label. The
        // controller is set to play the animation automatically.
        Uri uri = new Uri.Builder()
                .scheme("res")
                .path(String.valueOf(R.drawable.ic_live_lable_anim))
                .build();
        DraweeController liveAnimController = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .build();
        mLableAnimSimpleDraweeView.setController(liveAnimController);
        followTv.setText(getString(R.string.discussion_add_anchor_followers, user.follower_count()));

        avatar.setOnClickListener(v -> startActivity(ProfileActivity.newInstance(user.uid(), "forum")));

        mLiveLable.setOnClickListener(v -> {
            startActivity(LiveViewerActivity.getIntent(user.room_live_id(), "default"));
        });

        return anchorView;
    }

    /**
     * The index is the user's position in relation_users and therefore in anchorsContainer. It
     * travels through presenter.follow and comes back to markAnchorFollowed to find this row.
     */
    private View createFollowAnchorView(FeedBusinessUser user, int index) {
        View anchorView = LayoutInflater.from(getContext())
                .inflate(R.layout.item_anchor_follow, null);

        SimpleDraweeView avatar = (SimpleDraweeView) anchorView.findViewById(R.id.mAvatar);
        TextView nameTv = (TextView) anchorView.findViewById(R.id.mTvName);
        TextView followTv = (TextView) anchorView.findViewById(R.id.mTvFollowers);
        Button followBt = (Button) anchorView.findViewById(R.id.mBtFollow);


        avatar.setImageURI(Uri.parse(ImageUrlUtils.thumbnail(user.avatar_url())));
        nameTv.setText(user.username());
        followTv.setText(getString(R.string.discussion_add_anchor_followers, user.follower_count()));

        avatar.setOnClickListener(v -> startActivity(ProfileActivity.newInstance(user.uid(), "forum")));

        // The current user sees no follow button on their own row. An already-followed user shows
        // the following text on a disabled button; Android does not deliver clicks to a disabled
        // button.
        if (AppLike.isMyself(user.uid())) {
            followBt.setVisibility(View.GONE);
        } else {
            if (user.has_followed()) {
                followBt.setText(R.string.profile_following);
                followBt.setEnabled(false);
            }
            followBt.setOnClickListener(v -> {
                presenter.follow(user.uid(), null, user.username(), index);
            });
        }
        return anchorView;
    }

    @Override
    public void onCommentSelected(boolean fromParent, DiscussionComment comment) {
        if (!fromParent) {
            showCommentMenu(comment);
        } else {
            prepareReply(comment);
        }
    }

    private void prepareReply(DiscussionComment comment) {
        // Reply mode clears attached photos and hides the photo button, since replies are sent
        // without photos. The tag stores the target comment, and onSendTvClick reads it back.
        photoAdapter.getData().clear();
        photoAdapter.notifyDataSetChanged();
        mRvPhotos.setVisibility(View.GONE);
        mTvVoteCotent.setVisibility(View.GONE);
        mIvChoosePhotos.setVisibility(View.GONE);

        // The narrower 12dp right padding matches the hidden photo button.
        mCommentEt.setPadding(DensityUtils.dp2px(12), 0, DensityUtils.dp2px(12), 0);
        mCommentEt.setHint(getString(R.string.feed_comment_to_reply_feed, TextEllipsis.ellipsize(comment
                .from_user().username(), 8)));
        mCommentEt.setTag(comment);
        showKeyboardDelayed();
    }

    /**
     * The author of a comment always gets the self menu (reply, delete). When the post author
     * views someone else's comment, the menu adds delete-and-block and report. Everyone else gets
     * reply and report.
     */
    private void showCommentMenu(DiscussionComment comment) {
        if (posterUser == null) {
            return;
        }
        if (AppLike.isMyself(posterUser.uid())) {
            if (AppLike.isMyself(comment.from_uid())) {
                showSelfCommentMenu(comment);
            } else {
                showOwnCommentMenu(comment);
            }
        } else {
            if (AppLike.isMyself(comment.from_uid())) {
                showSelfCommentMenu(comment);
            } else {
                showOtherCommentMenu(comment);
            }
        }
    }

    private void showSelfCommentMenu(DiscussionComment comment) {
        new BottomMenuFragment.Builder(getFragmentManager())
                .title(getString(R.string.feed_comment_bottom_menu_title,
                        TextEllipsis.ellipsize(comment.from_user().username(), 8),
                        comment.content()))
                .addItem(MenuItemFactory.white(R.string.feed_comment_text_reply))
                .addItem(MenuItemFactory.white(R.string.text_delete_comment))
                .addItem(MenuItemFactory.grey(R.string.text_cancel))
                .callback(i -> {
                    // Indices follow the addItem order; the last item is cancel and falls through
                    // with no action.
                    if (i == 0) {
                        prepareReply(comment);
                    } else if (i == 1) {
                        showDeleteCommentDialog(comment);
                    }
                })
                .show();
    }

    private void showOwnCommentMenu(DiscussionComment comment) {
        new BottomMenuFragment.Builder(getFragmentManager())
                .title(getString(R.string.feed_comment_bottom_menu_title,
                        TextEllipsis.ellipsize(comment.from_user().username(), 8),
                        comment.content()))
                .addItem(MenuItemFactory.white(R.string.feed_comment_text_reply))
                .addItem(MenuItemFactory.white(R.string.text_delete_comment))
                .addItem(MenuItemFactory.white(R.string.text_delete_comment_and_block))
                .addItem(MenuItemFactory.white(R.string.text_report))
                .addItem(MenuItemFactory.grey(R.string.text_cancel))
                .callback(i -> {
                    // Same index-to-order rule: reply, delete, delete and block, report; index 4
                    // is cancel.
                    if (i == 0) {
                        prepareReply(comment);
                    } else if (i == 1) {
                        showDeleteCommentDialog(comment);
                    } else if (i == 2) {
                        showBlockCommentDialog(comment);
                    } else if (i == 3) {
                        reportComment(comment);
                    }
                })
                .show();
    }

    private void showOtherCommentMenu(DiscussionComment comment) {
        new BottomMenuFragment.Builder(getFragmentManager())
                .title(getString(R.string.feed_comment_bottom_menu_title,
                        TextEllipsis.ellipsize(comment.from_user().username(), 8),
                        comment.content()))
                .addItem(MenuItemFactory.white(R.string.feed_comment_text_reply))
                .addItem(MenuItemFactory.white(R.string.text_report))
                .addItem(MenuItemFactory.grey(R.string.text_cancel))
                .callback(i -> {
                    // Reply or report only; index 2 is cancel.
                    if (i == 0) {
                        prepareReply(comment);
                    } else if (i == 1) {
                        reportComment(comment);
                    }
                })
                .show();
    }


    private void showDeleteCommentDialog(DiscussionComment comment) {
        // The presenter deletes only after confirmation; the result arrives through removeComment.
        new TipsFragment.Builder(getContext())
                .setContent(getString(R.string.feed_delete_comment_tips_content))
                .setLeftButtonText(getString(R.string.text_cancel))
                .setRightButtonText(getString(R.string.text_sure))
                .setRightClickListener(v -> presenter.deleteComment(comment))
                .show(getChildFragmentManager());
    }

    private void showBlockCommentDialog(DiscussionComment comment) {
        new TipsFragment.Builder(getContext())
                .setContent(getString(R.string.feed_delete_comment_and_block_tips_content))
                .setLeftButtonText(getString(R.string.text_cancel))
                .setRightButtonText(getString(R.string.text_sure))
                .setRightClickListener(v -> {
                    // Both requests go out together; this code does not order their results.
                    presenter.deleteComment(comment);
                    presenter.blockUser(comment.from_uid());
                })
                .show(getChildFragmentManager());
    }

    private void reportComment(DiscussionComment comment) {
        // The comment's id fills the slot that reportPoster sets to zero, together with the
        // discussion id.
        startActivity(ReportUserActivity.getInstanse(comment.from_uid(), 0, false, false,
                false, 0, "", 0, discussionId, comment.id()));
    }

    @Override
    public void onCommentLikeClick(DiscussionComment comment, boolean isLike, long parentCommentId) {
        // Forwards the like with the loaded post; parentCommentId identifies the parent when the
        // liked comment is a sub comment.
        presenter.starComment(discussionInfo, comment, isLike, parentCommentId);
    }


    @Override
    public void addComment(DiscussionComment comment) {
        // A comment arriving here ends the progress started in onSendTvClick, marked as
        // successful.
        stopProgress(true);

        List<DiscussionComment> comments = commentsAdapter.getData();
        int parentPosition = -1;
        // comment_id names the parent. If a loaded top-level comment has that id, the new one is
        // merged into it through addDiscussionComment; if several match, the last match is used.
        for (int i = 0; i < comments.size(); i++) {
            if (comments.get(i).id() == comment.comment_id()) {
                parentPosition = i;
            }
        }

        if (parentPosition > -1) {
            comments.set(parentPosition, DiscussionComment.addDiscussionComment(
                    comments.get(parentPosition), comment));
        } else {
            // A new top-level comment goes to the end. The scroll target is comments.size()
            // because of the header: with 5 comments, the new one is data index 5 and adapter
            // position 6, which equals the new size of 6. The 150 ms delay lets the adapter
            // refresh first.
            comments.add(comment);
            mCommentsRv.postDelayed(() -> mCommentsRv.smoothScrollToPosition(comments.size()), 150);
        }
        commentsAdapter.notifyDataSetChanged();

        // The counter grows by one for top-level comments and replies alike, and the event lets
        // other screens update this post's count.
        commentCount++;
        commentCountView.setText(LiveViewUtils.formatCompactNumber(commentCount));
        eventBus.post(new ListItem(discussionId, commentCount));
    }

    @Override
    public void removeComment(DiscussionComment comment) {
        List<DiscussionComment> comments = commentsAdapter.getData();
        int parentCommentPosition = -1;
        int subCommentPosition = -1;
        // Searches top-level comments and their sub comments, keeping the parent index and, for a
        // sub comment, its index within the parent.
        for (int i = 0; i < comments.size(); i++) {
            if (comments.get(i).id() == comment.id()) {
                parentCommentPosition = i;
            } else if (comments.get(i).sub_comments() != null && !comments.get(i).sub_comments().isEmpty()) {
                for (int j = 0; j < comments.get(i).sub_comments().size(); j++) {
                    if (comments.get(i).sub_comments().get(j).id() == comment.id()) {
                        parentCommentPosition = i;
                        subCommentPosition = j;
                    }
                }
            }
        }

        // adapter positions are shifted by one because of the header view
        if (parentCommentPosition > -1 && subCommentPosition > -1) {
            // A sub comment is removed from its parent's list and only the parent row is redrawn.
            comments.get(parentCommentPosition).sub_comments().remove(subCommentPosition);
            commentsAdapter.notifyItemChanged(parentCommentPosition + 1);
        } else if (parentCommentPosition > -1) {
            comments.remove(parentCommentPosition);
            commentsAdapter.notifyItemRemoved(parentCommentPosition + 1);
        }

        // Removing a top-level comment also removes its replies from the total. For example, a
        // count of 10 and a comment with 3 replies gives 10 - 3 - 1 = 6. A comment with null
        // replies subtracts only 1.
        commentCount = commentCount - (comment.sub_comments() == null ? 0 : comment.sub_comments().size()) - 1;
        commentCountView.setText(LiveViewUtils.formatCompactNumber(commentCount));
        eventBus.post(new ListItem(discussionId, commentCount));
    }

    @Override
    public void showVoteReason(VoteInfo voteInfo) {
        mTvVoteCotent.setText(getString(R.string.discussion_lable_vote_reason_formatter, voteInfo
                .content()));
        mTvVoteCotent.setVisibility(View.VISIBLE);
        mIvChoosePhotos.setVisibility(View.VISIBLE);

        mCommentEt.setPadding(DensityUtils.dp2px(12), 0, DensityUtils.dp2px(45), 0);
        mCommentEt.setHint(getString(R.string.discussion_hint_vote_reason));
        mCommentEt.setTag(null);
        showKeyboardDelayed();
    }

    @Override
    public void onVoteClick(int position, VoteInfo voteInfo) {
        presenter.vote(position, discussionId, voteInfo, discussionInfo);
    }

    @Override
    public void onVoteResult(int position, VoteInfo voteInfo, VoteResult voteResult) {
        // Marks the chosen option first, then opens the vote-reason composer after 200 ms.
        voteLayout.selectVote(position);
        voteLayout.postDelayed(() -> showVoteReason(voteInfo), 200);
    }

    @Override
    public void markAnchorFollowed(int position) {
        View relatedUserView = anchorsContainer.getChildAt(position);
        Button followBt = (Button) relatedUserView.findViewById(R.id.mBtFollow);
        followBt.setText(R.string.profile_following);
        // The row ends in the same state createFollowAnchorView gives an already-followed user.
        followBt.setEnabled(false);
    }

    @Override
    public void onCommentVerifyFailed() {
        stopProgress(false);
        ToastUtils.showError(R.string.comment_verify_error);
    }

    @Override
    public void onCommentFailed() {
        stopProgress(false);
        ToastUtils.showError(R.string.feed_comment_failed);
    }

    @Override
    public void setComments(List<DiscussionComment> comments, boolean noMoreComments) {
        commentsAdapter.setNewData(comments);
        if (noMoreComments) {
            commentsAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void appendComments(List<DiscussionComment> comments, boolean noMoreComments) {
        commentsAdapter.addData(comments);
        if (noMoreComments) {
            commentsAdapter.loadMoreEnd();
        } else {
            commentsAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onDiscussionDeleted() {
        eventBus.post(new ListItem(discussionId));
        controller.popBackStack();
    }

    @Override
    public void onDiscussionNotFound() {
        ToastUtils.show(R.string.discussion_null_notice);
        getActivity().finish();
    }
}
