/*
 * Shows a bottom share dialog. The intent factories store a ShareInnerInfo under "mRoomInfo" and
 * can add a voice-chat flag. onCreate reads both values back and opens
 * ShareWithConversationFragment as a dialog over an empty content view. Dependencies come from a
 * ShareInnerComponent built on the application component, and the activity exposes that component
 * through getComponent.
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.common.utils.statusbar.StatusBarUtils;
import com.dalvebex.model.game_live.ShareInnerInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.share_inner.di.ShareInnerComponent;
import com.dalvebex.tongzhuogame.international.ui.share_inner.di.ShareInnerComponentImpl;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ShareBottomActivity extends BaseTZActivity implements HasComponent<ShareInnerComponent> {

    @Inject
    EventBus eventBus;

    ShareInnerInfo shareInfo;
    ShareInnerComponent component;
    boolean isVoiceChat;

    public static Intent getIntance(ShareInnerInfo info) {
        Intent intent = new Intent(AppLike.getContext(), ShareBottomActivity.class);
        intent.putExtra("mRoomInfo", info);
        return intent;
    }

    /**
     * Adds the "isVoiceChat" extra; intents built by the one-argument factory lack it, so onCreate
     * falls back to false.
     */
    public static Intent getIntance(ShareInnerInfo info, boolean isVoiceChat) {
        Intent intent = new Intent(AppLike.getContext(), ShareBottomActivity.class);
        intent.putExtra("mRoomInfo", info);
        intent.putExtra("isVoiceChat", isVoiceChat);
        return intent;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setColor(this, getResources().getColor(R.color.live_title_bg), 0);
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    protected void injectDependencies() {
        component = ShareInnerComponentImpl.builder().appComponent(getApplicationComponent()).build();
        component.inject(this);
    }

    @Override
    public void finish() {
        super.finish();
    }

    private boolean isFirstLaunch = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        shareInfo = intent.getParcelableExtra("mRoomInfo");
        isVoiceChat = intent.getBooleanExtra("isVoiceChat", false);
        setContentView(R.layout.content_view);
        // Only on first creation: after recreation the fragment manager restores the dialog, and
        // showing it again would stack a duplicate.
        if (savedInstanceState == null) {
            ShareWithConversationFragment.newInstance(shareInfo,isVoiceChat).show(getSupportFragmentManager(), "ShareWithConversationFragment");
        }
    }

    @Override
    protected void onPause() {
        // Zero enter and exit animations suppress the activity transition as the dialog-backed
        // activity leaves the foreground.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    public ShareInnerComponent getComponent() {
        return component;
    }
}
