/*
 * Shows a reorderable grid of local image files, optionally ending in a cell holding the sentinel
 * string "add", which uses its own layout and calls onAddClick. Image cells call onImageClick on
 * tap, start a drag on long press through the ItemTouchHelper given to setListener, and mark GIFs
 * with an icon. onItemMove and removeItem edit the backing list directly and send matching change
 * notifications.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class FeedImagesAdapter extends BaseQuickAdapter<String, FeedImagesAdapter.VH> {

    /**
     * A single holder class serves both row types; its views are bound optionally and stay null
     * when a row's layout lacks them.
     */
    static class VH extends BaseViewHolder {
        @Nullable
        @BindView(R.id.mDraweeView)
        SimpleDraweeView mDraweeView;
        @Nullable
        @BindView(R.id.mIconIv)
        ImageView mIconIv;

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_ADD = 1;

    private int maxCount;
    private ImageActionListener actionListener;
    private ItemTouchHelper listener;

    public void setListener(ItemTouchHelper listener) {
        this.listener = listener;
    }

    public FeedImagesAdapter(@Nullable List<String> data, ImageActionListener actionListener, int maxCount) {
        super(data);
        this.maxCount = maxCount;
        this.actionListener = actionListener;
        setMultiTypeDelegate(new MultiTypeDelegate<String>() {
            @Override
            protected int getItemType(String entity) {
                if ("add".equals(entity)) {
                    return TYPE_ADD;
                } else {
                    return TYPE_IMAGE;
                }
            }
        });
        getMultiTypeDelegate().registerItemType(TYPE_IMAGE, R.layout.feed_simple_drawee_view)
                .registerItemType(TYPE_ADD, R.layout.feed_add_view);
    }

    @Override
    protected void convert(final VH helper, final String item) {
        if ("add".equals(item)) {
            helper.getView(R.id.mAddBtn).setOnClickListener(view -> {
                actionListener.onAddClick();
            });
        } else {
            // Full opacity is restored on every bind, so a reused row never keeps an alpha set
            // earlier.
            helper.itemView.setAlpha(1.0f);
            helper.mDraweeView.setImageURI(Uri.fromFile(new File(item)));
            helper.mDraweeView.setOnClickListener(view -> {
                actionListener.onImageClick(item);
            });
            helper.mDraweeView.setOnLongClickListener(view -> {
                if (listener != null) {
                    listener.startDrag(helper);
                }
                // Returning true consumes the long press, so the tap listener does not also fire.
                return true;
            });
            // For example, "/sdcard/a.gif" shows the icon. INVISIBLE rather than GONE keeps the
            // icon's space in the layout for other files.
            if (item.endsWith("gif") || item.endsWith("GIF")) {
                helper.mIconIv.setVisibility(View.VISIBLE);
            } else {
                helper.mIconIv.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 移动item
     */
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Adjacent swaps move the item one slot at a time, shifting the items in between by one
        // place. For example, moving 0 to 2 turns [A,B,C] into [B,C,A], the order that
        // notifyItemMoved describes.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mData, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mData, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * 移除item
     */
    public void removeItem(int pos) {
        int count = mData.size();
        // needAdd is true only when the list holds maxCount entries and the last one is an image.
        // Thanks to short-circuiting, the get is reached only at that size. With maxCount 9 and
        // nine images, removing index 2 leaves eight images and appends "add", and everything is
        // redrawn. With five images plus "add", only the removed row is animated.
        boolean needAdd = count == maxCount && !"add".equals(mData.get(maxCount - 1));
        mData.remove(pos);
        if (needAdd) {
            mData.add("add");
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(pos);
        }
    }

    /**
     * Refills the existing backing list in place instead of swapping in the caller's list, then
     * redraws every row.
     */
    public void setData(List<String> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public interface ImageActionListener {
        void onAddClick();

        void onImageClick(String item);
    }
}
