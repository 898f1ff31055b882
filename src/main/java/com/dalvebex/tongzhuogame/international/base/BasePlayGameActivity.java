package com.dalvebex.tongzhuogame.international.base;

/**
 * Base of the game-playing screen.
 */
public abstract class BasePlayGameActivity extends BaseTZActivity {
}
