/*
 * Fills a game grid cell from a GameData. The icon comes from a local drawable for the random-game
 * entry and from a resolved URL for every other game. convert also resets the reveal progress view
 * and the item view's tag, which GamePagerAdapter's download callback uses to decide whether to
 * show progress. A "new" label takes priority over a "frequently played" label.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.game.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.file.FileUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.views.RevealProgressView;
import com.dalvebex.model.game.GameData;
import com.dalvebex.tongzhuogame.international.R;

import java.util.List;

public class GamePageRecyclerAdapter extends BaseQuickAdapter<GameData, GamePageRecyclerAdapter.GameVh> {

    public GamePageRecyclerAdapter(@LayoutRes int layoutResId, @Nullable List<GameData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(GameVh holder, GameData item) {
        // The id is compared with the constant that GamePagerAdapter uses when it creates the
        // random entry, so only that entry gets the bundled image.
        if (TextUtils.equals(item.id(), GamePagerAdapter.RANDOM_GAME_ID)) {
            holder.mGameImage.setImageURI(FileUtils.getResourceUri(R.drawable.ic_random_game_in_game_list));
        } else {
            holder.mGameImage.setImageURI(Uri.parse(ImageUrlUtils.resolve(item.icon_url())));
        }
        holder.mGameName.setText(item.name());
        // Holders are recycled, so a progress view left visible by an earlier download would
        // otherwise show on whatever game is bound here next.
        holder.mRevealView.setVisibility(View.GONE);
        // The download callback only shows progress while this tag is true. Resetting it to false
        // on every bind stops a rebound cell from showing progress for another game's download.
        holder.itemView.setTag(false);
        // is_new and frequently are boxed Booleans. A null counts as false. When both are true,
        // only the "new" label is shown.
        if (item.is_new() != null && item.is_new()) {
            holder.mIvFrequently.setText(R.string.new_game_tag);
            holder.mIvFrequently.setBackgroundResource(R.drawable.bg_new_game_tag_corner_4);
            holder.mIvFrequently.setVisibility(View.VISIBLE);
        } else if (item.frequently() != null && item.frequently()) {
            holder.mIvFrequently.setText(R.string.frequently_game_tag);
            holder.mIvFrequently.setBackgroundResource(R.drawable.bg_frequently_game_tag_corner_4);
            holder.mIvFrequently.setVisibility(View.VISIBLE);
        } else {
            // The label is hidden explicitly because a recycled holder may still show a label from
            // its previous game.
            holder.mIvFrequently.setVisibility(View.GONE);
        }
    }

    public static class GameVh extends BaseViewHolder {

        @BindView(R.id.mGameImage)
        SimpleDraweeView mGameImage;
        @BindView(R.id.mGameName)
        TextView mGameName;

        @BindView(R.id.mRevealView)
        RevealProgressView mRevealView;

        @BindView(R.id.mIvFrequently)
        TextView mIvFrequently;

        public GameVh(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
