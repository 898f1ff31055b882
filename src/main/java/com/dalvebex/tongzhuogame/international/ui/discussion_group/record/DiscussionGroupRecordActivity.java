/*
 * Host activity for the discussion record screen. It builds a DiscussionGroupComponent from the
 * app component and injects itself. It exposes that component to its children through getComponent
 * and, on first creation, adds DiscussionGroupRecordTabFragment into content_view.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group.record;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.di.DaggerDiscussionGroupComponent;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.di.DiscussionGroupComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DiscussionGroupRecordActivity extends BaseTZActivity implements HasComponent<DiscussionGroupComponent> {

    @Nullable
    @Override
    protected EventBus getEventBus() {
        // Returns the field that component.inject fills; before injection it is null.
        return eventBus11;
    }

    @Inject
    EventBus eventBus11;

    protected DiscussionGroupComponent component;

    @Override
    protected void injectDependencies() {
        // A new component is built for each activity instance. Children reach it through
        // getComponent, so it must exist before they are attached.
        component = DaggerDiscussionGroupComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_view);

        // This runs only on a fresh start. After recreation the fragment manager restores the tab
        // fragment itself, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            safeCommit(getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.content_view, new DiscussionGroupRecordTabFragment(), "DiscussionGroupRecordTabFragment"));
        }
    }

    @Override
    public DiscussionGroupComponent getComponent() {
        return component;
    }
}
