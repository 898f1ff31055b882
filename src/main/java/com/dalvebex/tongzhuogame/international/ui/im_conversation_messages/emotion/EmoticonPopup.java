/*
 * Shows a bubble with a larger view of a custom or official emoticon above its grid cell. show
 * chooses one of two image views by the item's type and moves the bubble's arrow for cells in the
 * outer columns of a four-column grid. It keeps the PopupWindow so dismiss can close it. An item
 * that is not a CustomEmoticonItem shows nothing.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.emotion;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.daasuu.bl.BubbleLayout;
import com.daasuu.bl.BubblePopupHelper;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.input.emoticon.CustomEmoticonItem;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.input.emoticon.EmoticonItem;

import java.io.File;

public class EmoticonPopup {

    private PopupWindow popupWindow;
    private int popupWidth = DensityUtils.dp2px(130);
    private int popupHeight = DensityUtils.dp2px(140);

    /**
     * arrowX is an instance field that show overwrites only for the first and last columns; for
     * the middle columns it keeps the value left by the previous call, starting at 60 dp.
     */
    private float arrowX = DensityUtils.dp2px(60);
    private float arrowMargin = DensityUtils.dp2px(10);
    private float screenWidth = DensityUtils.getScreenWidth();

    public EmoticonPopup() {

    }

    public void show(Context context, View targetView, EmoticonItem emoticonItem, int position) {
        BubbleLayout rootView = (BubbleLayout) LayoutInflater.from(context).inflate(R.layout.pop_im_emoticon_layout, null);
        SimpleDraweeView mCustomEmoticon = (SimpleDraweeView) rootView.findViewById(R.id.mCustomEmoticon);
        SimpleDraweeView mOfficialEmoticon = (SimpleDraweeView) rootView.findViewById(R.id.mOfficialEmoticon);
        if (emoticonItem instanceof CustomEmoticonItem) {
            CustomEmoticonItem customEmoticonItem = (CustomEmoticonItem) emoticonItem;

            // Items of type "custom" are local files loaded through Fresco with animation
            // autoplay; any other type is loaded from its URL.
            if (TextUtils.equals(customEmoticonItem.getType(), "custom")) {
                mOfficialEmoticon.setVisibility(View.GONE);
                mCustomEmoticon.setController(Fresco.newDraweeControllerBuilder().setUri(Uri.fromFile(new File(customEmoticonItem.getPath()))).setAutoPlayAnimations(true).build());
            } else {
                mCustomEmoticon.setVisibility(View.GONE);
                mOfficialEmoticon.setImageURI(Uri.parse(customEmoticonItem.getUrl()));
            }

            int targetViewWidth = targetView.getWidth();
            int[] location = new int[2];
            targetView.getLocationInWindow(location);
            // four items per row: the first and last columns move the arrow
            int i = position % 4;
            int leftMarginSwitch = 3;
            // Column 0 places the arrow under the cell's centre, measured from the screen's left
            // edge, less arrowMargin. Column 3 measures from the right instead: popupWidth minus
            // the distance from the cell centre to the screen's right edge. Example: with
            // popupWidth 260 and screenWidth 1080, a cell at 960 with width 120 gives 260 - (1080
            // - 960 - 60) = 200.
            if (i == 0) {
                arrowX = location[0] + targetViewWidth / 2 - arrowMargin;
            } else if (i == leftMarginSwitch) {
                arrowX = popupWidth - (screenWidth - location[0] - targetViewWidth / 2);
            }

            rootView.setArrowPosition(arrowX);
            popupWindow = BubblePopupHelper.create(context, rootView);
            // x centres the bubble on the cell and then moves it 10 pixels left; y places the
            // bubble's bottom at the cell's top.
            int x = location[0] - (popupWidth - targetViewWidth) / 2 - 10, y = location[1] - popupHeight;
            popupWindow.showAtLocation(targetView, Gravity.NO_GRAVITY, x, y);
        }
    }


    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
