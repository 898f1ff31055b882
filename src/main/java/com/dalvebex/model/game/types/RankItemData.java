/*
 * Immutable rank entry for one user: the user, win points, a float score and an optional unit for
 * that score.
 */
package com.dalvebex.model.game.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.user_info.types.BasicUser;

import javax.annotation.Nullable;

/**
 *  用户的排行数据
 * */
@AutoValue
public abstract class RankItemData {

    public abstract BasicUser user();

    public abstract int win_point();

    //得分
    public abstract float score();

    //得分的单位
    @Nullable
    public abstract String unit();

    /**
     * Returns a new instance equal to the given entry, copying user, win_point, score and unit in
     * property order.
     */
    public static RankItemData bindRemark(RankItemData user, String remark) {
        return new AutoValue_RankItemData(user.user(), user.win_point(), user.score(), user.unit());
    }

    public static TypeAdapter<RankItemData> typeAdapter(Gson gson) {
        return new AutoValue_RankItemData.GsonTypeAdapter(gson);
    }

}
