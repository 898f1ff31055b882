/*
 * Checks that SoundPlayer plays the gift and chat rings and that CallMusicPlayer loops the call
 * music and resumes it after a pause. It does this by reading each player's private soundPool
 * field and asking Robolectric's SoundPool shadow which resources were played. The pool() helper
 * works for any object that has a field named soundPool.
 */
package com.dalvebex.tongzhuogame.international.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundPlayerTest {

    @Test
    public void liveRingsPlayTheirSounds() throws Exception {
        SoundPlayer player = new SoundPlayer(AppLike.getInstance()); // as the live room's head view makes it
        player.playGiftRing();
        player.playChatRing();
        SoundPool pool = pool(player);
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.live_gift_ring));
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.live_chat_ring));
    }

    @Test
    public void callMusicLoopsAndResumesAfterPause() throws Exception {
        CallMusicPlayer player = new CallMusicPlayer(AppLike.getInstance()); // as the incoming-call screen makes it
        player.play();
        player.pause();
        player.play();
        SoundPool pool = pool(player);
        assertEquals(1, shadowOf(pool).getResourcePlaybacks(R.raw.tz_call_music).size()); // resumed, not restarted
        // A loop value of -1 is SoundPool's setting for looping without end.
        assertEquals(-1, shadowOf(pool).getResourcePlaybacks(R.raw.tz_call_music).get(0).loop);
        player.release();
        // Nothing is asserted after release; this call only has to return without throwing.
        player.play(); // a released player stays silent
    }

    private static SoundPool pool(Object player) throws Exception {
        // getDeclaredField finds only fields declared on the player's own class, not inherited
        // ones.
        Field field = player.getClass().getDeclaredField("soundPool");
        field.setAccessible(true);
        return (SoundPool) field.get(player);
    }
}
