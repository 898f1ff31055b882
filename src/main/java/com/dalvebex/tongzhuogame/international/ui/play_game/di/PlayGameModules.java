/*
 * Returns a new PlayGameModule on every call to create.
 */
package com.dalvebex.tongzhuogame.international.ui.play_game.di;

public final class PlayGameModules {
    private PlayGameModules() {
    }

    public static PlayGameModule create() {
        return new PlayGameModule();
    }
}
