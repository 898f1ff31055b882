/*
 * Variant of the double-game screen that asks the presenter to load the game from the server using
 * the `from` value and the game server domain, not the room id.
 */
package com.dalvebex.tongzhuogame.international.ui.play_game;

public class AltDoubleGameFragment extends DoubleGameFragment {

    @Override
    protected void requestGameUrl() {
        presenter.loadDoubleGameFromServer(gameInfo, from, gameServerDomain);
    }
}
