package com.dalvebex.tongzhuogame.international.ui.home.discover;

/**
 * The game list presenter as its implementation declares it: the {@link GameListPresenter}
 * contract.
 */
public interface GamePresenter extends GameListPresenter {
}
