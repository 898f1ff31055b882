/*
 * Hosts one IM conversation in a fragment placed over android.R.id.content. Static factories pack
 * conversation details into an Intent, and readIntentExtras unpacks them into fields. Those fields
 * feed the component built in injectDependencies and the fragment's arguments. A static currentUid
 * records the most recently created conversation for getUid, and onDestroy clears it only if no
 * newer conversation replaced it. A new intent for the same conversation refreshes the existing
 * fragment, while one for a different conversation finishes this screen and starts a new one.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import app.statistics.AppsFlyerTracker;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_injection.ConversationInjectionComponent;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_injection.ConversationModule;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_injection.DaggerImConversationMessagesComponent;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.view.ConversationCallback;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class IMConversationMessagesActivity extends BaseTZActivity implements HasComponent<ConversationInjectionComponent> {

    /**
     * Identifies the chat. It is also the value stored in currentUid and compared against incoming
     * intents in onNewIntent.
     */
    String conversationId;
    String name;
    String avatarUrl;
    String channel;
    int fromType;
    /**
     * Starts at -1, the same default readIntentExtras applies when the orderId extra is absent.
     */
    int orderId = -1;

    @Inject
    EventBus mBus;
    private ConversationInjectionComponent mConversationInjectionComponent;
    private ConversationCallback mConversationCallback;
    /**
     * Static, so it is shared by all instances. It holds the conversationId of the instance whose
     * onCreate ran last, becomes empty when that instance is destroyed, and is null before any
     * instance is created.
     */
    private static String currentUid;
    String restartType;
    String beginFrom;
    boolean shouldRecordGreet;
    boolean isGroup;//是否是IM群组

    /**
     * All four factories use the extra keys read in readIntentExtras. Extras a factory leaves
     * out get the defaults there: not a group, fromType 0, no greet recording, orderId -1.
     */
    public static Intent getInstance(String conversationId, String name, String avatar, boolean isGroup) {
        Intent intent = new Intent(AppLike.getContext(), IMConversationMessagesActivity.class);
        intent.putExtra("conversationId", conversationId);
        intent.putExtra("name", name);
        intent.putExtra("avatar_url", avatar);
        intent.putExtra("mIsGroup", isGroup);
        return intent;
    }

    public static Intent getInstance(String conversationId, String name, String avatarUrl, String channel, String beginFrom, boolean isGroup) {
        Intent intent = new Intent(AppLike.getContext(), IMConversationMessagesActivity.class);
        intent.putExtra("conversationId", conversationId);
        intent.putExtra("name", name);
        intent.putExtra("avatar_url", avatarUrl);
        intent.putExtra("channel", channel);
        intent.putExtra("beginFrom", beginFrom);
        intent.putExtra("mIsGroup", isGroup);
        return intent;
    }

    public static Intent getInstance(String conversationId, String name, String avatarUrl, String channel, String beginFrom, boolean isGroup, int fromType) {
        Intent intent = new Intent(AppLike.getContext(), IMConversationMessagesActivity.class);
        intent.putExtra("conversationId", conversationId);
        intent.putExtra("name", name);
        intent.putExtra("avatar_url", avatarUrl);
        intent.putExtra("channel", channel);
        intent.putExtra("beginFrom", beginFrom);
        intent.putExtra("mIsGroup", isGroup);
        intent.putExtra("mFromType", fromType);
        return intent;
    }

    /**
     * The only overload that sets mShouldRecordGreet, and the only one that leaves out mIsGroup.
     */
    public static Intent getInstance(String conversationId, String name, String avatarUrl, String channel, String beginFrom, int fromType,
                                     boolean shouldRecordGreet) {
        Intent intent = new Intent(AppLike.getContext(), IMConversationMessagesActivity.class);
        intent.putExtra("conversationId", conversationId);
        intent.putExtra("name", name);
        intent.putExtra("avatar_url", avatarUrl);
        intent.putExtra("channel", channel);
        intent.putExtra("beginFrom", beginFrom);
        intent.putExtra("mShouldRecordGreet", shouldRecordGreet);
        intent.putExtra("mFromType", fromType);
        return intent;
    }

    /**
     * Rewrites every field from the current intent, so it can run again after setIntent in
     * onNewIntent. Extras missing from the new intent reset their fields to null, false, 0 or -1
     * rather than keeping earlier values.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        conversationId = intent.getStringExtra("conversationId");
        name = intent.getStringExtra("name");
        avatarUrl = intent.getStringExtra("avatar_url");
        isGroup = intent.getBooleanExtra("mIsGroup", false);
        channel = intent.getStringExtra("channel");
        beginFrom = intent.getStringExtra("beginFrom");
        restartType = intent.getStringExtra("restartType");
        fromType = intent.getIntExtra("mFromType", 0);
        orderId = intent.getIntExtra("orderId", -1);
        shouldRecordGreet = intent.getBooleanExtra("mShouldRecordGreet", false);
        // The fromNotify flag only triggers the analytics event and is not kept in a field.
        if (intent.getBooleanExtra("fromNotify", false)) {
            AppsFlyerTracker.logSimpleEvent("from_notification_open_chat");
        }
    }

    /**
     * Uses the refreshed fields only. conversationId, name and avatarUrl are left out, which fits
     * onNewIntent calling this only when the conversation id is unchanged.
     */
    private Bundle buildArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("fromType", fromType);
        bundle.putString("restartType", restartType);
        bundle.putBoolean("mShouldRecordGreet", shouldRecordGreet);
        bundle.putString("mBeginFrom", beginFrom);
        bundle.putInt("orderId", orderId);
        bundle.putString("mChannel", channel);
        bundle.putBoolean("mIsGroup", isGroup);
        return bundle;
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return mBus;
    }

    public static String getUid() {
        return currentUid;
    }

    @Override
    protected void injectDependencies() {
        // Reads fields set by readIntentExtras, so it must run after them. The component is kept
        // for getComponent and injects mBus into this activity.
        mConversationInjectionComponent = DaggerImConversationMessagesComponent.builder()
                .appComponent(getAppComponent())
                .setComponentModule(new ConversationModule(conversationId, name, avatarUrl, isGroup))
                .build();
        mConversationInjectionComponent.inject(this);
    }

    @Override
    public void finish() {
        // Gives the fragment a chance to record its entry before the activity closes. The isAdded
        // check skips a fragment that is found by tag but not attached.
        IMConversationMessagesFragment fragment = (IMConversationMessagesFragment) getSupportFragmentManager()
                .findFragmentByTag("IMConversationMessagesFragment");
        if (fragment != null && fragment.isAdded()) {
            fragment.recordEntry();
        }
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // While a callback is registered, the default back handling is skipped entirely, so the
        // screen stays open unless the callback's own code closes it.
        if (mConversationCallback != null) {
            mConversationCallback.onConversationUpdated();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so conversationId, name, avatarUrl and isGroup
        // are already set for injectDependencies whenever the base setup runs it.
        readIntentExtras();
        super.onCreate(savedInstanceState);
        currentUid = conversationId;

        // On recreation the fragment manager restores the existing fragment, so a fragment is
        // added only on first creation. Its tag is the one finish and onNewIntent look it up by.
        if (savedInstanceState == null) {
            safeCommit(getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, IMConversationMessagesFragment.newInstance(fromType,
                            shouldRecordGreet, restartType, orderId, channel, beginFrom, isGroup),
                            "IMConversationMessagesFragment"));
        }
        // Lets the chat turn the screen on, keep it on, and show over the lock screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
    }

    @Override
    protected void onDestroy() {
        // Clears the shared uid only if it still names this conversation. Destroying an older
        // screen after a newer one was created therefore leaves the newer value intact.
        if (TextUtils.equals(currentUid, conversationId)) {
            currentUid = "";
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // TextUtils.equals treats two nulls as equal. A matching id refreshes fields and fragment
        // arguments in place, while any other id, including null against a real id, finishes this
        // screen and starts a new one with the incoming intent.
        if (TextUtils.equals(conversationId, intent.getStringExtra("conversationId"))) {
            setIntent(intent);
            readIntentExtras();

            IMConversationMessagesFragment fragment = (IMConversationMessagesFragment) getSupportFragmentManager()
                    .findFragmentByTag("IMConversationMessagesFragment");
            if (fragment != null) {
                fragment.applyArguments(buildArguments());
            }

            super.onNewIntent(intent);
        } else {
            finish();
            startActivity(intent);
        }
    }

    /**
     * Passing null restores the default back handling in onBackPressed.
     */
    public void setBackListener(ConversationCallback callback) {
        mConversationCallback = callback;
    }

    @Override
    public ConversationInjectionComponent getComponent() {
        return mConversationInjectionComponent;
    }
}
