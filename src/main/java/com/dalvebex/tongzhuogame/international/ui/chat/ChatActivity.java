/*
 * Shows the challenge container screen, builds its ChatComponent and injects the event bus. It
 * also acts as the SafeExecutor that puts actions behind login.
 */
package com.dalvebex.tongzhuogame.international.ui.chat;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.chat.challenge.ChallengeChatComponent;
import com.dalvebex.tongzhuogame.international.ui.chat.challenge.ChatComponent;
import com.dalvebex.tongzhuogame.international.ui.home.SafeExecutor;
import com.dalvebex.tongzhuogame.international.ui.login.LoginActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action0;

public class ChatActivity extends BaseTZActivity implements HasComponent<ChatComponent>, SafeExecutor {
    /**
     * Set in injectDependencies; getComponent returns null before that runs.
     */
    private ChatComponent component;

    @Inject
    EventBus eventBus8;

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return eventBus8;
    }

    @Override
    protected void injectDependencies() {
        // A new component is built on each injection from the app-level component.
        // ChallengeChatComponent.builder() yields the ChatComponent kept here.
        component = ChallengeChatComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // the existing fragment, and adding it again would place a second copy on top.
        if (savedInstanceState == null) {
            safeCommit(getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, ChallengeContainerFragment.newInstance(),
                            "ChallengeContainerFragment"));
        }
    }

    @Override
    public void safeAction(final Action0 action) {
        // A logged-out user is sent to login and the action is dropped, not queued, so it must be
        // triggered again after login.
        if (!AppLike.isLogin()) {
            startActivity(LoginActivity.newIntent(this));
        } else if (action != null) {
            action.call();
        }
    }

    @Override
    public boolean safeOperate(final Action0 action) {
        // Runs the action whatever the login state; the return value only reports whether a
        // non-null action was given.
        if (action != null) {
            action.call();
            return true;
        }
        return false;
    }

    @Override
    public ChatComponent getComponent() {
        return component;
    }
}
