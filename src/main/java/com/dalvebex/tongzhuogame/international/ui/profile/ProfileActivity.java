/*
 * Shows a user's profile screen. The static factories pack a uid and optional extras into an
 * Intent for this activity. On a fresh launch, onCreate copies those extras into fields, chooses
 * the own-profile or other-profile fragment by uid, and passes the same values to that fragment as
 * arguments. Dependency injection supplies the EventBus returned by getEventBus, and the built
 * component is shared through getComponent. ProfileView callbacks handle back navigation, opening
 * settings and reloading the other-profile fragment.
 */
package com.dalvebex.tongzhuogame.international.ui.profile;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.statistics.AppsFlyerTracker;
import app.statistics.TrackParams;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.profile.di.ProfileComponent;
import com.dalvebex.tongzhuogame.international.ui.profile.di.ProfileComponentImpl;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.ProfileSettingActivity;
import com.dalvebex.tongzhuogame.international.utils.SpecialAccountChecker;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ProfileActivity extends BaseTZActivity implements HasComponent<ProfileComponent>, ProfileView {

    private ProfileComponent mComponent;

    @Inject
    EventBus mEventBus;

    String mBeginFrom;

    private boolean fromBlocklist;

    /**
     * Each overload writes the same extra keys that readIntentExtras reads. None of them sets
     * "danmuResponse", so that flag stays false unless a caller adds it to the Intent.
     */
    public static Intent newInstance(long uid, String channel, String from) {
        Intent intent = new Intent(AppLike.getContext(), ProfileActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("channel", channel);
        intent.putExtra("from", from);
        return intent;
    }

    public static Intent newInstance(long uid, String channel, String from, String imgUrl, String voiceUrl, String mBeginFrom) {
        Intent intent = new Intent(AppLike.getContext(), ProfileActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("channel", channel);
        intent.putExtra("from", from);
        intent.putExtra("img_url", imgUrl);
        intent.putExtra("voice_url", voiceUrl);
        intent.putExtra("mBeginFrom", mBeginFrom);
        return intent;
    }

    public static Intent newInstance(long uid, String channel, String from, boolean fromBlocklist) {
        Intent intent = new Intent(AppLike.getContext(), ProfileActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("channel", channel);
        intent.putExtra("from", from);
        intent.putExtra("from_blocklist", fromBlocklist);
        return intent;
    }

    /**
     * With no channel or image extras set, readIntentExtras reads those fields as null.
     */
    public static Intent newInstance(long uid, String mBeginFrom) {
        Intent intent = new Intent(AppLike.getContext(), ProfileActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("mBeginFrom", mBeginFrom);
        return intent;
    }

    boolean danmuResponse;
    long uid;
    String channel;
    String imgUrl;
    String voiceUrl;

    @Override
    @Nullable
    protected EventBus getEventBus() {
        return mEventBus;
    }

    /**
     * readIntentExtras must run first, because the uid check and restoreBigTopNotify both read the
     * fields it fills. For a special account that is not the user's own, the activity finishes
     * without adding any fragment.
     */
    private void showProfileFragment() {
        AppsFlyerTracker.logSimpleEvent("on_user_profile");
        readIntentExtras();
        Fragment fragment;
        if (AppLike.isMyself(uid)) {
            fragment = new MyProfileFragment();
        } else {
            if (SpecialAccountChecker.isSpecialAccount(uid)) {
                finish();
                return;
            }
            fragment = new OtherProfileFragment();
            // Only views of another user's profile are tracked, together with the entry source in
            // mBeginFrom.
            AppLike.getTrackManager().track("other_profile_page_view", TrackParams.of(uid, mBeginFrom));
        }
        fragment.setArguments(restoreBigTopNotify());
        // The fragment is added over the whole content view under the tag "ProfileFragment".
        // hadFollowing uses that tag to find it again.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "ProfileFragment");
        safeCommit(transaction);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // A missing uid defaults to 0, which then goes through the own-profile and special-account
        // checks like any other id.
        uid = intent.getLongExtra("uid", 0);
        channel = intent.getStringExtra("channel");
        imgUrl = intent.getStringExtra("img_url");
        voiceUrl = intent.getStringExtra("voice_url");
        danmuResponse = intent.getBooleanExtra("danmuResponse", false);
        mBeginFrom = intent.getStringExtra("mBeginFrom");
        fromBlocklist = intent.getBooleanExtra("from_blocklist", false);
    }

    /**
     * Builds a new Bundle from the current fields, using the same keys as the Intent extras, so
     * the fragment can read them as its arguments.
     */
    protected Bundle restoreBigTopNotify() {
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        bundle.putString("channel", channel);
        bundle.putString("img_url", imgUrl);
        bundle.putString("voice_url", voiceUrl);
        bundle.putString("mBeginFrom", mBeginFrom);
        bundle.putBoolean("danmuResponse", danmuResponse);
        bundle.putBoolean("from_blocklist", fromBlocklist);
        return bundle;
    }

    @Override
    protected void injectDependencies() {
        // The component is kept in mComponent, so getComponent returns this same instance after
        // injection. It must be built before mEventBus is used.
        mComponent = ProfileComponentImpl.builder().appComponent(getAppComponent()).build();
        mComponent.inject(this);
    }

    @Override
    public void hadFollowing() {
        // The cast assumes the tagged fragment is an OtherProfileFragment. The lookup returns null
        // if no fragment was added, for example after the special-account finish.
        OtherProfileFragment fragment = (OtherProfileFragment) getSupportFragmentManager().findFragmentByTag("ProfileFragment");

        if (fragment != null) {
            fragment.readArguments();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the earlier fragment, so adding another one
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            showProfileFragment();
        }
    }

    @Override
    public void popBackStack() {
        // popBackStackImmediate returns false when the back stack is empty. In that case there is
        // nothing left to go back to, so the activity closes.
        if (!getSupportFragmentManager().popBackStackImmediate()) {
            finish();
        }
    }

    @Override
    public void setting(String userName, long uid, boolean isFollowing, boolean isFollower, String channel) {
        // Only uid, name and the two follow flags are passed to the settings screen.
        startActivity(ProfileSettingActivity.getInstance(uid, userName, isFollowing, isFollower));
    }

    @Override
    public ProfileComponent getComponent() {
        return mComponent;
    }
}
