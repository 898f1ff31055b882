/*
 * Hosts the incoming-call screen for the call session that the chat SDK's call manager currently
 * holds. onCreate copies the conversation id, name and avatar from the extras that getInstanse
 * puts in the intent. On a fresh start only, it then reads the session's extension JSON and either
 * adds CallIncomingFragment over the content view, rejects the call, or closes at once. A
 * rejection saves a notice in the conversation, rejects through ConversationManager, posts an
 * active state on the event bus and finishes. The static isEmpty flag is false from onCreate until
 * onDestroy.
 */
package com.dalvebex.tongzhuogame.international.ui.call_incoming;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.hyphenate.chat.EMCallSession;
import com.hyphenate.chat.EMClient;
import com.dalvebex.common.di.HasComponent;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.statusbar.StatusBarUtils;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.call_incoming.di.CallIncomingComponent;
import com.dalvebex.tongzhuogame.international.ui.call_incoming.di.DaggerCallIncomingComponent;
import com.dalvebex.tongzhuogame.international.ui.home.models.StateHolder;

import app.chat.notify.ConversationManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CallIncomingActivity extends BaseTZActivity implements HasComponent<CallIncomingComponent> {

    /**
     * Filled from intent extras in onCreate and passed unchanged to the fragment; conversationId
     * also keys the rejection notice.
     */
    String conversationId;
    String toName;
    String toAvatar;

    /**
     * These fields are package-private, not private, because the members injector in this package
     * assigns them directly.
     */
    @Inject
    EventBus mBus;
    @Inject
    UserInfoApi mUserInfoApi;
    @Inject
    ConversationManager mIMProvider;
    @Inject
    Resources mResources;

    private CallIncomingComponent component;

    /**
     * Being static, one flag is shared by every instance: it is set false at the end of onCreate
     * and true again in onDestroy.
     */
    public static boolean isEmpty = true;

    // Decides from the call's extension data whether the incoming screen is shown
    private void handleIncomingCall() {

        // With no current session, or with an empty ext, none of the branches below runs, so no
        // fragment is added and the activity stays open.
        EMCallSession currentCallSession = EMClient.getInstance().callManager().getCurrentCallSession();
        if (currentCallSession != null) {
            String ext = currentCallSession.getExt();
            if (!TextUtils.isEmpty(ext)) {
                JSONObject jsonObject = null;
                // A malformed ext is only logged; jsonObject stays null and the flow falls through
                // to the plain incoming screen.
                try {
                    jsonObject = new JSONObject(ext);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (jsonObject != null) {
                    // isNull is true both when the key is missing and when it holds JSON null, so
                    // either case moves on to the match_auto_call check.
                    if (!jsonObject.isNull("auto_accept")) {
                        try {
                            if (!((Boolean) jsonObject.get("auto_accept"))) {
                                // For a call that is not auto-accepted, the receiver's own
                                // per-minute price decides: a price of 5 rejects the call, 0 shows
                                // the screen, and a failed request also rejects.
                                mUserInfoApi.voiceChatPrice(AppLike.selfUid())
                                        .compose(RxUtils.rxSchedulerHelper())
                                        .subscribe(
                                                voiceChatPrice -> {
                                                    int per_minute_amount = voiceChatPrice.getPer_minute_amount();
                                                    if (per_minute_amount > 0) {
                                                        rejectCall();
                                                    } else {
                                                        showIncomingFragment();
                                                    }
                                                },
                                                throwable -> {
                                                    rejectCall();
                                                }
                                        );
                            } else {
                                showIncomingFragment();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (!jsonObject.isNull("match_auto_call")) {
                        finish();
                    } else {
                        showIncomingFragment();
                    }
                } else {
                    showIncomingFragment();
                }
            }
        }
    }

    /**
     * Saves a rejection notice, formatted with the local user's name, into this conversation, then
     * rejects the live call, posts the active state and closes; conversationId must already have
     * been read from the intent.
     */
    private void rejectCall() {
        mIMProvider.saveNotice(conversationId, mResources.getString(R.string.im_been_rejected, AppLike.selfName()));
        mIMProvider.rejectCall();
        mBus.post(StateHolder.ofActive());
        finish();
    }

    /**
     * Adds the fragment over android.R.id.content under the tag CallIncomingFragment, with the
     * same three extras as arguments.
     */
    private void showIncomingFragment() {
        safeCommit(getSupportFragmentManager()
                .beginTransaction()
                .add(
                        android.R.id.content,
                        CallIncomingFragment.newInstance(conversationId, toName, toAvatar),
                        "CallIncomingFragment"
                )
        );
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.apply(this);
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return mBus;
    }

    @Override
    protected void injectDependencies() {
        // Builds this screen's component on top of the app component and injects the four @Inject
        // fields; the component is kept so getComponent can hand it to the fragment.
        component = DaggerCallIncomingComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        conversationId = intent.getStringExtra("conversationId");
        toName = intent.getStringExtra("toName");
        toAvatar = intent.getStringExtra("toAvatar");
        // Runs only on a first creation: after a restore, the fragment manager brings back the
        // existing fragment, so the price check is not repeated and no second fragment is added.
        if (savedInstanceState == null) {
            handleIncomingCall();
        }
        isEmpty = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isEmpty = true;
    }

    @Override
    public CallIncomingComponent getComponent() {
        return component;
    }

    /**
     * The back key is swallowed, so the user leaves only through accept, reject, or one of the
     * other paths that call finish.
     */
    @Override
    public void onBackPressed() {
        // Do nothing
    }

    /**
     * Builds the launch intent with the same extra keys that onCreate reads; it uses AppLike's
     * context, so a caller needs no activity.
     */
    public static Intent getInstanse(String conversationId, String toName, String avatar) {
        Intent intent = new Intent(AppLike.getContext(), CallIncomingActivity.class);
        intent.putExtra("conversationId", conversationId);
        intent.putExtra("toName", toName);
        intent.putExtra("toAvatar", avatar);
        return intent;
    }
}
