/*
 * Splits a level into whole 64s (A), 16s (B), 4s (C) and a remainder (D); level 100 gives A=1,
 * B=2, C=1, D=0.
 */
package com.dalvebex.model.user_info;

public class LevelInfoModel {

    private Integer mLevel = 0;

    public LevelInfoModel(Integer level) {
        this.mLevel = level;
    }

    public int getACount() {
        return mLevel / 64;
    }

    public int getBCount() {
        return mLevel % 64 / 16;
    }


    public int getCCount() {
        return mLevel % 16 / 4;
    }

    public int getDCount() {
        return mLevel % 4;
    }


}
