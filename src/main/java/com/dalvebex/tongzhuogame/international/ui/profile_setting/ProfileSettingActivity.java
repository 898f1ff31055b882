/*
 * Hosts the profile settings flow in a single container, and serves its fragments as both their
 * ProfileSettingController and their component holder. Two intent factories choose the first
 * screen. The four-argument getInstance opens ProfileSettingFragment with the follow flags, and
 * getInstance(uid) sets editRemark so EditRemarkFragment opens directly. From the settings screen,
 * setUserRemark pushes the remark editor onto the back stack. popBack either returns to the
 * settings screen or finishes the activity. injectDependencies builds the component that
 * getComponent returns.
 */
package com.dalvebex.tongzhuogame.international.ui.profile_setting;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.injection.DaggerProfileSettingComponent;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.injection.ProfileSettingComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ProfileSettingActivity extends BaseTZActivity implements HasComponent<ProfileSettingComponent>, ProfileSettingController {

    String userName;
    long uid;
    boolean isFollowing;
    boolean isFollower;
    /**
     * Read from a "channel" extra that neither getInstance factory sets, so it stays null unless a
     * caller adds that extra.
     */
    String channel;
    boolean editRemark;
    @Inject
    EventBus mBus;

    private ProfileSettingComponent component;

    /**
     * Opens the settings screen; the "editRemark" extra is absent, so onCreate reads it as false.
     */
    public static Intent getInstance(long uid, String userName, boolean isFollower, boolean isFollowing) {
        Intent intent = new Intent(AppLike.getContext(), ProfileSettingActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("name", userName);
        intent.putExtra("isFollower", isFollower);
        intent.putExtra("isFollowing", isFollowing);
        return intent;
    }

    @Override
    @Nullable
    protected EventBus getEventBus() {
        return mBus;
    }

    @Override
    protected void injectDependencies() {
        // The component is built from the app component; getComponent returns null until this has
        // run.
        component = DaggerProfileSettingComponent.builder().appComponent(getAppComponent()).build();
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_view);
        Intent intent = getIntent();
        // Missing extras fall back to uid 0 and false flags.
        uid = intent.getLongExtra("uid", 0);
        userName = intent.getStringExtra("name");
        isFollowing = intent.getBooleanExtra("isFollowing",false);
        isFollower = intent.getBooleanExtra("isFollower",false);
        channel = intent.getStringExtra("channel");
        editRemark = intent.getBooleanExtra("editRemark", false);
        // Adds the first fragment only on first creation; after recreation, the fragment manager
        // restores the existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            if (editRemark) {
                // Direct edit: the editor is the root fragment and is not on the back stack, so
                // popBackStackImmediate returns false and its back button finishes the activity.
                safeCommit(getSupportFragmentManager().beginTransaction().add(R.id.content_view, EditRemarkFragment.newInstance(uid), "EditRemarkFragment"));
            } else {
                safeCommit(getSupportFragmentManager().beginTransaction().add(R.id.content_view, ProfileSettingFragment.newInstance(uid, userName, isFollower, isFollowing, channel), "ProfileSettingFragment"));

            }
        }
    }

    @Override
    public void popBack() {
        // Shared by both fragments' back buttons; the activity finishes only when popBackStackImmediate() returns
        // false.
        if (!getSupportFragmentManager().popBackStackImmediate()) {
            finish();
        }
    }

    @Override
    public void setUserRemark() {
        // Added on top of the settings fragment and recorded on the back stack, so popBack from
        // the editor returns to the settings screen instead of finishing.
        safeCommit(getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.base_in_from_left, R.anim.base_out_from_left, R.anim.base_hold, R.anim.base_out_from_left)
                .add(R.id.content_view, EditRemarkFragment.newInstance(uid), "EditRemarkFragment").addToBackStack("EditRemarkFragment"));
    }

    @Override
    public ProfileSettingComponent getComponent() {
        return component;
    }

    /**
     * Opens the remark editor directly; name and the follow flags are not set, so onCreate reads
     * them as null and false.
     */
    public static Intent getInstance(long uid) {
        Intent intent = new Intent(AppLike.getContext(), ProfileSettingActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("editRemark", true);
        return intent;
    }
}
