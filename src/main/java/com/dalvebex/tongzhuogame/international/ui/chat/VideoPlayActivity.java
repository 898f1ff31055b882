/*
 * Plays one video URL through ExoPlayer with a disk cache between the player and the network.
 * initPlayer builds the whole chain (upstream source, cache-backed source, progressive media
 * source factory, track selector and player), binds it to the view and starts playback.
 * releasePlayer tears down the player and the cache. The lifecycle callbacks decide when these two
 * run, and a null player field is what signals that a rebuild is needed. Errors shown by the view
 * also raise a toast.
 */
package com.dalvebex.tongzhuogame.international.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.source.MediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSinkFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.ErrorMessageProvider;
import com.google.android.exoplayer2.util.Util;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.statusbar.StatusBarUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;

import java.io.File;

/**
 * Full-screen looping player for the URL passed in the "video" extra. A fresh player and cache are
 * built in onStart, or in onResume if onPause released them, and released in onPause or onStop.
 */
public class VideoPlayActivity extends AppCompatActivity implements PlayerControlView.VisibilityListener {

    /**
     * Bound by ButterKnife in onCreate. initPlayer uses it without a null check, so binding must
     * happen before onStart.
     */
    @BindView(R.id.video_view)
    PlayerView mPlayerView;

    private DataSource.Factory dataSourceFactory;
    private SimpleExoPlayer player;
    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    private SimpleCache cache;
    private static final String TRACK_SELECTOR_PARAMETERS_KEY = "track_selector_parameters";
    private Unbinder unbinder;
    private MediaSourceFactory mediaSourceFactory;

    String videoUrl = null;

    private void initPlayer() {
        mPlayerView.setControllerVisibilityListener(this);
        mPlayerView.setErrorMessageProvider(new VideoPlayErrorProvider());
        mPlayerView.requestFocus();

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "AppLike"), bandwidthMeter);
        trackSelector = new DefaultTrackSelector(this);
        trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder(this).build();
        trackSelector.setParameters(trackSelectorParameters);
        DefaultLoadControl loadControl = new DefaultLoadControl();
        // The cache lives in a "video" folder under the app cache directory and evicts least
        // recently used entries past 200 * 1024 * 1024 = 209,715,200 bytes. Each initPlayer opens
        // a new SimpleCache on that folder, so releasePlayer releases the old one first.
        cache = new SimpleCache(new File(AppLike.getContext().getCacheDir(), "video"), new LeastRecentlyUsedCacheEvictor(200 * 1024 * 1024), new ExoDatabaseProvider(AppLike.getContext()));
        // A maximum fragment size of Long.MAX_VALUE keeps each cached resource in one file instead
        // of splitting it.
        CacheDataSinkFactory mCacheSinkFactory = new CacheDataSinkFactory(cache, Long.MAX_VALUE);
        // Reads try the cache first, fall back to dataSourceFactory, and are written back through
        // the sink. FLAG_BLOCK_ON_CACHE makes a read wait when the range is locked instead of
        // bypassing the cache.
        CacheDataSourceFactory cacheDataSourceFactory = new CacheDataSourceFactory(cache, dataSourceFactory, new FileDataSource.Factory(), mCacheSinkFactory,
                CacheDataSource.FLAG_BLOCK_ON_CACHE, null);
        mediaSourceFactory = new ProgressiveMediaSource.Factory(cacheDataSourceFactory);
        player = new SimpleExoPlayer.Builder(this)
                .setMediaSourceFactory(mediaSourceFactory)
                .setLoadControl(loadControl)
                .build();
        player.addListener(new PlayerEventListener());
        mPlayerView.setPlayer(player);

        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(videoUrl));
        // Repeat-all on a single item loops the video, and play-when-ready is set before prepare
        // so playback starts once enough is buffered.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        player.setMediaItem(mediaItem);
        player.setPlayWhenReady(true);
        player.prepare();
    }

    private void releasePlayer() {
        // Both fields are nulled after release, so a second call does nothing and onResume can
        // tell that a rebuild is needed.
        if (player != null) {
            player.release();
            player = null;
        }
        if (cache != null) {
            cache.release();
            cache = null;
        }
    }

    public static void start(Context context, final String videoUrl) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("video", videoUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoUrl = getIntent().getStringExtra("video");
        setContentView(R.layout.activity_video_player);
        unbinder = ButterKnife.bind(this);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.black), 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The current player and cache are released before the new intent replaces getIntent(),
        // and onResume rebuilds them because player is then null.
        releasePlayer();
        setIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPlayerView != null) {
            mPlayerView.onPause();
        }
        releasePlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped right after onStart, since the player already exists. It runs only when onPause
        // released the player without an onStop in between.
        if (player == null) {
            initPlayer();
        }
        if (mPlayerView != null) {
            mPlayerView.onResume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Called without checking player, because onStop has always released both fields before a
        // later onStart.
        initPlayer();
        if (mPlayerView != null) {
            mPlayerView.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mPlayerView != null) {
            mPlayerView.onPause();
        }
        // onPause has already run releasePlayer, so both fields are null and this call does
        // nothing.
        releasePlayer();
    }

    /**
     * Every callback is empty, so player state changes and errors are not acted on here; the user
     * sees errors only through VideoPlayErrorProvider.
     */
    private class PlayerEventListener implements Player.EventListener {

        @Override
        public void onPlaybackStateChanged(@Player.State int playbackState) {
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
        }

    }

    private class VideoPlayErrorProvider implements ErrorMessageProvider<ExoPlaybackException> {

        @Override
        public Pair<Integer, String> getErrorMessage(ExoPlaybackException e) {
            // Raises a toast each time the view asks for a message, then returns the same text
            // with code 0 for the view's own error display.
            ToastUtils.show(getResources().getString(R.string.video_play_error));
            return Pair.create(0, getResources().getString(R.string.video_play_error));
        }
    }


    @Override
    public void onVisibilityChange(int visibility) {
    }
}
