/*
 * Activity that hosts the discussion screens in a single content container. The "discussionId"
 * extra picks the first fragment: a nonzero id opens the detail fragment directly, and zero or a
 * missing extra opens the tab fragment. injectDependencies builds a Dagger component from the
 * application component and keeps it, so hosted fragments can reach it through getComponent.
 * showDiscussionDetail stacks a detail fragment on the back stack, and popBackStack unwinds that
 * stack or finishes the activity when it is empty.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.discussion.di.DaggerDiscussionActivityComponent;
import com.dalvebex.tongzhuogame.international.ui.discussion.di.DiscussionActivityComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DiscussionActivity extends BaseTZActivity implements HasComponent<DiscussionActivityComponent>, DiscussionController {

    @Inject
    EventBus eventBus;

    private DiscussionActivityComponent component;

    /**
     * Read from the intent in onCreate; 0 means no specific discussion was requested.
     */
    long discussionId;

    /**
     * Uses the application context and stores the id under "discussionId", the same key onCreate
     * reads.
     */
    public static Intent newIntent(long discussionId) {
        Intent intent = new Intent(AppLike.getContext(), DiscussionActivity.class);
        intent.putExtra("discussionId", discussionId);
        return intent;
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    protected void injectDependencies() {
        // The component is kept in a field because getComponent hands it to fragments; until this
        // method runs, getComponent returns null.
        component = DaggerDiscussionActivityComponent
                .builder()
                .setAppComponent(getApplicationComponent())
                .build();
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_view);
        // Defaults to 0 when the extra is absent, as with newIntent(Context), which selects the
        // tab fragment below.
        discussionId = getIntent().getLongExtra("discussionId", 0);
        // Only on first creation: after recreation the fragment manager restores the fragments
        // itself, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            if (discussionId != 0) {
                safeCommit(getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.content_view, DiscussionDetailFragment.newInstance(discussionId), DiscussionDetailFragment.class.getSimpleName())
                );
            } else {
                safeCommit(getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.content_view, new DiscussionTabFragment(), DiscussionTabFragment.class.getSimpleName())
                );
            }
        }
    }

    @Override
    public void popBackStack() {
        // popBackStackImmediate returns false when the back stack is empty. That is the case when
        // only the root fragment from onCreate is showing, since it was added without
        // addToBackStack, so the activity finishes.
        if (!getSupportFragmentManager().popBackStackImmediate()) {
            finish();
        }
    }

    @Override
    public void showDiscussionDetail(long discussionId) {
        // The detail fragment is added over the current one, not in place of it, and recorded on
        // the back stack, so popBackStack returns to the list underneath.
        safeCommit(getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.base_in_from_left, R.anim.base_out_from_left, R.anim.base_hold, R.anim.base_out_from_left)
                .add(R.id.content_view, DiscussionDetailFragment.newInstance(discussionId), DiscussionDetailFragment.class.getSimpleName())
                .addToBackStack(DiscussionDetailFragment.class.getSimpleName()));
    }


    @Override
    public DiscussionActivityComponent getComponent() {
        return component;
    }

    /**
     * No id extra is set, so onCreate reads 0 and shows the tab fragment.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, DiscussionActivity.class);
    }
}
