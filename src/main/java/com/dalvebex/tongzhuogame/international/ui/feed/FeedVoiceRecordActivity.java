/*
 * Hosts the voice card flow. It shows either a list of voice cards or, when started with a card
 * id, the recording screen for that one card, fetched from FeedApi. Picking a card from the list
 * goes through voiceRecord, which puts a recording fragment on the back stack. Publishing goes
 * through voicePublish, which opens the publish screen and closes this one. currentFragment tracks
 * which fragment is in front, so onBackPressed can decide between popping back to the list and
 * finishing.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.statistics.TrackParams;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.feed.VoiceCardInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.feed.di.DaggerFeedComponent;
import com.dalvebex.tongzhuogame.international.ui.feed.di.FeedComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FeedVoiceRecordActivity extends BaseTZActivity implements HasComponent<FeedComponent>, VoicePublishListener {

    @Inject
    EventBus mBus;

    @Inject
    FeedApi feedApi;

    protected FeedComponent component;

    private Fragment currentFragment;

    private VoiceCardsFragment voiceCardsFragment;

    private boolean nearBy;
    /**
     * Set only by the id variant of newIntent. Whether it is present selects the single-card path
     * in onCreate and onBackPressed.
     */
    private String cardId;

    /**
     * Fetches the card for cardId and adds its recording fragment without a back stack entry,
     * under the tag that onCreate checks after recreation. The isFinishing check skips the add
     * when the reply arrives after the activity began closing. Network errors go to
     * RxUtils.NetErrorProcessor, and then no fragment is added.
     */
    private void loadVoiceCard() {
        feedApi.getVoiceCardById(cardId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(
                        info -> {
                            if (!isFinishing()) {
                                currentFragment = FeedVoiceRecordFragment.newInstance(info);
                                safeCommit(getSupportFragmentManager().beginTransaction().add(R.id.content_view, currentFragment, "VoiceCardsFragment"));
                            }
                        }
                        , RxUtils.NetErrorProcessor);
    }


    public static Intent newIntent(Context context, boolean nearBy) {
        Intent intent = new Intent(context, FeedVoiceRecordActivity.class);
        intent.putExtra("nearBy", nearBy);
        return intent;
    }

    /**
     * Opening a specific card always sets nearBy to true, and voicePublish passes that flag on to
     * the publish screen.
     */
    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, FeedVoiceRecordActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("nearBy", true);
        return intent;
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return mBus;
    }

    @Override
    protected void injectDependencies() {
        // Builds a FeedComponent on top of the app component and keeps it in component, where
        // getComponent returns it.
        component = DaggerFeedComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component.inject(this);
    }

    @Override
    public void onBackPressed() {
        // The recording fragment handles the back press first. The activity acts only when that
        // fragment's onBackPressed returns false.
        if (currentFragment instanceof FeedVoiceRecordFragment) {
            if (!((FeedVoiceRecordFragment) currentFragment).onBackPressed()) {
                // Without a card id, the recording fragment sits on the back stack above the list,
                // so popping returns to the list. With an id, it was added without a back stack
                // entry, so the activity closes instead.
                if (TextUtils.isEmpty(cardId)) {
                    currentFragment = voiceCardsFragment;
                    getSupportFragmentManager().popBackStack();
                } else {
                    finish();
                }
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_view);

        nearBy = getIntent().getBooleanExtra("nearBy", false);
        cardId = getIntent().getStringExtra("id");

        // Fragments are added only on first creation. After recreation the fragment manager
        // restores them, and adding again would stack duplicates. A card whose request had not
        // returned before recreation is fetched again.
        if (savedInstanceState == null) {
            if (TextUtils.isEmpty(cardId)) {
                voiceCardsFragment = new VoiceCardsFragment();
                currentFragment = voiceCardsFragment;
                safeCommit(getSupportFragmentManager().beginTransaction().add(R.id.content_view, currentFragment, "VoiceCardsFragment"));
            } else {
                loadVoiceCard();
            }
        } else if (!TextUtils.isEmpty(cardId)
                && getSupportFragmentManager().findFragmentByTag("VoiceCardsFragment") == null) {
            loadVoiceCard();
        }
    }

    @Override
    public void voicePublish(VoiceCardInfo voiceCardInfo) {
        startActivity(FeedPublishActivity.newIntent(getApplicationContext(), voiceCardInfo, nearBy));
        // Finishing here means that backing out of the publish screen does not return to this
        // activity.
        finish();
    }

    @Override
    public void voiceRecord(VoiceCardInfo voiceCardInfo, int position, String from) {
        // currentFragment is switched before the commit, so a back press right after this sees the
        // recording fragment.
        currentFragment = FeedVoiceRecordFragment.newInstance(voiceCardInfo);
        //音频点击
        AppLike.getTrackManager().track("voice_content_list_click",
                TrackParams.voiceListClickParams(voiceCardInfo.id(), position, from));
        // The recording fragment is added over the list rather than replacing it, and recorded on
        // the back stack so onBackPressed can pop back to the list. The four animations cover
        // enter and exit, plus the pair used when the entry is popped.
        safeCommit(getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.base_in_from_left, R.anim.base_out_from_left, R.anim.base_hold, R.anim.base_out_from_left)
                .add(R.id.content_view, currentFragment, "FeedVoiceRecordFragment")
                .addToBackStack("FeedVoiceRecordFragment")
        );
    }


    /**
     * Exposes the component built in injectDependencies through HasComponent.
     */
    @Override
    public FeedComponent getComponent() {
        return component;
    }
}
