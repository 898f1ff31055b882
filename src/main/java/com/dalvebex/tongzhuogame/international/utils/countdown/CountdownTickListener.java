package com.dalvebex.tongzhuogame.international.utils.countdown;

/**
 * Told every second by {@link CacheManager}, with the whole seconds since it was added.
 */
public interface CountdownTickListener {
    void onTick(long elapsedSeconds);
}
