/*
 * RecyclerView adapter over local file paths for the photos attached to a comment; it shows each
 * file and leaves removing it from the list to the listener.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion.adapter;

import android.net.Uri;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

import java.io.File;
import java.util.List;

/**
 * Strip of local photo paths picked for a comment; each tile has a remove button that reports its
 * position to the listener.
 */
public class CommentPhotoAdapter extends BaseQuickAdapter<String, CommentPhotoAdapter.VH> {

    public interface OnPhotoRemoveListener {
        void onRemove(int position);
    }

    private final OnPhotoRemoveListener removeListener;

    public CommentPhotoAdapter(@Nullable List<String> data, OnPhotoRemoveListener removeListener) {
        super(R.layout.item_comment_photo, data);
        this.removeListener = removeListener;
    }

    @Override
    protected void convert(final VH helper, String path) {
        helper.mPhoto.setImageURI(Uri.fromFile(new File(path)));
        // The position is read at tap time rather than bound here, so it stays correct after
        // earlier tiles are removed; it can be RecyclerView.NO_POSITION while the row is being
        // laid out. The listener must be non-null.
        helper.mRemove.setOnClickListener(v -> removeListener.onRemove(helper.getAdapterPosition()));
    }

    public static class VH extends BaseViewHolder {

        SimpleDraweeView mPhoto;
        View mRemove;

        public VH(View view) {
            super(view);
            mPhoto = (SimpleDraweeView) view.findViewById(R.id.mPhoto);
            mRemove = view.findViewById(R.id.mBtRemove);
        }
    }
}
