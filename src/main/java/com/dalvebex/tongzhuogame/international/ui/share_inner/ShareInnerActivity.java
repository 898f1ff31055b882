/*
 * Hosts the in-app share flow in one container. onCreate posts LiveStatusEvent(11) and opens the
 * friend picker. finish posts LiveStatusEvent(12), so subscribers see a start and end pair around
 * this screen. The activity implements ShareInnerNavigator, which lets its fragments switch
 * between the friend and group pickers or pop back. It also exposes the ShareInnerComponent it
 * builds for injection.
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.model.game_live.ShareInnerInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.live.LiveStatusEvent;
import com.dalvebex.tongzhuogame.international.ui.share_inner.di.ShareInnerComponent;
import com.dalvebex.tongzhuogame.international.ui.share_inner.di.ShareInnerComponentImpl;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ShareInnerActivity extends BaseTZActivity implements HasComponent<ShareInnerComponent>, ShareInnerNavigator {

    @Inject
    EventBus eventBus;

    ShareInnerInfo shareInfo;
    ShareInnerComponent component;

    public static Intent newIntent(ShareInnerInfo info) {
        Intent intent = new Intent(AppLike.getContext(), ShareInnerActivity.class);
        intent.putExtra("mRoomInfo", info);
        return intent;
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    protected void injectDependencies() {
        component = ShareInnerComponentImpl.builder().appComponent(getApplicationComponent()).build();
        component.inject(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Status code 12 pairs with the 11 posted in onCreate; it is sent after super.finish, on
        // every path that finishes this activity.
        eventBus.post(new LiveStatusEvent(12));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareInfo = getIntent().getParcelableExtra("mRoomInfo");
        // Uses the injected eventBus, so injection must already have happened by this point in
        // onCreate.
        eventBus.post(new LiveStatusEvent(11));
        setContentView(R.layout.content_view);
        // Skipped on recreation because the fragment manager restores the friend fragment; adding
        // it again would duplicate it.
        if (savedInstanceState == null) {
            selectFriend();
        }
    }

    @Override
    public void popBack() {
        // Runs the pop synchronously; with an empty back stack nothing is removed.
        getSupportFragmentManager().popBackStackImmediate();
    }

    @Override
    public void selectFriend() {
        // Added with no back-stack entry, so the friend list is the root and popBack cannot remove
        // it; the same animation pair covers enter, exit and their pop counterparts.
        safeCommit(getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.search_fragment_in, R.anim.search_fragment_exit, R.anim.search_fragment_in, R.anim.search_fragment_exit)
                .add(R.id.content_view, ShareInnerFriendFragment.newInstance(shareInfo), "ShareInnerFriendFragment"));
    }

    @Override
    public void selectGroup() {
        // Added on top of the friend fragment rather than replacing it, with a back-stack entry,
        // so popBack or the back key removes the group list and reveals the friend list again.
        safeCommit(getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.content_view, ShareInnerGroupFragment.newInstance(shareInfo), "ShareInnerGroupFragment")
                .addToBackStack("ShareInnerGroupFragment"));
    }

    @Override
    public ShareInnerComponent getComponent() {
        return component;
    }
}
