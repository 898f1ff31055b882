/*
 * Lists gift contributors ranked by their position in the list. The first row can use a separate
 * layout when the caller enables it. A MultiTypeDelegate picks one of two registered layouts for
 * each item. convert then fills the rank medal or number, avatar, name with VIP styling, and a
 * compact coin amount. The rank comes from the row's layout position minus any header rows, so it
 * follows the list order and not a field of the item.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.model.user_info.types.GiftRankData;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.VipTextStyle;
import com.dalvebex.tongzhuogame.international.utils.LiveViewUtils;

import java.util.List;

public class ContributionAdapter extends BaseQuickAdapter<GiftRankData, BaseViewHolder> {

    /**
     * View type of every row except a highlighted first contributor.
     */
    private static final int TYPE_NORMAL = 0;
    /**
     * View type for the first contributor when showTopContribution is true.
     */
    private static final int TYPE_TOP = 1;

    public ContributionAdapter(@Nullable List<GiftRankData> data, boolean showTopContribution) {
        super(data);

        setMultiTypeDelegate(new MultiTypeDelegate<GiftRankData>() {
            @Override
            protected int getItemType(GiftRankData giftRankData) {
                // The match uses equals against the first element, so a later item equal to it
                // also gets the top layout. An empty list never yields TYPE_TOP.
                if (showTopContribution && getData().size() > 0 && getData().get(0).equals(giftRankData)) {
                    return TYPE_TOP;
                } else {
                    return TYPE_NORMAL;
                }
            }
        });
        // convert looks up the same view ids whichever layout a row uses, so both layouts are
        // expected to contain all of them.
        getMultiTypeDelegate().registerItemType(TYPE_TOP, R.layout.item_top_contribution)
                .registerItemType(TYPE_NORMAL, R.layout.item_contribution);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftRankData item) {
        // Subtracts header rows so the first data row is rank 0. For example, with one header,
        // layout position 1 gives position 0, the first medal and the text "1".
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        switch (position) {
            case 0:
                ((ImageView) helper.getView(R.id.mRankIv)).setImageResource(R.drawable.icon_rank_current_1);
                break;
            case 1:
                ((ImageView) helper.getView(R.id.mRankIv)).setImageResource(R.drawable.icon_rank_current_2);
                break;
            case 2:
                ((ImageView) helper.getView(R.id.mRankIv)).setImageResource(R.drawable.icon_rank_current_3);
                break;
            // Clears the medal because holders are recycled. Without this, a row scrolled in from
            // the top three would keep its old medal.
            default:
                ((ImageView) helper.getView(R.id.mRankIv)).setImageDrawable(null);
                break;
        }
        ((TextView) helper.getView(R.id.mRankTv)).setText(String.valueOf(position + 1));
        ((SimpleDraweeView) helper.getView(R.id.mAvatar)).setImageURI(ImageUrlUtils.formatUrl(item.avatar_url()));
        ((TextView) helper.getView(R.id.mNameTv)).setText(item.username());
        // is_vip is a nullable Boolean here, and null is styled as not VIP.
        VipTextStyle.setVipStyleWithDefault((TextView) helper.getView(R.id.mNameTv),
                item.is_vip() != null && item.is_vip());
        ((TextView) helper.getView(R.id.mCharmCount)).setText(LiveViewUtils.formatCompactNumber(item.coin_amount()));
    }
}
