/*
 * Renders recommended live rooms from RoomItem: mode icon and label, name, title, cover, gender,
 * viewer count, tag icon, VIP styling and red-envelope state. Each bound row also records an
 * exposure entry in exposeInfoMap, keyed by room id, holding the viewer relation, the row position
 * and a count. The position comes from the getItem override, which stores the last index
 * requested. drainExposeInfo hands a copy of the entries to the caller and empties the map, so
 * counting restarts after each drain.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.model.game_live.types.RoomItem;
import com.dalvebex.model.statistic.LiveExposeInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.VipTextStyle;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RecommendRoomsAdapter extends BaseQuickAdapter<RoomItem, RecommendRoomsAdapter.VH> {


    /**
     * Exposure records keyed by room id. convert adds or updates them and drainExposeInfo empties
     * the map.
     */
    private Map<Long, LiveExposeInfo> exposeInfoMap = new ConcurrentHashMap<>();
    /**
     * The index most recently passed to getItem. convert stores it as the row's position, which is
     * right only if getItem for that row was the last call made before convert.
     */
    private int position;

    public RecommendRoomsAdapter() {
        super(R.layout.item_recommend_room, null);
    }

    @Override
    protected void convert(VH holder, RoomItem data) {

        // Rooms with uid -1 are skipped entirely. Their recycled views keep the previous content,
        // and no exposure is recorded for them.
        if (data.uid() == -1) {
            return;
        }

        // These defaults apply to every mode other than 0 and 1.
        int statusDrawable = R.drawable.ic_voice_chat; //语音聊天
        String mode = mContext.getResources().getString(R.string.live_mode_chat);
        if (data.mode() == 1) {
            statusDrawable = R.drawable.ic_live;
            mode = mContext.getResources().getString(R.string.tab_game);
            if (data.game_info() != null) {
                mode = data.game_info().name(); // 显示游戏name字段
            }
        } else if (data.mode() == 0) { //1为游戏直播，0为语音直播
            statusDrawable = R.drawable.ic_live_voice;
            mode = mContext.getResources().getString(R.string.live_mode_voice);
        }
        // A res: URI whose path is the drawable id lets Fresco load a local resource, so animated
        // drawables can autoplay.
        Uri uri = new Uri.Builder().scheme("res")
                .path(String.valueOf(statusDrawable))
                .build();
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .build();
        holder.mStatusIcon.setController(controller);
        holder.mTvType.setText(mode);

        // A non-empty remark replaces the username.
        String userName = TextUtils.isEmpty(data.remark()) ? data.user().username() : data.remark();
        holder.mTvUserName.setText(userName);

        String title = data.title();
        if (TextUtils.isEmpty(data.title())) {
            title = mContext.getResources().getString(R.string.screen_default_title);
        }
        // Cover image URL scaled with 350.
        holder.mAvatar.setImageURI(Uri.parse(ImageUrlUtils.getScaledUrl(data.list_image_url(), 350)));

        if (holder.mIvGender != null) {
            holder.mIvGender.setVisibility(View.VISIBLE);
            // Gender 1 shows the male icon. Every other value, including unknown ones, shows the
            // female icon.
            holder.mIvGender.setImageResource(data.user().gender() == 1 ? R.drawable.live_fragment_male
                    : R.drawable.live_fragment_female);
        }
        holder.mTvTitle.setText(title);
        holder.mTvCount.setText(holder.getContext().getString(R.string.live_viewer_count, data.online_user_count()));
        // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift between
        // rooms with and without a tag icon.
        if (TextUtils.isEmpty(data.room_tag_icon())) {
            holder.mLable.setVisibility(View.INVISIBLE);
        } else {
            holder.mLable.setVisibility(View.VISIBLE);
            holder.mLable.setImageURI(data.room_tag_icon());
        }
        // A null is_vip is treated as false.
        VipTextStyle.setVipDrawable(holder.mTvUserName, data.user().is_vip() == null ? false : data.user().is_vip(), false);


        // Only a red envelope whose is_secret is exactly 0 changes the row. Its coin amount
        // replaces the mode text, the unpack time is shown, and the status icon, background and
        // text color change. The else branch restores the defaults, because recycled holders may
        // still carry these changes from an earlier room.
        if (null != data.red_envelope()
                && null != data.red_envelope().is_secret()
                && data.red_envelope().is_secret() == 0) {
            holder.mTvRedEnvelopeStatus.setVisibility(View.VISIBLE);
            holder.mTvType.setText(mContext.getString(R.string.live_list_item_redenvelop, data.red_envelope().coin_amount()));
            holder.mTvRedEnvelopeStatus.setText(mContext.getString(R.string.unpack_time, DateTimeUtils.formatHourMinute(data.red_envelope().snatch_at())));
            AbstractDraweeController controller1 = Fresco.newDraweeControllerBuilder()
                    .setUri(UriUtil.getUriForResourceId(R.drawable.redenvelop_28))
                    .setAutoPlayAnimations(true)
                    .build();
            holder.mStatusIcon.setController(controller1);
            holder.mStatusLl.setBackgroundResource(R.drawable.bg_ffe675_corner);
            holder.mTvType.setTextColor(Color.parseColor("#C02c06"));
        } else {
            holder.mTvRedEnvelopeStatus.setVisibility(View.GONE);
            holder.mStatusLl.setBackgroundResource(R.drawable.bg_ff1a6e_corner);
            holder.mTvType.setTextColor(Color.WHITE);
        }

        // relation: 3 = friend, 1 = following, 2 = not following
        int relation;
        // Removing the old entry and putting a new one increases the count by one per bind. For
        // example, if room 42 is bound three times between drains, its entry ends with expose 3.
        // The last flag is true whenever any red_envelope exists, secret or not.
        LiveExposeInfo remove = exposeInfoMap.remove(data.id());
        // is_friend wins over is_following.
        if (data.is_friend()) {
            relation = 3;

        } else if (data.is_following()) {
            relation = 1;

        } else {
            relation = 2;
        }
        if (remove != null) {
            exposeInfoMap.put(data.id(), LiveExposeInfo.create(data.id(), relation, position, remove.expose() + 1, data.red_envelope() != null));
        } else {
            exposeInfoMap.put(data.id(), LiveExposeInfo.create(data.id(), relation, position, 1, data.red_envelope() != null));
        }
    }

    @Override
    @Nullable
    public RoomItem getItem(int position) {
        // Side effect: remembers this index for the next convert call.
        this.position = position;
        RoomItem item = super.getItem(position);
        return item;
    }

    public Map<Long, LiveExposeInfo> drainExposeInfo() {

        // Returns a HashMap snapshot, so the caller's map is unaffected by later binds. The
        // internal map then starts empty.
        HashMap<Long, LiveExposeInfo> map = new HashMap<>(exposeInfoMap);
        exposeInfoMap.clear();
        return map;
    }

    public static class VH extends BaseViewHolder {
        @BindView(R.id.mAvatar)
        SimpleDraweeView mAvatar;
        @BindView(R.id.mLable)
        SimpleDraweeView mLable;
        @BindView(R.id.mStatusLl)
        View mStatusLl;
        @BindView(R.id.mStatusIcon)
        SimpleDraweeView mStatusIcon;
        @BindView(R.id.mTvType)
        TextView mTvType;
        @BindView(R.id.mTvRedEnvelopeStatus)
        TextView mTvRedEnvelopeStatus;
        @BindView(R.id.mTvCount)
        TextView mTvCount;
        @BindView(R.id.mTvUserName)
        TextView mTvUserName;
        @BindView(R.id.mIvGender)
        ImageView mIvGender;
        @BindView(R.id.mTvTitle)
        TextView mTvTitle;

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Shortcut for the item view's context.
         */
        public Context getContext() {
            return itemView.getContext();
        }
    }
}
