/*
 * Holds one name string, set in the constructor and exposed only through a getter.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail.model;

public class GameName {

    private String name;

    public GameName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

}
