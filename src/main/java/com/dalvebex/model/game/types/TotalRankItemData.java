/*
 * Immutable entry of a total ranking: the user and uid, optional start and end times, win points,
 * a float score and an optional unit.
 */
package com.dalvebex.model.game.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.user_info.types.BasicUser;

@AutoValue
public abstract class TotalRankItemData {

    public abstract BasicUser user();

    public abstract long uid();

    @Nullable
    public abstract String start_at();

    @Nullable
    public abstract String end_at();

    public abstract int win_point();

    //得分
    public abstract float score();

    //得分的单位
    @Nullable
    public abstract String unit();

    /**
     * Returns a new instance equal to item, copying all seven properties in declaration order so
     * each value lands in the same property.
     */
    public static TotalRankItemData bindRemark(TotalRankItemData item, String remark) {
        return new AutoValue_TotalRankItemData(item.user(), item.uid(), item.start_at(), item.end_at(), item.win_point(), item.score(), item.unit());
    }

    public static TypeAdapter<TotalRankItemData> typeAdapter(Gson gson) {
        return new AutoValue_TotalRankItemData.GsonTypeAdapter(gson);
    }
}
