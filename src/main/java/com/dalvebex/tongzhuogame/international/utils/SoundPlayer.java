/*
 * Loads two short ring sounds into a SoundPool when constructed and plays them on demand until
 * release frees the pool.
 */
package com.dalvebex.tongzhuogame.international.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseArray;

import com.dalvebex.tongzhuogame.international.R;

public class SoundPlayer {

  private static final int GIFT_RING = 2;
  private static final int CHAT_RING = 1;

  private SoundPool soundPool;
  private SparseArray<Integer> soundIds = new SparseArray<>();

  public SoundPlayer(Context ctx) {
    loadSounds(ctx);
  }

  private void loadSounds(Context ctx) {
    // At most two streams play at once on the ring stream; loading is asynchronous, so a play call
    // right after construction may be silent.
    soundPool = new SoundPool(2, AudioManager.STREAM_RING, 5);
    soundIds.put(CHAT_RING, soundPool.load(ctx, R.raw.live_chat_ring, 1));
    soundIds.put(GIFT_RING, soundPool.load(ctx, R.raw.live_gift_ring, 1));
  }

  public void playGiftRing() {
    soundPool.play(soundIds.get(GIFT_RING), 1, 1, 0, 0, 1);
  }

  public void release() {
    // The pool is set to null afterwards, so both play methods must only be called before release.
    if (soundPool != null) {
      soundPool.release();
      soundPool = null;
    }
  }

  public void playChatRing() {
    soundPool.play(soundIds.get(CHAT_RING), 1, 1, 0, 0, 1);
  }
}
