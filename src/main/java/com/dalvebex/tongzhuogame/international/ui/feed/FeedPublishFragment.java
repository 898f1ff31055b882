/*
 * Composes and publishes a feed post. A post holds text with @user and @group mentions, an image
 * grid that can be reordered by dragging and has a fixed limit, optional topic tags, and one
 * attachment chosen by the launch arguments: images, a voice card, a shared post, a topic, a
 * YouTube link or a super post. The factory methods store a "type" and its payload in the
 * arguments. onCreate copies them into fields, bindViews builds the screen from those fields, and
 * onActivityResult and EventBus subscribers merge back what the pickers return. Mentions are kept
 * as two lists of text offsets, which the TextWatcher and applyMentionSpans keep in step with the
 * edit text. onPublish strips the grid's add cell and hands plain text, tagged rich text and
 * attachments to the presenter, whose FeedView callbacks report success or failure.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.KeyboardUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.views.SpacingItemDecoration;
import com.dalvebex.common.views.flowlayout.flowlayout.FlowLayout;
import com.dalvebex.common.views.flowlayout.flowlayout.TagAdapter;
import com.dalvebex.common.views.flowlayout.flowlayout.TagFlowLayout;
import com.dalvebex.model.feed.FeedFrame;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.feed.VoiceCardInfo;
import com.dalvebex.model.game_live.ShareInnerInfo;
import com.dalvebex.model.topic.TopicInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.feed.di.FeedComponent;
import com.dalvebex.tongzhuogame.international.ui.feed.drag.FeedDragCallback;
import com.dalvebex.tongzhuogame.international.ui.feed.drag.FeedItemTouchCallback;
import com.dalvebex.tongzhuogame.international.ui.feed.util.FeedPlaceholder;
import com.dalvebex.tongzhuogame.international.ui.feed.mention.MentionEditText;
import com.dalvebex.tongzhuogame.international.ui.feed.mention.SelectFriendBottomActivity;
import com.dalvebex.tongzhuogame.international.ui.feed.mention.ShareTarget;
import com.dalvebex.tongzhuogame.international.ui.feed.presenter.FeedPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed.presenter.FeedView;
import com.dalvebex.tongzhuogame.international.ui.group_list.GroupListActivity;
import com.dalvebex.tongzhuogame.international.ui.home.FeedInfoHolder;
import com.dalvebex.tongzhuogame.international.ui.home.StateHolder;
import com.dalvebex.tongzhuogame.international.ui.home.models.SuperFeedEvent;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpActivity;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpPlaceholder;
import com.dalvebex.tongzhuogame.international.ui.topic.TopicListActivity;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewBigImageActivity;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.entity.FeatureData;
import com.dalvebex.tongzhuogame.international.utils.ClickThrottle;
import com.dalvebex.tongzhuogame.international.utils.FrescoImageUtils;
import com.dalvebex.tongzhuogame.international.utils.PlaybackFlag;
import com.dalvebex.tongzhuogame.international.utils.ResourceIds;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import com.zhihu.matisse.internal.entity.CaptureStrategy;

/**
 * Serves as the presenter's FeedView, as the image grid's action listener and as the drag
 * callback, so publish results, taps on grid cells and drag-to-delete gestures all return through
 * the overrides below.
 */
public class FeedPublishFragment extends BaseFragment<FeedView, FeedPresenter> implements FeedView,
        FeedImagesAdapter.ImageActionListener, FeedDragCallback {
    /**
     * Marker entry in the adapter's list that stands for the add-image cell. It is appended after
     * the real paths only while fewer than maxPics images are picked. getPickedImages and
     * onPublish strip it, so it is never counted or published.
     */
    public static final String ADD_PLACEHOLDER = "add";

    /**
     * Defaults to the public YouTube oEmbed endpoint unless the system property youtube.oembed.url
     * is set. loadYoutubeMeta appends the raw video URL and then &format=json.
     */
    private static final String YOUTUBE_OEMBED_URL = System.getProperty("youtube.oembed.url", "https://www.youtube.com/oembed?url=");
    /**
     * Caps the tags added from the topic picker. The check runs only once a tag adapter exists, so
     * a tag from the launch arguments counts toward it.
     */
    private static final int MAX_TOPICS = 2;
    @BindView(R.id.banner_container)
    LinearLayout mAdContainer;
    @Inject
    EventBus eventBus;
    @BindView(R.id.mTopicTagsLayout)
    TagFlowLayout mTopicTagsLayout;
    @BindView(R.id.mEditText)
    MentionEditText mEditText;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mLlContainer)
    LinearLayout mLlContainer;
    @BindView(R.id.mScrollView)
    ScrollView mScrollView;
    @BindView(R.id.mShareLayout)
    View mShareLayout;
    @BindView(R.id.mYoutubeView)
    RelativeLayout mYoutubeView;
    @BindView(R.id.mYoutubeThumbnail)
    SimpleDraweeView mYoutubeThumbnail;
    @BindView(R.id.mYoutubeAuthorNameTextView)
    TextView mYoutubeAuthorNameTextView;
    @BindView(R.id.mYoutubeTitleTextView)
    TextView mYoutubeTitleTextView;
    @BindView(R.id.mLocationTv)
    TextView mLocationTv;
    @BindView(R.id.mLlMenu)
    ViewStub mLlMenu;
    @BindView(R.id.mBottomBar)
    View mBottomBar;
    @BindView(R.id.mDone)
    ImageButton mDone;
    @BindView(R.id.mCancel)
    ImageButton mCancel;
    @BindView(R.id.mRlSuperTip)
    RelativeLayout mRlSuperTip;
    @BindView(R.id.mAmazingPulish)
    TextView mAmazingPulish;
    @BindView(R.id.mAmazingLayout)
    RelativeLayout mAmazingLayout;
    @BindView(R.id.mDelete)
    ImageView mDelete;
    @BindView(R.id.mTvDelete)
    TextView mTvDelete;
    @BindView(R.id.mMoreContent)
    View mMoreContent;
    @BindView(R.id.mFrameNew)
    TextView mFrameNew;
    @BindView(R.id.mFrameName)
    TextView mFrameName;
    @BindView(R.id.mCardIV)
    View mCardIV;
    @BindView(R.id.mContentTv)
    TextView mContentTv;
    @BindView(R.id.mAuthorTv)
    TextView mAuthorTv;
    @BindView(R.id.mBg)
    SimpleDraweeView mBg;
    @BindView(R.id.mPlayVoice)
    ImageView mPlayVoice;
    @BindView(R.id.mPostContainer)
    View mPostContainer;
    @BindView(R.id.mPostIcon)
    SimpleDraweeView mPostIcon;
    @BindView(R.id.mPostText)
    TextView mPostText;
    @BindView(R.id.mMention)
    TextView mMention;
    @BindView(R.id.mIvPic)
    ImageView mIvPic;

    ImageView topicButton;

    ImageView keyboardButton;
    ImageView imageButton;
    ImageView timeButton;
    ImageView notifyButton;
    FeedImagesAdapter imagesAdapter;
    TagAdapter<TopicInfo> topicTagAdapter;
    private InputMethodManager inputMethodManager;
    /**
     * Request codes matched in onActivityResult. The friend picker uses the literal 1000 and has
     * no case there; user mentions are added in onAtEvent instead.
     */
    private static final int REQUEST_PICK_IMAGES = 1001;
    private static final int REQUEST_VIEW_IMAGE = 1002;
    private static final int REQUEST_PICK_TOPIC = 1003;
    private static final int REQUEST_PICK_GROUP = 1004;
    private VoiceCardInfo voiceCard;
    private ItemTouchHelper itemTouchHelper;
    private boolean isNearBy;
    /**
     * Image limit for the grid. bindViews lowers it to 3 when a voice card is attached, and it
     * must be set before the adapter is built, because the adapter and every add-cell check read
     * it.
     */
    private int maxPics = 9;
    /**
     * Initial paths from the arguments. They only seed the adapter in bindViews; after that, the
     * adapter's list holds the current images.
     */
    List<String> pics = new ArrayList<>();
    /**
     * User mentions in text order, capped at 10. Each records where its mentionText starts in the
     * edit text, and applyMentionSpans corrects that on every change.
     */
    private List<AtMention> atMentions = new ArrayList<>();
    private List<GroupMention> groupMentions = new ArrayList<>();
    /**
     * Ids of the tagged topics, kept in step with topicTagAdapter. It stays null until a topic is
     * tagged, and in that case onPublish sends no topic ids.
     */
    private List<Integer> topicIds;
    /**
     * Set by FeedToggle events. When true, the post goes out with visibility 1 even if the screen
     * was not opened as nearby.
     */
    private boolean nearPublish = true;
    private TopicInfo topic;
    private FeedNavigator hostCallback;
    /**
     * Stays -1 until showFreeCount delivers the number of free frames. It is passed to the host
     * unchanged when a frame is bought.
     */
    private int freeFrameCount = -1;
    private boolean isSuper;
    /**
     * Starts at 0, so a super post cannot go out before the first count arrives.
     */
    private int superCountLeft;
    /**
     * beforeTextChanged sets these when a one-character delete removes a mention's trailing space.
     * onTextChanged consumes them and then deletes the rest of that mention.
     */
    private AtMention pendingAtMention;
    private GroupMention pendingGroupMention;
    /**
     * True only right after the user typed a single '@'. The mention handlers then delete that '@'
     * so the inserted mention takes its place.
     */
    private boolean isAtTyping;
    private String location;
    private ShareInnerInfo sharedPost;
    /**
     * Frame chosen for a super post through setFrame. Once it is set, onFrameClick refuses to pick
     * another.
     */
    private FeedFrame frame;
    private ArrayList<FeedFrame> frames;
    private int contentOffset = 20;
    private boolean pendingPublish = false;
    private String videoUrl;
    private String youtubeThumbnailUrl;
    private String youtubeAuthorName;
    private String youtubeTitle;

    /**
     * Same arguments as newPicsInstance without isSuper, so onCreate reads isSuper as false.
     */
    public static FeedPublishFragment newNearPicsInstance(ArrayList<String> pics, boolean nearPublish) {
        FeedPublishFragment result = new FeedPublishFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("pics", pics);
        args.putString("type", "pic");
        args.putBoolean("nearBy", nearPublish);
        result.setArguments(args);
        return result;
    }

    public static FeedPublishFragment newPicsInstance(ArrayList<String> pics, boolean nearPublish, boolean isSuper) {
        FeedPublishFragment result = new FeedPublishFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("pics", pics);
        args.putString("type", "pic");
        args.putBoolean("nearBy", nearPublish);
        args.putBoolean("isSuper", isSuper);
        result.setArguments(args);
        return result;
    }

    /**
     * A voice post keeps pics as the field's empty list, and bindViews caps its images at three.
     */
    public static FeedPublishFragment newVoiceInstance(VoiceCardInfo voice, boolean nearPublish) {
        FeedPublishFragment result = new FeedPublishFragment();
        Bundle args = new Bundle();
        args.putParcelable("voice", voice);
        args.putString("type", "voice");
        args.putBoolean("nearBy", nearPublish);
        result.setArguments(args);
        return result;
    }

    public static FeedPublishFragment newTopicInstance(TopicInfo topic, boolean nearPublish) {
        FeedPublishFragment result = new FeedPublishFragment();
        Bundle args = new Bundle();
        args.putParcelable("topicInfo", topic);
        args.putBoolean("nearBy", nearPublish);
        args.putString("type", "topicInfo");
        result.setArguments(args);
        return result;
    }

    /**
     * Shared posts are always marked nearby. That hides the share layout and makes onPublish send
     * visibility 1 with source nearby.
     */
    public static FeedPublishFragment newPostInstance(ShareInnerInfo share) {
        FeedPublishFragment result = new FeedPublishFragment();
        Bundle args = new Bundle();
        args.putString("type", "post");
        args.putParcelable("post", share);
        args.putBoolean("nearBy", true);
        result.setArguments(args);
        return result;
    }

    /**
     * When both title and author are empty, onCreate fetches them. bindViews shows the thumbnail
     * passed here.
     */
    public static FeedPublishFragment newYoutubeInstance(String thumbnailUrl, String title, String videoAuthorName, String videoUrl, boolean nearPublish) {
        FeedPublishFragment result = new FeedPublishFragment();
        Bundle args = new Bundle();
        args.putString("youtubeThumbnailUrl", thumbnailUrl);
        args.putString("youtubeTitle", title);
        args.putString("youtubeAuthorName", videoAuthorName);
        args.putString("videoUrl", videoUrl);
        args.putString("type", "youtube_url");
        args.putBoolean("nearBy", nearPublish);
        result.setArguments(args);
        return result;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationSelected(FeedPlaceholder feedPlaceholder) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTopUpSucEvent(TopUpPlaceholder topUpPlaceholder) {
    }

    private void applyMentionSpans() {
        Editable text = mEditText.getEditableText();
        if (text == null) {
            return;
        }
        if (TextUtils.isEmpty(text.toString())) {
            return;
        }
        if (atMentions.size() == 0 && groupMentions.size() == 0) {
            return;
        }

        // remove previous mention spans
        int length = text.length();
        ForegroundColorSpan[] stylespans = text.getSpans(0, length, ForegroundColorSpan.class);
        for (ForegroundColorSpan cs : stylespans) {
            text.removeSpan(cs);
        }

        // indexOf treats a negative start index as 0, so -1 searches from the beginning of the
        // text.
        int lastEndTime = -1;
        int startIndex = 0;
        String original = text.toString();
        List<AtMention> copyList = new ArrayList<>(atMentions);
        for (int i = 0; i < copyList.size(); i++) {
            AtMention mention = atMentions.get(i);
            String mentionString = mention.mentionText;
            startIndex = original.indexOf(mentionString, lastEndTime);
            // A mention whose text was edited away is dropped and the pass stops. The remaining
            // user mentions and all group mentions stay uncoloured until the next text change.
            if (startIndex < 0) {
                atMentions.remove(i);
                return;
            }
            lastEndTime = startIndex + mentionString.length();
            text.setSpan(new ForegroundColorSpan(Color.parseColor("#3CE3ED")), startIndex, lastEndTime, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            mention.setStart(startIndex);
        }

        // Group mentions are searched from the beginning of the text again.
        lastEndTime = -1;
        List<GroupMention> copyGroupList = new ArrayList<>(groupMentions);

        for (int i = 0; i < copyGroupList.size(); i++) {
            GroupMention mention = copyGroupList.get(i);
            String mentionString = mention.mentionText;
            startIndex = original.indexOf(mentionString, lastEndTime);
            if (startIndex < 0) {
                groupMentions.remove(i);
                return;
            }
            lastEndTime = startIndex + mentionString.length();
            text.setSpan(new ForegroundColorSpan(Color.parseColor("#539CFF")), startIndex, lastEndTime, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            mention.setStart(startIndex);
        }
    }

    private String buildPublishContent() {
        String origin = mEditText.getText().toString();
        if (atMentions.size() > 0) {
            StringBuilder builder = new StringBuilder(origin);
            int lastEndTime = -1;
            int startIndex;
            for (int i = 0; i < atMentions.size(); i++) {
                String mentionString = atMentions.get(i).mentionText;
                startIndex = builder.indexOf(mentionString, lastEndTime);
                if (startIndex >= 0) {
                    lastEndTime = startIndex + mentionString.length();
                    String replacement = atMentions.get(i).toSpanText();
                    builder.replace(startIndex, lastEndTime, replacement);
                    lastEndTime = startIndex + replacement.length();

                    if (startIndex == 0) {//span标签变成复文本 增加html标签
                        builder.insert(0, "<html>");
                        builder.append("</html>");
                    }
                }
            }
            origin = builder.toString();
        }

        if (groupMentions.size() > 0) {
            StringBuilder builder = new StringBuilder(origin);
            int lastEndTime = -1;
            int startIndex;
            for (int i = 0; i < groupMentions.size(); i++) {
                String mentionString = groupMentions.get(i).mentionText;
                startIndex = builder.indexOf(mentionString, lastEndTime);
                if (startIndex >= 0) {
                    lastEndTime = startIndex + mentionString.length();
                    String replacement = groupMentions.get(i).toSpanText();
                    builder.replace(startIndex, lastEndTime, replacement);
                    lastEndTime = startIndex + replacement.length();
                    if (startIndex == 0) {//span标签变成复文本 增加html标签
                        builder.insert(0, "<html>");
                        builder.append("</html>");
                    }
                }
            }
            origin = builder.toString();
        }
        timber.log.Timber.d("contentV2:" + origin, new Object[0]);
        return origin;
    }

    /**
     * Returns a copy of the adapter's list without the add cell, so callers may change it freely.
     * remove(Object) drops the first "add" entry it finds.
     */
    private List<String> getPickedImages() {
        List<String> images = new ArrayList<>(imagesAdapter.getData());
        images.remove(ADD_PLACEHOLDER);
        return images;
    }

    /**
     * Only the type is stored, so onCreate reads isSuper and nearBy as false and preloads no
     * images.
     */
    public static FeedPublishFragment newSuperInstance() {
        FeedPublishFragment request = new FeedPublishFragment();
        Bundle args = new Bundle();
        args.putString("type", "super");
        request.setArguments(args);
        return request;
    }

    /**
     * Asks for camera and storage permission, then opens the picker for the free slots only: with
     * 9 allowed and 4 picked, 5 more can be chosen. The granted flag decides whether a camera
     * entry is offered. If the permission stream errors, the picker opens without the camera and
     * without the size filter. The choice returns as REQUEST_PICK_IMAGES.
     */
    private void showImagePicker() {
        addSubscription(rx.Observable.just(0)
                .compose(new RxPermissions(getActivity()).ensure(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .subscribe(
                        granted ->
                                com.zhihu.matisse.Matisse.from(FeedPublishFragment.this)
                                        .choose(com.zhihu.matisse.MimeType.ofImage())
                                        .maxSelectable(maxPics - getPickedImages().size())
                                        .spanCount(3)
                                        .addFilter(new ImageSizeFilter(320, 320, 40 * 1024))
                                        .countable(true)
                                        .thumbnailScale(0.85f)
                                        .showSingleMediaType(true)
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                        .capture(granted)
                                        .captureStrategy(new CaptureStrategy(true, "com.dalvebex.tongzhuogame.international.sigprovider"))
                                        .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                                        .forResult(REQUEST_PICK_IMAGES), throwable ->
                                com.zhihu.matisse.Matisse.from(FeedPublishFragment.this)
                                        .choose(com.zhihu.matisse.MimeType.ofImage())
                                        .maxSelectable(maxPics - getPickedImages().size())
                                        .spanCount(3)
                                        .countable(true)
                                        .thumbnailScale(0.85f)
                                        .showSingleMediaType(true)
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                        .capture(false)
                                        .captureStrategy(new CaptureStrategy(true, "com.dalvebex.tongzhuogame.international.sigprovider"))
                                        .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                                        .forResult(REQUEST_PICK_IMAGES)
                ));
    }

    /**
     * The timer emits a single 0 after 300 ms on the main thread, and the keyboard is hidden then.
     * The subscription is registered through addSubscription.
     */
    private void hideKeyboardDelayed() {
        addSubscription(rx.Observable.timer(300L, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                        i -> {
                            if (i == 0 && inputMethodManager != null) {
                                inputMethodManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
                            }
                        }
                ));
    }

    /**
     * Runs 300 ms after the keyboard button has requested focus for the edit text, then shows the
     * keyboard for it.
     */
    private void showKeyboardDelayed() {
        addSubscription(rx.Observable.timer(300L, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                        i -> {
                            if (i == 0 && inputMethodManager != null) {
                                inputMethodManager.showSoftInput(mEditText, 0);
                            }
                        }
                ));
    }

    /**
     * Inflates the menu stub and wires its buttons. It must run before the rest of bindViews,
     * which hides imageButton for YouTube posts. A ViewStub can be inflated only once, so this
     * runs once per view.
     */
    private void initOperationMenu() {
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        mLlMenu.setLayoutResource(R.layout.ui_feed_push_menu);
        View view = mLlMenu.inflate();
        imageButton = (ImageView) view.findViewById(R.id.opImage);
        keyboardButton = (ImageView) view.findViewById(R.id.opKeyboard);
        notifyButton = (ImageView) view.findViewById(R.id.opNotify);
        timeButton = (ImageView) view.findViewById(R.id.opTime);
        topicButton = (ImageView) view.findViewById(R.id.opTopic);
        // Each picker hides the keyboard first; its result returns in onActivityResult.
        setClickListener(topicButton, (v) -> {
            hideKeyboardDelayed();
            startActivityForResult(TopicListActivity.newIntent(getActivity(), true), REQUEST_PICK_TOPIC);
        });
        setClickListener(keyboardButton, (v) -> {
            mEditText.setFocusable(true);
            mEditText.setFocusableInTouchMode(true);
            mEditText.requestFocus();
            showKeyboardDelayed();
        });
        // Once maxPics images are picked, the picker is not opened and a toast with the limit is
        // shown instead.
        setClickListener(imageButton, (v) -> {
            hideKeyboardDelayed();
            if (getPickedImages().size() < maxPics)
                showImagePicker();
            else
                ToastUtils.showCenterToast(getResources().getString(R.string.choose_pic_tip, maxPics));
        });
        // This button opens the group picker, and its result adds a group mention.
        setClickListener(timeButton, v -> {
            hideKeyboardDelayed();
            startActivityForResult(GroupListActivity.getIntent(AppLike.selfUid(), true), REQUEST_PICK_GROUP);
        });
        // The friend picker is launched with its transition animation turned off.
        setClickListener(notifyButton, v -> {
            startActivityForResult(new Intent(getContext(), SelectFriendBottomActivity.class), 1000);
            getActivity().overridePendingTransition(0, 0);
            hideKeyboardDelayed();
        });
        // Returning false leaves the touch to the scroll view, so scrolling still works while the
        // keyboard is dismissed.
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboardDelayed();
                return false;
            }
        });
    }

    @OnClick(R.id.mLocationLayout)
    public void onLocationLayoutClick() {
        hostCallback.addLocation();
    }

    @OnClick(R.id.opTopic)
    public void onTopicClick() {
        startActivityForResult(TopicListActivity.newIntent(getActivity(), true), REQUEST_PICK_TOPIC);
    }

    @OnClick(R.id.mAtLayout)
    public void onAtLayoutClick() {
        startActivityForResult(new Intent(getContext(), SelectFriendBottomActivity.class), 1000);
        getActivity().overridePendingTransition(0, 0);
    }

    /**
     * Inserts a user mention at the caret, up to 10 per post. If the picker was opened by typing
     * '@', that character before the caret is deleted first and the mention takes its place. The
     * mention is added and sorted before the insert, because the insert runs the TextWatcher,
     * whose applyMentionSpans locates it and corrects its start.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAtEvent(ShareTarget shareTarget) {
        if (atMentions.size() >= 10) {
            return;
        }
        int cursor = mEditText.getSelectionStart();
        Editable editable = mEditText.getText();
        if (isAtTyping) {
            editable.delete(cursor - 1, cursor);
            cursor--;
        }
        AtMention atMention = new AtMention(shareTarget, cursor);
        atMentions.add(atMention);
        sortAtMentions();
        if (editable != null) {
            editable.insert(cursor, atMention.mentionText);
        }
    }

    /**
     * Refreshes the free frame count after a top-up. Unlike the other subscribers it uses the
     * default thread mode, so it runs on the posting thread.
     */
    @Subscribe
    public void onTopEvent(TopUpPlaceholder topUpPlaceholder) {

        presenter.getFreeCount();
    }

    /**
     * Orders user mentions by start so applyMentionSpans and buildPublishContent can search the
     * text from left to right.
     */
    private void sortAtMentions() {
        Collections.sort(atMentions, (atMention, t1) -> {
            if (atMention.start == t1.start) {
                return -1;
            }
            return atMention.start - t1.start;
        });
    }

    @OnClick(R.id.mShareGroupLayout)
    public void onShareGroupClick() {
        startActivityForResult(GroupListActivity.getIntent(AppLike.selfUid(), true), REQUEST_PICK_GROUP);
    }

    /**
     * For a super post this tracks the recharge page view and opens top-up. Otherwise the host is
     * asked to handle the current nearby choice.
     */
    @OnClick(2131363109)
    public void onShareLayoutClick() {
        if (isSuper) {
            AppLike.getTrackManager().track("recharge_page_view", app.statistics.TrackParams.of(8));
            getContext().startActivity(TopUpActivity.newIntent(getContext()));
        } else {
            hostCallback.publishNear(nearPublish);
        }
    }

    /**
     * Keeps group mentions ordered by start, for the same left-to-right searches.
     */
    private void sortGroupMentions() {
        Collections.sort(groupMentions, (atMention, t1) -> {
            if (atMention.start == t1.start) {
                return -1;
            }
            return atMention.start - t1.start;
        });
    }

    @OnClick(R.id.mIvPic)
    public void clickGooglePay() {
        startActivity(TopUpActivity.newIntent(getActivity()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNearPublishEvent(FeedToggle toggle) {
        nearPublish = toggle.getEnabled();
    }

    private void showSuperTip() {
        mRlSuperTip.setVisibility(View.VISIBLE);
        mAmazingLayout.setVisibility(View.VISIBLE);
        updatePublishButton();
    }

    /**
     * Tags the topic passed at launch and shows the tag row. Without one, topicTagAdapter stays
     * null until a topic is picked.
     */
    private void initTopicTags() {
        if (topic != null) {
            topicIds = new ArrayList<>();
            List<TopicInfo> list = new ArrayList<>();
            list.add(topic);
            topicIds.add(topic.id());
            topicTagAdapter = new TagAdapter<TopicInfo>(list) {
                @Override
                public View getView(FlowLayout parent, int position, TopicInfo topicInfo) {
                    View view = LayoutInflater.from(FeedPublishFragment.this.getContext()).inflate(R.layout.textview_publish_topic_tag, null);
                    TextView topicName = (TextView) view.findViewById(R.id.mTopicName);
                    LinearLayout deleteView = (LinearLayout) view.findViewById(R.id.mDeleteView);
                    deleteView.setOnClickListener(view1 -> {
                        topicTagAdapter.remove(topicInfo);
                        // Boxing the id makes List.remove match by value; a plain int would remove
                        // by index instead.
                        topicIds.remove(new Integer(topicInfo.id()));
                        // Setting the adapter again redraws the tag row after the removal.
                        mTopicTagsLayout.setAdapter(topicTagAdapter);
                    });

                    topicName.setText(String.format(FeedPublishFragment.this.getString(R.string.publish_topic_tag), topicInfo.topic_name()));

                    return view;
                }
            };
            mTopicTagsLayout.setAdapter(topicTagAdapter);
            mTopicTagsLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rapid taps and super posts with none left are ignored, and YouTube links must match the URL
     * pattern. After that, voice playback stops, a progress dialog appears and editing stays
     * locked until a success or error callback.
     */
    @OnClick(R.id.mDone)
    public void onPublish() {
        if (ClickThrottle.isRapidClick()) {
            return;
        }

        // A super post with no count left does nothing. The count comes from showSuperFeedLeftCount.
        if (isSuper && superCountLeft == 0) {
            return;
        }
        // link verification
        Bundle bundle = getArguments();
        if (bundle != null) {
            String type = bundle.getString("type", "pic");
            if ("youtube_url".equals(type)) {
                // Accepts http, https or ftp, then a host name with a 2 to 6 letter ending or a
                // dotted IPv4 address, then an optional port and path. matches() requires the
                // whole URL to fit.
                String regex = "((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?";
                Pattern patt = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
                Matcher matcher = patt.matcher(videoUrl);
                boolean isMatch = matcher.matches();
                if (!isMatch) {
                    ToastUtils.showErrorToast(R.string.enter_correct_website);
                    return;
                }
            }
        }
        presenter.stopVoice();
        showProgressById(R.string.feed_publish_progress);
        mEditText.setEnabled(false);
        // This is the adapter's own list, so removing the placeholder changes what the grid holds.
        // onPublishError and onPublishVerifyError add it back when publishing fails.
        List<String> picList = imagesAdapter.getData();
        if (picList.size() > 0 && picList.get(picList.size() - 1).equals(ADD_PLACEHOLDER)) {
            picList.remove(FeedPublishFragment.ADD_PLACEHOLDER);
        }

        // This local array shadows the field and stays null when no topic is tagged.
        int[] topicIds = null;
        if (this.topicIds != null && this.topicIds.size() > 0) {
            topicIds = new int[this.topicIds.size()];
            for (int i = 0; i < this.topicIds.size(); i++) {
                topicIds[i] = this.topicIds.get(i);
            }
        }
        // Visibility is 1 when the screen was opened as nearby or the nearby toggle is on,
        // otherwise 0. The source, nearby or follow, depends on the launch flag alone. Both the
        // plain text and the tagged copy from buildPublishContent are sent.
        presenter.shareFeed(mEditText.getText().toString(), picList,
                ((isNearBy || (nearPublish)) ?
                        1 : 0),
                voiceCard, isNearBy ? "nearby" : "follow", isSuper, buildPublishContent(), location, sharedPost, frame, videoUrl, topicIds);
        app.statistics.AppsFlyerTracker.logSimpleEvent("feed_post_click");
    }

    /**
     * True for a shared post that carries an inner path. Such a post shows that image with no add
     * cell and no drag-to-reorder.
     */
    private boolean hasInnerPath() {
        return sharedPost != null && !TextUtils.isEmpty(sharedPost.innerPath());
    }

    /**
     * Notifies each mentioned user once, because the set collapses repeated mentions of the same
     * user.
     */
    @Override
    public void onFeedCreated(FeedInfo feedInfo) {
        HashSet<Long> uids = new HashSet<>();
        for (AtMention atMention : atMentions) {
            uids.add(atMention.userId);
        }
        presenter.notifyMentionedUsers(uids, feedInfo);
    }

    @Override
    public void onImageClick(String url) {
        // Set before opening the viewer so onPause skips presenter.stopVoice while it is shown.
        // onResume clears it.
        PlaybackFlag.enable();
        // Opens the viewer on the picked images at the tapped one; if a path appears twice,
        // indexOf gives the first. The last argument is false for a shared post with an inner
        // path.
        startActivityForResult(ViewBigImageActivity.getInstance(FeatureData.builder()
                .featureImages(getPickedImages())
                .position(getPickedImages().indexOf(url))
                .build(), !hasInnerPath()), REQUEST_VIEW_IMAGE);
    }

    /**
     * Rechecks the publish button, because the image count changed.
     */
    @Override
    public void onItemRemoved(int pos) {
        imagesAdapter.removeItem(pos);
        updatePublishButton();
    }

    /**
     * Closes at once when there is no text and no picked image. Otherwise a dialog asks first, and
     * only its right button finishes the activity.
     */
    @OnClick(R.id.mCancel)
    public void onCancelClick() {
        if (mEditText.getText().toString().isEmpty() && getPickedImages().size() == 0) {
            getActivity().finish();
            return;
        }

        new TipsFragment.Builder(getContext())
                .setTitle(R.string.feed_publish_cancel_title)
                .setRightButtonText(R.string.feed_publish_cancel_title)
                .setContent(R.string.feed_publish_cancel)
                .setLeftButtonText(R.string.feed_publish_edit)
                .setRightClickListener(v -> getActivity().finish())
                .build().show(getChildFragmentManager(), "");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_feed_publish;
    }

    /**
     * Injects the eventBus field and takes the presenter from the same component. This must happen
     * before any presenter call.
     */
    @Override
    protected void initInjection() {
        FeedComponent feedComponent = componentOf(FeedComponent.class);
        feedComponent.inject(this);
        presenter = feedComponent.feedPresenter();
    }

    /**
     * Runs YoutubeMetaTask on a new thread. Only the title and author are passed to the task.
     */
    private void startYoutubeMetaTask(String videoTitle, String youtubeThumbnailUrl, String videoAuthorName, String videoUrl) {
        new Thread(new YoutubeMetaTask(this, videoAuthorName, videoTitle)).start();
    }

    /**
     * Reads title, thumbnail_url and author_name from the oEmbed reply. If a key is missing or the
     * text is not JSON, the error is printed and the views stay as they were.
     */
    private void parseYoutubeJson(String json, String videoUrl) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String title = jsonObject.getString("title");
            String youtubeThumbnailUrl = jsonObject.getString("thumbnail_url");
            String name_author = jsonObject.getString("author_name");
            startYoutubeMetaTask(title, youtubeThumbnailUrl, name_author, videoUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches video metadata on a new thread, because OkHttp's execute blocks. The request is the
     * endpoint, then the link as given, then &format=json. A reply body of exactly "Not Found" is
     * ignored; any network or parse failure is printed and nothing changes.
     */
    private void loadYoutubeMeta(final String videoUrl) {
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        final String requestUrl = YOUTUBE_OEMBED_URL + videoUrl + '&' + "format=json";
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();
                    okhttp3.Request request = new okhttp3.Request.Builder()
                            .url(requestUrl)
                            .build();
                    String rawJson = client.newCall(request).execute().body().string();
                    if (!rawJson.equals("Not Found")) {
                        parseYoutubeJson(rawJson, videoUrl);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Builds the screen from the fields set in onCreate. The order matters: the menu is inflated
     * first, maxPics is lowered for voice before the adapter is created, and the button state is
     * computed last, once the adapter exists.
     */
    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        initOperationMenu();
        // opened from a topic's page: the topic is the post's first tag
        initTopicTags();
        Bundle bundle = getArguments();
        if (bundle != null) {
            String type = bundle.getString("type", "pic");
            // YouTube posts show the preview card in place of the image grid and hide the
            // add-image button.
            if ("youtube_url".equals(type)) {
                imageButton.setVisibility(View.GONE);
                mYoutubeThumbnail.setImageURI(youtubeThumbnailUrl);
                mYoutubeAuthorNameTextView.setText(youtubeAuthorName);
                mYoutubeTitleTextView.setText(youtubeTitle);
                mYoutubeView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                mYoutubeView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            mYoutubeView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }

        if (voiceCard != null) {
            maxPics = 3;
            mCardIV.setVisibility(View.VISIBLE);
            mContentTv.setText(voiceCard.content());
            mAuthorTv.setText("《" + voiceCard.name() + "》 " + voiceCard.singer());
            // One of six card backgrounds is picked by id modulo 6; for id 14 that is
            // bg_voice_card_item_2.
            mBg.setImageURI(FrescoImageUtils.buildResourceUri(
                    ResourceIds.drawableId(getContext(), "bg_voice_card_item_" + voiceCard.id() % 6),
                    getContext().getPackageName()));
            mEditText.setHint(R.string.voice_hint);
        } else if (sharedPost != null && !TextUtils.isEmpty(sharedPost.icon_url())) {
            mPostContainer.setVisibility(View.VISIBLE);
            mPostIcon.setImageURI(sharedPost.icon_url());
            mPostText.setText(sharedPost.title());

            // Without an inner path the grid is made invisible but keeps its space. With one, the
            // post card is moved 140 dp down.
            if (TextUtils.isEmpty(sharedPost.innerPath())) {
                mRecyclerView.setVisibility(View.INVISIBLE);
            } else {
                ((RelativeLayout.LayoutParams) mPostContainer.getLayoutParams()).setMargins(0, DensityUtils.dp2px(140), 0, 0);
                contentOffset = 100;
            }
        }

        // The adapter gets a copy of the list. With 3 pics and a limit of 9, the grid holds 4
        // entries, and the last is the add cell.
        List<String> picList = new ArrayList<>(pics);
        if (pics.size() < maxPics && !hasInnerPath()) {
            picList.add(ADD_PLACEHOLDER);
        }

        imagesAdapter = new FeedImagesAdapter(picList, this, maxPics);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new SpacingItemDecoration(DensityUtils.dp2px(6), DensityUtils.dp2px(5.0f)));
        mRecyclerView.setAdapter(imagesAdapter);

        if (!hasInnerPath()) {
            // Deferred until after layout, because getTop is only meaningful then. The callback
            // gets the sum of the grid's and the scroll view's tops.
            mRecyclerView.post(() -> {
                FeedItemTouchCallback itemTouchCallback = new FeedItemTouchCallback(FeedPublishFragment.this,
                        mRecyclerView.getTop() + mScrollView.getTop());
                itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
                itemTouchHelper.attachToRecyclerView(mRecyclerView);
                imagesAdapter.setListener(itemTouchHelper);
            });
        }

        // Nearby posts hide the share choice.
        if (isNearBy) {
            mShareLayout.setVisibility(View.GONE);
        }

        mEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // A one-character delete of a mention's last character, its trailing space, marks
                // that mention. It leaves the list now and the text in onTextChanged. For "@Ann "
                // at 4, which ends at 9, a backspace at 8 gives start 8, and 8 + 1 = 9.
                if (count == 1 && after == 0) {
                    for (AtMention atMention : atMentions) {
                        if (atMention.getEnd() == start + 1) {
                            pendingAtMention = atMention;
                        }
                    }
                    if (pendingAtMention != null) {
                        atMentions.remove(pendingAtMention);
                    }

                    for (GroupMention atMention : groupMentions) {
                        if (atMention.getEnd() == start + 1) {
                            pendingGroupMention = atMention;
                        }
                    }
                    if (pendingGroupMention != null) {
                        groupMentions.remove(pendingGroupMention);
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A single typed '@' opens the friend picker and sets the flag; any other change
                // clears it.
                if (count == 1 && s != null && '@' == s.toString().charAt(start)) {
                    onAtLayoutClick();
                    isAtTyping = true;
                } else {
                    isAtTyping = false;
                }
                applyMentionSpans();
                // Cuts the mention's remaining text, from its start to one before its old end, and
                // puts the caret where the mention began: in the example above, 4 to 8 removes
                // "@Ann". The pending field is cleared before setText because setText runs this
                // watcher again.
                if (pendingAtMention != null) {
                    AtMention atMention = pendingAtMention;
                    pendingAtMention = null;
                    timber.log.Timber.d("onTextChanged" + s, new Object[0]);
                    mEditText.setText(mEditText.getEditableText().replace(atMention.start, atMention.getEnd() - 1, ""));
                    mEditText.setSelection(atMention.start);
                }
                if (pendingGroupMention != null) {
                    GroupMention atMention = pendingGroupMention;
                    pendingGroupMention = null;
                    mEditText.setText(mEditText.getEditableText().replace(atMention.start, atMention.getEnd() - 1, ""));
                    mEditText.setSelection(atMention.start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                updatePublishButton();
            }
        });

        // Keeps the caret out of user mentions. A caret strictly inside one jumps to its end, and
        // a range with an end inside one is widened to cover it. With "@Ann " at 4, a caret at 6
        // moves to 9, while a caret at 4 or 9 is left alone. Group mentions are not handled here.
        mEditText.setSelectionChangeListener((selectionStart, selectionEnd) -> {
            if (atMentions.size() == 0) {
                return;
            }

            if (selectionStart == selectionEnd) {
                for (AtMention atMention : atMentions) {
                    if (atMention.containsOffset(selectionStart)) {
                        mEditText.setSelection(atMention.getEnd());
                        return;
                    }
                }
            } else {
                int outStart = selectionStart;
                int outEnd = selectionEnd;
                for (AtMention atMention : atMentions) {
                    if (atMention.containsOffset(selectionStart)) {
                        outStart = atMention.start;
                    }
                    if (atMention.containsOffset(selectionEnd)) {
                        outEnd = atMention.getEnd();
                    }
                }
                if (outStart != selectionStart || outEnd != selectionEnd) {
                    mEditText.setSelection(outStart, outEnd);
                }
            }
        });


        // Super posts show the tip and then ask for frames; the reply comes back through
        // onSuperFramesLoaded.
        if (isSuper) {
            showSuperTip();
            presenter.checkNewSuperFrames();
        }

        updatePublishButton();

    }

    /**
     * Reads the launch arguments into fields before any view exists, treating a missing type as
     * pic. isSuper and nearBy are read for every type.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String type = bundle.getString("type", "pic");
            if ("pic".equals(type)) {
                pics = bundle.getStringArrayList("pics");
            } else if ("voice".equals(type)) {
                voiceCard = bundle.getParcelable("voice");
            } else if ("post".equals(type)) {
                sharedPost = bundle.getParcelable("post");
                // Only a picture share with an inner path preloads that path into the grid.
                if (sharedPost.isPicture() && !TextUtils.isEmpty(sharedPost.innerPath())) {
                    pics.add(sharedPost.innerPath());
                }
            } else if ("topicInfo".equals(type)) {
                topic = bundle.getParcelable("topicInfo");
                pics = new ArrayList<>();
            } else if ("youtube_url".equals(type)) {
                videoUrl = bundle.getString("videoUrl");
                youtubeThumbnailUrl = bundle.getString("youtubeThumbnailUrl");
                youtubeAuthorName = bundle.getString("youtubeAuthorName");
                youtubeTitle = bundle.getString("youtubeTitle");
                // fetch title and author only when none were passed in
                if (!videoUrl.isEmpty() && youtubeTitle.isEmpty() && youtubeAuthorName.isEmpty()) {
                    loadYoutubeMeta(videoUrl);
                }
            }
            isSuper = bundle.getBoolean("isSuper");
            isNearBy = bundle.getBoolean("nearBy", false);
        }
    }

    /**
     * The host activity must implement FeedNavigator, or the cast throws when the fragment
     * attaches.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostCallback = (FeedNavigator) activity;
    }

    /**
     * A post carries at most one frame. Without one, the new badge is cleared and the host gets
     * the free count, which is -1 if it has not arrived, along with the loaded frames.
     */
    @OnClick(R.id.feedFrameLayout)
    public void onFrameClick() {
        if (frame != null) {
            ToastUtils.showErrorToast(R.string.feed_frame_owen);
        } else {
            mFrameNew.setVisibility(View.INVISIBLE);
            hostCallback.buyFrame(freeFrameCount, frames);
        }
    }

    @Override
    public void setFrame(FeedFrame frame) {
        this.frame = frame;
    }

    /**
     * When needPoint is set, the new-frames badge is shown. Only otherwise is the free count
     * requested here.
     */
    @Override
    public void onSuperFramesLoaded(boolean needPoint, ArrayList<FeedFrame> frames) {
        this.frames = frames;
        if (needPoint) {
            mFrameNew.setVisibility(View.VISIBLE);
        } else {
            presenter.getFreeCount();
        }
    }

    /**
     * A count of 0 or less leaves the frame label unchanged.
     */
    @Override
    public void showFreeCount(int count) {
        freeFrameCount = count;
        if (freeFrameCount > 0) {
            mFrameName.setText(getContext().getResources().getString(R.string.free_use_text, count));
        }
    }

    /**
     * Tells other screens about the new post, then closes. A nearby post sends the feed built with
     * mySelf from the user's own info and VIP state; other posts send StateHolder(1). Super posts
     * also post a sticky event, so a subscriber that registers later still receives it.
     */
    @Override
    public void onPublishSuccess(FeedInfo feedInfo) {
        stopProgress(true);
        if (!isNearBy) {
            eventBus.post(
                    new StateHolder(1));
        } else {
            eventBus.post(
                    new FeedInfoHolder(feedInfo.mySelf(
                            AppLike.selfInfo(),
                            AppLike.isVip())));
        }
        if (isSuper) {
            eventBus.postSticky(new SuperFeedEvent());
        }

        ToastUtils.showSuccessToast(R.string.feed_publish_success);
        getActivity().finish();
    }

    /**
     * Updates the count shown in the tip and the hint, and the value onPublish checks.
     */
    @Override
    public void showSuperFeedLeftCount(int count) {
        superCountLeft = count;
        mAmazingPulish.setText(getContext().getString(R.string.super_feed_count_left, count));
        mEditText.setHint(getString(R.string.time_remaining, superCountLeft));
        updatePublishButton();
    }

    @Override
    public void onPublishError(String message) {
        stopProgress(false);
        mEditText.setEnabled(true);
        ToastUtils.showToast(message);
        // Restores the placeholder that onPublish removed, unless the grid is already full or
        // never had one (a shared post with an inner path).
        if (imagesAdapter.getData().size() < maxPics && !hasInnerPath()) {
            imagesAdapter.addData(ADD_PLACEHOLDER);
        }
    }

    @Override
    public void showPlayVoiceError() {
        ToastUtils.showToast(R.string.play_voice_error);
    }

    /**
     * Same recovery as onPublishError, with a fixed message: editing is unlocked and the add cell
     * returns when there is room.
     */
    @Override
    public void onPublishVerifyError() {
        stopProgress(false);
        mEditText.setEnabled(true);
        ToastUtils.showToast(R.string.feed_publish_verify_error);
        if (imagesAdapter.getData().size() < maxPics && !hasInnerPath())
            imagesAdapter.addData(ADD_PLACEHOLDER);
    }

    /**
     * Acts only while the icon is animating, and swaps it back to a still image.
     */
    @Override
    public void stopVoiceAnimation() {
        Drawable drawable = mPlayVoice.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
            mPlayVoice.setImageResource(R.drawable.voice_play_red_anim_2);
        }
    }

    /**
     * The icon doubles as the play state, since an AnimationDrawable means playing. The toggle
     * therefore relies on the image set by stopVoiceAnimation not being an AnimationDrawable.
     */
    @OnClick(R.id.rlVoice)
    public void onVoiceClick() {

        if (mPlayVoice.getDrawable() instanceof AnimationDrawable) {
            presenter.stopVoice();
            stopVoiceAnimation();
        } else {
            presenter.playVoice();
            mPlayVoice.setImageResource(R.drawable.feed_voice_play_anim);
            ((AnimationDrawable) mPlayVoice.getDrawable()).start();
        }

    }

    @Override
    public boolean onItemMoved(int from, int to) {
        return imagesAdapter.onItemMove(from, to);
    }

    /**
     * Only pic posts change the button here: it is enabled when the grid holds more than one
     * entry. With the add cell present, that means at least one image; a full grid of 9 has no add
     * cell and stays enabled. Other types leave the button as laid out.
     */
    private void updatePublishButton() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String type = bundle.getString("type", "pic");
            if ("pic".equals(type)) {
                mDone.setEnabled(imagesAdapter.getData().size() > 1);
            }
        }
    }

    /**
     * Slides the delete bar in from the bottom while a cell is dragged. Entering and leaving the
     * remove zone switch its icon, label and background colour.
     */
    @Override
    public void onDragStarted() {
        KeyboardUtils.hideKeyboard(mEditText);
        mBottomBar.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom);
        mBottomBar.startAnimation(animation);
    }

    @Override
    public void onEnterRemoveZone() {
        mDelete.setImageResource(R.drawable.feed_publish_delete_open);
        mTvDelete.setText(R.string.feed_publish_delete_open);
        mBottomBar.setBackgroundColor(Color.parseColor("#CC2838"));
    }

    @Override
    public void onExitRemoveZone() {
        mDelete.setImageResource(R.drawable.feed_publish_delete_normal);
        mTvDelete.setText(R.string.feed_publish_delete_normal);
        mBottomBar.setBackgroundColor(Color.parseColor("#FF3347"));
    }

    /**
     * Hides the bar, resets its look for the next drag and rechecks the publish button, since the
     * drag may have removed an image.
     */
    @Override
    public void onDragEnded() {
        mBottomBar.setVisibility(View.INVISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_to_bottom);
        mBottomBar.startAnimation(animation);
        onExitRemoveZone();
        updatePublishButton();
        mCancel.setClickable(true);
    }

    /**
     * The add cell opens the picker directly. The cell exists only while the grid is below its
     * limit.
     */
    @Override
    public void onAddClick() {
        showImagePicker();
    }

    private class AtMention {
        public AtMention(ShareTarget shareTarget, int start) {
            userId = shareTarget.getUid();
            userName = shareTarget.getUsername();
            mentionText = "@" + userName + " ";
            this.start = start;
        }

        private String toSpanText() {
            return "<at" + userId + ">" + mentionText + "</at" + userId + ">";
        }

        private long userId;
        private String userName;
        private String mentionText;

        public void setStart(int start) {
            this.start = start;
        }

        private int start;

        boolean containsOffset(int offset) {
            return (offset > this.start && offset < this.start + mentionText.length());
        }

        public int getEnd() {
            return this.start + mentionText.length();
        }
    }

    private class GroupMention {
        private long groupId;
        private String groupName;
        private String mentionText;

        public void setStart(int start) {
            this.start = start;
        }

        private int start;

        public GroupMention(long groupId, String groupName, int start) {
            this.groupId = groupId;
            this.groupName = groupName;
            this.mentionText = "@" + groupName + " ";
            this.start = start;
        }

        private String toSpanText() {
            return "<group" + groupId + ">" + mentionText + "</group" + groupId + ">";
        }

        boolean containsOffset(int offset) {
            return (offset > this.start && offset < this.start + mentionText.length());
        }

        public int getEnd() {
            return this.start + mentionText.length();
        }
    }

    /**
     * Merges picker results into the draft; every case is skipped unless the result is RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PICK_TOPIC:
                    TopicInfo info = data.getExtras().getParcelable("topic_result");
                    // The first picked topic builds the tag adapter in the same way initTopicTags
                    // does. Later picks are added only below MAX_TOPICS and only when the id is
                    // not already tagged.
                    if (topicTagAdapter == null) {
                        topicIds = new ArrayList<>();
                        List<TopicInfo> list = new ArrayList<>();
                        list.add(info);
                        topicIds.add(info.id());
                        topicTagAdapter = new com.dalvebex.common.views.flowlayout.flowlayout.TagAdapter<TopicInfo>(list) {
                            @Override
                            public View getView(FlowLayout parent, int position, TopicInfo topic) {
                                View view = LayoutInflater.from(FeedPublishFragment.this.getContext()).inflate(R.layout.textview_publish_topic_tag, null);
                                TextView topicName = (TextView) view.findViewById(R.id.mTopicName);
                                LinearLayout deleteView = (LinearLayout) view.findViewById(R.id.mDeleteView);
                                deleteView.setOnClickListener(view1 -> {
                                    topicTagAdapter.remove(topic);
                                    topicIds.remove(new Integer(topic.id()));
                                    mTopicTagsLayout.setAdapter(topicTagAdapter);
                                });

                                topicName.setText(String.format(FeedPublishFragment.this.getString(R.string.publish_topic_tag), topic.topic_name()));

                                return view;
                            }
                        };
                        mTopicTagsLayout.setAdapter(topicTagAdapter);
                    } else {
                        if (topicTagAdapter.getCount() < MAX_TOPICS && !topicIds.contains(info.id())) {
                            topicTagAdapter.add(info);
                            topicIds.add(info.id());
                        }
                    }

                    if (topicTagAdapter.getCount() > 0) {
                        mTopicTagsLayout.setVisibility(View.VISIBLE);
                    } else {
                        mTopicTagsLayout.setVisibility(View.GONE);
                    }
                    break;
                case REQUEST_PICK_GROUP: {
                    // At most two group mentions; a third pick is dropped.
                    if (groupMentions.size() >= 2) {
                        return;
                    }

                    // A missing groupId reads as 0.
                    Long groupId = data.getLongExtra("groupId", 0);
                    String groupName = data.getStringExtra("groupName");
                    int cursor = mEditText.getSelectionStart();
                    Editable editable = mEditText.getText();
                    // As in onAtEvent, a typed '@' before the caret is replaced by the mention.
                    if (isAtTyping) {
                        editable.delete(cursor - 1, cursor);
                        cursor--;
                    }
                    GroupMention groupMention = new GroupMention(groupId, groupName, cursor);
                    groupMentions.add(groupMention);
                    sortGroupMentions();
                    if (editable != null) {
                        editable.insert(cursor, groupMention.mentionText);
                    }
                    break;
                }
                case REQUEST_PICK_IMAGES: {
                    List<String> path = com.zhihu.matisse.Matisse.obtainPathResult(data);
                    if (path != null && !path.isEmpty()) {
                        // New paths go after the current images, and the add cell returns only if
                        // room is left: 4 + 3 = 7 of 9 keeps it.
                        List<String> pickedImages = getPickedImages();
                        pickedImages.addAll(path);
                        if (pickedImages.size() < maxPics)
                            pickedImages.add(ADD_PLACEHOLDER);
                        imagesAdapter.setData(pickedImages);
                        updatePublishButton();
                    }
                    break;
                }
                case REQUEST_VIEW_IMAGE: {
                    // The list the viewer returns replaces the grid, and the add cell is appended
                    // when it is below the limit.
                    List<String> path = com.zhihu.matisse.Matisse.obtainPathResult(data);
                    if (path.size() < maxPics)
                        path.add(ADD_PLACEHOLDER);
                    imagesAdapter.setData(path);
                    updatePublishButton();
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Stops playback before the base class releases its holders.
     */
    @Override
    protected void releaseHolders() {
        presenter.stopVoice();
        super.releaseHolders();
    }

    @Override
    public void onResume() {
        super.onResume();
        PlaybackFlag.disable();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving for the image viewer keeps the presenter running. Any other pause calls
        // stopVoice.
        if (!PlaybackFlag.isEnabled()) {
            presenter.stopVoice();
        }
    }

    /**
     * Hands the injected bus to BaseFragment.
     */
    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }
}
