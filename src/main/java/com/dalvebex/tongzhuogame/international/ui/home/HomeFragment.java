/*
 * Hosts the home screen, which has a view pager, a bottom bar and a rotating publish menu, and
 * runs the start-up work the presenter does once the views are bound. The presenter answers
 * through the HomeView methods (settings, operations, badge counts, feed quota), while the event
 * bus delivers tab, unread, location and notification events to the @Subscribe methods. The
 * lifecycle order matters: onCreate reads the arguments and adds the socket listener, bindViews
 * builds the bottom bar and starts services, onViewCreated routes the start link once, onResume
 * shows the bar and onPause hides it. The permission, settings and location-event handlers share
 * the locationRequesting and locationServiceStarted flags. Sharing a video link runs from the menu
 * through an oEmbed fetch on a worker thread to FeedPublishTask and MainThreadPublisher.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.daasuu.bl.BubbleLayout;
import com.daasuu.bl.BubblePopupHelper;
import com.dyhdyh.widget.loadingbar2.LoadingBar;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.Constants;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.model.common.OperationalActivities;
import com.dalvebex.model.common.RedenvelopTipInfo;
import com.dalvebex.model.feed.SuperFeedLeftCount;
import com.dalvebex.model.feed_notice.RefreshFeedNoticeEvent;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.types.MyselfSetting;
import com.dalvebex.model.user_info.types.UidResult;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.push.incall.PushTarget;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.model.ListItem;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActActivity;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedPublishActivity;
import com.dalvebex.tongzhuogame.international.ui.home.di.HomeActivityComponent;
import com.dalvebex.tongzhuogame.international.ui.home.discover.HomePresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.HomeView;
import com.dalvebex.tongzhuogame.international.ui.home.dialog.ActWindowDialog;
import com.dalvebex.tongzhuogame.international.ui.home.dialog.CommonDialog;
import com.dalvebex.tongzhuogame.international.ui.home.models.CurrentTabEventSource;
import com.dalvebex.tongzhuogame.international.ui.home.models.EmptyMarker;
import com.dalvebex.tongzhuogame.international.ui.home.models.ListStateHolder;
import com.dalvebex.tongzhuogame.international.ui.home.models.NameHolder;
import com.dalvebex.tongzhuogame.international.ui.home.models.StateHolder;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerActivity;
import com.dalvebex.tongzhuogame.international.ui.notify.InnerAppNotifyEvent;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;
import com.dalvebex.tongzhuogame.international.utils.NotificationHelper;
import com.dalvebex.tongzhuogame.international.utils.PermissionSettings;
import com.dalvebex.tongzhuogame.international.utils.bottombar.RotateMenu;
import com.dalvebex.tongzhuogame.international.utils.location.LocationErrorEvent;
import com.dalvebex.tongzhuogame.international.utils.location.LocationHelper;
import com.dalvebex.tongzhuogame.international.utils.location.LocationUploadEvent;
import com.dalvebex.tongzhuogame.international.utils.popup.PopupQueue;
import com.dalvebex.tongzhuogame.international.utils.widget.YouTubeLinkFragment;
import com.dalvebex.tongzhuogame.international.ws.messages.WsBaseMessage;
import com.dalvebex.tongzhuogame.international.ws.l.WebSocketLauncher;
import com.dalvebex.tongzhuogame.international.ws.websocket.SocketListener;
import com.dalvebex.tongzhuogame.international.ws.websocket.SocketListenerAdapter;
import com.dalvebex.tongzhuogame.international.ws.websocket.WebSocketManager;
import com.dalvebex.tongzhuogame.international.ws.websocket.request.SocketSendError;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import okhttp3.Request;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import timber.log.Timber;

public class HomeFragment
        extends BaseFragment<HomeView, HomePresenter>
        implements HomeView {

    /**
     * The oEmbed endpoint prefix, overridable by a system property of the same name;
     * fetchYoutubeInfo appends the pasted link and then &format=json to it.
     */
    private static final String oembedUrl = System.getProperty("youtube.oembed.url", "https://www.youtube.com/oembed?url=");
    @Inject
    EventBus eventBus;
    @Inject
    Gson gson;
    @Inject
    Resources resources;
    /**
     * Requests a device location, both when settings turn sharing on and from requestLocation.
     */
    @Inject
    LocationHelper locationRequester;
    /**
     * Routes deep links for the start link, game links and the buttons of operational windows.
     */
    @Inject
    DeepLinkRouter gameRouter;
    @BindView(R.id.mRotateMenu)
    RotateMenu mRotateMenu;

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    /**
     * Read from the arguments in onCreate; initServices removes the conversation with this uid
     * unless the value is -1.
     */
    long collaborationUid;
    /**
     * An action name from the arguments; when it is not empty, initServices passes it to
     * presenter.handleAction.
     */
    String gotoType;
    /**
     * The page from the arguments, 1 by default; bindViews sends it in a tracking event.
     */
    int defaultPage;
    private int pendingPage;
    /**
     * The link the app started with, or null when the fragment is restored from saved state;
     * onViewCreated routes it and then clears it.
     */
    String scheme;
    private BottomBarHolder bottomBarHolder;
    /**
     * Set the first time startLocationService launches the service, so every later call does
     * nothing.
     */
    private boolean locationServiceStarted;
    /**
     * True from when a granted permission starts a location upload until the upload or error event
     * arrives; only while it is true do those handlers close the progress.
     */
    private boolean locationRequesting;
    /**
     * Set in onAttach only when the host implements SafeExecutor, and cleared in releaseHolders;
     * onResume runs the badge load through it.
     */
    private SafeExecutor hostActivity;
    /**
     * The red-envelope bubble while it is shown; its dismiss listener sets this back to null.
     */
    private PopupWindow redEnvelopePopup;

    /**
     * Post some message
     */
    private SocketListener socketListener = new SocketListenerAdapter() {

        @Override
        public void onConnected() {
            Timber.d("SocketListener onConnected");
            // Each time the socket connects, this sends a WsBaseMessage built from the current
            // login token, as JSON from the injected Gson.
            WsBaseMessage msg = new WsBaseMessage(AppLike.token());
            WebSocketManager.getInstance().send(gson.toJson(msg));
        }

        @Override
        public void onConnectFailed(Throwable exception) {
            if (exception != null) {
                Timber.d("SocketListener onConnectFailed:" + exception.toString());
            } else {
                Timber.d("SocketListener onConnectFailed:null");
            }
        }

        @Override
        public void onSendDataError(SocketSendError error) {
            Timber.d("SocketListener onSendDataError:" + error.toString());
            error.release();
        }

        @Override
        public <T> void onMessage(String text, T data) {
            Timber.d("SocketListener onMessage(String, T):" + text);
        }

        @Override
        public <T> void onMessage(ByteBuffer text, T data) {
            Timber.d("SocketListener onMessage(ByteBuffer, T):" + text);
        }

        @Override
        public void onDisconnect() {
            Timber.d("SocketListener onDisconnect");
        }
    };

    /**
     * The remaining super-feed count from the last showSuperFeedCount call; a value of zero leads
     * to the top-up dialog instead of the publish screen.
     */
    private int leftFeedCount;
    private static final String openActivityKey = "isOpenActivityKey";

    /**
     * Static, so the last operations delivered by the presenter stay readable through
     * getOperationalActivities from other classes; it is null until showOperations runs, or after
     * it receives null.
     */
    private static OperationalActivities operationalActivities;

    public static OperationalActivities getOperationalActivities() {
        return operationalActivities;
    }

    private void openLocationSettings() {
        PermissionSettings.openVendorPermissionManager(getContext());
    }

    /**
     * Called once from bindViews. It applies the start arguments, then issues the presenter's
     * start-up loads in the order shown and starts the push-token upload.
     */
    private void initServices() {
        if (collaborationUid != -1) {
            presenter.removeConversation(collaborationUid);
        }
        if (!TextUtils.isEmpty(gotoType)) {
            presenter.handleAction(gotoType);
        }
        if (AppLike.isLogin()) {
            //Buggly增加区分用户的标识
            CrashReport.setUserId(AppLike.selfUid() + "");
        }
        presenter.refreshFollowings();
        presenter.replayOfflineAssistantMessages();
        presenter.observeIncomingMessages();
        presenter.listenCollaborationInvites();
        presenter.loadMyselfSetting();
        presenter.downloadGifts();
        AppLike.initVip();

        // The FCM token goes to the app server through the presenter and, on a new thread, to the
        // chat SDK. Only success is handled, so a failed fetch uploads nothing.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        final String token = instanceIdResult.getToken();
                        Timber.d("fcm token received");
                        presenter.uploadPushToken(token);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                EMClient.getInstance().sendFCMTokenToServer(token);
                            }
                        }).start();
                    }
                });
        // Remarks are refreshed only while the refresh_user_remark preference is false, which is
        // also its value when unset.
        if (!PreferenceUtils2.get("refresh_user_remark", false)) {
            presenter.refreshUserRemarks();
        }
        presenter.reuploadAvatar();
        presenter.reportActiveRecord();
        presenter.loadAppStartConfig();
        presenter.getMuteList();
    }

    private void setupRotateMenu() {
        // Action 1 asks for a video link and shares it, 2 opens an empty feed publish screen, and
        // 3 asks the presenter for the super-feed quota, whose answer arrives in
        // showSuperFeedCount. Any other value does nothing.
        mRotateMenu.setAction(integer -> {
            switch (integer) {
                case 1: {
                    //play expend
                    new YouTubeLinkFragment.Builder(getContext())
                            .setLeftText(getString(R.string.text_cancel))
                            .setRightText(getString(R.string.text_complete))
                            .setRightListener((leftView, url) -> {
                                Pattern p = Pattern.compile(
                                        "((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?",
                                        Pattern.CASE_INSENSITIVE);
                                Matcher m = p.matcher(url);
                                if (!m.matches())
                                    ToastUtils.showError(R.string.enter_correct_website);
                                else
                                    fetchYoutubeInfo(url);
                            }).show(getChildFragmentManager());
                    break;
                }
                case 2: {
                    //feed expend
                    startActivity(FeedPublishActivity.newIntent(getContext(), new ArrayList<>(), true));
                    break;
                }
                case 3: {
                    //top up expend
                    presenter.getSuperFeedLeftCount();
                    break;
                }
            }
        });
    }

    /**
     * Empty links return before any dialog opens. Otherwise a loading dialog is shown and a new
     * thread requests the oEmbed JSON. A body other than Not Found is parsed and shared, while Not
     * Found or any exception shows the error toast, which also closes the dialog.
     */
    private void fetchYoutubeInfo(String url) {
        if (TextUtils.isEmpty(url))
            return;
        String[] loadingTip = new String[]{"Loading..."};
        LoadingBar.dialog(getContext())
                .extras(loadingTip)
                .show();
        final String fullUrl = oembedUrl + url + "&format=json";
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String responseStr = new OkHttpClient().newCall(new Request.Builder()
                            .url(fullUrl)
                            .build())
                            .execute()
                            .body()
                            .string();
                    // A body of exactly Not Found is treated as an unknown link and is not parsed.
                    if (!responseStr.equals("Not Found")) {
                        parseYoutubeResponse(responseStr, url);
                    } else {
                        showUrlError();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showUrlError();
                }
            }
        }).start();
    }

    /**
     * Compares the host activity's class name with the top activity of the most recent task
     * reported by ActivityManager; returns false when no task is reported.
     */
    private boolean isTopActivity() {
        ActivityManager mActivityManager = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> rti = mActivityManager.getRunningTasks(1);
        if (rti != null && rti.size() > 0) {
            ComponentName cn = rti.get(0).topActivity;
            return getActivity().getClass().getName().equals(cn.getClassName());
        }
        return false;
    }

    private void cleanPictureCache() {
        ArrayList<String> list = PreferenceUtils2.getList("live_select_picture_last");
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            String path = iterator.next();
            if (!path.startsWith("http")) {
                iterator.remove();
            }
        }
        PreferenceUtils2.putList("live_select_picture_last", list);
        String pic = PreferenceUtils2.getString("live_select_picture", "");
        if (!pic.startsWith("http")) {
            PreferenceUtils2.putString("live_select_picture", "");
        }
    }

    /**
     * The flag makes the service start at most once per fragment instance. onSettingsLoadFailed, the
     * location events and the location setting all call this.
     */
    private void startLocationService() {
        if (!locationServiceStarted) {
            WebSocketLauncher.startDanmuService(getContext());
            locationServiceStarted = true;
        }
    }

    /**
     * Does nothing when the user is logged out or the link is null or empty; otherwise routes the
     * link from the host activity.
     */
    public void skipToUrl(String url) {
        Timber.d("skipToUrl : " + url);
        if (!AppLike.isLogin() || TextUtils.isEmpty(url)) {
            return;
        }
        gameRouter.routeUri(getActivity(), url);
    }


    /**
     * Replays a saved top notification only if it was stored less than 60 seconds ago. The time
     * and JSON preferences are both reset before any check, so a saved event is offered at most
     * once. A stored time below 1 means nothing is pending.
     */
    protected void showBigTopNotify() {
        long time = PreferenceUtils2.get("big_top_notify_event_time", 0L);
        PreferenceUtils2.put("big_top_notify_event_time", 0L);
        if (time < 1L) {
            return;
        }

        String json = PreferenceUtils2.get("big_top_notify_event", "");
        PreferenceUtils2.put("big_top_notify_event", "");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        // These are the seconds left to show the event: if it was stored 15 s ago, 60 - 15 = 45
        // remain, and at 60 s or more it is dropped.
        long d = System.currentTimeMillis() - time;
        int second = 60 - (int) (d / 1000);
        if (second <= 0) {
            return;
        }
        // A copy with the same fields is posted, with the remaining seconds recomputed from the
        // clock as its ninth argument.
        InnerAppNotifyEvent innerAppNotifyEvent = gson.fromJson(json, InnerAppNotifyEvent.class);
        eventBus().post(new InnerAppNotifyEvent(innerAppNotifyEvent.getContent(),
                innerAppNotifyEvent.getUserId(),
                innerAppNotifyEvent.getNickname(),
                innerAppNotifyEvent.getAvatarUrl(),
                innerAppNotifyEvent.getType(),
                innerAppNotifyEvent.getSubtitle(),
                innerAppNotifyEvent.getLocation(),
                innerAppNotifyEvent.getCollaborationId(),
                60 - (int) ((System.currentTimeMillis() - time) / 1000),
                innerAppNotifyEvent.isVip(),
                innerAppNotifyEvent.getAge(),
                innerAppNotifyEvent.getGender(),
                innerAppNotifyEvent.getDistance(),
                innerAppNotifyEvent.getSource()));
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        HomeActivityComponent component = componentOf(HomeActivityComponent.class);
        component.inject(this);
        presenter = component.liveRecentRepository();
    }

    @Override
    protected void releaseHolders() {
        super.releaseHolders();
        // The host reference is cleared together with the holders.
        hostActivity = null;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_home;
    }

    /**
     * Starts the shared popup queue on the host, so the host must be an AppCompatActivity for the
     * cast to succeed.
     */
    public void showTipDialog() {
        PopupQueue.getInstance().start((AppCompatActivity) getActivity());
    }

    @Override
    public void openProfile(long uid) {
        startActivity(ProfileActivity.newInstance(uid, "", ""));
    }

    @Override
    public void showLoginGuide() {
    }

    @Override
    public void onSettingsLoadFailed() {
        // When settings fail to load, the location service still starts, just as it does when
        // sharing is off.
        startLocationService();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof SafeExecutor) {
            hostActivity = (SafeExecutor) activity;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollaborationEvent(String collaboration) {
        if (collaboration.equals("big_top_notify_collaboration_uid")) {
            long uid = PreferenceUtils2.get("big_top_notify_collaboration_uid", 0L);
            if (uid > 0) {
                PreferenceUtils2.put("big_top_notify_collaboration_uid", 0L);
                presenter.removeConversation(uid);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            collaborationUid = args.getLong("checkCollaborationUid");
            gotoType = args.getString("mGotoType");
            // A restored fragment does not route its start link again.
            scheme = savedInstanceState == null ? args.getString("mScheme") : null;
            defaultPage = args.getInt("mDefaultPage", 1);
        }
        WebSocketManager.getInstance().addListener(socketListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WebSocketManager.getInstance().removeListener(socketListener);
    }

    @Subscribe
    public void onDiscussionEvent(ListItem msg) {
        if (msg.isSection()) {
            bottomBarHolder.showTabHint(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListenerTabChanged(ListStateHolder holder) {
        if (holder.getCount() == 2) {
            if (redEnvelopePopup != null && redEnvelopePopup.isShowing()) {
                redEnvelopePopup.dismiss();
                eventBus.post(new BinaryValue(0));
            }
        } else if (holder.getCount() == 1 && holder.isEnabled()) {
            bottomBarHolder.selectTab(holder.getCount());
            mRotateMenu.showMenuInstantly();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationErrorEvent(LocationErrorEvent event) {
        startLocationService();
        if (locationRequesting) {
            stopProgress(false);
            locationRequesting = false;
            openLocationSettings();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenMyLocationEvent(EmptyMarker marker) {
        addSubscription(new RxPermissions(getActivity()).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(granted -> {
                    if (granted) {
                        locationRequesting = true;
                        showProgress();
                        presenter.updateShareLocation(1);
                    } else {
                        openLocationSettings();
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void onPause() {
        super.onPause();
        bottomBarHolder.hideBottomBar();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushTokenEvent(PushTarget target) {
        if (!PreferenceUtils2.get("fcm_token", false))
            presenter.uploadPushToken(target.getTarget());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUnreadCount(String msg) {
        if ("REFRESH_HOME_UNREAD_COUNT".equals(msg)) {
            presenter.loadUnreadBadgeCount();
        }
    }

    @Subscribe
    public void onRefreshUnreadEvent(NameHolder nameHolder) {
        presenter.loadUnreadBadgeCount();
    }

    /**
     * The bottom bar shows while resumed and is hidden again in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.sendWakeUp();
        hostActivity.safeOperate(() -> presenter.loadUnreadBadgeCount());
        bottomBarHolder.showBottomBar();
        try {
            NotificationHelper.cancelAllNotifications(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadLocationEvent(LocationUploadEvent event) {
        startLocationService();
        if (locationRequesting) {
            stopProgress(event.isSuccess());
            locationRequesting = false;
        }
    }

    @Override
    public void requestLocation() {
        locationRequester.requestLocation(getActivity());
    }

    @Override
    public void openGame(String url) {
        // The game url is put into the open_game_url_formatter string before routing.
        gameRouter.routeUri(getActivity(), getString(R.string.open_game_url_formatter, url));
    }

    @Override
    public void openDynamicActivity(String url) {
        startActivity(DynamicActActivity.newDecorationIntent(getContext(), url));
    }

    @Override
    public void showBadgeCount(int count) {
        bottomBarHolder.setChatUnreadCount(count);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateFeedNoticeCount(RefreshFeedNoticeEvent event) {
        presenter.loadUnreadBadgeCount();
    }

    @Override
    public void openConversation(UserInfoModel user) {
        startActivity(IMConversationMessagesActivity.getInstance(String.valueOf(user.uid()), user.username(), user.avatar_url(), false));
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        bottomBarHolder = new BottomBarHolder(view, getChildFragmentManager(), getActivity(), eventBus);
        addHolder(bottomBarHolder);

        presenter.loadOperationalActivities();
        cleanPictureCache();
        AppLike.getTrackManager().track(app.statistics.TrackParams.of(defaultPage));

        setupRotateMenu();
        initServices();
        showTipDialog();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // the link the app was started with (a cold start from the splash), used once: the retained
        // fragment binds its views again after a recreation. It is used here, once super has registered
        // this fragment on the event bus (after bindViews), so the tab its route posts reaches onCurrentTab
        skipToUrl(scheme);
        scheme = null;
    }

    public static HomeFragment newInstance(long collaborationUid, String type, int defaultPage, String scheme) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putLong("checkCollaborationUid", collaborationUid);
        args.putString("mGotoType", type);
        args.putString("mScheme", scheme);
        args.putInt("mDefaultPage", defaultPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentTab(CurrentTabEventSource tabHolder) {
        if (isResumed()) {
            bottomBarHolder.selectTab(tabHolder.getTab());
        } else {
            addSubscription(
                    lifecycle().takeFirst(lifecycleEvent -> com.trello.rxlifecycle.FragmentEvent.RESUME == lifecycleEvent)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(lifecycleEvent -> bottomBarHolder.selectTab(tabHolder.getTab()), RxUtils.IgnoreErrorProcessor)
            );
        }
    }

    private void publishSharedFeed(String title, String thumbnail, String author, String url) {
        // The new thread only posts the publishing step back to the main looper through
        // FeedPublishTask.
        new Thread(new FeedPublishTask(this, thumbnail, title, author, url)).start();
    }

    private void parseYoutubeResponse(String result, String url) {
        // Reads title, thumbnail_url and author_name from the oEmbed JSON; a missing key throws,
        // so the error toast is shown instead of publishing.
        try {
            JSONObject object = new JSONObject(result);
            String title = object.getString("title");
            String thumbnail = object.getString("thumbnail_url");
            String author = object.getString("author_name");
            publishSharedFeed(title, thumbnail, author, url);
        } catch (Exception e) {
            e.printStackTrace();
            showUrlError();
        }
    }

    @UiThread
    private void showUrlError() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        LoadingBar.dialog(getContext())
                                .cancel();
                        ToastUtils.show(R.string.enter_correct_website);
                    }
                });
            }
        }).start();
    }

    private void handleWindow(OperationalActivities.Window window) {
        // A window shows once: its id is kept when shown, and a window with the kept id is skipped.
        if (TextUtils.equals(window.id(), PreferenceUtils2.getString(Constants.PrefKey.ACTIVITY_WINDOW_ID, ""))) {
            return;
        }
        PreferenceUtils2.putString(Constants.PrefKey.ACTIVITY_WINDOW_ID, window.id());
        // The served pop-up: its image, and a button that routes its to_url.
        ActWindowDialog dialog = ActWindowDialog.newInstance(window.background_url(), window.to_url(), window.to_button_text());
        // The dialog's button link is routed the same way as deep links.
        dialog.setCallback(url -> gameRouter.routeUri(getActivity(), url));
        dialog.show(getChildFragmentManager(), "ActWindowDialog");
    }

    @Override
    public void showSettings(MyselfSetting setting) {
        PreferenceUtils2.put("SETTING_VOICE", setting.game_voice());
        PreferenceUtils2.put("SETTING_PERSON_IMAGE", setting.show_personality_image());
        PreferenceUtils2.put("SETTING_TEENAGER_MODE", setting.user_teenager_mode_open());
        applyLocationSetting(setting);
    }

    private void applyLocationSetting(MyselfSetting setting) {
        // With sharing off, this stores false and starts the service now. With sharing on, it asks
        // for permissions. If granted, it stores true and requests a location, leaving the service
        // start to the location events. If refused, it stores false, turns sharing off with 0 and
        // starts the service.
        if (setting.share_location() == 0) {
            //不允许 share_location，即关闭
            PreferenceUtils2.put("SETTING_LOCATION", false);
            startLocationService();
        } else {
            //允许 share_location，即打开，直接请求
            addSubscription(new RxPermissions(getActivity()).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(granted -> {
                        if (granted) {
                            //展示我在哪
                            PreferenceUtils2.put("SETTING_LOCATION", true);

                            locationRequester.requestLocation(getActivity());
                        } else {
                            PreferenceUtils2.put("SETTING_LOCATION", false);
                            presenter.updateShareLocation(0);
                            startLocationService();
                        }
                    }, RxUtils.IgnoreErrorProcessor));
        }
    }


    @Override
    public void showOperations(OperationalActivities operations) {
        operationalActivities = operations;
        if (operations != null) {
            eventBus.postSticky(operations);
            if (operations.window() != null) {
                handleWindow(operations.window());
            }
        }
    }

    @Override
    public void applyMuteList(UidResult result) {
        AppLike.getInstance().setMuteList(result.uids());
    }

    @Override
    public void showSuperFeedCount(SuperFeedLeftCount feedLeftCount) {
        if (feedLeftCount == null) {
            return;
        }

        leftFeedCount = feedLeftCount.left_count();

        if (leftFeedCount == 0) {
            CommonDialog.newTypedInstance(2, 12)
                    .show(getChildFragmentManager(), "TopUpDialog");
        } else {
            startActivity(FeedPublishActivity.newIntent(getActivity(), new ArrayList<>(), true, true));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUnreadCount(StateHolder stateHolder) {
        if (StateHolder.isActive(stateHolder)) {
            presenter.loadUnreadBadgeCount();
        }
    }

    public void showRedEnvelopTip(RedenvelopTipInfo tipInfo) {
        // Any current bubble is dismissed first, so at most one is shown, and a null or invalid
        // tip only dismisses. Tapping the bubble dismisses it, opens the live room, switches to
        // tab 2 and posts BinaryValue(0).
        if (redEnvelopePopup != null) {
            redEnvelopePopup.dismiss();
        }
        if (tipInfo != null && tipInfo.isValid()) {
            //show tip
            AppLike.getTrackManager().track("red_envelop_tip_show", app.statistics.TrackParams.of(tipInfo.room_id()));
            BubbleLayout bubbleView = (BubbleLayout) LayoutInflater.from(getContext()).inflate(R.layout.home_red_envelop_tips, null);
            SimpleDraweeView avatar = bubbleView.findViewById(R.id.mAvatar);
            TextView title = bubbleView.findViewById(R.id.mTitle);
            avatar.setImageURI(tipInfo.avatar_url());
            title.setText(tipInfo.coin());
            bubbleView.setOnClickListener(view -> {
                if (redEnvelopePopup != null) {
                    redEnvelopePopup.dismiss();
                }
                startActivity(LiveViewerActivity.getIntent(tipInfo.room_id(), "default"));
                eventBus.post(new CurrentTabEventSource(2));
                eventBus.post(new BinaryValue(0));
                AppLike.getTrackManager().track("red_envelop_tip_click", app.statistics.TrackParams.of(tipInfo.room_id()));
            });
            redEnvelopePopup = BubblePopupHelper.create(getContext(), bubbleView);
            redEnvelopePopup.setOutsideTouchable(false);
            redEnvelopePopup.setOnDismissListener(() -> redEnvelopePopup = null);
            // Offsets are measured from the bottom-right corner of the window: x is 30% of the
            // screen width minus 96 dp, and y is 57 dp. For example, on a 1080 px screen where
            // dp2px(96) is 288, x = 324 - 288 = 36.
            redEnvelopePopup.showAtLocation(mViewPager,
                    Gravity.BOTTOM | Gravity.RIGHT,
                    DensityUtils.getScreenWidth() * 3 / 10 - DensityUtils.dp2px(96),
                    DensityUtils.dp2px(57));
        }
    }
}
