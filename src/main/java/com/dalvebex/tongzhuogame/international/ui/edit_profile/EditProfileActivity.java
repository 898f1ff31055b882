/*
 * Host screen for profile editing that swaps fragments in a single container. onCreate reads the
 * edit mode and scroll flag from the intent and opens either the worth screen or the main edit
 * form. The controller methods, called from child fragments, add signature, worth and location
 * screens on top. Location pages form a chain tracked by locationStack, whose tags match the
 * back-stack entries so the chain can be unwound one level or all at once. Back presses pop the
 * back stack first, then leave the decision to the edit form.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.di.DaggerEditProfileComponent;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.di.EditProfileComponent;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.Region;
import com.dalvebex.tongzhuogame.international.ui.home.models.BoolHolder;

import java.util.Stack;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class EditProfileActivity extends BaseTZActivity implements HasComponent<EditProfileComponent>, EditProfileController {

    private static final String EDIT_PROFILE_FRAGMENT = "EditProfileFragment";
    public static final String UPDATE_LOCATION_FRAGMENT = "UpdateLocationFragment";
    private static final String EDIT_SIGNATURE_FRAGMENT = "EditSignatureFragment";
    /**
     * One tag per open location page, in push order; its size must stay in step with the matching
     * back-stack entries.
     */
    private final Stack<String> locationStack = new Stack<>();
    /**
     * Entry mode from the intent; 2 opens the worth screen as the root screen.
     */
    int editMode = 0;
    boolean autoScrollBottom = false;

    private EditProfileComponent component;
    @Inject
    EventBus eventBus;

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    protected void injectDependencies() {
        // Kept so child fragments can reach the component through getComponent; inject fills
        // eventBus.
        component = DaggerEditProfileComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component.inject(this);
    }

    /**
     * The extra keys here must match what onCreate reads: edit_mode and mAutoScrollBottom.
     */
    public static Intent getInstance(int entranceOption, boolean scrollBottom) {
        Intent intent = new Intent(AppLike.getContext(), EditProfileActivity.class);
        intent.putExtra("edit_mode", entranceOption);
        intent.putExtra("mAutoScrollBottom", scrollBottom);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_view);
        Intent intent = getIntent();
        editMode = intent.getIntExtra("edit_mode", 0);
        autoScrollBottom = intent.getBooleanExtra("mAutoScrollBottom", false);
        // Only on first creation: after a restore the fragment manager re-adds the saved
        // fragments, and adding again would stack duplicates.
        if (savedInstanceState == null) {
            // In mode 2 the worth screen has no back-stack entry and no edit form exists, so a
            // back press falls through to super.onBackPressed.
            if (editMode == 2) {
                editWorth(false);
            } else {
                safeCommit(getSupportFragmentManager()
                        .beginTransaction().add(R.id.content_view, EditProfileFragment.newInstance(editMode, autoScrollBottom), EDIT_PROFILE_FRAGMENT));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Pops any stacked screen first; only when nothing was popped does the edit form decide
        // how to leave.
        if (getSupportFragmentManager().popBackStackImmediate()) {
            return;
        }
        EditProfileFragment profileFragment = (EditProfileFragment) getSupportFragmentManager().findFragmentByTag(EDIT_PROFILE_FRAGMENT);
        if (profileFragment == null) {
            super.onBackPressed();
        } else {
            profileFragment.onBackClick();
        }
    }

    @Override
    public EditProfileComponent getComponent() {
        return component;
    }

    @Override
    public void editSignature(String signature) {
        // Uses add rather than replace, so the edit form stays underneath with its state intact.
        safeCommit(getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.base_in_from_left, R.anim.base_out_from_left, R.anim.base_hold, R.anim.base_out_from_left)
                .add(R.id.content_view, EditSignatureFragment.newInstance(signature), EDIT_SIGNATURE_FRAGMENT)
                .addToBackStack(EDIT_PROFILE_FRAGMENT));
    }

    @Override
    public void editWorth(boolean userHideCapital) {
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.base_in_from_left, R.anim.base_out_from_left, R.anim.base_hold, R.anim.base_out_from_left)
                .add(R.id.content_view, EditWorthFragment.newInstance
                                (userHideCapital),
                        "EditWorthFragment");
        // Opened over the edit screen, the price screen closes by popping the back stack.
        if (userHideCapital) transaction.addToBackStack(EDIT_PROFILE_FRAGMENT);
        safeCommit(transaction);
    }

    @Override
    public void updateLocation(Region region) {
        leafOfLocation(null, region);
    }

    @Override
    public void leafOfLocation(Region me, Region select) {
        UpdateLocationFragment locationFragment;
        // The tag encodes depth: the third page pushed is tagged UpdateLocationFragment_2. Each
        // level therefore has its own fragment tag and back-stack name.
        String tag =  UPDATE_LOCATION_FRAGMENT + "_" + locationStack.size();
        // A null parent region means the top level, opened with an empty key.
        if (me == null) {
            locationFragment = UpdateLocationFragment.newInstance("", true);
        } else {
            locationFragment = UpdateLocationFragment.newInstance(me.getKey(), false);
        }
        // Compared by reference with the Region.EMPTY sentinel; only that exact object skips
        // preselection.
        if (Region.EMPTY != select) {
            locationFragment.setSelectedLocation(select);
        }
        safeCommit(getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.base_in_from_left, R.anim.base_out_from_left, R.anim.base_hold, R.anim.base_out_from_left)
                .add(R.id.content_view, locationFragment, tag)
                .addToBackStack(tag));
        // Pushed after the commit, so the tag stack stays aligned with the back-stack entry just
        // added.
        locationStack.push(tag);
    }

    @Override
    public void parentOfLocation() {
        // popBackStack is asynchronous, so the tag is popped before the fragment actually leaves;
        // an empty tag stack is left unchanged.
        getSupportFragmentManager().popBackStack();
        if (!locationStack.isEmpty()) {
            locationStack.pop();
        }
    }

    @Override
    public void finishUpdateLocation() {
        // Pops one back-stack entry per recorded location page. With no location pages nothing is
        // popped, so the edit form and other screens stay.
        if (locationStack.isEmpty()) {
            return;
        }
        while (!locationStack.isEmpty()) {
            getSupportFragmentManager().popBackStack();
            locationStack.pop();
        }
    }

    @Override
    public void popBackStack() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void perfectInfoSuccess() {
        // Only new users get a sticky BoolHolder(false), which stays on the bus for subscribers
        // that register later.
        if (AppLike.selfInfo().is_new()) {
            eventBus.postSticky(new BoolHolder(false));
        }
        // RESULT_OK tells the launching screen that the profile was completed before this activity
        // finishes.
        setResult(RESULT_OK);
        finish();
    }
}
