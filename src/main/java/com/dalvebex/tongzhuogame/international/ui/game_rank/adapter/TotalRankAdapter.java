/*
 * Renders past overall-ranking entries, choosing one of three row layouts from each item's type()
 * value (0, 1 or 2) through a multi-type delegate. convert fills the avatar, either the score with
 * its unit or the win points through a string resource, a year range built from start_at and
 * end_at, the name, and a rank number. bindRankNumber places the rank number into one of three
 * text views depending on the zero-based position. Resources are taken from the first bound view
 * and cached, because the constructor receives no Context.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank.adapter;

import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.model.game.types.TotalRankItemData;
import com.dalvebex.model.game.types.TotalRankItemMapper;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.R;

import java.util.List;

public class TotalRankAdapter extends BaseQuickAdapter<TotalRankItemMapper, TotalRankAdapter.VH> {

    /**
     * Filled lazily in convert from the first bound holder and reused for all later rows.
     */
    private Resources resources;
    private boolean showScore;

    public TotalRankAdapter(List<TotalRankItemMapper> data, boolean showScore) {
        super(data);

        // Each item's type() selects its layout, so only types 0, 1 and 2 have a registered
        // layout.
        setMultiTypeDelegate(new MultiTypeDelegate<TotalRankItemMapper>() {
            @Override
            protected int getItemType(TotalRankItemMapper item) {
                return item.type();
            }
        });
        getMultiTypeDelegate().registerItemType(0, R.layout.item_rank_total_0)
                    .registerItemType(1, R.layout.item_rank_total_1)
                    .registerItemType(2, R.layout.item_rank_total_2);
        this.showScore = showScore;
    }

    @Override
    protected void convert(VH helper, TotalRankItemMapper itemMapper) {
        TotalRankItemData item = itemMapper.data();
        if (resources == null) {
            resources = helper.rankText.getResources();
        }
        // Zero-based here, unlike the displayed number: bindRankNumber adds 1.
        int rank = helper.getLayoutPosition();

        helper.avatarView.setImageURI(Uri.parse(ImageUrlUtils.toImageUrl(item.user().avatar_url())));
        if (showScore) {
            // whole-number scores are shown without a decimal part
            if (item.score() == (int) item.score()) {
                // For example, 300.0 with unit "pts" shows "300pts", and 300.5 shows "300.5pts".
                helper.winPointText.setText((int) item.score() + item.unit());
            } else {
                helper.winPointText.setText(item.score() + item.unit());
            }
        } else {
            // The win points are passed as a string into the rank_total_point format resource.
            helper.winPointText.setText(resources.getString(R.string.rank_total_point, String.valueOf(item.win_point())));
        }

        // shows the year range, or the raw dates when they are too short
        StringBuilder timeBuilder = new StringBuilder();
        try {
            // For example, "2019-03-01" and "2020-02-28" give "2019—2020". If either date is
            // shorter than four characters, substring throws and the catch appends both full
            // strings instead.
            timeBuilder.append(item.start_at().substring(0, 4)).append('\u2014').append(item.end_at().substring(0, 4));
        } catch (Exception e) {
            timeBuilder.append(item.start_at()).append('\u2014').append(item.end_at());
        }
        helper.dateText.setText(resources.getString(R.string.rank_total_time, timeBuilder));
        // Clears any compound drawable on the name so that none survives view recycling.
        helper.nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        helper.nameText.setText(UserRepo.usernameOrRemark(item.user()));
        bindRankNumber(helper, rank);
    }

    /**
     * Position 0 uses rankText and shows "1", positions 1–2 use rankText2 and show "2" or "3", and
     * any later position uses rankText3, so position 5 shows "6". Each branch sets the visibility
     * of all three views so that only one is visible on a recycled row.
     */
    private void bindRankNumber(VH helper, int rank) {
        String rankNumber = String.valueOf(rank + 1);
        if (rank == 0) {
            helper.rankText.setVisibility(View.VISIBLE);
            helper.rankText2.setVisibility(View.GONE);
            helper.rankText3.setVisibility(View.GONE);
            helper.rankText.setText(rankNumber);
        } else if (rank < 3) {
            helper.rankText2.setText(rankNumber);
            helper.rankText.setVisibility(View.GONE);
            helper.rankText2.setVisibility(View.VISIBLE);
            helper.rankText3.setVisibility(View.GONE);
        } else {
            helper.rankText3.setText(rankNumber);
            helper.rankText.setVisibility(View.GONE);
            helper.rankText2.setVisibility(View.GONE);
            helper.rankText3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds the child views found once per inflated row. The three layouts must all contain these
     * ids for the lookups to succeed.
     */
    public static class VH extends BaseViewHolder {
        SimpleDraweeView avatarView;
        TextView rankText;

        TextView dateText;
        TextView winPointText;
        TextView nameText;
        TextView rankText2;
        TextView rankText3;

        public VH(View view) {
            super(view);
            avatarView = ((SimpleDraweeView) view.findViewById(R.id.mIvAvatar));
            rankText = ((TextView) view.findViewById(R.id.mRankTV));

            dateText = ((TextView) view.findViewById(R.id.mDateTV));
            winPointText = ((TextView) view.findViewById(R.id.mWinPointTV));
            nameText = ((TextView) view.findViewById(R.id.mNameTV));
            rankText2 = ((TextView) view.findViewById(R.id.mRankTV2));
            rankText3 = ((TextView) view.findViewById(R.id.mRankTV3));
        }
    }
}
