/*
 * A single container activity for the feed screens. onCreate copies the launch extras into fields
 * and, on a fresh start, adds one fragment to R.id.content_view chosen by mode: the profile feed
 * list, the super feed list, or a feed detail for any other mode. It also builds the Dagger
 * FeedListComponent, which fragments obtain through getComponent(). As their FeedNavigator, it
 * handles going back and opening the like list.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.statistics.TrackParams;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.feed_list.di.DaggerFeedListComponent;
import com.dalvebex.tongzhuogame.international.ui.feed_list.di.FeedListComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FeedListActivity extends BaseTZActivity implements HasComponent<FeedListComponent>, FeedNavigator {

    /**
     * These are the only modes given their own screen. Mode 0, which onCreate gets when the "mode"
     * extra is absent, falls through to the feed detail branch.
     */
    public static final int MODE_SUPER_FEEDS = 1;
    public static final int MODE_PROFILE_FEEDS = 2;

    long uid;
    int mode;
    String feedId;
    String channel;
    long commentId;
    boolean needShowKeyboard;
    private FeedListComponent component;
    @Inject
    EventBus eventBus;

    public static Intent getInstance(int mode) {
        Intent intent = new Intent(AppLike.getContext(), FeedListActivity.class);
        intent.putExtra("mode", mode);
        return intent;
    }

    public static Intent getInstance(int mode, long uid) {
        Intent intent = new Intent(AppLike.getContext(), FeedListActivity.class);
        intent.putExtra("mode", mode);
        intent.putExtra("uid", uid);
        return intent;
    }

    /**
     * Puts no mode extra, so onCreate reads mode 0 and shows the feed detail. This overload also
     * selects the comment and whether the keyboard is shown.
     */
    public static Intent getInstance(String feedId, String channel, long commentId, boolean needShowKeyboard) {
        Intent intent = new Intent(AppLike.getContext(), FeedListActivity.class);
        intent.putExtra("feed_id", feedId);
        intent.putExtra("channel", channel);
        intent.putExtra("comment_id", commentId);
        intent.putExtra("need_show_keyboard", needShowKeyboard);
        return intent;
    }

    /**
     * Also leaves mode unset, so it opens the detail screen with comment id 0 and the keyboard
     * flag false.
     */
    public static Intent getInstance(String feedId) {
        Intent intent = new Intent(AppLike.getContext(), FeedListActivity.class);
        intent.putExtra("feed_id", feedId);
        return intent;
    }

    /**
     * Repacks every field under the same keys as the intent extras. The detail fragment therefore
     * always receives all six values; ones not given at launch carry their defaults of 0, null or
     * false.
     */
    private Bundle buildArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        bundle.putInt("mode", mode);
        bundle.putString("feed_id", feedId);
        bundle.putString("channel", channel);
        bundle.putLong("comment_id", commentId);
        bundle.putBoolean("need_show_keyboard", needShowKeyboard);
        return bundle;
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    protected void injectDependencies() {
        // The built component is kept in a field because getComponent() hands it to the fragments
        // for their own injection.
        component = DaggerFeedListComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_view);
        Intent intent = getIntent();
        uid = intent.getLongExtra("uid", 0L);
        mode = intent.getIntExtra("mode", 0);
        feedId = intent.getStringExtra("feed_id");
        channel = intent.getStringExtra("channel");
        commentId = intent.getLongExtra("comment_id", 0L);
        needShowKeyboard = intent.getBooleanExtra("need_show_keyboard", false);
        // On recreation the fragment manager restores the fragment that was already added. Adding
        // it again here would stack a duplicate on top of it.
        if (savedInstanceState == null) {

            if (mode == MODE_PROFILE_FEEDS) {
                safeCommit(getSupportFragmentManager().beginTransaction().add(R.id.content_view, MyFeedsFragment.newInstance(uid, true), "MyFeedsFragment"));
            } else if (mode == MODE_SUPER_FEEDS) {
                safeCommit(getSupportFragmentManager().beginTransaction().add(R.id.content_view, new SuperFeedsFragment(), "SuperFeedsFragment"));
                AppLike.getTrackManager().track("super_feed_list_page_view");
            } else {
                // For example, getInstance("f1") reaches this branch with mode 0. The fragment
                // then receives feed_id "f1", uid 0, comment_id 0 and need_show_keyboard false.
                FeedDetailFragment feedDetailFragment = new FeedDetailFragment();
                feedDetailFragment.setArguments(buildArguments());
                safeCommit(getSupportFragmentManager().beginTransaction()
                        .add(R.id.content_view, feedDetailFragment, "FeedDetailFragment"));
                AppLike.getTrackManager().track("feed_detail_view", TrackParams.of(feedId));
            }
        }
    }

    @Override
    public void popBackStack() {
        // popBackStackImmediate returns false when there is nothing to pop, so at the root
        // fragment the activity closes instead.
        if (!getSupportFragmentManager().popBackStackImmediate()) {
            finish();
        }
    }

    @Override
    public void showStarUsersList() {
        AppLike.getTrackManager().track("like_list_page_view");
        // feedId is only set when the activity was started with a feed id. In the two list modes
        // getStringExtra returns null here.
        startActivity(FeedHeartAndGiftTabActivity.newInstance(this, feedId));
    }

    @Override
    public FeedListComponent getComponent() {
        return component;
    }
}
