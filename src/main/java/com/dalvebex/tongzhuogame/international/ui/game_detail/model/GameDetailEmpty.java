/*
 * Empty type with no fields or behavior.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail.model;

public class GameDetailEmpty {
}
