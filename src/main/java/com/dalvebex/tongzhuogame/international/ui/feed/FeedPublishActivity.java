/*
 * Hosts the feed publishing flow. Static builders pack a "type" extra ("pic", "voice", "post",
 * "topicInfo", "youtube_url" or "super") with that type's payload, and onCreate reads it back to
 * pick which FeedPublishFragment factory to add under the tag "FeedPublishFragment". As
 * FeedNavigator, it stacks the nearby-select, location, location-search and frame-list screens
 * over that fragment on the back stack. Back presses pop a pushed screen first, and only the base
 * screen asks before closing. It also builds the FeedComponent and exposes it through
 * getComponent.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.model.feed.FeedFrame;
import com.dalvebex.model.feed.VoiceCardInfo;
import com.dalvebex.model.game_live.ShareInnerInfo;
import com.dalvebex.model.topic.TopicInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.feed.di.DaggerFeedComponent;
import com.dalvebex.tongzhuogame.international.ui.feed.di.FeedComponent;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import app.core.log.Logger;

public class FeedPublishActivity extends BaseTZActivity implements HasComponent<FeedComponent>, FeedNavigator {

    public static Intent newIntent(Context context, ArrayList<String> filePath) {
        Intent intent = new Intent(context, FeedPublishActivity.class);
        intent.putExtra("type", "pic");
        intent.putStringArrayListExtra("pics", filePath);
        return intent;
    }

    /**
     * Builders that omit "nearBy" or "isSuper" leave those extras absent, and onCreate then reads
     * them as false.
     */
    public static Intent newIntent(Context context, ArrayList<String> filePath, boolean near) {
        Intent intent = new Intent(context, FeedPublishActivity.class);
        intent.putExtra("type", "pic");
        intent.putStringArrayListExtra("pics", filePath);
        intent.putExtra("nearBy", near);
        return intent;
    }
    public static Intent newIntent(Context context, ArrayList<String> filePath, boolean near, boolean isSuper) {
        Intent intent = new Intent(context, FeedPublishActivity.class);
        intent.putExtra("type", "pic");
        intent.putStringArrayListExtra("pics", filePath);
        intent.putExtra("nearBy", near);
        intent.putExtra("isSuper", isSuper);
        return intent;
    }

    /**
     * Records a tracking event on every call. Its "super" type matches no branch in onCreate, so
     * it reaches the default newSuperInstance.
     */
    public static Intent getIntent(Context context) {
        AppLike.getTrackManager().track("super_feed_post_entry_click");
        Intent intent = new Intent(context, FeedPublishActivity.class);
        intent.putExtra("type", "super");
        return intent;
    }

    public static Intent newIntent(Context context, VoiceCardInfo voiceCardInfo) {
        Intent intent = new Intent(context, FeedPublishActivity.class);
        intent.putExtra("type", "voice");
        intent.putExtra("voice", voiceCardInfo);
        return intent;
    }

    public static Intent newIntent(Context context, VoiceCardInfo voiceCardInfo, boolean near) {
        Intent intent = new Intent(context, FeedPublishActivity.class);
        intent.putExtra("type", "voice");
        intent.putExtra("voice", voiceCardInfo);
        intent.putExtra("nearBy", near);
        return intent;
    }

    public static Intent newIntent(Context context, ShareInnerInfo shareInnerInfo) {
        Intent intent = new Intent(context, FeedPublishActivity.class);
        intent.putExtra("post", shareInnerInfo);
        intent.putExtra("type", "post");
        return intent;
    }

    public static Intent newIntent(Context context, TopicInfo topicInfo) {
        Intent intent = new Intent(context, FeedPublishActivity.class);
        intent.putExtra("topicInfo", topicInfo);
        intent.putExtra("type", "topicInfo");
        return intent;
    }

    public static Intent newIntent(
            Context context, String youtubeThumbnailUrl,
            String youtubeTitle, String youtubeAuthorName, String youtubeUrl, boolean near) {
        Intent intent = new Intent(context, FeedPublishActivity.class);
        intent.putExtra("youtubeThumbnailUrl", youtubeThumbnailUrl);
        intent.putExtra("youtubeTitle", youtubeTitle);
        intent.putExtra("youtubeAuthorName", youtubeAuthorName);
        intent.putExtra("videoUrl", youtubeUrl);
        intent.putExtra("type", "youtube_url");
        intent.putExtra("nearBy", near);
        return intent;
    }

    @Inject
    EventBus mBus;

    /**
     * Built in injectDependencies and handed out by getComponent to whoever asks this host for it.
     */
    protected FeedComponent component;


    @Nullable
    @Override
    protected EventBus getEventBus() {
        return mBus;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type = getIntent().getStringExtra("type");
        boolean isNearBy = getIntent().getBooleanExtra("nearBy", false);
        TopicInfo topicInfo = getIntent().getParcelableExtra("topicInfo");
        Bundle bundle = getIntent().getExtras();

        // The shared text is read only so it can be logged.
        String value1 = bundle.getString(Intent.EXTRA_TEXT);

        // 获取主题
        bundle.getString(Intent.EXTRA_SUBJECT);
        Logger.log("dddd value1=" + value1, new Object[0]);
        // Picks a factory by exact match on type, and a missing or unknown type falls through to
        // newSuperInstance. The "post" branch ignores isNearBy, and isSuper is read only for
        // "pic".
        Fragment fragment = "pic".equals(type) ? FeedPublishFragment.newPicsInstance(getIntent().getStringArrayListExtra("pics"), isNearBy, bundle.getBoolean("isSuper", false)) :
                "voice".equals(type) ? FeedPublishFragment.newVoiceInstance(getIntent().getParcelableExtra("voice"), isNearBy) :
                        "post".equals(type) ? FeedPublishFragment.newPostInstance(getIntent().getParcelableExtra("post")) :
                                "topicInfo".equals(type) ? FeedPublishFragment.newTopicInstance(topicInfo, isNearBy) :
                                        "youtube_url".equals(type) ? FeedPublishFragment.newYoutubeInstance(
                                                getIntent().getStringExtra("youtubeThumbnailUrl"),
                                                getIntent().getStringExtra("youtubeTitle"),
                                                getIntent().getStringExtra("youtubeAuthorName"),
                                                getIntent().getStringExtra("videoUrl"), isNearBy) :
                                                FeedPublishFragment.newSuperInstance();
        // On recreation the fragment manager restores the publish fragment itself, so it is added
        // only on a fresh start, and the fragment built above then goes unused.
        if (savedInstanceState == null) {
            safeCommit(getSupportFragmentManager()
                    .beginTransaction().add(android.R.id.content, fragment, "FeedPublishFragment"));
        }
    }

    @Override
    protected void injectDependencies() {
        // Builds the component on top of the application component and injects mBus, which
        // getEventBus returns.
        component = DaggerFeedComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component.inject(this);
    }

    @Override
    public FeedComponent getComponent() {
        return component;
    }

    @Override
    public void onBackPressed() {
        // popBackStackImmediate returns true when it removed a pushed screen. Only when none is
        // left does the confirmation dialog appear, and its right button finishes the activity.
        if (!getSupportFragmentManager().popBackStackImmediate()) {
            new TipsFragment.Builder(getApplicationContext())
                    .setTitle(R.string.feed_publish_cancel_title)
                    .setContent(R.string.feed_publish_cancel_title)
                    .setRightButtonText(R.string.feed_publish_cancel)
                    .setLeftButtonText(R.string.feed_publish_edit)
                    .setRightClickListener(v -> finish())
                    .build()
                    .show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void publishNear(boolean isPublisher) {
        // Uses add rather than replace, so the publish screen stays underneath with its state. The
        // four animations are enter, exit, pop-enter and pop-exit, and the back-stack name lets
        // later pops target this entry.
        safeCommit(getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.base_in_from_left, R.anim.base_out_from_left, R.anim.base_hold, R.anim.base_out_from_left)
                .add(android.R.id.content, FeedNearbySelectFragment.newInstance(isPublisher), "FeedNearbySelectFragment")
                .addToBackStack("FeedNearbySelectFragment"));
    }

    @Override
    public void addLocation() {
        safeCommit(getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.base_in_from_left, R.anim.base_out_from_left, R.anim.base_hold, R.anim.base_out_from_left)
                .add(android.R.id.content, new FeedAddLocationFragment(), "FeedAddLocationFragment")
                .addToBackStack("FeedAddLocationFragment"));
    }

    @Override
    public void buyFrame(int position, ArrayList<FeedFrame> frames) {
        safeCommit(getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.base_in_from_left, R.anim.base_out_from_left, R.anim.base_hold, R.anim.base_out_from_left)
                .add(android.R.id.content, FeedFrameListFragment.newInstance(position, frames), "FeedFrameListFragment")
                .addToBackStack("FeedFrameListFragment"));
    }

    @Override
    public void backToPublish() {
        // Pops the location entry and everything pushed after it. For example, with location and
        // then search on the stack, both close and the publish screen shows again.
        getSupportFragmentManager().popBackStack("FeedAddLocationFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void buySuccess(FeedFrame frame) {
        // Found by the tag set in onCreate, and the instanceof check also covers a null result.
        // popBackStack then closes the top screen, normally the frame list.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("FeedPublishFragment");
        if (fragment != null && fragment instanceof FeedPublishFragment) {
            ((FeedPublishFragment) fragment).setFrame(frame);
        }
        popBackStack();
    }

    @Override
    public void searchLocation() {
        // Uses the search animations for both pushing and popping, unlike the other screens.
        safeCommit(getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.search_fragment_in, R.anim.search_fragment_exit,
                        R.anim.search_fragment_in, R.anim.search_fragment_exit)
                .add(android.R.id.content, new FeedSearchLocationFragment(), "FeedSearchLocationFragment")
                .addToBackStack("FeedSearchLocationFragment"));
    }

    @Override
    public void popBackStack() {
        // Goes through onBackPressed, so a call with nothing on the back stack opens the cancel
        // dialog instead of doing nothing.
        onBackPressed();
    }
}
