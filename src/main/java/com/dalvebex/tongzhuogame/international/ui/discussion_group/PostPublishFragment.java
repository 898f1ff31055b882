/*
 * Runs the screen for composing a discussion-group post: a required cover image, title and body,
 * up to maxImageCount images in a draggable grid, optional vote options, a list of anchor users,
 * and a reward switch. The grid's adapter list holds the image paths and ends with the ADD_TAG
 * tile while there is room; getSelectedImages strips that tile wherever real paths are needed.
 * bindViews restores a JSON draft kept in preferences, and getLocalInfo and saveLocalInfo build
 * and store such a draft under the same key. onPublish validates the form, swaps the add tile for
 * the cover at index 0 and hands everything to the presenter. The presenter then calls
 * showDiscussion on success, or showMessage or onPostVerifyFailed, which undo that list change.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.kyleduo.switchbutton.SwitchButton;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.KeyboardUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.views.SpacingItemDecoration;
import com.dalvebex.model.discussion_group.CanRewardResult;
import com.dalvebex.model.discussion_group.DiscussionInfo;
import com.dalvebex.model.user_info.types.ApiUser;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.contract.DiscussionDetailView;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.contract.DiscussionRewardView;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.dialog.AddAnchorDialog;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.di.DiscussionGroupComponent;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.model.ListItem;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedImagesAdapter;
import com.dalvebex.tongzhuogame.international.ui.feed.drag.FeedDragCallback;
import com.dalvebex.tongzhuogame.international.ui.feed.drag.FeedItemTouchCallback;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewBigImageActivity;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.entity.FeatureData;
import com.dalvebex.tongzhuogame.international.utils.ClickThrottle;
import com.dalvebex.tongzhuogame.international.utils.GifSizeFilter;
import com.dalvebex.tongzhuogame.international.utils.ImageSizeFilter;
import com.dalvebex.tongzhuogame.international.utils.ImageSizeFilter2;
import com.dalvebex.tongzhuogame.international.utils.PlaybackFlag;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import rx.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view, as the listener for image taps and the add tile, as the drag
 * callback for reordering and removing images, and as a no-op TextWatcher on both text fields.
 */
public class PostPublishFragment extends BaseFragment<DiscussionRewardView, DiscussionDetailView>
        implements DiscussionRewardView, FeedImagesAdapter.ImageActionListener, FeedDragCallback, TextWatcher {

    /**
     * Request codes that onActivityResult uses to tell the image picker, the preview screen and
     * the cover picker apart.
     */
    private static final int REQUEST_ADD_IMAGES = 1001;
    private static final int REQUEST_PREVIEW_IMAGE = 1002;
    private static final int REQUEST_SET_COVER = 1003;

    // Placeholder entry that shows the "add image" tile in the image grid
    public static final String ADD_TAG = "add";
    @Inject
    Gson gson;
    @Inject
    EventBus eventBus;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mEditText)
    EditText mEditText;
    @BindView(R.id.mEditTitle)
    EditText mEditTitle;
    @BindView(R.id.mViewCover)
    SimpleDraweeView mViewCover;
    @BindView(R.id.mLlAnchors)
    View mLlAnchors;
    @BindView(R.id.mBottomBar)
    View mBottomBar;
    @BindView(R.id.mDelete)
    ImageView mDelete;
    @BindView(R.id.mTvDelete)
    TextView mTvDelete;
    @BindView(R.id.mScrollView)
    View mScrollView;
    @BindView(R.id.mDone)
    TextView mDone;
    @BindView(R.id.mCancel)
    TextView mCancel;
    @BindView(R.id.mSwitchReward)
    SwitchButton mSwitchReward;
    @BindView(R.id.mVoteContent)
    View mVoteContent;
    @BindView(R.id.mVoteContainer)
    LinearLayout mVoteContainer;
    @BindView(R.id.mAnchorsContainer)
    LinearLayout mAnchorsContainer;
    @BindView(R.id.mReward)
    View mReward;
    @BindView(R.id.mTitle)
    TextView mTitle;
    FeedImagesAdapter imageAdapter;

    /**
     * Required by checkPublishInput; set from the cover picker or a restored draft, and sent as
     * the first image on publish.
     */
    private String coverPath;
    /**
     * Stays null until showCanReward runs; onPublish then treats the post as unrewarded.
     */
    private CanRewardResult canRewardResult;

    private ItemTouchHelper itemTouchHelper;
    /**
     * Caps the grid. The picker's maxSelectable is this minus the images already chosen, and the
     * add tile is appended only while the count is below it.
     */
    private int maxImageCount = 9;
    /**
     * Only seeds the adapter; bindViews passes it a copy, so later grid edits never reach this
     * list.
     */
    List<String> imagePaths = new ArrayList<>();

    /**
     * Kept in the same order as the children of mAnchorsContainer, because the delete button in
     * createAnchorView removes the child at the anchor's index in this list.
     */
    private List<ApiUser> anchors = new ArrayList<ApiUser>();

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_group_discussion_publish;
    }

    /**
     * Undoes onPublish's list edit. With 3 images, publish sent [cover, a, b, c]; removing index 0
     * leaves 3 and the add tile returns, so 4 items. With 9 images the add tile was never there
     * and is not put back.
     */
    @Override
    public void onPostVerifyFailed() {
        // Re-enables the text fields that onPublish disabled so the user can edit and retry.
        stopProgress(false);
        mEditText.setEnabled(true);
        mEditTitle.setEnabled(true);
        ToastUtils.showError(R.string.post_publish_verify_error);
        List<String> data = imageAdapter.getData();
        data.remove(0);
        if (imageAdapter.getData().size() < 9) {
            imageAdapter.addData(ADD_TAG);
        }
    }

    /**
     * The reward row is only ever shown here, never hidden; the result is kept so onPublish can
     * decide the reward flag.
     */
    @Override
    public void showCanReward(CanRewardResult canRewardResult) {
        this.canRewardResult = canRewardResult;
        if (canRewardResult.canreward()) {
            mReward.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Drops the item at this adapter position when the drag callback reports a removal.
     */
    @Override
    public void onItemRemoved(int position) {
        imageAdapter.removeItem(position);
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    /**
     * The presenter comes from the same component that injects gson and eventBus, so this must run
     * before bindViews calls presenter.loadCanReward.
     */
    @Override
    protected void initInjection() {
        DiscussionGroupComponent component = componentOf(DiscussionGroupComponent.class);
        component.inject(this);
        presenter = component.getPostPublishPresenter();
    }

    /**
     * Success path. Writing an empty string to the draft key makes restoreLocalInfo skip restoring
     * next time, then the activity closes and a ListItem(3) event goes out on the bus.
     */
    @Override
    public void showDiscussion(DiscussionInfo discussionInfo) {
        stopProgress(true);
        ToastUtils.showSuccess(R.string.feed_publish_success);
        PreferenceUtils2.putString("DISCUSSION_GROUP_POST_PUBLISH", "");
        getActivity().finish();
        eventBus.post(new ListItem(3));
    }

    @Override
    public void showMessage(String message) {
        stopProgress(false);
        mEditText.setEnabled(true);
        mEditTitle.setEnabled(true);
        ToastUtils.showErrorMessage(message);
        // Same rollback as onPostVerifyFailed. The cover inserted at index 0 by onPublish is removed,
        // and the add tile is restored only below maxImageCount.
        List<String> data = imageAdapter.getData();
        data.remove(0);
        if (imageAdapter.getData().size() < maxImageCount) {
            imageAdapter.addData(ADD_TAG);
        }
    }

    /**
     * Opens the full-screen preview over the real images only, starting at the tapped one; its
     * result arrives as REQUEST_PREVIEW_IMAGE and replaces the whole grid.
     */
    @Override
    public void onImageClick(String imagePath) {
        // getSelectedImages is called twice, which builds two equal copies, one for the list and
        // one for the index lookup.
        PlaybackFlag.enable();
        FeatureData featureData = FeatureData.builder().featureImages(getSelectedImages())
                .position(getSelectedImages().indexOf(imagePath)).build();
        startActivityForResult(ViewBigImageActivity.getInstance(featureData, true),
                REQUEST_PREVIEW_IMAGE);
    }

    @Override
    protected void releaseHolders() {
        super.releaseHolders();
    }

    /**
     * Snapshots the form as a draft. Title and body are trimmed, vote options are null when voting
     * is off or all blank, and the anchors field itself is passed in rather than a copy.
     */
    public PostLocalInfo getLocalInfo() {
        String coverPath = this.coverPath;
        String title = mEditTitle.getText() != null ? mEditTitle.getText().toString().trim() : null;
        String text = mEditText.getText() != null ? mEditText.getText().toString().trim() : null;
        List<String> images = getSelectedImages();
        List<String> votes = getVoteOptions();
        List<ApiUser> anchors = this.anchors;
        return PostLocalInfo.create(coverPath, title, text, images, votes, anchors);
    }

    /**
     * Done and Cancel stop responding until onDragEnded makes them clickable again, and the delete
     * bar slides up from the bottom for the length of the drag.
     */
    @Override
    public void onDragStarted() {
        mDone.setClickable(false);
        mCancel.setClickable(false);
        KeyboardUtils.hideKeyboard(mEditText);
        mBottomBar.setVisibility(View.VISIBLE);
        mBottomBar.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom));
    }

    /**
     * The adapter must exist before restoreLocalInfo, which calls imageAdapter.setData, so the
     * order of these steps matters.
     */
    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        ArrayList<String> selectedData = new ArrayList<>(imagePaths);
        imageAdapter = new FeedImagesAdapter(selectedData, this, maxImageCount);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new SpacingItemDecoration(DensityUtils.dpToPx(6),
                DensityUtils.floatDpToPx(5.0F)));
        mRecyclerView.setAdapter(imageAdapter);
        // Deferred until after layout, because the touch callback needs the grid's offset,
        // mRecyclerView.getTop() plus mScrollView.getTop(), which is only known once views are
        // laid out.
        mRecyclerView.post(() -> {
            FeedItemTouchCallback feedItemTouchCallback = new FeedItemTouchCallback(this,
                    mRecyclerView.getTop() + mScrollView.getTop());
            itemTouchHelper = new ItemTouchHelper(feedItemTouchCallback);
            itemTouchHelper.attachToRecyclerView(mRecyclerView);
            imageAdapter.setListener(itemTouchHelper);
        });
        mEditTitle.addTextChangedListener(this);
        mEditText.addTextChangedListener(this);

        restoreLocalInfo();

        // Shows the keyboard on the title after a 100 ms delay rather than at once.
        mEditTitle.postDelayed(() -> KeyboardUtils.showKeyboard(mEditTitle),100);
        // Asks whether a reward may be offered; the answer comes back through showCanReward.
        presenter.loadCanReward();
    }

    /**
     * Switches the bottom bar to its open delete icon, text and darker red colour while a dragged
     * image sits over it; onExitRemoveZone puts back the normal look.
     */
    @Override
    public void onEnterRemoveZone() {
        mDelete.setImageResource(R.drawable.feed_publish_delete_open);
        mTvDelete.setText(R.string.feed_publish_delete_open);
        mBottomBar.setBackgroundColor(Color.parseColor("#CC2838"));
    }

    /**
     * Results other than RESULT_OK, such as a cancelled picker, are ignored for all three request
     * codes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // New picks are appended to the current images. With 4 images and 5 picked the total
            // is 9, so no add tile is added; with 3 picked it is 7 and the tile returns.
            case REQUEST_ADD_IMAGES:
                List<String> selectedImages = Matisse.obtainPathResult(data);
                if (selectedImages == null || selectedImages.isEmpty()) {
                    return;
                }
                List<String> selected = getSelectedImages();
                selected.addAll(selectedImages);
                if (selected.size() < maxImageCount) {
                    selected.add(ADD_TAG);
                }
                imageAdapter.setData(selected);
                break;
            // The preview screen returns the full remaining list, which replaces the grid outright
            // rather than being merged.
            case REQUEST_PREVIEW_IMAGE:
                selectedImages = Matisse.obtainPathResult(data);
                if (selectedImages.size() < maxImageCount) {
                    selectedImages.add(ADD_TAG);
                }
                imageAdapter.setData(selectedImages);
                break;

            // Only the first path is used, since the cover picker allows one selection.
            case REQUEST_SET_COVER:
                selectedImages = Matisse.obtainPathResult(data);
                if (selectedImages == null || selectedImages.isEmpty()) {
                    return;
                }
                coverPath = selectedImages.get(0);
                mViewCover.setImageURI(Uri.fromFile(new File(coverPath)));
                break;
        }
    }

    /**
     * Opens the anchor picker dialog. A chosen user is added to anchors and gets a row only when
     * anchors does not already contain them, so picking the same user twice has no effect.
     */
    @OnClick(R.id.mLeft)
    public void onAddAnchorClick() {
        AddAnchorDialog addAnchorDialog = new AddAnchorDialog();
        addAnchorDialog.setListener(apiUser -> {
            if (mLlAnchors.getVisibility() == View.GONE) {
                mLlAnchors.setVisibility(View.VISIBLE);
            }

            if (!anchors.contains(apiUser)) {
                anchors.add(apiUser);
                View anchorView = createAnchorView(apiUser);
                mAnchorsContainer.addView(anchorView);
            }
        });
         addAnchorDialog.show(getChildFragmentManager(), "AddAnchorDialog");

    }

    @OnClick(R.id.mRight)
    public void onAddBtnClick() {
        addEmptyVoteItem();
    }

    /**
     * Asks for camera and storage access, then opens the picker either way. With access the picker
     * also offers capture; on an error it opens without capture. The remaining slots limit
     * selection: with 6 images selected, at most 3 more can be picked.
     */
    @Override
    public void onAddClick() {
        addSubscription(Observable.just(Integer.valueOf(0))
                .compose(new RxPermissions(getActivity())
                        .ensure(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .subscribe((granted) ->
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .maxSelectable(maxImageCount - getSelectedImages().size())
                        .addFilter(new ImageSizeFilter())
                        .spanCount(3)
                        .countable(true)
                        .thumbnailScale(0.85F)
                        .showSingleMediaType(true)
                        .restrictOrientation(1)
                        .capture(granted)
                        .captureStrategy(new CaptureStrategy(true, "com.dalvebex.tongzhuogame.international.sigprovider"))
                        .imageEngine(new GlideEngine())
                        .forResult(REQUEST_ADD_IMAGES), (error) ->
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .maxSelectable(maxImageCount - getSelectedImages().size())
                        .addFilter(new ImageSizeFilter())
                        .spanCount(3)
                        .countable(true)
                        .thumbnailScale(0.85F)
                        .showSingleMediaType(true)
                        .restrictOrientation(1)
                        .capture(false)
                        .captureStrategy(new CaptureStrategy(true, "com.dalvebex.tongzhuogame.international.sigprovider"))
                        .imageEngine(new GlideEngine())
                        .forResult(REQUEST_ADD_IMAGES)));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Leaves through the activity's back handling rather than finishing directly.
     */
    @OnClick(R.id.mCancel)
    public void onCancelClick() {
        getActivity().onBackPressed();
    }

    /**
     * When the grid is already full this warns instead of opening the picker.
     */
    @OnClick(R.id.mIvPic)
    public void onIvPicClick() {
        if (getSelectedImages().size() >= maxImageCount) {
            ToastUtils.showWarning(R.string.error_over_count_default);
        } else {
            onAddClick();
        }
    }

    /**
     * Throttles repeated taps and validates first; the text fields stay disabled until showMessage
     * or onPostVerifyFailed re-enables them or showDiscussion closes the screen.
     */
    @OnClick(R.id.mDone)
    public void onPublish() {
        if (ClickThrottle.isRapidClick()) {
            return;
        }
        if (!checkPublishInput()) {
            return;
        }
        showProgressById(R.string.feed_publish_progress);
        mEditText.setEnabled(false);
        mEditTitle.setEnabled(false);
        List<String> images = imageAdapter.getData();
        // The add tile is only ever last, so it is checked at the end and then removed by value.
        if (images.size() > 0 && images.get(images.size() - 1).equals(ADD_TAG)) {
            images.remove(ADD_TAG);
        }
        // The cover is sent as the first image
        images.add(0, coverPath);
        // Title and body go out untrimmed here, though checkPublishInput tested trimmed copies.
        // The reward flag is 1 only when eligibility has loaded, allows a reward and the switch is
        // on; otherwise it is 0.
        presenter.publishPost(mEditTitle.getText().toString(),
                mEditText.getText().toString(), images, getVoteOptions(),
                (canRewardResult == null || !canRewardResult.canreward() || !mSwitchReward.isChecked()) ? 0 : 1, anchors);
    }

    /**
     * Checks in this order and stops at the first failure with its own warning: cover set, title
     * not blank, body at least 4 characters after trimming, and then the vote options.
     */
    private boolean checkPublishInput() {
        boolean hasCover = !TextUtils.isEmpty(coverPath);
        if (!hasCover) {
            ToastUtils.showWarning(R.string.post_cover_tips);
            return hasCover;
        }
        boolean hasTitle = mEditTitle.getText() != null
                && !TextUtils.isEmpty(mEditTitle.getText().toString().trim());
        if (!hasTitle) {
            ToastUtils.showWarning(R.string.post_title_tips);
            return hasTitle;
        }
        boolean hasText = mEditText.getText() != null
                && mEditText.getText().toString().trim().length() >= 4;
        if (!hasText) {
            ToastUtils.showWarning(R.string.post_content_tips);
            return hasText;
        }
        // A null list means voting is hidden or every option is blank, and that passes. Two fields
        // with one filled give a list of 1, which fails.
        List votes = getVoteOptions();
        if (votes != null && votes.size() < 2) {
            ToastUtils.showWarning(R.string.post_vote_tips);
            return false;
        }

        return true;
    }

    /**
     * Cover picker allowing a single image. When access is granted it adds a GIF size filter and
     * capture; the error branch keeps only ImageSizeFilter2 and turns capture off.
     */
    @OnClick(R.id.mSetCover)
    public void onSetCoverClick() {
        addSubscription(Observable.just(Integer.valueOf(0))
                .compose(new RxPermissions(getActivity())
                        .ensure(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .subscribe((granted) ->
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .maxSelectable(1)
                        .addFilter(new ImageSizeFilter2())
                        .addFilter(new GifSizeFilter())
                        .spanCount(3)
                        .countable(true)
                        .thumbnailScale(0.85F)
                        .showSingleMediaType(true)
                        .restrictOrientation(1)
                        .capture(granted)
                        .captureStrategy(new CaptureStrategy(true, "com.dalvebex.tongzhuogame.international.sigprovider"))
                        .imageEngine(new GlideEngine())
                        .forResult(REQUEST_SET_COVER), (error) ->
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .maxSelectable(1)
                        .spanCount(3)
                        .addFilter(new ImageSizeFilter2())
                        .countable(true)
                        .thumbnailScale(0.85F)
                        .showSingleMediaType(true)
                        .restrictOrientation(1)
                        .capture(false)
                        .captureStrategy(new CaptureStrategy(true, "com.dalvebex.tongzhuogame.international.sigprovider"))
                        .imageEngine(new GlideEngine())
                        .forResult(REQUEST_SET_COVER)));
    }

    /**
     * Only hides the panel; typed options stay in their fields, but getVoteOptions ignores them
     * while the panel is hidden.
     */
    @OnClick(R.id.mVoteCancel)
    public void onVoteCancelClick() {
        mVoteContent.setVisibility(View.GONE);
    }

    /**
     * The first time the panel opens it gets two empty options, the smallest number
     * checkPublishInput accepts.
     */
    @OnClick(R.id.mVoteBtn)
    public void onVoteClick() {
        mVoteContent.setVisibility(View.VISIBLE);
        if (mVoteContainer.getChildCount() == 0) {
            addEmptyVoteItem();
            addEmptyVoteItem();
        }
    }

    @Override
    public void onExitRemoveZone() {
        mDelete.setImageResource(R.drawable.feed_publish_delete_normal);
        mTvDelete.setText(R.string.feed_publish_delete_normal);
        mBottomBar.setBackgroundColor(Color.parseColor("#FF3347"));
    }

    /**
     * Reverses onDragStarted: hides the bar, resets its look through onExitRemoveZone and makes
     * Done and Cancel clickable again.
     */
    @Override
    public void onDragEnded() {
        mBottomBar.setVisibility(View.INVISIBLE);
        mBottomBar.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_to_bottom));
        onExitRemoveZone();
        mCancel.setClickable(true);
        mDone.setClickable(true);
    }

    @Override
    public boolean onItemMoved(int fromPosition, int toPosition) {
        return imageAdapter.onItemMove(fromPosition, toPosition);
    }

    /**
     * Adds one option row, up to 6 in total. Delete buttons show only while there are more than
     * two rows: adding the third reveals all three, later rows show their own, and deleting down
     * to two hides them all again.
     */
    private void addVoteItem(String content) {

        if (mVoteContainer.getChildCount() >= 6) {
            ToastUtils.showWarning(R.string.vote_max_warning);
            return;
        }

        View vote = View.inflate(getContext(), R.layout.discussion_vote_item, null);
        View del = vote.findViewById(R.id.mDelete);
        mVoteContainer.addView(vote);
        if (mVoteContainer.getChildCount() == 3) {
            for (int i = 0; i < mVoteContainer.getChildCount(); i++) {
                mVoteContainer.getChildAt(i).findViewById(R.id.mDelete).setVisibility(View.VISIBLE);
            }
        } else if (mVoteContainer.getChildCount() > 3) {
            del.setVisibility(View.VISIBLE);
        }
        // The listener captures this row's own view, so it removes the right row even after other
        // rows have been added or removed.
        del.setOnClickListener(v -> {
            mVoteContainer.removeView(vote);
            if (mVoteContainer.getChildCount() <= 2) {
                for (int i = 0; i < mVoteContainer.getChildCount(); i++) {
                    mVoteContainer.getChildAt(i).findViewById(R.id.mDelete).setVisibility(View.INVISIBLE);
                }
            }
        });
        // Restored drafts pass their text here; empty options add a blank row.
        if (!TextUtils.isEmpty(content)) {
            EditText editText = vote.findViewById(R.id.mInputEt);
            editText.setText(content);
        }
    }

    private void addEmptyVoteItem() {
        addVoteItem(null);
    }

    /**
     * Returns a copy without the first ADD_TAG, so callers can change it without touching the
     * adapter's list.
     */
    private List<String> getSelectedImages() {
        List<String> selectedImages = new ArrayList<>(imageAdapter.getData());
        selectedImages.remove(ADD_TAG);
        return selectedImages;
    }

    public static PostPublishFragment newInstance() {
        return new PostPublishFragment();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Collects trimmed, non-blank option texts in row order. Returns null instead of an empty list
     * when the panel is hidden or every field is blank.
     */
    private List<String> getVoteOptions() {
        List<String> voteOptions = new ArrayList<>();
        if (mVoteContent.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < mVoteContainer.getChildCount(); i++) {
                EditText editText = mVoteContainer.getChildAt(i).findViewById(R.id.mInputEt);
                if (editText.getText() != null && !TextUtils.isEmpty(editText.getText().toString().trim())) {
                    voteOptions.add(editText.getText().toString().trim());
                }
            }
            return voteOptions.size() == 0 ? null : voteOptions;
        } else {
            return null;
        }
    }

    /**
     * Rebuilds the form from the JSON draft, restoring each part only when it is present. The
     * title's cursor goes to its end.
     */
    private void restoreLocalInfo() {
        String info = PreferenceUtils2.getString("DISCUSSION_GROUP_POST_PUBLISH", "");
        if (!TextUtils.isEmpty(info)) {
            PostLocalInfo postLocalInfo = gson.fromJson(info, PostLocalInfo.class);

            if (!TextUtils.isEmpty(postLocalInfo.getCover())) {
                coverPath = postLocalInfo.getCover();
                mViewCover.setImageURI(Uri.fromFile(new File(coverPath)));
            }

            if (!TextUtils.isEmpty(postLocalInfo.getTitle())) {
                mEditTitle.setText(postLocalInfo.getTitle());
                mEditTitle.setSelection(postLocalInfo.getTitle().length());
            }
            if (!TextUtils.isEmpty(postLocalInfo.getContent())) {
                mEditText.setText(postLocalInfo.getContent());
            }

            // Restored images get the add tile back under the same limit rule as the picker
            // results.
            if (postLocalInfo.getPics() != null && postLocalInfo.getPics().size() > 0) {
                if (postLocalInfo.getPics().size() < maxImageCount) {
                    postLocalInfo.getPics().add(ADD_TAG);
                }
                imageAdapter.setData(postLocalInfo.getPics());
            }
            // Votes are restored only when there are at least two, and they pass through
            // addVoteItem, so its limit of 6 and its delete-button rules still hold.
            List<String> votes = postLocalInfo.getVoteItems();
            if (votes != null && postLocalInfo.getVoteItems().size() >= 2) {
                mVoteContent.setVisibility(View.VISIBLE);
                for (int i = 0; i < postLocalInfo.getVoteItems().size(); i++) {
                    String option = postLocalInfo.getVoteItems().get(i);
                    addVoteItem(option);
                }
            }
            if (postLocalInfo.getAnchorList() != null && !postLocalInfo.getAnchorList().isEmpty()) {
                if (mLlAnchors.getVisibility() == View.GONE) {
                    mLlAnchors.setVisibility(View.VISIBLE);
                }
                // Each anchor goes into the list and the container together, which keeps the index
                // pairing that createAnchorView's delete button depends on.
                for (int i = 0; i < postLocalInfo.getAnchorList().size(); i++) {
                    anchors.add(postLocalInfo.getAnchorList().get(i));

                    View anchorView = createAnchorView(postLocalInfo.getAnchorList().get(i));
                    mAnchorsContainer.addView(anchorView);
                }
            }

        }
    }

    /**
     * Builds one anchor row with avatar and name. Its delete button removes the container child at
     * the anchor's index before removing the anchor from the list; doing it the other way round
     * would lose that index. The anchors section is hidden when the last anchor is deleted.
     */
    private View createAnchorView(ApiUser apiUser) {
        View anchorView = LayoutInflater.from(getContext()).inflate(R.layout.item_anchor_delete,
                null);
        SimpleDraweeView mAvatar = anchorView.findViewById(R.id.mAvatar);
        TextView tvName = anchorView.findViewById(R.id.mTvName);
        Button btDelete = anchorView.findViewById(R.id.mBtDelete);
        mAvatar.setImageURI(Uri.parse(ImageUrlUtils.convertUrl(apiUser.avatar_url())));
        tvName.setText(apiUser.username());
        btDelete.setOnClickListener(v -> {
            mAnchorsContainer.removeViewAt(anchors.indexOf(apiUser));
            anchors.remove(apiUser);
            if (anchors.isEmpty()) {
                mLlAnchors.setVisibility(View.GONE);
            }
        });
        return anchorView;
    }

    /**
     * Stores the draft as JSON under the key that restoreLocalInfo reads and showDiscussion
     * clears.
     */
    public void saveLocalInfo(PostLocalInfo postLocalInfo) {
        PreferenceUtils2.putString("DISCUSSION_GROUP_POST_PUBLISH", gson.toJson(postLocalInfo));
    }

}
