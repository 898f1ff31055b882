package com.dalvebex.tongzhuogame.international.ui.play_game.event;

/**
 * Posted when the game screen (and the notification screens over it) must close.
 */
public class FinishEvent {
}
