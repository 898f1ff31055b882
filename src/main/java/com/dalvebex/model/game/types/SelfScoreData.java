/*
 * Immutable record of the player's own result, with rank as an int and score as a float, read from
 * JSON by Gson.
 */
package com.dalvebex.model.game.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 *  自己游戏结果的数据
 * */
@AutoValue
public abstract class SelfScoreData {

    //排名
    public abstract int rank();

    //分数
    public abstract float score();

    public static TypeAdapter<SelfScoreData> typeAdapter(Gson gson) {
        return new AutoValue_SelfScoreData.GsonTypeAdapter(gson);
    }

}
