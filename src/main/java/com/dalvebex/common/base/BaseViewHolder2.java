/*
 * RecyclerView holder that binds its ButterKnife fields to the row view as soon as it is
 * constructed.
 */
package com.dalvebex.common.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class BaseViewHolder2 extends RecyclerView.ViewHolder {

    public BaseViewHolder2(View viewRoot) {
        super(viewRoot);
        ButterKnife.bind(this, viewRoot);
    }
}
