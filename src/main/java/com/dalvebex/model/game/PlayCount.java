package com.dalvebex.model.game;

/**
 * How many people are playing a game now.
 */
public interface PlayCount {

    int playing_count();

    String id();
}
