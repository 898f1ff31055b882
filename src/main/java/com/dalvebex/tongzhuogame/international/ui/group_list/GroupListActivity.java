/*
 * Hosts the group list. It is started with a user id and a choose-mode flag packed into the
 * Intent, and it builds a GroupListComponent from the app component to fill mBus. On first
 * creation it places a GroupListFragment over the whole content area, passing the same two values.
 * The component is kept so fragments can reach it through getComponent. In choose mode the
 * fragment sets this activity's result and finishes it, so the picked group comes back as that
 * result.
 */
package com.dalvebex.tongzhuogame.international.ui.group_list;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.group_list.di.DaggerGroupListComponent;
import com.dalvebex.tongzhuogame.international.ui.group_list.di.GroupListComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class GroupListActivity extends BaseTZActivity implements HasComponent<GroupListComponent> {

    @Inject
    EventBus mBus;

    private GroupListComponent component;
    long uid;
    boolean isChooseGroup;

    /**
     * Same as getIntent(uid, false): a plain list rather than a picker.
     */
    public static Intent getIntent(long uid) {
        Intent intent = new Intent(AppLike.getContext(), GroupListActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("isChooseGroup", false);
        return intent;
    }

    public static Intent getIntent(long uid, boolean isChooseGroup) {
        Intent intent = new Intent(AppLike.getContext(), GroupListActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("isChooseGroup", isChooseGroup);
        return intent;
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return mBus;
    }

    @Override
    protected void injectDependencies() {
        component = DaggerGroupListComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing uid reads as -1 and a missing flag as false.
        uid = getIntent().getLongExtra("uid", -1L);
        isChooseGroup = getIntent().getBooleanExtra("isChooseGroup", false);
        // Runs only on first creation; after recreation the fragment manager restores the
        // fragment, and adding it again would stack a second copy under the same tag.
        if (savedInstanceState == null) {
            safeCommit(getSupportFragmentManager().beginTransaction().add
                    (android.R.id.content, GroupListFragment.newInstance(uid, isChooseGroup), "GroupListFragment"));
        }
    }

    @Override
    public GroupListComponent getComponent() {
        return component;
    }

}
