/*
 * Fills one discovery-feed row per FeedInfo with a circular avatar, the user name, a description
 * rendered from HTML, the first picture, and gender and VIP badges. BaseQuickAdapter supplies each
 * row as a HotContentViewHolder, whose fields ButterKnife fills in its constructor, and convert
 * then writes every view for that item. Taps on the avatar area open the poster's profile. Taps on
 * the row open the feed detail list, except for room or ad items. setHtmlText turns line breaks
 * into <br> and parses the text with a MentionTagHandler, picking the Html.fromHtml overload by
 * API level.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.adapter;

import android.os.Build;
import android.text.Html;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedListActivity;
import com.dalvebex.tongzhuogame.international.ui.feed_list.MentionTagHandler;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;

import java.util.List;

public class HotDiscoverAdapter extends BaseQuickAdapter<FeedInfo, HotDiscoverAdapter.HotContentViewHolder> {

    public class HotContentViewHolder extends BaseViewHolder {


        @BindView(R.id.mPendantView)
        RelativeLayout mPendantView;
        @BindView(R.id.mAvatarView)
        SimpleDraweeView mAvatarView;
        @BindView(R.id.mTvName)
        TextView mTvName;
        @BindView(R.id.mIvMale)
        ImageView mIvMale;
        @BindView(R.id.mTvDesc)
        TextView mTvDesc;
        @BindView(R.id.mImage)
        SimpleDraweeView mImage;
        @BindView(R.id.mVip)
        SimpleDraweeView mVip;

        public HotContentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public HotDiscoverAdapter(int layoutResId, @Nullable List<FeedInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(HotContentViewHolder helper, FeedInfo item) {
        UserInfoModel user = item.feed_user();

        // Reuses the avatar's existing hierarchy when it has one and builds a default one from the
        // resources only otherwise. Circular rounding is applied on every bind, so a recycled row
        // always shows a round avatar.
        GenericDraweeHierarchy hierarchy;
        if (helper.mAvatarView.getHierarchy() != null) {
            hierarchy = helper.mAvatarView.getHierarchy();
        } else {
            hierarchy = new GenericDraweeHierarchyBuilder(helper.itemView.getContext().getResources()).build();
        }
        hierarchy.setRoundingParams(RoundingParams.asCircle());
        helper.mAvatarView.setHierarchy(hierarchy);

        // Requests the avatar at 50dp converted to pixels. On a density-3 screen that is 150px.
        helper.mAvatarView.setImageURI(ImageUrlUtils.getAvatarUrl(user.avatar_url(), DensityUtils.dp2px(50)));
        helper.mTvName.setText(user.username());
        // Prefers content_v2 whenever it is non-empty and falls back to content otherwise, so both
        // fields go through the same HTML and mention handling.
        if (!TextUtils.isEmpty(item.content_v2())) {
            setHtmlText(item.content_v2(),helper.mTvDesc);
        }else {
            setHtmlText(item.content(),helper.mTvDesc);
        }
        // Only the first picture is shown. With a null or empty list, mImage is cleared.
        if (item.pic_urls() != null && item.pic_urls().size() > 0) {
            helper.mImage.setImageURI(item.pic_urls().get(0));
        } else {
            helper.mImage.setImageURI((String) null);
        }
        // Opens the profile of item.uid(), passing "feed" for both source arguments. The listener
        // is replaced on every bind, so recycled rows never keep a previous item's uid.
        helper.mPendantView.setOnClickListener(
                v -> helper.itemView.getContext().startActivity(ProfileActivity.newInstance(item.uid(), "feed", "feed")));
        // Row taps do nothing for items that carry a room_item or a non-zero ad_index. Only plain
        // feed items reach FeedListActivity.
        helper.itemView.setOnClickListener(v -> {
            if (item.room_item() != null) {
                return;
            }

            if (item.ad_index() != 0) {

                return;
            }

            // Opens the feed detail list for uniq_id with source "feed", 0L and false.
            mContext.startActivity(FeedListActivity.getInstance(item.uniq_id(), "feed", 0L, false));
        });
        if (item.feed_user() != null) {
            UserInfoModel userInfoModel = item.feed_user();
            // Gender 1 shows the icon in its selected state and gender 2 shows it unselected. Any
            // other value, such as 0, hides it with GONE.
            if (userInfoModel.gender() == 1) {
                helper.mIvMale.setSelected(true);
                helper.mIvMale.setVisibility(View.VISIBLE);
            } else if (userInfoModel.gender() == 2) {
                helper.mIvMale.setSelected(false);
                helper.mIvMale.setVisibility(View.VISIBLE);
            } else {
                helper.mIvMale.setVisibility(View.GONE);
            }
            // A null is_vip hides the VIP badge. Otherwise AppLike.setVipImage decides what mVip
            // shows from the flag's value.
            if (userInfoModel.is_vip() != null) {
                AppLike.setVipImage(helper.mVip, userInfoModel.is_vip());
            } else {
                helper.mVip.setVisibility(View.GONE);
            }
        }
    }

    public void setHtmlText(final String html, TextView textView) {
        TextPaint tp = textView.getPaint();
        int width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(40);
        StaticLayout staticLayout = new StaticLayout(html, tp, width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        // API 24 and later use the overload that takes FROM_HTML_MODE_COMPACT; older versions use
        // the legacy three-argument form. Both pass no image getter and let MentionTagHandler
        // process the tags Html cannot handle itself. Newlines become <br> first because HTML
        // parsing would otherwise collapse them into spaces.
        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.N){
            textView.setText(Html.fromHtml(html.replace("\n","<br>"), Html.FROM_HTML_MODE_COMPACT, null, new MentionTagHandler(mContext)));
        }else{
            textView.setText(Html.fromHtml(html.replace("\n","<br>"), null, new MentionTagHandler(mContext)));

        }
    }
}
