/*
 * Hosts the report screen. Callers build an Intent with one of the getInstanse factories. onCreate
 * reads every extra back into fields, then adds a ReportUserFragment built from those values under
 * android.R.id.content. injectDependencies builds a Dagger ReportUserComponent from the app
 * component, injects the event bus, and keeps the component so the hosted fragment can reach it
 * through HasComponent.getComponent. When the activity is recreated, the fragment manager restores
 * the existing fragment instead of a new one being added.
 */
package com.dalvebex.tongzhuogame.international.ui.report_user;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.report_user.di.DaggerReportUserComponent;
import com.dalvebex.tongzhuogame.international.ui.report_user.di.ReportUserComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ReportUserActivity extends BaseTZActivity implements HasComponent<ReportUserComponent> {

    private ReportUserComponent component;

    /**
     * Target user id; 0 when the extra is absent.
     */
    long uid;
    long reportedRoomId;
    /**
     * These starting values never reach the fragment, because readIntentExtras always
     * overwrites them with extras whose defaults are false.
     */
    boolean needImage = true, needBlock = true;
    boolean isGroup;
    long groupId;
    String reportedFeedId;
    long reportedFeedCommentId;
    long reportedDiscussionId;
    long reportedDiscussionCommentId;

    @Inject
    EventBus mBus;

    /**
     * Short form that sets only the uid extra. readIntentExtras then leaves every other field at
     * its default: ids 0, flags false, feed id null. The fragment therefore requires no image
     * evidence and hides the block toggle.
     */
    public static Intent getInstanse(long uid) {
        Intent intent = new Intent(AppLike.getContext(), ReportUserActivity.class);
        intent.putExtra("uid", uid);
        return intent;
    }

    /**
     * The extra keys must match those read in readIntentExtras and the bundle keys in
     * ReportUserFragment.newInstance.
     */
    public static Intent getInstanse(long uid, long roomId, boolean needImage, boolean needBlock, boolean isGroup, long groupId, String reportedFeedId, long reportedFeedCommentId, long reportedDiscussionId, long reportedDiscussionCommentId) {
        Intent intent = new Intent(AppLike.getContext(), ReportUserActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("reported_room_id", roomId);
        intent.putExtra("needImage", needImage);
        intent.putExtra("needBlock", needBlock);
        intent.putExtra("mIsGroup", isGroup);
        intent.putExtra("group_id", groupId);
        intent.putExtra("reported_feed_id", reportedFeedId);
        intent.putExtra("reported_feed_comment_id", reportedFeedCommentId);
        intent.putExtra("reported_discussion_id",reportedDiscussionId);
        intent.putExtra("reported_discussion_comment_id",reportedDiscussionCommentId);
        return intent;
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return mBus;
    }

    @Override
    protected void injectDependencies() {
        // Kept in a field so getComponent hands the fragment this same instance.
        component = DaggerReportUserComponent.builder().appComponent(getAppComponent()).build();
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras must be read before the fragment is created, because newInstance is fed these
        // field values.
        readIntentExtras();

        // Only on first creation. After recreation the fragment manager restores the fragment with
        // its arguments, and adding again would stack a second copy over android.R.id.content.
        if (savedInstanceState == null) {
            safeCommit(getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, ReportUserFragment.newInstance(uid, reportedRoomId, needImage, needBlock, isGroup, groupId, reportedFeedId, reportedFeedCommentId, reportedDiscussionId, reportedDiscussionCommentId), "ReportUserFragment"));
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        uid = intent.getLongExtra("uid", 0);
        reportedRoomId = intent.getLongExtra("reported_room_id", 0l);
        needImage = intent.getBooleanExtra("needImage", false);
        needBlock = intent.getBooleanExtra("needBlock", false);
        isGroup = intent.getBooleanExtra("mIsGroup", false);
        groupId = intent.getLongExtra("group_id", 0l);
        // Read with getStringExtra, so the field is null rather than empty when the extra is
        // absent.
        reportedFeedId = intent.getStringExtra("reported_feed_id");
        reportedFeedCommentId = intent.getLongExtra("reported_feed_comment_id", 0l);
        reportedDiscussionId = intent.getLongExtra("reported_discussion_id", 0l);
        reportedDiscussionCommentId = intent.getLongExtra("reported_discussion_comment_id", 0l);
    }

    @Override
    public ReportUserComponent getComponent() {
        return component;
    }
}
