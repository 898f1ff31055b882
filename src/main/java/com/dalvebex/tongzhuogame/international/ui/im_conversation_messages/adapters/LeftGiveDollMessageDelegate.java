/*
 * Uses the left give-doll layout for messages whose sender uid AppLike.isMyself rejects. On each
 * bind it runs the base binding first. It then reports throttled clicks on the give-doll card to
 * GiveDollTracker.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;

import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class LeftGiveDollMessageDelegate extends GiveDollDelegate {

    public LeftGiveDollMessageDelegate(GiveDollClickListener listener) {
        super(listener);
    }

    @Override
    protected boolean acceptsMessage(ImMessage model) {
        return !AppLike.isMyself(model.sender().uid());
    }

    @Override
    public void onBindViewHolder(@NonNull List<ImMessage> messages, int position, @NonNull RecyclerView.ViewHolder holder) {
        super.onBindViewHolder(messages, position, holder);
        // Only the first click in each one-second window is tracked: clicks at 0 ms, 400 ms and
        // 1200 ms record two events. Errors go to RxUtils.IgnoreErrorProcessor. The cast fails
        // unless the holder is a VH.
        RxView.clicks(((VH) holder).mGiveDollCard).throttleFirst(1L, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid ->
                        GiveDollTracker.onGiveDollCardClicked(), RxUtils.IgnoreErrorProcessor);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_left_give_doll_message;
    }
}
