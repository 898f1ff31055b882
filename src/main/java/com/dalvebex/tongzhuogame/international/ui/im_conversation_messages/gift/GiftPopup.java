/*
 * Shows a bubble above a tapped backpack-gift cell with the gift's icon, rank score and points.
 * show takes the cell's position in the window and centres a 163dp-wide bubble over it, 70dp
 * higher. For cells in the first or last grid column it shifts the bubble sideways and moves its
 * arrow so it still points at the cell. Each show builds a new PopupWindow, and dismiss closes
 * only the one from the latest show.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.gift;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.daasuu.bl.BubbleLayout;
import com.daasuu.bl.BubblePopupHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.model.gift.Gift;
import com.dalvebex.tongzhuogame.international.R;

public class GiftPopup {

    /**
     * Read once when the class loads, so later changes to screen width are not seen.
     */
    private static final float SCREEN_WIDTH = DensityUtils.getScreenWidth();
    private static final float ARROW_INSET = DensityUtils.dpToPx(10);
    private static final int POPUP_WIDTH = DensityUtils.dpToPx(163);
    private static final int POPUP_Y_OFFSET = DensityUtils.dpToPx(70);

    private PopupWindow popupWindow;
    /**
     * The arrow position used unchanged for the two middle columns; only the edge columns
     * overwrite it.
     */
    private float arrowOffset = DensityUtils.dpToPx(72);


    public void show(Context context, View clickedView, Gift gift, int position) {
        BubbleLayout root = (BubbleLayout) LayoutInflater.from(context).inflate(R.layout.layout_pop_backpack_gift, null);
        SimpleDraweeView thumb = root.findViewById(R.id.mThumb);
        TextView charm = root.findViewById(R.id.mTvCharm);
        TextView point = root.findViewById(R.id.mTvScore);
        thumb.setImageURI(Uri.parse(ImageUrlUtils.resizeUrl(gift.icon_url(), DensityUtils.dpToPx(60))));
        charm.setText(context.getString(R.string.backpack_gift_rank_score, gift.rank_score()));
        point.setText(context.getString(R.string.backpack_gift_points, gift.points()));
        int clickedViewWidth = clickedView.getWidth();
        int[] location = new int[2];
        clickedView.getLocationInWindow(location);
        // Centres the bubble on the cell. For example, with the cell at x 200px and 100px wide and
        // a 489px bubble, x = 200 - 389/2 = 200 - 194 = 6, using integer division.
        int x = location[0] - (POPUP_WIDTH - clickedViewWidth) / 2;
        int y = location[1] - POPUP_Y_OFFSET;
        // first and last column of the 4-wide grid: keep the popup on screen and move the arrow
        int offset = position % 4;
        // position is the index within the page, so with four per row 0, 4 land in the left column
        // and 3, 7 in the right.
        if (offset == 0) {
            arrowOffset = location[0] + clickedViewWidth / 2 - ARROW_INSET - DensityUtils.dpToPx(10);
            x = x + DensityUtils.dpToPx(45);
        } else if (offset == 3) {
            // Puts the arrow the same distance from the bubble's right edge as the cell centre is
            // from the screen's right edge, less 2dp, then pulls the bubble 50dp left.
            arrowOffset = POPUP_WIDTH - (SCREEN_WIDTH - location[0] - clickedViewWidth / 2 - DensityUtils.dpToPx(2));
            x = x - DensityUtils.dpToPx(50);
        }
        root.setArrowPosition(arrowOffset);
        popupWindow = BubblePopupHelper.create(context, root);
        popupWindow.showAtLocation(clickedView, Gravity.NO_GRAVITY, x, y);
    }

    public void dismiss() {
        // Does nothing if show was never called or the window is already closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
