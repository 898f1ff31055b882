/*
 * Hosts one HomeFragment and sends launch and re-launch intents to it. On a fresh start, onCreate
 * picks the fragment's arguments from intent extras built by the static factories; onNewIntent
 * finds the same fragment by its tag. The injected EventBus, also returned by getEventBus,
 * delivers events that show or dismiss a floating room entry and that record a new user's first
 * entry. An incoming-call receiver is registered in onCreate and unregistered in onDestroy, which
 * also stops the web-socket service. As a SafeExecutor, safeAction runs work only for a logged-in
 * user and otherwise opens the login screen.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.reward.RewardAdManager;
import app.service.ServiceManager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.chat.EMClient;
import com.dalvebex.common.di.HasComponent;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.di.SdkModule;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.service.api.ILiveBzModule;
import com.dalvebex.tongzhuogame.international.service.api.ILiveChannelModule;
import com.dalvebex.tongzhuogame.international.ui.home.dialog.InviteDialog;
import com.dalvebex.tongzhuogame.international.ui.home.di.DaggerHomeActivityComponent;
import com.dalvebex.tongzhuogame.international.ui.home.di.HomeActivityComponent;
import com.dalvebex.tongzhuogame.international.ui.home.models.BoolHolder;
import com.dalvebex.tongzhuogame.international.ui.home.models.EmptyHolder;
import com.dalvebex.tongzhuogame.international.ui.home.models.RoomInfoHolder;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerActivity;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveActivity;
import com.dalvebex.tongzhuogame.international.ui.login.LoginActivity;
import com.dalvebex.tongzhuogame.international.ui.receiver.IMInComingReceiver;
import com.dalvebex.tongzhuogame.international.ws.WebSocketService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseTZActivity implements HasComponent<HomeActivityComponent>, SafeExecutor {

    /**
     * Two minutes in debug builds and three days otherwise; isNewUser compares the time since
     * first launch against it.
     */
    private static final long newUserWindowMillis = SdkModule.DEBUG ? TimeUnit.MINUTES.toMillis(2) : TimeUnit.DAYS.toMillis(3);
    /**
     * Three minutes in debug builds and one hour otherwise.
     */
    private static final long reminderIntervalMillis = SdkModule.DEBUG ? TimeUnit.MINUTES.toMillis(3) : TimeUnit.HOURS.toMillis(1);

    /**
     * Injected by the component built in injectDependencies; onNewUserFirstEnterEvent also uses it
     * to remove the sticky event.
     */
    @Inject
    EventBus presenter;

    private IMInComingReceiver inComingReceiver;
    public static final String CHECK_COLLABORATION = "checkCollaborationUid";
    public static final String CHECK_CLAW_DOLL_INVITATION = "check_claw_doll_invitation";
    private HomeActivityComponent component;

    private boolean newUserEntered = false;

    @Override
    protected void injectDependencies() {
        // Kept in a field so getComponent returns this same instance; it must be built before
        // inject fills presenter.
        component = DaggerHomeActivityComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component.inject(this);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return presenter;
    }

    /**
     * The first call stores the current time under "NEW_USER" and returns true; later calls return
     * false once more than newUserWindowMillis has passed. Example (release): first stamp at T,
     * called at T + 4 days, 4 days > 3 days, so false. Each result is also passed to
     * AppLike.setNewUser.
     */
    public boolean isNewUser() {
        long firstTimestamp = PreferenceUtils2.getLong("NEW_USER", 0);
        boolean isNewUser = true;
        if (firstTimestamp == 0) {
            PreferenceUtils2.putLong("NEW_USER", System.currentTimeMillis());
        } else if (System.currentTimeMillis() - firstTimestamp > newUserWindowMillis) {
            isNewUser = false;
        }
        AppLike.getInstance().setNewUser(isNewUser);
        return isNewUser;
    }

    @Override
    public void onBackPressed() {
        /*这是按返回键时调用的方法*/
        if (!moveTaskToBack(true)) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_view);
        // Only on a fresh start: on recreation the fragment manager restores the tagged
        // HomeFragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            restoreBigTopNotify();
            // -1 means no collaboration uid was passed.
            long checkCollaborationUid = getIntent().getLongExtra(CHECK_COLLABORATION, -1);
            String type = getIntent().getStringExtra("type");
            String scheme = getIntent().getStringExtra("scheme");
            int page = getIntent().getIntExtra("page", 0);
            HomeFragment fragment;
            // Precedence is uid, then type, then page and scheme. Example: an intent with uid 42
            // and type "x" yields newInstance(42, "", 0, ""), and the type is ignored.
            if (checkCollaborationUid != -1) {
                fragment = HomeFragment.newInstance(checkCollaborationUid, "", 0,"");
            } else if (!TextUtils.isEmpty(type)) {
                fragment = HomeFragment.newInstance(0, type, 0, "");
            } else {
                // Reached only when type is null or empty, so it is passed on unchanged together
                // with page and scheme.
                fragment = HomeFragment.newInstance(0, type,page, scheme);
            }
            // The tag is the class's simple name, which onNewIntent uses to find this fragment
            // again.
            safeCommit(getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.content_view, fragment, HomeFragment.class.getSimpleName()));
        }

        // Runs on every creation, including recreation, unlike the fragment setup above.
        registerCallReceiver();
        RewardAdManager.initNetworks(AppLike.getContext(), this);
    }

    @Override
    protected void onDestroy() {
        try {
            // Errors are logged rather than thrown, so super.onDestroy and unregistering still
            // run.
            stopService(new Intent(this, WebSocketService.class));
        } catch (Exception e) {
            timber.log.Timber.e(e, "stop socket service error");
        }

        super.onDestroy();
        // An exception from unregistering is swallowed.
        unregisterCallReceiver();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDismissEasyFloat(EmptyHolder event) {
        dismissFloat();
    }

    final void dismissFloat() {
        floatwindow.FloatWindow.Companion.dismiss(this);
    }

    /**
     * Leaves the channel first. It frees the seat only when a current seat exists, and in that
     * case roomInfo must be non-null.
     */
    final void leaveLiveRoom(RoomInfo roomInfo) {
        ServiceManager.getInstance().getService(ILiveChannelModule.class).leaveChannel();
        if (AppLike.currentSeatInfo() != null) {
            ServiceManager.getInstance().getService(ILiveBzModule.class).freeSeat(roomInfo.id(), AppLike.currentSeatInfo().seat_id());
        }
    }

    private void registerCallReceiver() {
        inComingReceiver = new IMInComingReceiver();
        try {
            // Any registration error is swallowed. The receiver field is still set, so a later
            // unregister that fails is also caught.
            registerReceiver(inComingReceiver,
                    new IntentFilter(new IntentFilter(EMClient.getInstance().callManager().getIncomingCallBroadcastAction())));
        } catch (Exception e) {
            // ignored.
        }
    }

    private void restoreBigTopNotify() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Null if no fragment with this tag is attached, in which case the dialog and the scheme
        // are both skipped.
        HomeFragment fragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getSimpleName());
        String scheme = intent.getStringExtra("scheme");
        if (fragment != null) {
            fragment.showTipDialog();
        }
        if (!TextUtils.isEmpty(scheme) && fragment != null) {
            fragment.skipToUrl(scheme);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEasyFloat(RoomInfoHolder roomInfoHolder) {
        showFloatingEntry(roomInfoHolder.getRoomInfo());
    }

    final void startLiveRoom(RoomInfo roomInfo) {
        Intent intent;

        // Broadcasters open ScreenLiveActivity; everyone else opens LiveViewerActivity with the
        // source "default".
        if (AppLike.isLiver()) {
            intent = ScreenLiveActivity.newIntent(AppLike.getContext(), roomInfo, true);
        } else {
            intent = LiveViewerActivity.getIntent(roomInfo.id(), "default", roomInfo, true);
        }

        // The activity is started from the application context, not from this activity, and that
        // requires FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppLike.getContext().startActivity(intent);
    }

    /**
     * Being sticky, this also receives an event posted before subscription; removing it stops a
     * later subscriber from getting it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onNewUserFirstEnterEvent(BoolHolder event) {
        newUserEntered = true;
        presenter.removeStickyEvent(event);
    }

    private void showInviteDialog() {
        if (InviteDialog.shouldShowToday()) {
            new InviteDialog().show(getSupportFragmentManager(), InviteDialog.class.getSimpleName());
        }
    }

    @Override
    protected void onStart() {
        // Clears every notification each time the activity becomes visible, before the base
        // onStart runs.
        AppLike.getInstance().getNotifier().cancelAllNotifications();
        super.onStart();
    }

    private void showFloatingEntry(RoomInfo roomInfo) {
        // LiveViewerActivity is the only class passed to the floating window's activity filter.
        List<Class<?>> filteredActivities = new ArrayList<>();
        filteredActivities.add(LiveViewerActivity.class);

        floatwindow.FloatWindow.Companion.layout(R.layout.floating_layout)
                .filter(filteredActivities)
                .onViewCreated(view -> {
                    // The close button and the avatar each get their own listener holding this
                    // activity and the room. Returning null fills the Kotlin callback's Unit
                    // result.
                    if (view != null) {
                        SimpleDraweeView avatar = view.findViewById(R.id.mFloatingAvatar);
                        avatar.setImageURI(roomInfo.list_image_url());
                        view.findViewById(R.id.mFloatingClose).setOnClickListener(new RoomClickListener(this, roomInfo));
                        view.findViewById(R.id.mFloatingAvatar).setOnClickListener(new RoomActionClickListener(this, roomInfo));
                    }
                    return null;
                })
                .show(this);
    }


    private void unregisterCallReceiver() {
        try {
            unregisterReceiver(inComingReceiver);
        } catch (Exception e) {
            // ignored.
        }
    }

    public static Intent login(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("login", true);
        return intent;
    }

    public static Intent newInstance(Context context) {
        return new Intent(context, HomeActivity.class);
    }

    /**
     * onCreate reads this scheme on a fresh start, and onNewIntent reads it when the activity is
     * already running.
     */
    public static Intent newInstanceWithScheme(Context context, String scheme) {
        final Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("scheme", scheme);
        return intent;
    }

    public static Intent newInstance(Context context, boolean checkClawDollInvitation) {
        final Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(CHECK_CLAW_DOLL_INVITATION, checkClawDollInvitation);
        return intent;
    }

    /**
     * onCreate treats -1 as no uid, so a uid of -1 falls through to the type and page paths.
     */
    public static Intent newInstance(Context context, long uid) {
        final Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(CHECK_COLLABORATION, uid);
        return intent;
    }

    /**
     * A non-empty type outranks page and scheme in onCreate, but a collaboration uid outranks it.
     */
    public static Intent newInstance(Context context, String type) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    /**
     * onCreate uses this page only when neither a uid nor a non-empty type is present.
     */
    public static Intent newInstance(Context context, int position) {
        final Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("page", position);
        return intent;
    }

    @Override
    public HomeActivityComponent getComponent() {
        return component;
    }

    @Override
    public void safeAction(rx.functions.Action0 action) {
        // When logged in, a null action is a no-op. When logged out, the action is dropped and the
        // login screen opens.
        if (AppLike.isLogin()) {
            if (action != null) {
                action.call();
            }
        } else {
            startActivity(LoginActivity.newIntent(this));
        }
    }

    @Override
    public boolean safeOperate(rx.functions.Action0 action) {
        // No login check here; the return value only reports whether a non-null action was run.
        if (action != null) {
            action.call();
            return true;
        }
        return false;
    }

}
