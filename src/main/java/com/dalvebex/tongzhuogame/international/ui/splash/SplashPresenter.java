/*
 * Decides which screen the splash view opens next and tells the view whether the user is logged
 * in. showNextPage first checks that the view is attached. It then gives priority to a one-shot
 * notification type stored in preferences. Only when that is not handled does it route by the
 * launch intent: VIEW or the custom notify action with a data URI becomes a deep link with its
 * query stripped, and everything else goes home. onSelfLoaded reports login state from the loaded
 * self info, and logIntentUri reads the data URI for logging.
 */
package com.dalvebex.tongzhuogame.international.ui.splash;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.utils.misc.RegexConstants;
import com.dalvebex.common.utils.net.NetUtils;
import com.dalvebex.model.statistic.StatisticRepo;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.splash.startup.BaseSplashPresenter;
import com.dalvebex.tongzhuogame.international.ui.splash.startup.SplashView;

import java.util.regex.Matcher;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Scoped per activity, and the component caches it in a double-checked provider, so one activity
 * component shares a single presenter.
 */
@PerActivity
public class SplashPresenter extends BaseEventPresenter<SplashView> implements BaseSplashPresenter {

    private final EventBus eventBus;
    private final NetUtils netUtils;
    @SuppressWarnings("unused")
    private final StatisticRepo statisticRepo;

    /**
     * Called only through the factory; all three collaborators come from the app component and are
     * checked non-null there before they reach this constructor.
     */
    @Inject
    SplashPresenter(EventBus eventBus,
                    NetUtils netUtils,
                    StatisticRepo statisticRepo) {
        this.eventBus = eventBus;
        this.netUtils = netUtils;
        this.statisticRepo = statisticRepo;
    }

    /**
     * Hands the injected bus to the base event presenter, which relies on it being non-null.
     */
    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    /**
     * Consumes a pending notification type saved in preferences and opens home with the matching
     * target. Returns true only when the view was told to navigate, so that on false the caller
     * falls back to routing by intent.
     */
    private boolean handleBigTopNotify() {
        String type = PreferenceUtils2.getString("big_top_notify_type", "");
        // Cleared before dispatch, so a stored type is acted on at most once, even when it turns
        // out to be unknown or unusable.
        PreferenceUtils2.putString("big_top_notify_type", "");
        switch (type) {
            // All of these types share one view call that receives the type string itself.
            case "big_top_notify_profile":
            case "big_top_notify_game":
            case "big_top_notify_dynami_activity":
            case "big_top_notify_im":
            case "big_top_notify_live":
            case "big_top_notify_feed_square":
            case "big_top_notify_knock_out":
                getMvpView().openHomeWithNotifyType(type);
                break;
            case "big_top_notify_collaboration_uid":
                // Needs a positive uid stored under its own key. With 0, the default when absent,
                // this returns false and the caller routes by intent. With 42, it clears the uid
                // and opens the collaboration for 42.
                long uid = PreferenceUtils2.getLong("big_top_notify_collaboration_uid", 0L);
                if (uid > 0) {
                    PreferenceUtils2.putLong("big_top_notify_collaboration_uid", 0L);
                    getMvpView().openHomeWithCollaboration(uid);
                } else {
                    return false;
                }
                break;
            case "big_top_notify_claw_doll_invitation":
                getMvpView().openHomeWithClawDollInvitation();
                break;
            // This also covers the empty default, which means no notification is pending.
            default:
                return false;
        }
        return true;
    }

    /**
     * Requires a non-null action, because equals is called on it; showNextPage checks this before
     * calling.
     */
    private void handleViewIntent(Intent intent) {
        String action = intent.getAction();
        // Only these two actions are treated as links; any other action, however the data is set,
        // opens home.
        boolean needDeal = action.equals(Intent.ACTION_VIEW) || action.equals("com.dalvebex.NOTIFY");
        if (!needDeal) {
            getMvpView().openHome();
            return;
        }

        if (intent.getData() != null && !TextUtils.isEmpty(intent.getData().toString())) {
            String uriStr = intent.getData().toString();
            // Keeps only the text before the first '?'. For example, "x/y?z=1" becomes "x/y", and
            // a URI without '?' passes through whole.
            String[] tempUri = uriStr.split("\\?");
            String uri = tempUri[0];
            getMvpView().openDeepLink(uri);
        } else {
            getMvpView().openHome();
        }
    }

    /**
     * Counts the user as logged in only when both token and im_password are non-empty; the result
     * is delivered only while the view is attached.
     */
    @Override
    public void onSelfLoaded(Self selfInfo) {
        if (!TextUtils.isEmpty(selfInfo.token()) && !TextUtils.isEmpty(selfInfo.im_password())) {
            if (isViewAttached()) {
                getMvpView().onLoginChecked(true);
            }
        } else {
            if (isViewAttached()) {
                getMvpView().onLoginChecked(false);
            }
        }
    }

    /**
     * Runs only for a logged-in app with a non-empty data URI. It logs the URI, then requires
     * URI_PATTERN to match and to define exactly two groups before splitting the second group at
     * the first '?'.
     */
    @Override
    public void logIntentUri(Intent intent) {
        timber.log.Timber.d("recordUri");
        if(AppLike.isLogin() && intent.getData() != null && !TextUtils.isEmpty(intent.getData().toString())){
            String uriStr = intent.getData().toString();
            timber.log.Timber.d("recordUri:" + uriStr);
            Matcher matcher = RegexConstants.URI_PATTERN.matcher(uriStr);
            if(matcher.find() && matcher.groupCount() == 2){
                String str = matcher.group(2);
                String[] temp = str.split("\\?");
                String path = temp[0];
                if(temp.length == 2){
                    String query = temp[1];
                }
            }
        }
    }

    /**
     * Entry point for navigation after startup. It does nothing while the view is detached, since
     * every branch below calls the view.
     */
    @Override
    public void showNextPage(Intent intent) {
        if (!isViewAttached()) {
            return;
        }

        //展示推送通知
        if (handleBigTopNotify()) {
            // A handled notification takes priority over the launch intent.
            return;
        }

        // A null intent or null action goes home; this check is what keeps handleViewIntent from
        // calling equals on null.
        if(intent != null && intent.getAction() !=null){
            handleViewIntent(intent);
        }else{
            getMvpView().openHome();
        }
    }
}
