/*
 * Hosts the screen for creating or starting a live room and warms a festival resource cache in the
 * background. onCreate adds a ScreenLiveCreateFragment with the intent's room and start flag only
 * on first creation, because a recreated activity gets its fragment back from saved state. It then
 * requests the festival config on every creation. Each config downloads its zip and audio files
 * unless they are already cached. The results are discarded and errors ignored.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.common.utils.file.FileUtils;
import com.dalvebex.common.utils.file.PathManager;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game_live.FestivalData;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.live.di.DaggerLiveComponent;
import com.dalvebex.tongzhuogame.international.ui.live.di.LiveComponent;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class ScreenLiveCreateActivity extends BaseScreenLiveActivity implements HasComponent<LiveComponent> {

    public static final String ROOM_INFO = "room_info";
    public static final String IS_START_LIVE = "is_start_live";
    @Inject
    EventBus mEventBus;

    private LiveComponent component;

    /**
     * Packs the room and the start flag under the keys onCreate reads.
     */
    public static Intent newIntent(Context context, RoomInfo room, boolean isStartLive) {
        Intent intent = new Intent(context, ScreenLiveCreateActivity.class);
        intent.putExtra(ROOM_INFO, room);
        intent.putExtra(IS_START_LIVE, isStartLive);
        return intent;
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return mEventBus;
    }

    @Override
    protected void injectDependencies() {
        component = DaggerLiveComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_view);
        ButterKnife.bind(this);
        if (savedInstanceState == null) {
            ScreenLiveCreateFragment createFragment = ScreenLiveCreateFragment.newInstance(getIntent().getParcelableExtra(ROOM_INFO),
                    getIntent().getBooleanExtra(IS_START_LIVE, true));
            safeCommit(getSupportFragmentManager().beginTransaction().
                    add(R.id.content_view, createFragment, "ScreenLiveCreateFragment"));
        }
        loadFestivalConfig();
    }

    private void loadFestivalConfig() {
        // A failed config request is ignored, so the screen works without festival resources.
        addSubscription(screenLiveApi.getFestivalConfig()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(festivalData -> downloadFestivalFiles(festivalData), RxUtils.IgnoreErrorProcessor));
    }

    private void downloadFestivalFiles(FestivalData festivalData) {
        // For each URL, a cached file is reused and anything else is downloaded to its path from
        // PathManager. The zip is always fetched, while an empty audio URL puts null in the pair's
        // second slot. zip waits for both before emitting the pair.
        addSubscription(Observable.zip(Observable.just(festivalData.zip_url()).flatMap(s ->
                Observable.just(PathManager.isFestivalResCached(this, festivalData.zip_url()) ?
                        new File(PathManager.festivalResPath(this, festivalData.zip_url())) :
                        FileUtils.download(okHttpClient, festivalData.zip_url(), PathManager.festivalResPath(this, festivalData.zip_url())))),
                Observable.just(festivalData.audio_url()).flatMap(s ->
                        Observable.just(TextUtils.isEmpty(s) ? null : (PathManager.isFestivalResCached(this, festivalData.audio_url()) ?
                                new File(PathManager.festivalResPath(this, festivalData.audio_url())) :
                                FileUtils.download(okHttpClient, festivalData.audio_url(), PathManager.festivalResPath(this, festivalData.audio_url()))))),
                (zipFile, audioFile) -> new Pair<>(zipFile, audioFile))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(files -> RxUtils.idleAction(),
                        RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public LiveComponent getComponent() {
        return component;
    }
}
