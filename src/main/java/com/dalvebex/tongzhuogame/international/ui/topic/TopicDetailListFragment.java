/*
 * Shows the feed list for one topic, with a header card of topic stats, a blurred cover behind the
 * title bar, and publish and share actions. The topic arrives as a fragment argument read in
 * onCreate; bindViews then builds the header, loads the blurred cover and sets up the share
 * dialog, while reloadFeeds and loadMore ask the presenter for the feed tab, topic detail and
 * further pages by topic id. When showTopicDetail receives detail, it rebuilds the header from it
 * and makes it the current topic.
 */
package com.dalvebex.tongzhuogame.international.ui.topic;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.postprocessors.BlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.share.Sharer;
import com.facebook.share.widget.ShareDialog;
import com.dalvebex.common.utils.statusbar.StatusBarUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.views.CustomFontTextView;
import com.dalvebex.model.feed.SuperFeedLeftCount;
import com.dalvebex.model.topic.TopicInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedPublishActivity;
import com.dalvebex.tongzhuogame.international.ui.feed_list.NearbyFeedsFragment;
import com.dalvebex.tongzhuogame.international.ui.feed_list.dialog.PagoShareDialog;
import com.dalvebex.tongzhuogame.international.ui.topic.di.TopicComponent;
import com.dalvebex.tongzhuogame.international.ui.topic.presenter.TopicDetailListPresenter;
import com.dalvebex.tongzhuogame.international.ui.topic.presenter.TopicDetailListView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class TopicDetailListFragment
        extends NearbyFeedsFragment<TopicDetailListView, TopicDetailListPresenter> {

    /**
     * Title bar, padded down by the status bar height in setStatusBarPadding.
     */
    @BindView(R.id.mTitleContainer)
    FrameLayout mTitleContainer;
    /**
     * Title-bar background that shows the blurred icon; the header inflated in bindHeader has its
     * own view with the same id, which this field does not point to.
     */
    @BindView(R.id.mTopicCover)
    SimpleDraweeView mTopicCover;

    /**
     * Current topic: set from the arguments in onCreate and replaced by each bindHeader call;
     * every presenter request and the publish screen use it.
     */
    private TopicInfo topicInfo;
    private ShareDialog shareDialog;
    /**
     * Receives the Facebook share result; onActivityResult must forward to it or the share
     * callbacks never fire.
     */
    private CallbackManager callbackManager;

    public static final String KEY_TOPIC_INFO = "topic_info";
    private static final int BLUR_RADIUS = 25;
    public static final String FRAGMENT_TAG = "TopicDetailListFragment";

    @Inject
    EventBus bus;

    @Override
    public void showTopicDetail(TopicInfo info) {
        bindHeader(info);
    }

    @Override
    public void showSuperFeedLeftCount(SuperFeedLeftCount leftCount) {

    }

    @Override
    public void showLoadMoreEnd() {

    }

    /**
     * Inflates a fresh header each time and swaps it in for any existing one, so repeated calls
     * from bindViews and showTopicDetail leave exactly one header; it then scrolls to the top so
     * the new header is visible.
     */
    private void bindHeader(TopicInfo info) {
        this.topicInfo = info;
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.header_topic_detail_list, null);
        SimpleDraweeView topicCover = (SimpleDraweeView) header.findViewById(R.id.mTopicCover);
        TextView mTvTopicName = (CustomFontTextView) header.findViewById(R.id.mTvTopicName);
        TextView mTvViewed = (CustomFontTextView) header.findViewById(R.id.mTvViewed);
        TextView mTvPost = (CustomFontTextView) header.findViewById(R.id.mTvPost);
        TextView mTvNotice = (CustomFontTextView) header.findViewById(R.id.mTopicNotice);

        // The icon is optional; a null or empty one leaves the cover view as inflated.
        if (!TextUtils.isEmpty(info.topic_icon())) {
            topicCover.setImageURI(info.topic_icon());
        }
        mTvTopicName.setText(info.topic_name());
        // Counts are put into localized templates with String.format, so each template needs a
        // placeholder that fits the type topic_pv and topic_moment return.
        mTvViewed.setText(String.format(AppLike.getContext().getString(R.string.topic_viewed), info.topic_pv()));
        mTvPost.setText(String.format(AppLike.getContext().getString(R.string.topic_posts), info.topic_moment()));
        mTvNotice.setText(info.topic_notice());

        mAdapter.removeAllHeaderView();
        mAdapter.addHeaderView(header);
        mFeedsRv.scrollToPosition(0);
    }

    // Shows a blurred copy of the topic icon as the title background
    private void loadBlurredCover() {
        // Reads topicInfo, so it must run after onCreate has set it; with no icon the title
        // background keeps its layout default.
        if (!TextUtils.isEmpty(topicInfo.topic_icon())) {
            // A controller with a postprocessor is used instead of setImageURI because the blur,
            // of radius BLUR_RADIUS, is applied to the decoded image before display.
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(topicInfo.topic_icon()))
                            .setPostprocessor(new BlurPostProcessor(BLUR_RADIUS, getActivity(), 1))
                            .build())
                    .build();
            mTopicCover.setController(controller);
        }
    }

    @Override
    @NonNull
    protected EventBus eventBus() {
        return bus;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_topic_detail_list;
    }

    @Override
    protected void initInjection() {
        // Needs the host to supply a TopicComponent; fields are injected first, then the presenter
        // is taken from getListPresenter.
        TopicComponent topicComponent = componentOf(TopicComponent.class);
        topicComponent.injectTopicDetailListFragment(this);
        presenter = topicComponent.getListPresenter();
    }

    @Override
    protected void reloadFeeds() {
        // Both requests use the current topic's id, so topicInfo must already be set.
        presenter.selectFeedTab(topicInfo.id());
        presenter.getTopicDetail(topicInfo.id());
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // The share dialog is created against this fragment, so its result comes back through this
        // fragment's onActivityResult.
        shareDialog = new ShareDialog(this);
        callbackManager = CallbackManager.Factory.create();
        // Share outcomes are reported as toasts, reusing the clipboard_* strings for success,
        // cancel and error.
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                ToastUtils.showSuccess(R.string.clipboard_success);
            }

            @Override
            public void onCancel() {
                ToastUtils.showInfo(R.string.clipboard_cancel);
            }

            @Override
            public void onError(FacebookException error) {
                ToastUtils.showError(R.string.clipboard_error);
            }
        });
        // Shows the argument topic's header at once, before any fresher detail reaches
        // showTopicDetail.
        bindHeader(topicInfo);
        loadBlurredCover();
        setStatusBarPadding();
    }

    @Override
    protected void loadMore() {
        // Requests the next page of this topic's feeds by id.
        presenter.loadMoreFeeds(topicInfo.id());
    }

    @OnClick(R.id.mIbtnBack)
    public void onBackClick() {
        getActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here, before the view exists, because bindViews, reloadFeeds and loadMore all
        // dereference topicInfo.
        topicInfo = getArguments().getParcelable(KEY_TOPIC_INFO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // callbackManager exists only after bindViews has run, and forwarding here is what
        // delivers the share result to the callback registered there.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.mIbtnPublish)
    public void onPublishClick() {
        // Opens the publish screen preset to this topic.
        startActivity(FeedPublishActivity.newIntent(getContext(), topicInfo));
    }

    @OnClick(R.id.mShareBtn)
    public void onShareClick() {
        // Passes the inherited shareInfo and the Facebook dialog whose callbacks were registered
        // in bindViews.
        new PagoShareDialog(shareInfo, shareDialog).show(getChildFragmentManager(), "PagoShareDialog");
    }

    /**
     * The topic travels in the arguments bundle, which the platform restores when the fragment is
     * recreated.
     */
    public static TopicDetailListFragment newInstance(TopicInfo info) {
        TopicDetailListFragment fragment = new TopicDetailListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_TOPIC_INFO, info);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setStatusBarPadding() {
        StatusBarUtils.addStatusBarPadding(getActivity(), mTitleContainer);
    }

}
