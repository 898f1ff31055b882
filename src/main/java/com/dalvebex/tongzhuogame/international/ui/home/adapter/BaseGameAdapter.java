/*
 * Binds GameData items into game rows and counts how often each valid game is shown, for exposure
 * statistics. convert fills a row and, for valid items, replaces the game's GameExposeInfo, keyed
 * by id, with an updated one. getItem records the last requested position, which those records
 * use, and drainExposeInfos hands the records to the caller and starts a fresh round. Clicks on
 * valid items go to the OnGameClickListener given at construction.
 */
package com.dalvebex.tongzhuogame.international.ui.home.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.views.RevealProgressView;
import com.dalvebex.model.game.GameData;
import com.dalvebex.model.statistic.GameExposeInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.FrescoImageUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BaseGameAdapter extends BaseQuickAdapter<GameData, BaseGameAdapter.VH> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Receives clicks on valid games together with their adapter position.
     */
    private OnGameClickListener listener;
    /**
     * Concurrent map keyed by game id, holding at most one record per game since the last drain.
     */
    private Map<String, GameExposeInfo> exposeInfos = new ConcurrentHashMap<>();
    private boolean exposeEnabled;
    /**
     * Position from the latest getItem call, written into each exposure record that convert makes.
     */
    private int lastPosition;

    public BaseGameAdapter(int layoutResId, @Nullable List<GameData> data, OnGameClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(VH helper, GameData item) {
        // 2 = new game tag, 1 = frequently played tag, 0 = no tag
        int tagType = 0;
        // Only valid items show their data and count towards exposure.
        if (item.isValid()) {
            helper.mBottomLayout.setVisibility(View.VISIBLE);
            helper.mIcon.setVisibility(View.VISIBLE);
            helper.mTvName.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.icon_url())) {
                helper.mGameIcon.setImageURI(Uri.parse(ImageUrlUtils.formatUrl(item.icon_url())));
                helper.mIcon.setImageURI(Uri.parse(ImageUrlUtils.formatUrl(item.icon_url())));
            }
            helper.mTvName.setText(item.name());
            // is_new and frequently are nullable Booleans, so each is null-checked before
            // unboxing. A game flagged as both gets only the new tag (tagType 2).
            if (null != item.is_new() && item.is_new()) {
                tagType = 2;
                helper.mIvFrequently.setText(R.string.new_game_tag);
                helper.mIvFrequently.setBackgroundResource(R.drawable.bg_new_game_tag);
                helper.mIvFrequently.setVisibility(View.VISIBLE);
            } else if (null != item.frequently() && item.frequently()) {
                tagType = 1;
                helper.mIvFrequently.setText(R.string.frequently_game_tag);
                helper.mIvFrequently.setBackgroundResource(R.drawable.bg_frequently_game_tag);
                helper.mIvFrequently.setVisibility(View.VISIBLE);
            } else {
                helper.mIvFrequently.setVisibility(View.GONE);
            }
            helper.mRevealView.setVisibility(View.GONE);

            helper.itemView.setTag(false);

            // remove then put replaces the record with one whose count is one higher. A game bound
            // twice before a drain gets expose 2, and after a drain it starts again at 1. tagType
            // and position come from this bind.
            GameExposeInfo exposeInfo = exposeInfos.remove(item.id());
            if (exposeInfo != null) {
                exposeInfos.put(item.id(), GameExposeInfo.create(item.id(), tagType, lastPosition, exposeInfo.expose() + 1, item.exp()));
            } else {
                exposeInfos.put(item.id(), GameExposeInfo.create(item.id(), tagType, lastPosition, 1, item.exp()));
            }
        } else {
            // Invalid items get the bundled placeholder icon and hide the name, small icon and
            // bottom bar with INVISIBLE, so the row still takes up space. Nothing is added to
            // exposeInfos.
            helper.mGameIcon.setImageURI(FrescoImageUtils.buildResourceUri(R.drawable.ic_placeholder_game_icon, helper.itemView.getContext().getPackageName()));
            helper.mBottomLayout.setVisibility(View.INVISIBLE);
            helper.mIcon.setVisibility(View.INVISIBLE);
            helper.mTvName.setVisibility(View.INVISIBLE);
            helper.mIvFrequently.setVisibility(View.GONE);
        }
    }

    public boolean getExposeEnabled() {
        return exposeEnabled;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions at or past the end of the adapter's data are ignored, and so are invalid
        // placeholder items.
        if (adapter.getData().size() <= position) {
            return;
        }
        GameData gameData = getItem(position);
        if (!gameData.isValid()) {
            return;
        }
        listener.onGameClick(gameData, position);
    }

    @Nullable
    @Override
    public GameData getItem(int position) {
        // Every call overwrites lastPosition, including the one in onItemClick, so exposure
        // records carry whatever position was fetched last.
        lastPosition = position;
        return super.getItem(position);
    }

    public void setExposeEnabled(boolean enable) {
        exposeEnabled = enable;
    }

    /**
     * Returns a HashMap copy of the records and empties the live map, so each record is reported
     * once and later binds count from 1 again.
     */
    public Map<String, GameExposeInfo> drainExposeInfos() {
        Map<String, GameExposeInfo> result = new HashMap<>(exposeInfos);
        exposeInfos.clear();
        return result;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor and cleared by the matching
     * binding's unbind.
     */
    public static class VH extends BaseViewHolder {
        @BindView(R.id.mTvName)
        TextView mTvName;
        @BindView(R.id.mGameIcon)
        SimpleDraweeView mGameIcon;
        @BindView(R.id.mIcon)
        SimpleDraweeView mIcon;
        @BindView(R.id.mRevealView)
        RevealProgressView mRevealView;
        @BindView(R.id.mIvFrequently)
        TextView mIvFrequently;
        @BindView(R.id.mBottomLayout)
        View mBottomLayout;

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnGameClickListener {
        void onGameClick(GameData gameData, int position);
    }
}
