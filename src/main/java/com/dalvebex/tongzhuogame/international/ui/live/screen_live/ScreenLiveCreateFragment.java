/*
 * Builds the setup screen for a live room: title, cover image, optional tag and live mode, then
 * either creates a new room or patches an existing one. bindViews reads the arguments, shows a
 * random stock title and calls loadTitleConfig, whose response restores the last saved title and
 * cover, starts a looping scrolling feed of title templates and builds tappable tag chips. The
 * start button runs onStartClick, then saveAndStart, then an optional cover upload with image
 * check, then startLiveWithParams, which gets microphone and, outside mode 2, screen-capture
 * permission before createRoom. createRoom either calls the create API and opens
 * ScreenLiveActivity, or asks the presenter to patch the room, whose callbacks hand the new title
 * back to the calling activity.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import app.config.common.SensitiveWordFilter;

import com.anbetter.danmuku.DanMuView;
import com.anbetter.danmuku.control.speed.SpeedController;
import com.anbetter.danmuku.model.DanMuModel;
import com.anbetter.danmuku.model.utils.DimensionUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.game_live.CreateRoomParams;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.model.multimedia.MultiMediaApi;
import com.dalvebex.model.multimedia.MultiMediaUtil;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.types.BasicUser;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.presenter.ScreenLivePresenter;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.presenter.ScreenLiveView;
import com.dalvebex.tongzhuogame.international.ui.live.di.LiveComponent;
import com.dalvebex.tongzhuogame.international.ui.live.viewholder.LivePublisherHeadViewHolder;
import com.dalvebex.tongzhuogame.international.utils.StorageFlags;
import com.dalvebex.tongzhuogame.international.utils.location.DistanceUtils;
import com.dalvebex.tongzhuogame.international.utils.GifSizeFilter;
import com.dalvebex.tongzhuogame.international.utils.ImageSizeFilter2;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import app.statistics.TrackParams;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import rx.schedulers.Schedulers;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Acts as its own ScreenLiveView so the presenter's patch callbacks land here; the view fields and
 * mTitles are filled by the generated binding class.
 */
public class ScreenLiveCreateFragment extends BaseFragment<ScreenLiveView, ScreenLivePresenter>
        implements ScreenLiveView {

    public static final String TAG = "ScreenLiveCreateFragment";

    /**
     * Argument keys read in bindViews; KEY_ROOM_TITLE instead names the extra returned to the
     * calling activity by onRoomPatched.
     */
    public static final String KEY_ROOM_INFO = "room_info";
    public static final String KEY_IS_START_LIVE = "is_start_live";
    public static final String KEY_ROOM_TITLE = "room_title";
    /**
     * Request codes matched in onActivityResult: both icon codes are accepted as picker results,
     * the third marks the system screen-capture consent screen.
     */
    private static final int REQUEST_ICON_PICK = 1001;
    private static final int REQUEST_ICON_PICK_ALT = 1002;
    private static final int REQUEST_SCREEN_CAPTURE = 1003;

    @BindView(R.id.mDanMuView)
    DanMuView mDanMuView;
    @BindView(R.id.mEditText)
    EditText mEditText;
    @BindView(R.id.mIcon)
    SimpleDraweeView mIcon;

    @BindArray(R.array.screen_live_start_title)
    String[] mTitles;
    @BindView(R.id.mTagsView)
    FlexboxLayout mTagsView;
    @BindView(R.id.mTagsLl)
    View mTagsLl;

    /**
     * Position of the title currently shown, advanced by onRandomTitleClick; it indexes mTitles or
     * titleTemplates depending on which list is in use.
     */
    private int titleIndex;
    private Random random = new Random();

    /**
     * Set once the title config arrives; until then onRandomTitleClick cycles through mTitles.
     */
    private List<String> titleTemplates;

    /**
     * The single chosen tag chip, or null; its view tag holds the chip text, which saveAndStart
     * passes on as the category.
     */
    private View selectedTagView;

    @Inject
    EventBus eventBus;
    @Inject
    CommonApi commonApi;
    @Inject
    MultiMediaApi multiMediaApi;
    @Inject
    ScreenLiveApi screenLiveApi;
    @Inject
    SensitiveWordFilter presenterComponent;

    private String lastTitle;
    /**
     * Mode 2 needs only microphone permission; any other mode also goes through screen-capture
     * consent.
     */
    private int liveMode = 2;
    /**
     * Cover URL restored from preferences; localIconPath is a freshly picked file that still needs
     * uploading and takes priority over it in saveAndStart.
     */
    private String iconUrl;
    private String localIconPath;

    private DisplayMetrics displayMetrics;

    /**
     * Keeps createRoom from sending a second request while one is pending; the create path resets
     * it only on failure.
     */
    private boolean creatingRoom;
    /**
     * Inputs saved by startLiveWithParams for createRoom, which may run later from
     * onActivityResult once screen-capture consent returns.
     */
    private String roomTitle;
    private String roomCategory;
    private String roomTag;
    /**
     * True creates a new room, false patches roomInfo instead; bindViews defaults it to true when
     * the argument is absent.
     */
    private boolean startLiveNow;
    private RoomInfo roomInfo;

    /**
     * Refills the title and cover from values saved by saveAndStart and uploadCoverAndStart,
     * overwriting the random title from bindViews; an empty saved value leaves that field as it
     * was.
     */
    private void restoreLastInputs(List<String> titleTemplates) {
        lastTitle = PreferenceUtils2.getString("live_last_title", "");
        liveMode = PreferenceUtils2.getInt("live_last_mode", 2);

        if (!TextUtils.isEmpty(lastTitle)) {
            mEditText.setText(lastTitle);
        }
        iconUrl = PreferenceUtils2.getString("live_last_icon", "");
        if (!TextUtils.isEmpty(iconUrl)) {
            mIcon.setImageURI(iconUrl);
        }
    }


    /**
     * Emits one template every 500 ms and cycles the list by tick count modulo its size, e.g. with
     * 3 templates ticks 0,1,2,3,4 show items 0,1,2,0,1. An empty list makes the modulo throw, and
     * that error goes to the ignore processor.
     */
    private void startDanMuLoop(List<String> titleTemplates) {
        this.titleTemplates = titleTemplates;
        addSubscription(
                rx.Observable.interval(500L, TimeUnit.MILLISECONDS)
                        .onBackpressureDrop()
                        .take(Integer.MAX_VALUE)
                        .map(aLong -> titleTemplates.get(aLong.intValue() % titleTemplates.size()))
                        .subscribeOn(Schedulers.computation())
                        .observeOn(Schedulers.io())
                        .subscribe(s -> mDanMuView.add(buildDanMu(s)), RxUtils.IgnoreErrorProcessor));
    }


    /**
     * Builds one selectable text chip per tag inside mTagsView; a null or empty list hides the
     * whole tag row instead.
     */
    private void addTagViews(List<String> tags) {

        if (tags == null || tags.size() == 0) {
            mTagsLl.setVisibility(View.GONE);
            return;
        }

        for (int i = 0; i < tags.size(); i++) {

            String text = tags.get(i);
            TextView view = new TextView(getContext());
            view.setTextColor(Color.WHITE);
            view.setBackgroundResource(R.drawable.create_live_tag_selector);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(14);
            view.setText(text);
            // The chip text is stored on the view so saveAndStart can read the category back from
            // selectedTagView.
            view.setTag(text);
            // Single-choice toggle: tapping the selected chip clears the choice, tapping another
            // chip deselects the old one and moves the selection, so at most one chip is selected.
            view.setOnClickListener(v -> {
                boolean selected = true;

                if (selectedTagView == null) {
                    selectedTagView = v;
                } else if (selectedTagView.equals(v)) {
                    selectedTagView = null;
                    selected = false;
                } else {
                    selectedTagView.setSelected(false);
                    selectedTagView = v;
                }

                v.setSelected(selected);
            });
            view.setPadding(DensityUtils.dp2px(6), DensityUtils.dp2px(3), DensityUtils.dp2px(6), DensityUtils.dp2px(3));

            mTagsView.addView(view);

        }
    }

    /**
     * Makes one right-to-left scrolling item with a rounded translucent background; tapping it
     * copies its text into the title field with the cursor at the end.
     */
    private DanMuModel buildDanMu(String title) {
        DanMuModel danMu = new DanMuModel();


        danMu.setDisplayType(DanMuModel.RIGHT_TO_LEFT);

        danMu.setPriority(DanMuModel.NORMAL);

        // 弹幕文字的字号大小
        danMu.textSize = DimensionUtil.spToPx(getContext(), 14);

        // 弹幕文字的颜色
        danMu.textColor = getResources().getColor(R.color.white_transparent_50);

        // 弹幕文字的内容
        danMu.text = title;

        danMu.marginLeft = DensityUtils.dp2px(10);
        // 弹幕背景
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(DensityUtils.dp2px(20));
        drawable.setColor(getResources().getColor(R.color.white_transparent_10));
        danMu.textBackground = drawable;

        danMu.textBackgroundMarginLeft = DensityUtils.dp2px(10);
        danMu.textBackgroundPaddingLeft = DimensionUtil.dpToPx(getContext(), 10);
        danMu.textBackgroundPaddingTop = DimensionUtil.dpToPx(getContext(), 5);
        danMu.textBackgroundPaddingBottom = DimensionUtil.dpToPx(getContext(), 5);

        danMu.textBackgroundPaddingRight = DimensionUtil.dpToPx(getContext(), 10);

        danMu.enableTouch(true);

        danMu.setOnTouchCallBackListener(v -> {
            mEditText.setText(title);
            mEditText.setSelection(mEditText.getText().length());
        });

        return danMu;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        // Injects the APIs above and takes the presenter from the same component.
        LiveComponent liveComponent = componentOf(LiveComponent.class);
        liveComponent.inject(this);
        presenter = liveComponent.getScreenLiveComponent();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.screen_live_create_fragment;
    }

    @Override
    protected void releaseHolders() {
        // Releases the scrolling view and drops the reference before the base class clears its
        // holders.
        this.mDanMuView.release();
        this.mDanMuView = null;
        super.releaseHolders();
    }

    /**
     * Asks for the microphone, then launches the system screen-capture consent screen, whose
     * answer arrives in onActivityResult under REQUEST_SCREEN_CAPTURE. A refusal shows a toast and
     * closes the activity, while a stream error only shows the toast.
     */
    private void checkScreenCapturePermission() {
        displayMetrics = new DisplayMetrics();
        ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(displayMetrics);
        addSubscription(
                new RxPermissions(getActivity())
                        .request(Manifest.permission.RECORD_AUDIO)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(granted -> {
                            if (granted) {
                                MediaProjectionManager projectionManager =
                                        (MediaProjectionManager) getActivity().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
                                Intent permissionIntent = projectionManager.createScreenCaptureIntent();
                                startActivityForResult(permissionIntent, REQUEST_SCREEN_CAPTURE);
                            } else {
                                ToastUtils.show(R.string.send_audio_request_permission_fail);
                                getActivity().finish();
                            }
                        }, e -> {
                            ToastUtils.show(R.string.send_audio_request_permission_fail);
                            RxUtils.IgnoreErrorProcessor.call(e);
                        }));
    }

    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);
        startLiveNow = getArguments().getBoolean(KEY_IS_START_LIVE, true);
        roomInfo = getArguments().getParcelable(KEY_ROOM_INFO);

        // Starts from a random stock title; titleIndex remembers it so the random button continues
        // from there.
        titleIndex = random.nextInt(mTitles.length);
        mEditText.setText(mTitles[titleIndex]);
        mEditText.clearFocus();

        // Fixed speed of 3 as current, minimum and maximum, so every item scrolls at the same
        // rate; width updates are ignored.
        mDanMuView.setSpeedController(new SpeedController() {

            @Override
            public float getSpeed() {
                return 3;
            }

            @Override
            public float getMinSpeed() {
                return 3;
            }

            @Override
            public float getMaxSpeed() {
                return 3;
            }

            @Override
            public void setWidthPixels(int totalSize) {

            }
        });

        // Runs after the views are bound because its callback writes to mEditText, mDanMuView and
        // mTagsView.
        loadTitleConfig();
    }

    /**
     * Fetches categories, templates and tags in one call; on failure the error is ignored and the
     * screen keeps the stock title, with no tag chips and no scrolling feed.
     */
    private void loadTitleConfig() {
        addSubscription(
                commonApi.getLiveTitleConfig()
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribe(config -> {

                            restoreLastInputs(config.category());

                            startDanMuLoop(config.template());

                            addTagViews(config.tag());

                            // Puts the cursor after whichever title ended up in the field.
                            mEditText.setSelection(mEditText.getText().length());

                        }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Requests camera and storage permissions, then opens a single-image picker; camera capture is
     * offered only when both are granted. If the permission stream errors, the same picker opens
     * without capture and without the GIF size filter.
     */
    @OnClick(R.id.mIcon)
    public void onIconClick() {
        addSubscription(
                Observable.just(0)
                        .compose(new RxPermissions(getActivity())
                                .ensure(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        .subscribe(granted -> {
                            Matisse.from(ScreenLiveCreateFragment.this)
                                    .choose(MimeType.ofImage())
                                    .maxSelectable(1)
                                    .addFilter(new ImageSizeFilter2()) // for image
                                    .addFilter(new GifSizeFilter())
                                    .spanCount(3)
                                    .countable(true)
                                    .thumbnailScale(0.85f)
                                    .showSingleMediaType(true)
                                    .restrictOrientation(1)
                                    .capture(granted)
                                    .captureStrategy(new CaptureStrategy(true,
                                            "com.dalvebex.tongzhuogame.international.sigprovider"))
                                    .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                                    .forResult(REQUEST_ICON_PICK);
                        }, e -> {
                            Matisse.from(ScreenLiveCreateFragment.this)
                                    .choose(MimeType.ofImage())
                                    .maxSelectable(1)
                                    .spanCount(3)
                                    .addFilter(new ImageSizeFilter2())
                                    .countable(true)
                                    .thumbnailScale(0.85f)
                                    .showSingleMediaType(true)
                                    .restrictOrientation(1)
                                    .capture(false)
                                    .captureStrategy(new CaptureStrategy(true,
                                            "com.dalvebex.tongzhuogame.international.sigprovider"))
                                    .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                                    .forResult(REQUEST_ICON_PICK);
                        }));
    }

    /**
     * roomInfo matters only when startLiveNow is false, since createRoom then patches
     * roomInfo.id().
     */
    public static ScreenLiveCreateFragment newInstance(RoomInfo roomInfo, boolean startLiveNow) {
        ScreenLiveCreateFragment fragment = new ScreenLiveCreateFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_ROOM_INFO, roomInfo);
        args.putBoolean(KEY_IS_START_LIVE, startLiveNow);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uploads the local cover, then blocks on the image check inside the io thread so the pair
     * carries the pass flag and the uploaded URL. Only a passing image is saved as the last cover
     * and passed on; a failed check or error code 10015 shows the image-verify hint, and other
     * errors go to the network error handler.
     */
    public void uploadCoverAndStart(final String title, final int liveMode, String iconPath, final String category) {
        if (!TextUtils.isEmpty(iconPath)) {
            showProgress();
            addSubscription(Observable.just(iconPath)
                    .flatMap(MultiMediaUtil.uploadFeatureImg(multiMediaApi, getActivity()))
                    .map(mediaUrl -> Pair.create(
                            commonApi.verifyImage("", mediaUrl.getPic_url(), "live_bg").toBlocking().first().isPass(),
                            mediaUrl.getPic_url()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        stopProgress(result.first);
                        if (result.first) {
                            PreferenceUtils2.putString("live_last_icon", result.second);
                            startLiveWithParams(title, liveMode, result.second, category);
                        } else {
                            ToastUtils.showHint(R.string.danmu_image_verify_error);
                        }
                    }, e -> {
                        stopProgress(false);
                        if (RetrofitUtils.getErrorCode(e) == 10015) {
                            ToastUtils.showHint(R.string.danmu_image_verify_error);
                        } else {
                            RxUtils.NetErrorProcessor.call(e);
                        }
                    }));
        } else {
            // No local file, so the room starts without a cover URL.
            startLiveWithParams(title, liveMode, null, category);
        }
    }

    /**
     * Stores the inputs for createRoom, then runs the permission flow that the chosen mode needs.
     */
    public void startLiveWithParams(final String title, int mode, String iconUrl, String category) {

        this.roomTitle = title;
        this.liveMode = mode;
        // The cover URL is kept in roomCategory and the tag in roomTag; createRoom passes both on
        // in that order.
        this.roomCategory = iconUrl;
        this.roomTag = category;

        // Outside mode 2 the tips dialog appears only the first time, because the flag is
        // persisted before showing it; later runs go straight to the permission check.
        if (liveMode != 2) {
            if (!StorageFlags.getFlag("live_permission")) {
                StorageFlags.setFlagPersisted("live_permission");
                DialogPermissionTipsFragment dialog = new DialogPermissionTipsFragment();
                dialog.setListener(() -> checkScreenCapturePermission());
                dialog.show(getActivity().getSupportFragmentManager(), "DialogPermissionTipsFragment");
            } else {
                checkScreenCapturePermission();
            }
        } else {
            // Mode 2 needs only the microphone; a refusal closes the activity, a grant creates the
            // room directly.
            addSubscription(
                    new RxPermissions(getActivity())
                            .request(Manifest.permission.RECORD_AUDIO)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(granted -> {
                                if (!granted) {
                                    ToastUtils.show(R.string.send_audio_request_permission_fail);
                                    getActivity().finish();
                                } else {
                                    createRoom();
                                }
                            }, e -> {
                                ToastUtils.show(R.string.send_audio_request_permission_fail);
                                RxUtils.IgnoreErrorProcessor.call(e);
                            }));
        }
    }

    /**
     * Saves title and mode for the next visit, then prefers a newly picked file over the stored
     * cover URL; a null iconUrl also clears the saved cover.
     */
    private void saveAndStart(String title) {
        PreferenceUtils2.putString("live_last_title", title);
        PreferenceUtils2.putInt("live_last_mode", liveMode);

        String category = selectedTagView == null ? null : (String) selectedTagView.getTag();

        if (localIconPath != null) {
            uploadCoverAndStart(title, liveMode, localIconPath, category);
        } else {
            if (iconUrl == null) {
                PreferenceUtils2.putString("live_last_icon", "");
            }
            startLiveWithParams(title, liveMode, iconUrl, category);
        }
    }

    @OnClick(R.id.mCancel)
    public void onCancelClick() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Requires a cover, either a stored URL or a picked file, before the title is checked; the
     * title is trimmed, so whitespace alone counts as empty.
     */
    @OnClick(R.id.mBtStart)
    public void onStartClick() {
        if (TextUtils.isEmpty(iconUrl) && TextUtils.isEmpty(localIconPath)) {
            ToastUtils.showHint(R.string.live_cover_title);
            return;
        }
        String title = mEditText.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showHint(R.string.screen_live_title_tips);
        } else {
            saveAndStart(title);
        }
    }

    private void createRoom() {

        if (creatingRoom) {
            return;
        }
        creatingRoom = true;

        // Location stays 0,0 unless the profile has a last location and the location setting is
        // on.
        float lat = 0, lon = 0;

        UserInfoModel userInfoModel = AppLike.selfInfo();
        if (userInfoModel != null && userInfoModel.latest_location() != null && PreferenceUtils2.getBoolean("SETTING_LOCATION", false)) {
            lat = userInfoModel.latest_location().lat();
            lon = userInfoModel.latest_location().lon();
        }

        // New room: errors reset creatingRoom so the user can try again, and error code 10015 adds
        // the sensitive-content hint.
        if (startLiveNow) {
            addSubscription(screenLiveApi.create(new CreateRoomParams(roomTitle, lat, lon, liveMode, roomCategory, roomTag, DistanceUtils.getLocationCode()).map(), "")
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(this::onRoomCreated,
                            e -> {
                                RxUtils.NetErrorProcessor.call(e);
                                if (RetrofitUtils.getErrorCode(e) == 10015) {
                                    ToastUtils.showHint(R.string.im_message_sensitive_hint);
                                }
                                creatingRoom = false;
                            }));
        } else {
            // Existing room: the presenter answers through onRoomPatched or onPatchRoomError.
            showProgress();
            presenter.patchRoom(String.valueOf(roomInfo.id()), roomTitle, roomCategory, roomTag);
        }
    }

    @Override
    public void onRoomPatched(String roomTitle) {
        stopProgress(true);

        Intent intent = new Intent();
        intent.putExtra(KEY_ROOM_TITLE, roomTitle);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void onPatchRoomError() {
        stopProgress(false);
    }

    /**
     * Marks the user as host, opens the live screen with a RoomInfo built by fakeLiver from the
     * response and the current user, records open_live whose last flag is true when roomCategory
     * (the cover URL) is empty, then closes this screen.
     */
    private void onRoomCreated(RoomInfo roomInfo) {
        AppLike.setLiver(true, roomInfo.id());
        timber.log.Timber.d("roomId:" + roomInfo.id());
        RoomInfo fakeRoomInfo = RoomInfo.fakeLiver(roomInfo, BasicUser.fakeSelf(AppLike.selfInfo(), AppLike.isVip()));
        startActivity(ScreenLiveActivity.newIntent(getActivity(), fakeRoomInfo));
        AppLike.getTrackManager()
                .track("open_live", TrackParams.openLiveParams(roomInfo.id(),
                        roomTitle,
                        liveMode,
                        TextUtils.isEmpty(roomCategory)));
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Screen-capture consent: a refusal shows a toast and stays on this screen; acceptance
        // clears the static publisher-head data and creates the room.
        if (requestCode == REQUEST_SCREEN_CAPTURE) {

            if (resultCode != Activity.RESULT_OK) {
                Toast.makeText(getActivity(),
                        R.string.voice_game_request_permission_fail,
                        Toast.LENGTH_SHORT).show();

            } else {
                LivePublisherHeadViewHolder.setSyncData(null);
                LivePublisherHeadViewHolder.setLastMessage(null);
                LivePublisherHeadViewHolder.setVoiceUsers(null);
                createRoom();
            }

        } else if (resultCode == Activity.RESULT_OK) {
            // Picker result: the first path becomes the pending cover and is previewed, but it is
            // uploaded only when the user taps start.
            if (requestCode == REQUEST_ICON_PICK || requestCode == REQUEST_ICON_PICK_ALT) {
                List<String> result = Matisse.obtainPathResult(data);
                if (result != null && !result.isEmpty()) {
                    localIconPath = result.get(0);
                    mIcon.setImageURI(Uri.fromFile(new File(localIconPath)));
                }
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @OnClick(R.id.mRandom)
    public void onRandomTitleClick() {

        // Steps to the next title with wraparound, e.g. with 5 templates and titleIndex 4, help is
        // 5 and the index becomes 0; server templates are used once loaded, otherwise the stock
        // titles.
        int help = titleIndex + 1;

        String title;
        if (titleTemplates == null || titleTemplates.size() == 0) {
            titleIndex = help % mTitles.length;
            title = mTitles[titleIndex];
        } else {
            titleIndex = help % titleTemplates.size();
            title = titleTemplates.get(titleIndex);
        }

        mEditText.setText(title);
        mEditText.setSelection(mEditText.getText().length());
    }
}
