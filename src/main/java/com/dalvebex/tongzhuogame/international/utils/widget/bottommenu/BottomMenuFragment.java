/*
 * Shows a bottom-anchored dialog listing MenuItems, built and launched through its Builder. show
 * creates the fragment, passes it the builder's callback, item list, title and background, and
 * hands it to the FragmentManager; initViews then applies the title and background and wires the
 * list, whose clicks report the position to the callback and then close the dialog.
 * releaseListeners drops the callback reference.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.bottommenu;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.tongzhuogame.international.R;

import java.util.ArrayList;
import java.util.List;

public class BottomMenuFragment extends BaseDialogFragment {

    /**
     * Holds the Builder's own list, not a copy.
     */
    private List<MenuItem> items;
    /**
     * -1 means no background override; initViews leaves the root view's background alone in that
     * case.
     */
    private int backgroundRes = -1;
    private String title;
    private BottomMenuAdapter adapter;
    private MenuItemCallback callback;

    @BindView(R.id.mRvMenu)
    RecyclerView mRvMenu;

    @BindView(R.id.mTitleTv)
    TextView mTitleTv;

    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    protected void setItems(List<MenuItem> items) {
        this.items = items;
    }

    protected void setTitle(String title) {
        this.title = title;
    }

    @Override
    protected void releaseListeners() {
        callback = null;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_bottom_menu;
    }

    @Override
    protected void injectComponent() {

    }

    @Override
    protected void initViews(View v) {

        // The title view is made visible only for a non-null, non-empty title; otherwise it keeps
        // the visibility the layout gives it.
        if (!TextUtils.isEmpty(title)) {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(title);
        }

        // With no items the list gets no adapter or layout manager, and nothing is clickable.
        if (items != null && items.size() > 0) {
            adapter = new BottomMenuAdapter(R.layout.bottom_menu_item, items);
            mRvMenu.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            mRvMenu.setHasFixedSize(true);
            mRvMenu.setAdapter(adapter);

            adapter.setOnItemClickListener((adapter1, view, position) -> {
                // The callback gets the position, not the MenuItem, so callers map it back to the
                // order of their addItem calls; the second item added reports 1.
                if(callback != null && position < items.size()) {
                    callback.onItemClick(position);
                }
                // The dialog is dismissed on every click, including when no callback is set.
                dismissAllowingStateLoss();
            });
        }


        if (backgroundRes != -1) {
            v.setBackgroundResource(backgroundRes);
        }

    }

    @Override
    protected float getDimAmount() {
        return 0.5f;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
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

    protected void setCallback(MenuItemCallback callback) {
        this.callback = callback;
    }

    public static class Builder {
        /**
         * Starts empty and grows with each addItem, so the rows follow the call order.
         */
        List<MenuItem>       items = new ArrayList<>();
        MenuItemCallback     callback;
        /**
         * Defaults to -1 so a Builder that never calls backgroundRes leaves the fragment's
         * background unchanged.
         */
        int                  backgroundRes = -1;
        FragmentManager      fragmentManager;
        String               title;


        public Builder(@NonNull FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder addItem(@NonNull MenuItem item) {
            items.add(item);
            return this;
        }

        public Builder callback(@NonNull MenuItemCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder title(@Nullable String title) {
            this.title = title;
            return this;
        }

        public Builder backgroundRes(int resourceId) {
            this.backgroundRes = resourceId;
            return this;
        }

        // The setter names the callers use for the same builder steps.
        public Builder setOnItemClickListener(@NonNull MenuItemCallback callback) { return callback(callback); }
        public Builder setMenuClickCallback(@NonNull MenuItemCallback callback) { return callback(callback); }
        public Builder setCallback(@NonNull MenuItemCallback callback) { return callback(callback); }
        public Builder setTitle(@Nullable String title) { return title(title); }
        public Builder setBackground(int resourceId) { return backgroundRes(resourceId); }

        public void show() {
            BottomMenuFragment fragment = new BottomMenuFragment();
            fragment.setCallback(this.callback);
            fragment.setItems(this.items);
            fragment.setTitle(this.title);
            fragment.setBackgroundRes(this.backgroundRes);

            // Any exception from show is printed and swallowed, so the menu then does not appear
            // and the caller is not told.
            try {
                fragment.show(fragmentManager, "BottomMenuFragment");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
