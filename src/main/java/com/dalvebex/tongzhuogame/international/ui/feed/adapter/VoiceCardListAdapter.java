/*
 * Renders voice cards and counts how often each card is bound. convert sets the background,
 * content and author text, then increments a per-id exposure record in exposeInfos. The record
 * also stores the index last passed to getItem, which the override keeps in the position field.
 * getExposeInfos hands the live map to callers.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.model.feed.VoiceCardInfo;
import com.dalvebex.model.statistic.VoiceExposeInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.FrescoImageUtils;
import com.dalvebex.tongzhuogame.international.utils.ResourceIds;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class VoiceCardListAdapter extends BaseQuickAdapter<VoiceCardInfo, VoiceCardListAdapter.VH> {

    /**
     * Index from the most recent getItem call; convert stores it with the exposure count.
     */
    private int position;

    /**
     * Keyed by card id, with at most one record per card.
     */
    private Map<Long, VoiceExposeInfo> exposeInfos = new ConcurrentHashMap<>();

    public VoiceCardListAdapter(@Nullable List data) {
        super(R.layout.item_voice_card, data);
    }

    @Override
    protected void convert(VH helper, VoiceCardInfo item) {
        // The background is one of six drawables chosen by id modulo 6. For example, id 13 gives
        // 13 % 6 = 1, so "bg_voice_card_item_1" is resolved by name and turned into a resource
        // Uri.
        Uri uri = FrescoImageUtils.buildResourceUri(ResourceIds.drawableId(helper.itemView.getContext(), "bg_voice_card_item_" + item.id() % 6L), helper.getContext().getPackageName());
        helper.mBg.setImageURI(uri);
        helper.mContentTv.setText(item.content());
        // A null name leaves only the singer; otherwise the name is wrapped in 《 》 and followed by
        // a space.
        String name = item.name() == null ? "" : "《" + item.name() + "》 ";
        helper.mAuthorTv.setText(name + item.singer());

        // Removing and then reinserting replaces the record: a card bound for the second time goes
        // from expose 1 to 2, and its position becomes the latest one.
        VoiceExposeInfo voiceExposeInfo = exposeInfos.remove(item.id());
        if (voiceExposeInfo != null) {
            exposeInfos.put(item.id(), VoiceExposeInfo.create(item.id(), position, voiceExposeInfo.expose() + 1));
        } else {
            exposeInfos.put(item.id(), VoiceExposeInfo.create(item.id(), position, 1));
        }
    }


    @Nullable
    @Override
    public VoiceCardInfo getItem(int position) {
        this.position = position;
        return super.getItem(position);
    }

    public Map<Long, VoiceExposeInfo> getExposeInfos() {
        return exposeInfos;
    }

    public static class VH extends BaseViewHolder {
        @BindView(R.id.mBg)
        SimpleDraweeView mBg;
        @BindView(R.id.mContentTv)
        TextView mContentTv;
        @BindView(R.id.mAuthorTv)
        TextView mAuthorTv;

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public Context getContext() {
            return itemView.getContext();
        }
    }
}
