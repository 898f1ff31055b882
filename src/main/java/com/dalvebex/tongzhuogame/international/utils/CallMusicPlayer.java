package com.dalvebex.tongzhuogame.international.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseArray;

import com.dalvebex.tongzhuogame.international.R;

public class CallMusicPlayer {

    private SparseArray<Integer> soundIds = new SparseArray<>();
    private SoundPool soundPool;
    private boolean firstPlay = true;
    private boolean playPending;

    public CallMusicPlayer(Context context) {
        loadSounds(context);
    }

    private void loadSounds(Context context) {
        // A single stream on the ring stream type, so this pool plays only one sound at a time.
        SoundPool sp = new SoundPool(1, AudioManager.STREAM_RING, 5);
        soundPool = sp;
        sp.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                // A play() that came before the sample was ready is retried here.
                if (status == 0 && pool == soundPool && playPending) {
                    playPending = false;
                    play();
                }
            }
        });
        soundIds.put(1, sp.load(context, R.raw.tz_call_music, 1));
    }

    /**
     * After release, play and pause do nothing, so a new player is needed to sound again.
     */
    public void release() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    public void pause() {
        playPending = false;
        if (soundPool != null) {
            soundPool.autoPause();
        }
    }

    public void play() {
        if (soundPool == null) {
            return;
        }
        if (firstPlay) {
            // Loop count -1 repeats until paused or released. Later play() calls resume what
            // pause() stopped instead of starting a new stream. Stream id 0 means the sample is
            // not loaded yet, so the load listener plays it.
            if (soundPool.play(soundIds.get(1), 1, 1, 0, -1, 1) == 0) {
                playPending = true;
                return;
            }
            firstPlay = false;
        } else {
            soundPool.autoResume();
        }
    }
}
