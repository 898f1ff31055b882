/*
 * Lists users ranked by coins. Each row shows a rank, avatar, name, and a coin amount with a
 * trailing contribution icon. The rank comes from the row's layout position minus header rows. The
 * top three show only a medal image, and every later row shows only its 1-based number. Every
 * field read by convert comes from item.user() or item.coin_amount(). All rows use the
 * item_contribution layout.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.model.user_info.types.UserRankData;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.LiveViewUtils;

import java.util.List;

public class UserContributionAdapter extends BaseQuickAdapter<UserRankData, BaseViewHolder> {

    public UserContributionAdapter(@Nullable List<UserRankData> data) {
        super(R.layout.item_contribution, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserRankData item) {
        // Header rows are subtracted, so the first data row is rank 0 whatever headers are added.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        ((TextView) helper.getView(R.id.mRankTv)).setText("");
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
            // From the fourth row on, the medal is cleared and the number is shown. Position 3
            // shows "4".
            default:
                ((ImageView) helper.getView(R.id.mRankIv)).setImageDrawable(null);
                ((TextView) helper.getView(R.id.mRankTv)).setText(String.valueOf(position + 1));
                break;
        }
        ((SimpleDraweeView) helper.getView(R.id.mAvatar)).setImageURI(ImageUrlUtils.formatUrl(item.user().avatar_url()));
        ((TextView) helper.getView(R.id.mNameTv)).setText(item.user().username());
        ((TextView) helper.getView(R.id.mCharmCount)).setText(LiveViewUtils.formatCompactNumber(item.coin_amount()));
        ((TextView) helper.getView(R.id.mCharmCount)).setCompoundDrawablesWithIntrinsicBounds(null, null, helper.getView(R.id.mCharmCount).getResources().getDrawable(R.drawable.live_contribution), null);

    }
}
