/*
 * Renders one row of a ranking list for each RankItemData: avatar, score or win points, display
 * name, rank number with a medal badge for the top three, a tinted background for the signed-in
 * user's row, a gender icon with age, and a region name. BaseQuickAdapter calls convert for every
 * bound row, and convert hands off to bindRankBackground, bindGenderAndAge and bindRegion. The
 * constructor fixes the showScore choice for the adapter's lifetime. useCountryOnly can be changed
 * afterwards and picks which region lookup bindRegion makes. The region name is fetched by
 * blocking on an observable, so it is resolved on the thread that binds the row.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank.adapter;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.model.game.types.RankItemData;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionRepository;

public class DoubleRankAdapter extends BaseQuickAdapter<RankItemData, DoubleRankAdapter.VH> {

    /**
     * Chooses between a country-only name and a short country/province/city name in bindRegion.
     * The setter does not notify the adapter, so a change only shows on rows bound after it.
     */
    private boolean useCountryOnly = true;
    private RegionRepository regionFormatter;
    private boolean showScore;

    public DoubleRankAdapter(@LayoutRes int resId, RegionRepository regionFormatter, boolean showScore) {
        super(resId);
        this.regionFormatter = regionFormatter;
        this.showScore = showScore;
    }

    public void setUseCountryOnly(boolean useCountryOnly) {
        this.useCountryOnly = useCountryOnly;
    }

    @Override
    protected void convert(VH helper, RankItemData item) {
        // The holder's layout position is used unchanged as both the displayed rank number and the
        // badge key, so layout positions 1–3 get the medal backgrounds.
        int rank = helper.getLayoutPosition();

        UserInfoModel userInfoModel = item.user();

        helper.avatarView.setImageURI(Uri.parse(ImageUrlUtils.toImageUrl(userInfoModel.avatar_url())));
        if (showScore) {
            // whole-number scores are shown without a decimal part
            if (item.score() == (int) item.score()) {
                // For example, a score of 12.0 with unit "pts" shows "12pts", while 12.5 shows
                // "12.5pts".
                helper.scoreText.setText((int) item.score() + item.unit());
            } else {
                helper.scoreText.setText(item.score() + item.unit());
            }
        } else {
            // Without showScore the row shows the raw win_point value with no unit.
            helper.scoreText.setText(String.valueOf(item.win_point()));
        }

        helper.nameText.setText(UserRepo.usernameOrRemark(userInfoModel));

        helper.rankText.setText(String.valueOf(rank));

        bindRankBackground(helper, rank);

        // The non-self branch sets white explicitly so that a recycled view that last held the
        // current user's row does not keep the tint.
        if (userInfoModel.uid() == AppLike.selfUid()) {
            helper.rootView.setBackgroundColor(Color.parseColor("#FFFBFAFF"));
        } else {
            helper.rootView.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        }

        bindGenderAndAge(helper, item.user());

        bindRegion(helper.cityText, item.user());
    }

    /**
     * Gender 1 maps to the male icon and gender 2 to the female icon; any other value leaves resId
     * at the -1 sentinel and clears the drawable. An age of -1 from calculateAge is treated as
     * unknown. The age text and the divider are hidden only when both gender and age are unknown,
     * so either one alone keeps them visible.
     */
    private void bindGenderAndAge(VH helper, UserInfoModel user) {
        int resId = -1;
        switch (user.gender()) {
            case 1:
                resId = R.drawable.icon_male_gray;
                break;
            case 2:
                resId = R.drawable.icon_female_gray;
                break;
        }
        if (resId != -1) {
            helper.ageText.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        } else {
            helper.ageText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        int age = DateTimeUtils.calculateAge(user.birthday());
        if (age != -1) {
            // the displayed age never goes below 14
            helper.ageText.setText(String.valueOf(Math.max(age, 14)));
            // The 2dp gap only matters when there is both an icon and text to separate; otherwise
            // it is reset to 0 for recycled views.
            if (resId != -1) {
                helper.ageText.setCompoundDrawablePadding(DensityUtils.dpToPx(2));
            } else {
                helper.ageText.setCompoundDrawablePadding(0);
            }
        } else {
            helper.ageText.setText("");
            helper.ageText.setCompoundDrawablePadding(0);
        }
        if (age == -1 && resId == -1) {
            helper.ageText.setVisibility(View.GONE);
            helper.divider.setVisibility(View.GONE);
        } else {
            helper.ageText.setVisibility(View.VISIBLE);
            helper.divider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Waits for the first emitted name from the region repository. An empty result blanks the view
     * so that a recycled row does not show the previous user's place.
     */
    private void bindRegion(TextView view, UserInfoModel user) {
        if (useCountryOnly) {
            // In country-only mode, empty strings are passed for province and city, so only the
            // country code takes part in the lookup.
            String city = regionFormatter.getLocationName(user.country(), "", "").toBlocking().first();
            if (TextUtils.isEmpty(city)) {
                view.setText("");
            } else {
                view.setText(city);
            }
        } else {
            String city = regionFormatter.getShortLocationName(user.country(), user.province(), user.city()).toBlocking().first();
            if (TextUtils.isEmpty(city)) {
                view.setText("");
            } else {
                view.setText(city);
            }

        }
    }

    /**
     * Positions 1, 2 and 3 get their medal drawables. Every other position sets resource 0, which
     * removes the background so that a recycled top-three row does not keep its medal.
     */
    private void bindRankBackground(VH helper, int rank) {
        switch (rank) {
            case 1:
                helper.rankBadge.setBackgroundResource(R.drawable.icon_rank_current_1);
                break;
            case 2:
                helper.rankBadge.setBackgroundResource(R.drawable.icon_rank_current_2);
                break;
            case 3:
                helper.rankBadge.setBackgroundResource(R.drawable.icon_rank_current_3);
                break;
            default:
                helper.rankBadge.setBackgroundResource(0);
                break;
        }
    }

    /**
     * Looks up each child view once when the row is inflated, so convert can set the views without
     * repeated findViewById calls.
     */
    public static class VH extends BaseViewHolder {
        SimpleDraweeView avatarView;
        TextView rankText;
        TextView nameText;
        TextView scoreText;
        ImageView rankBadge;
        ImageView vipBadge;
        View rootView;

        TextView ageText;
        TextView cityText;
        View divider;


        public VH(View view) {
            super(view);
            avatarView = ((SimpleDraweeView) view.findViewById(R.id.mIvAvatar));
            rankText = ((TextView) view.findViewById(R.id.mTvRank));
            nameText = ((TextView) view.findViewById(R.id.mTvName));
            scoreText = ((TextView) view.findViewById(R.id.mTvIntegral));
            rankBadge = ((ImageView) view.findViewById(R.id.mCardIV));
            vipBadge = ((ImageView) view.findViewById(R.id.mVipIV));
            rootView = view.findViewById(R.id.mRoot);

            ageText = view.findViewById(R.id.age);
            cityText = view.findViewById(R.id.city);
            divider = view.findViewById(R.id.mDivider);
        }
    }
}
