/*
 * Immutable ranking period with an end time, an optional start time and two lists of rank entries;
 * the two factories copy an instance while swapping in one new list.
 */
package com.dalvebex.model.game.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class TalentRankInfo {

    public abstract String end_at();

    @Nullable
    public abstract String start_at();

    public abstract List<RankItemData> rank();

    public abstract List<RankItemData> data();

    /**
     * The passed list becomes rank, while end_at, start_at and data are kept from the source
     * instance.
     */
    public static TalentRankInfo create(TalentRankInfo talentRankInfo, List<RankItemData> data) {
        return new AutoValue_TalentRankInfo(talentRankInfo.end_at(), talentRankInfo.start_at(), data, talentRankInfo.data());
    }

    /**
     * Mirror of create: rank is kept and the passed list replaces data.
     */
    public static TalentRankInfo createWithData(TalentRankInfo talentRankInfo, List<RankItemData> rankData) {
        return new AutoValue_TalentRankInfo(talentRankInfo.end_at(), talentRankInfo.start_at(), talentRankInfo.rank(), rankData);
    }

    public static TypeAdapter<TalentRankInfo> typeAdapter(Gson gson) {
        return new AutoValue_TalentRankInfo.GsonTypeAdapter(gson);
    }
}
