/*
 * Shows a call-duration message with a notice line saying what the call cost or earned, chosen
 * from who sent the message, who answered and the call's duration. The class is abstract:
 * isForViewType needs both a CallMinsMessage and a true acceptsMessage, which subclasses supply,
 * so several subclasses can split call messages between them. onBindViewHolder sets the content
 * text first, then either hides the notice or picks one of several string resources, formatting
 * the bean or point amount into some of them.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.CallMinsMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

import java.util.List;

/**
 * 通话时长（分钟）
 */
abstract class CallMinsDelegate extends IMMessageDelegate {

    /**
     * Used to format the notice strings that take a bean or point amount as an argument.
     */
    private Resources mResource;

    CallMinsDelegate(CallMinsHost host, Resources resources) {
        super(host);
        mResource = resources;
    }

    @Override
    public boolean isForViewType(@NonNull List<ImMessage> items, int position) {
        return items.get(position) instanceof CallMinsMessage && acceptsMessage(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new VH(inflateItemView(parent));
    }


    @Override
    public void onBindViewHolder(@NonNull List<ImMessage> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        super.onBindViewHolder(items, position, holder);
        VH vh = (VH) holder;
        CallMinsMessage message = (CallMinsMessage) items.get(position);
        vh.mTvContent.setText(message.content());

        // Without both amounts no notice is shown and binding stops here; the notice is set back
        // to VISIBLE below because a reused holder may have been hidden.
        if (message.costBeans() == null || message.earnedPoints() == null) {
            vh.mTvCallNotice.setVisibility(View.GONE);
            return;
        }

        vh.mTvCallNotice.setVisibility(View.VISIBLE);

        if (AppLike.isMyself(message.sender().uid())) {  //本人发的消息
            if (AppLike.isMyself(message.receiverUid())) {    //本人接听
                if (message.duration() > 30) {
                    vh.mTvCallNotice.setText(mResource.getString(R.string.im_call_cost_bean, message.costBeans()));
                } else {
                    vh.mTvCallNotice.setText(R.string.im_call_cost_bean_not_enough);
                }
            } else {    //另一方接听
                // Three bands when the other side answered: up to 30 shows the not-enough text,
                // above 30 up to 180 the other-hand-up text, and above 180 the bean amount, e.g.
                // 200 formats costBeans into im_call_cost_bean.
                if (message.duration() <= 30) {
                    vh.mTvCallNotice.setText(R.string.im_call_cost_bean_not_enough);
                } else {
                    if ((message.duration() > 30 && message.duration() <= 180)) {
                        vh.mTvCallNotice.setText(R.string.im_call_cost_bean_other_hand_up);
                    } else {
                        vh.mTvCallNotice.setText(mResource.getString(R.string.im_call_cost_bean, message.costBeans()));
                    }
                }
            }
        } else {        //非本人发的消息
            // The receiver is checked for null before isMyself. If receiverUid is null on this
            // branch, the notice is hidden.
            if (!(null == message.receiverUid()) && AppLike.isMyself(message.receiverUid())) {   //我接听
                // Same three bands for points: up to 30 not-enough, above 30 up to 180 the
                // me-hand-up text, above 180 the earned points, e.g. 200 formats earnedPoints into
                // im_call_get_points.
                if (message.duration() <= 30) {
                    vh.mTvCallNotice.setText(R.string.im_call_get_points_not_enough);
                } else if (message.duration() > 30 && message.duration() <= 180) {
                    vh.mTvCallNotice.setText(R.string.im_call_get_points_me_hand_up);
                } else {
                    vh.mTvCallNotice.setText(mResource.getString(R.string.im_call_get_points, message.earnedPoints()));
                }
            } else if (message.receiverUid() != null) {   //另一方接听
                if (message.duration() > 30) {
                    vh.mTvCallNotice.setText(mResource.getString(R.string.im_call_get_points, message.earnedPoints()));
                } else {
                    vh.mTvCallNotice.setText(R.string.im_call_get_points_not_enough);
                }
            } else {
                vh.mTvCallNotice.setVisibility(View.GONE);
            }
        }
    }

    private int costFor(int perMinute, int callSeconds) {
        if (callSeconds > 30 && callSeconds <= 60) {
            return perMinute;
        } else if (callSeconds > 60) {
            if (callSeconds % 60 == 0) {
                return callSeconds * perMinute / 60;
            } else {
                return perMinute * (callSeconds / 60 + 1);
            }
        } else {
            return 0;
        }
    }

    /**
     * Holder for one call-duration row; its two text fields are filled by the view binding when
     * the holder is built.
     */
    static class VH extends BaseImVH {

        @BindView(R.id.mTvContent)
        TextView mTvContent;
        @BindView(R.id.mTvCallNotice)
        TextView mTvCallNotice;

        public VH(View itemView) {
            super(itemView);
        }
    }

    /**
     * This adds no methods to MessageActionListener. It only names the host type these delegates expect.
     */
    interface CallMinsHost extends IMMessageDelegate.MessageActionListener {
    }
}
