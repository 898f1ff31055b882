/*
 * Screen hosting PostPublishFragment for writing a post. Its dependencies are injected from a
 * DiscussionGroupComponent built on the app component, which children reach through getComponent.
 * On back press it asks the fragment for its PostLocalInfo. If anything has been entered it shows
 * a TipsFragment offering to save or not save before finishing; otherwise it closes at once.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.di.DaggerDiscussionGroupComponent;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.di.DiscussionGroupComponent;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PostPublishActivity extends BaseTZActivity implements HasComponent<DiscussionGroupComponent>, PostPublishMarker {

    /**
     * Filled by component.inject in injectDependencies and handed to the base class through
     * getEventBus.
     */
    @Inject
    EventBus eventBus;
    protected DiscussionGroupComponent component;

    public static Intent getIntent(Context context) {
        return new Intent(context, PostPublishActivity.class);
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    protected void injectDependencies() {
        component = DaggerDiscussionGroupComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component.inject(this);
    }

    @Override
    public void onBackPressed() {
        PostPublishFragment fragment = (PostPublishFragment) getSupportFragmentManager().findFragmentByTag("PostPublishFragment");
        // The save button stores the info fetched here, not a fresh one taken when the button is
        // tapped.
        PostLocalInfo info = fragment.getLocalInfo();
        if (fragment.getLocalInfo().hasAnyContent()) {
            new TipsFragment.Builder(getApplicationContext())
                    .setContent(R.string.discussion_post_tip_title)
                    .setRightButtonText(R.string.discussion_post_tip_save)
                    .setLeftButtonText(R.string.discussion_post_tip_not_save)
                    .setRightClickListener(v -> {
                        fragment.saveLocalInfo(info);
                        finish();
                    })
                    .setLeftClickListener(v -> {
                        // Choosing not to save overwrites the DISCUSSION_GROUP_POST_PUBLISH
                        // preference with an empty string before finishing.
                        PreferenceUtils2.put("DISCUSSION_GROUP_POST_PUBLISH", "");
                        finish();
                    })
                    .build()
                    .show(getSupportFragmentManager(), "");
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy. The tag lets onBackPressed find it.
        if (savedInstanceState == null) {
            safeCommit(getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, PostPublishFragment.newInstance(), "PostPublishFragment"));
        }
    }

    @Override
    public DiscussionGroupComponent getComponent() {
        return component;
    }

}
