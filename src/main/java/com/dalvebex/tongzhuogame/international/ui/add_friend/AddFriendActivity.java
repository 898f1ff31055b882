/*
 * Hosts the add-friend flow in one container view and picks its first screen from intent extras
 * set by three static factories. The choices are a user search prefilled with a number, a group
 * search prefilled with a number, or the default add-friend list. It builds the screen's
 * dependency component and hands it to its fragments through getComponent. Fragments call back
 * through AddFriendController to open a search screen over the list or to go back. The fragment
 * back stack decides whether back pops a screen or closes the activity.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.di.HasComponent;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.add_friend.di.AddFriendComponent;
import com.dalvebex.tongzhuogame.international.ui.add_friend.di.DaggerAddFriendComponent;
import com.dalvebex.tongzhuogame.international.utils.AccountRestrictions;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AddFriendActivity extends BaseTZActivity implements HasComponent<AddFriendComponent>, AddFriendController {

    private static final String ADD_FRIEND_TAG = "AddFriendFragment";
    private static final String SEARCH_FRIEND_TAG = "SearchFriendFragment";

    /**
     * Built in injectDependencies and null until then, so getComponent returns null before
     * injection.
     */
    AddFriendComponent mAddFriendComponent;
    /**
     * Read once from the launch intent in onCreate; when both extras are true, user search wins
     * because it is checked first.
     */
    boolean searchUserMode, searchGroupMode;
    String number;

    @Inject
    EventBus mEventBus;

    /**
     * onCreate reads no "contacts" extra, so an intent from here opens the default add-friend
     * list.
     */
    public static Intent contact() {
        Intent i = new Intent(AppLike.getContext(), AddFriendActivity.class);
        i.putExtra("contacts", true);
        return i;
    }

    /**
     * The number is passed on as the prefilled search text of the group search screen.
     */
    public static Intent searchGroup(String number) {
        Intent i = new Intent(AppLike.getContext(), AddFriendActivity.class);
        i.putExtra("searchGroup", true);
        i.putExtra("number", number);
        return i;

    }

    public static Intent searchUser(String number) {
        Intent i = new Intent(AppLike.getContext(), AddFriendActivity.class);
        i.putExtra("searchUser", true);
        i.putExtra("number", number);
        return i;
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return mEventBus;
    }

    @Override
    protected void injectDependencies() {
        // Kept in a field because the fragments fetch this same instance later through
        // getComponent.
        mAddFriendComponent = DaggerAddFriendComponent.builder()
                .appComponent(getAppComponent())
                .build();
        mAddFriendComponent.inject(AddFriendActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = getIntent();
        searchUserMode = i.getBooleanExtra("searchUser", false);
        searchGroupMode = i.getBooleanExtra("searchGroup", false);
        number = i.getStringExtra("number");
        setContentView(R.layout.content_view);
        // On recreation the fragment manager restores the fragments already added, so the first
        // screen and the page-view event are only added on a fresh start.
        if (savedInstanceState == null) {
            if (searchUserMode) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // Added without addToBackStack, so popBack on this first screen finds an empty
                // stack and finishes the activity.
                safeCommit(transaction.add(R.id.content_view, SearchFriendFragment.newInstanceWithText(number),
                        SEARCH_FRIEND_TAG));
            } else if (searchGroupMode) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                safeCommit(transaction.add(R.id.content_view, SearchGroupFragment.newInstanceWithText(number),
                        SEARCH_FRIEND_TAG));
            } else {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                safeCommit(transaction.add(R.id.content_view, AddFriendFragment.newInstance(),
                        ADD_FRIEND_TAG));
            }
            AppLike.getTrackManager().track("add_friends_page_view");
        }
    }

    @Override
    public void popBack() {
        // popBackStackImmediate returns false when nothing is on the back stack. For example, a
        // search opened from the list pops back to the list, while the first screen closes the
        // activity.
        if (!getSupportFragmentManager().popBackStackImmediate()) {
            finish();
        }
    }

    @Override
    public void openSearch(boolean searchGroup) {
        // The search screen opens only if the restriction guard runs the callback for the current
        // user.
        AccountRestrictions.guardRestricted(this, getSupportFragmentManager(), AppLike.selfInfo(), () -> {
            BaseFragment fragment = searchGroup ? SearchGroupFragment.newInstance() :
                    SearchFriendFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The search fragment is added over the list rather than replacing it, and the
            // back-stack entry lets popBack remove it with the pop animations. The same pair of
            // animations is used for enter, exit and both pop transitions.
            safeCommit(transaction.setCustomAnimations(R.anim.search_fragment_in, R.anim.search_fragment_exit,
                    R.anim.search_fragment_in, R.anim.search_fragment_exit)
                    .add(R.id.content_view, fragment, SEARCH_FRIEND_TAG)
                    .addToBackStack(ADD_FRIEND_TAG));
        });
    }

    @Override
    public AddFriendComponent getComponent() {
        return mAddFriendComponent;
    }
}
