/*
 * Hosts GreetConversationFragment in one content container and builds the Dagger component that
 * the fragment later looks up. injectDependencies creates the component from the app component and
 * injects the EventBus, which getEventBus hands to the base activity. The component is exposed
 * through HasComponent, so getComponent returns null until injectDependencies has run.
 */
package com.dalvebex.tongzhuogame.international.ui.greet_conversation;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.greet_conversation.di.DaggerGreetConversationComponent;
import com.dalvebex.tongzhuogame.international.ui.greet_conversation.di.GreetConversationComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class GreetConversationActivity extends BaseTZActivity implements HasComponent<GreetConversationComponent> {

    private GreetConversationComponent mGreetConversationComponent;

    @Inject
    EventBus eventBus;

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    protected void injectDependencies() {
        // The fragment obtains this component through componentOf, so the component must exist
        // before the fragment injects itself.
        mGreetConversationComponent = DaggerGreetConversationComponent.builder()
                .appComponent(getAppComponent()).build();
        mGreetConversationComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_view);
        // After recreation the fragment manager restores the existing fragment, so adding one only
        // when there is no saved state avoids stacking a second copy.
        if (savedInstanceState == null) {
            safeCommit(getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_view, new GreetConversationFragment(), "GreetConversationFragment"));
        }
    }

    @Override
    public GreetConversationComponent getComponent() {
        return mGreetConversationComponent;
    }
}
