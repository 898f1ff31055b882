/*
 * Binds RoomItem entries into live-room rows, counts how often each room is shown for exposure
 * statistics, and lets the owner start or stop the animated mode icons. convert picks the mode
 * icon and subtitle and fills the user, title, viewer and recommendation text. When an open red
 * envelope is present it then overrides the icon, subtitle and colours, and last it records the
 * row's icon view and an updated LiveExposeInfo. getItem stores the position written into those
 * records, and drainExposeInfos hands them over and resets the counts.
 */
package com.dalvebex.tongzhuogame.international.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.net.Uri;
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
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.model.game_live.types.RoomItem;
import com.dalvebex.model.statistic.LiveExposeInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.di.SdkModule;
import com.dalvebex.tongzhuogame.international.utils.VipTextStyle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LiveEndListAdapter extends BaseQuickAdapter<RoomItem, LiveEndListAdapter.VH> {

    /**
     * When true, convert paints user names white; when false it leaves their current colour as it
     * is.
     */
    private boolean highlightNames;
    /**
     * Keyed by room id, with at most one record per room between drains.
     */
    private Map<Long, LiveExposeInfo> exposeInfos = new ConcurrentHashMap<>();
    /**
     * Icon views of every holder bound so far. Nothing in this class removes them, so the set
     * grows with the number of distinct holders, not items.
     */
    private HashSet<SimpleDraweeView> animatedIcons = new HashSet<>();

    private int lastPosition;

    public LiveEndListAdapter(int layoutResId) {
        super(layoutResId);
        animatedIcons.clear();
    }

    @Override
    protected void convert(VH helper, RoomItem item) {
        // Rows whose uid is -1 are left as they are and add no exposure record or animated icon.
        if (item.uid() == -1) {
            return;
        }
        // The defaults, chat icon and chat subtitle, cover every mode other than 0 and 1. Mode 1
        // uses the live icon and the game's name, falling back to the game tab label when
        // game_info is null; mode 0 uses the voice icon and label.
        int iconRes = R.drawable.ic_voice_chat;
        String sub = mContext.getResources().getString(R.string.live_mode_chat);
        if (item.mode() == 1) {
            iconRes = R.drawable.ic_live;
            sub = mContext.getResources().getString(R.string.tab_game);
            if (item.game_info() != null) {
                sub = item.game_info().name();
            }
        }
        else if (item.mode() == 0) {
            iconRes = R.drawable.ic_live_voice;
            sub = mContext.getResources().getString(R.string.live_mode_voice);
        }

        // A res URI with the drawable id as its path lets Fresco load a local resource. The
        // controller is built with auto-play, so an animated drawable starts once it is loaded.
        Uri uri = new Uri.Builder()
                .scheme("res")
                .path(String.valueOf(iconRes))
                .build();
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .build();

        helper.mIcon.setController(controller);
        helper.mTvSubTitle.setText(sub);

        // A non-empty remark replaces the user's own name.
        String name = TextUtils.isEmpty(item.remark()) ? item.user().username()
                : item.remark();
        helper.mUserName.setText(name);

        String title = item.title();
        if (TextUtils.isEmpty(title)) {
            title = mContext.getResources().getString(R.string.screen_default_title);
        }

        // The list image is requested resized to 350 through ImageUrlUtils.
        helper.mSdAvatar.setImageURI(Uri.parse(ImageUrlUtils.resizeUrl(item.list_image_url(), 350)));
        if (helper.mGender != null) {
            helper.mGender.setVisibility(View.VISIBLE);
            helper.mGender.setImageResource(item.user().gender() == 1 ? R.drawable.live_fragment_male
                    : R.drawable.live_fragment_female);
        }
        helper.mTvLiveTitle.setText(title);
        helper.mTvViewerCount.setText(helper.getItemContext().getString(R.string.live_viewer_count, item.online_user_count()));

        // When SdkModule.hideRecommended is set, mTvRecommended is not touched, so it keeps
        // whatever visibility the layout or a previous bind gave it.
        if (!SdkModule.hideRecommended) {
            if (item.recommend() > 0) {
                helper.mTvRecommended.setVisibility(View.VISIBLE);
                helper.mTvRecommended.setText(helper.getItemContext().getString(
                        R.string.recommended_index, item.recommend()));
            }
            else {
                helper.mTvRecommended.setVisibility(View.GONE);
            }
        }

        if (highlightNames) {
            helper.mUserName.setTextColor(Color.WHITE);
        }

        if (TextUtils.isEmpty(item.room_tag_icon())) {
            helper.mIconTag.setVisibility(View.INVISIBLE);
        }
        else {
            helper.mIconTag.setVisibility(View.VISIBLE);
            helper.mIconTag.setImageURI(item.room_tag_icon());
        }

        VipTextStyle.setVipDrawable(helper.mUserName, item.user().is_vip() != null &&
                item.user().is_vip(), false);

        // Only an envelope whose is_secret is exactly 0 counts as open; a null envelope, a null
        // flag or any other value takes the plain branch. The open case overwrites the subtitle
        // and icon controller set above, showing the coin amount and the unpack time formatted as
        // hour and minute from snatch_at.
        if (item.red_envelope() != null && item.red_envelope().is_secret() != null &&
                item.red_envelope().is_secret() == 0) {
            helper.mRedEnvelopeStatusTv.setVisibility(View.VISIBLE);
            helper.mTvSubTitle.setText(mContext.getString(R.string.live_list_item_redenvelop, item.red_envelope()
                    .coin_amount()));
            helper.mRedEnvelopeStatusTv.setText(mContext.getString(R.string.unpack_time, DateTimeUtils.formatHourMinute(item.red_envelope()
                    .snatch_at())));
            AbstractDraweeController redEnvelopeController = Fresco.newDraweeControllerBuilder()
                    .setUri(UriUtil.getUriForResourceId(R.drawable.redenvelop_28))
                    .setAutoPlayAnimations(true)
                    .build();

            helper.mIcon.setController(redEnvelopeController);
            helper.mStatus.setBackgroundResource(R.drawable.bg_ffe675_corner);
            helper.mTvSubTitle.setTextColor(Color.parseColor("#C02c06"));
        }
        else {
            // Resetting colours and background here stops a recycled row from keeping the red
            // envelope styling.
            helper.mRedEnvelopeStatusTv.setVisibility(View.GONE);
            helper.mStatus.setBackgroundResource(R.drawable.bg_ff1a6e_corner);
            helper.mTvSubTitle.setTextColor(Color.WHITE);

        }

        // Added after the last setController call, so start and stop reach whichever controller
        // the row ended with.
        animatedIcons.add(helper.mIcon);

        LiveExposeInfo liveExposeInfo = exposeInfos.remove(item.id());
        // 3 = friend, 1 = following, 2 = other
        int sourceType;
        if (item.is_friend()) {
            sourceType = 3;
        } else if (item.is_following()) {
            sourceType = 1;
        } else {
            sourceType = 2;
        }
        // The count grows by one per bind of the same room id: the first bind gives expose 1 and a
        // rebind before a drain gives 2. The last argument is true whenever red_envelope is
        // non-null, whatever its is_secret value.
        if (liveExposeInfo != null) {
            exposeInfos.put(item.id(),
                    LiveExposeInfo.create(item.id(), sourceType,
                            lastPosition, liveExposeInfo.expose() + 1,
                            item.red_envelope() != null));
        } else {
            exposeInfos.put(item.id(),
                    LiveExposeInfo.create(item.id(), sourceType, lastPosition, 1,
                            item.red_envelope() != null));
        }
    }

    public boolean getHighlightNames() {
        return highlightNames;
    }

    /**
     * Starts each recorded icon whose controller has an Animatable. Icons without an animated
     * image are skipped.
     */
    public void startAnimations() {
        if (animatedIcons.size() == 0) return;
        for (SimpleDraweeView animatedIcon : animatedIcons) {
            DraweeController draweeController = animatedIcon.getController();
            if (draweeController != null) {
                Animatable animatable = draweeController.getAnimatable();
                if (animatable != null) {
                    animatable.start();
                }
            }
        }
    }

    /**
     * Stopped icons stay stopped until startAnimations runs or convert sets a new auto-play
     * controller on that view.
     */
    public void stopAnimations() {
        if (animatedIcons.size() == 0) return;
        for (SimpleDraweeView animatedIcon : animatedIcons) {
            DraweeController draweeController = animatedIcon.getController();
            if (draweeController != null) {
                Animatable animatable = draweeController.getAnimatable();
                if (animatable != null) {
                    animatable.stop();
                }
            }
        }
    }

    @Nullable
    @Override
    public RoomItem getItem(int position) {
        // Overwritten on every call, so exposure records carry the position of whichever item was
        // fetched last.
        lastPosition = position;
        return super.getItem(position);
    }

    /**
     * Returns a HashMap copy and empties the live map, so each record is reported once and counts
     * start again at 1.
     */
    public Map<Long, LiveExposeInfo> drainExposeInfos() {
        Map<Long, LiveExposeInfo> result = new HashMap<>(exposeInfos);
        exposeInfos.clear();
        return result;
    }

    public void setHighlightNames(boolean highlightNames) {
        this.highlightNames = highlightNames;
    }

   public static class VH extends BaseViewHolder {
       @BindView(R.id.mSdAvatar)
       SimpleDraweeView mSdAvatar;
       @BindView(R.id.mIcon)
       SimpleDraweeView mIconTag;
       @BindView(R.id.mGender)
       ImageView mGender;
       @BindView(R.id.icon)
       SimpleDraweeView mIcon;
       @BindView(R.id.mTvLiveTitle)
       TextView mTvLiveTitle;
       @BindView(R.id.mTvViewerCount)
       TextView mTvViewerCount;
       @BindView(R.id.mTvSubTitle)
       TextView mTvSubTitle;
       @BindView(R.id.mUserName)
       TextView mUserName;
       @BindView(R.id.mTvRecommended)
       TextView mTvRecommended;
       @BindView(R.id.mContainer)
       RelativeLayout mContainer;
       @BindView(R.id.mRedEnvelopeStatusTv)
       TextView mRedEnvelopeStatusTv;

       @BindView(R.id.mStatus)
       View mStatus;

       public VH(View view) {


           super(view);
           ButterKnife.bind(this, view);
       }

        /**
         * Gives the row's context for the formatted viewer-count and recommendation strings.
         */
        public Context getItemContext() {
            return itemView.getContext();
        }
   }
}
