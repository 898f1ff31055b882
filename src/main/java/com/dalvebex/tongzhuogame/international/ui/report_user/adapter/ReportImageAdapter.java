/*
 * Shows the images chosen for a report as a list of file paths, one item per path. convert loads
 * each non-empty path into the item's image view as a file URI. It also registers the remove
 * button, so taps on it reach the adapter's child click listener.
 */
package com.dalvebex.tongzhuogame.international.ui.report_user.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvebex.tongzhuogame.international.R;

import java.io.File;
import java.util.List;

public class ReportImageAdapter extends BaseQuickAdapter<String, ReportImageAdapter.VH> {

    public ReportImageAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(VH helper, String path) {
        // A null or empty path skips setImageURI, so the view keeps whatever image it last showed.
        if (!TextUtils.isEmpty(path)) {
            helper.imageView.setImageURI(Uri.fromFile(new File(path)));
        }
        helper.addOnClickListener(R.id.mBtRemove);

    }

    public static class VH extends BaseViewHolder {

        ImageView imageView;

        public VH(View view) {
            super(view);
            // Looked up once per holder; the item layout must contain both mImage and mBtRemove.
            imageView = (ImageView) view.findViewById(R.id.mImage);
        }
    }
}
