/*
 * Bottom dialog that shows one snapshot of a download. newInstance packs a DownloadEvent into the
 * fragment arguments, and initView writes its percent, so-far and total bytes, and speed into
 * three text views. Nothing updates the text after that.
 */
package com.dalvebex.tongzhuogame.international.ui.dynamic;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.dynamic.event.DownloadEvent;
import com.dalvebex.tongzhuogame.international.utils.dialog.BottomDialogFragment;

/**
 * Shows the state of the page's download (progress, bytes, speed) as of the last DownloadEvent.
 */
public class DownloadDetailFragment extends BottomDialogFragment {

    private static final String EVENT_KEY = "download_event";

    public static DownloadDetailFragment newInstance(DownloadEvent event) {
        DownloadDetailFragment fragment = new DownloadDetailFragment();
        Bundle bundle = new Bundle();
        // The event goes in the arguments rather than a field, so it is still there when the
        // system recreates the fragment.
        bundle.putParcelable(EVENT_KEY, event);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_download_detail;
    }

    @Override
    public void initView(View view) {
        // This relies on newInstance having been used; without arguments, getArguments() is null
        // and this line throws.
        DownloadEvent event = getArguments().getParcelable(EVENT_KEY);
        ((TextView) view.findViewById(R.id.mTvProgress)).setText(event.getProgress() + "%");
        ((TextView) view.findViewById(R.id.mTvSize)).setText(
                Formatter.formatFileSize(getContext(), event.getSoFarBytes()) + "/"
                        + Formatter.formatFileSize(getContext(), event.getTotalBytes()));
        ((TextView) view.findViewById(R.id.mTvSpeed)).setText(event.getSpeed() + "KB/s");
    }
}
