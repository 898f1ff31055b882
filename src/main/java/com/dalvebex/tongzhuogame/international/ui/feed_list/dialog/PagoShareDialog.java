/*
 * Bottom sheet that offers four share tools in a grid and sends the ShareInfo URL to the one
 * tapped: a Facebook link dialog, the clipboard, a WhatsApp send intent or a Snapchat photo with
 * the URL attached. Each tap first goes to the optional OnToolClickListener. Then, when a URL is
 * present, the tool's type picks the action and the dialog usually dismisses. ShareInfo and the
 * Facebook ShareDialog come in through the two-argument constructor, and PhotoShareTarget reads
 * shareInfo back later, after an image download finishes.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.snapchat.kit.sdk.SnapCreative;
import com.snapchat.kit.sdk.creative.api.SnapCreativeKitApi;
import com.snapchat.kit.sdk.creative.exceptions.SnapMediaSizeException;
import com.snapchat.kit.sdk.creative.media.SnapMediaFactory;
import com.snapchat.kit.sdk.creative.media.SnapPhotoFile;
import com.snapchat.kit.sdk.creative.models.SnapPhotoContent;
import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.model.prop.ToolInfo;
import com.dalvebex.model.share.ShareInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.adapter.ToolAdapter;
import com.dalvebex.tongzhuogame.international.utils.EnvUtils;

import java.util.ArrayList;
import java.util.List;

public class PagoShareDialog extends BaseDialogFragment {

    @BindView(R.id.mRvTools)
    RecyclerView mRvTools;

    private ToolAdapter toolAdapter;
    private OnToolClickListener toolClickListener;
    /**
     * Package-private so that PhotoShareTarget can read the URL and caption once its file is
     * ready.
     */
    ShareInfo shareInfo;
    private ShareDialog shareDialog;

    /**
     * Leaves shareInfo null, so on an instance made this way every tap ends in the error toast.
     */
    public PagoShareDialog() {
    }

    public PagoShareDialog(ShareInfo shareInfo, ShareDialog shareDialog) {
        this.shareInfo = shareInfo;
        this.shareDialog = shareDialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share_dialog;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initView(View v) {
        // Four columns, so the four tools below fill one row.
        mRvTools.setLayoutManager(new GridLayoutManager(getContext(), 4));

        // 分享
        // Tool types: 100 Facebook, 101 copy link, 102 WhatsApp, 103 Snapchat
        List<ToolInfo> toolInfos = new ArrayList<>(2);
        // List order sets grid order; the switch below goes by type, so reordering these changes
        // only where each tool is placed.
        toolInfos.add(ToolInfo.create(100, getString(R.string.facebook_share_text), R.drawable.icon_facebook));
        toolInfos.add(ToolInfo.create(102, getString(R.string.whatsapp_share_text), R.drawable.icon_whats));
        toolInfos.add(ToolInfo.create(103, getString(R.string.snapchat_share_text), R.drawable.icon_snapchat));
        toolInfos.add(ToolInfo.create(101, getString(R.string.copy_link_text), R.drawable.ic_copylink));

        toolAdapter = new ToolAdapter(toolInfos);
        toolAdapter.bindToRecyclerView(mRvTools);

        toolAdapter.setOnItemClickListener((adapter, view, position) -> {
            ToolInfo toolInfo = (ToolInfo) adapter.getItem(position);
            // The listener runs before the URL check, so it hears about taps even when nothing
            // gets shared.
            if (toolClickListener != null && toolInfo != null) {
                toolClickListener.onToolClick(position, toolInfo);
            }
            // Without a URL no tool acts, and the dialog stays open with an error toast.
            if (shareInfo != null && !TextUtils.isEmpty(shareInfo.url())) {
                switch (toolInfo.type()) {
                    case 100:
                        // If the Facebook dialog cannot show link content, nothing is shown, but
                        // the dialog still dismisses below.
                        if (ShareDialog.canShow(ShareLinkContent.class)) {
                            ShareLinkContent shareLinkContent = new ShareLinkContent.Builder()
                                    .setContentUrl(Uri.parse(shareInfo.url()))
                                    .build();
                            shareDialog.show(shareLinkContent);
                        }
                        break;
                    case 101:
                        // Uses the application context, so this step does not depend on the
                        // fragment's own context.
                        ClipboardManager cmb = (ClipboardManager) AppLike.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("Label", shareInfo.url());
                        cmb.setPrimaryClip(clipData);
                        ToastUtils.showSuccess(R.string.clipboard_success);
                        break;
                    case 102:
                        // A missing package only gives a toast; the break then still leads to
                        // dismissal.
                        if (EnvUtils.isPackageInstalled(getActivity(), "com.whatsapp")) {
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.putExtra(Intent.EXTRA_TEXT, shareInfo.url());
                            shareIntent.setType("text/plain");
                            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Setting the package sends the intent straight to that app rather
                            // than through a chooser.
                            shareIntent.setPackage("com.whatsapp");
                            startActivity(shareIntent);
                        } else {
                            ToastUtils.showToast(getString(R.string.app_not_install_tip));
                        }
                        break;
                    case 103:
                        SnapCreativeKitApi snapCreativeKitApi = SnapCreative.getApi(getActivity());
                        SnapMediaFactory snapMediaFactory = SnapCreative.getMediaFactory(getActivity());
                        // With a thumbnail, Glide downloads it to a file in the background and
                        // PhotoShareTarget sends it later; this handler does not wait, so the
                        // dialog dismisses at once.
                        if (!TextUtils.isEmpty(shareInfo.thumb_url())) {
                            try {
                                com.bumptech.glide.Glide.with(getActivity()).asFile().load(shareInfo.thumb_url())
                                        .into(new PhotoShareTarget(this, snapMediaFactory, snapCreativeKitApi));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else {
                            try {
                                // Without a thumbnail, the launcher icon is decoded and written to
                                // a file so the Snapchat media factory can wrap it.
                                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

                                SnapPhotoFile snapPhotoFile = snapMediaFactory.getSnapPhotoFromFile(ImageUrlUtils.saveBitmapToFile(bitmap));

                                SnapPhotoContent snapPhotoContent = new SnapPhotoContent(snapPhotoFile);
                                snapPhotoContent.setAttachmentUrl(shareInfo.url());
                                snapPhotoContent.setCaptionText(shareInfo.desc());
                                snapCreativeKitApi.send(snapPhotoContent);
                            } catch (SnapMediaSizeException e) {
                                e.printStackTrace();
                            }
                            // the dialog stays open when sharing the launcher icon
                            return;
                        }
                        break;
                    default:
                        break;
                }
                // Reached after Facebook, copy, WhatsApp, the Snapchat download path and unknown
                // types.
                dismissDialog();
            } else {
                ToastUtils.showError(R.string.clipboard_error);
            }
        });
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getAnimStyle() {
        return R.style.bottom_dialog_anim;
    }

    /**
     * Optional; it may be set at any time, because the click handler reads the field on each tap.
     */
    public void setToolClickListener(OnToolClickListener toolClickListener) {
        this.toolClickListener = toolClickListener;
    }

    /**
     * Callback for taps on a tool; position is the index in the grid list.
     */
    public interface OnToolClickListener {
        void onToolClick(int position, ToolInfo tool);
    }

}
