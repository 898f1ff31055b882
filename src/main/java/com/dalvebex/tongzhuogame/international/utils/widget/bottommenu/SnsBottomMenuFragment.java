/*
 * Bottom sheet for social sharing, configured through a fluent builder. The caller chains addItem,
 * setCallback, setTitle and setMenuType, then calls show(). show() makes a new fragment, passes it
 * the collected state, and shows it with a fixed tag. The fragment itself only overrides the
 * layout; item handling comes from BottomMenuFragment.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.bottommenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.dalvebex.tongzhuogame.international.R;

import java.util.ArrayList;
import java.util.List;

public class SnsBottomMenuFragment extends BottomMenuFragment {


    /**
     * Collects menu state before any fragment exists; a builder can call show() more than once,
     * and each call makes a separate fragment.
     */
    public static class SnsMenuBuilder {
        String title;
        List<MenuItem> menuItems;
        MenuItemCallback callback;
        FragmentManager fragmentManager;
        int menuType;

        public SnsMenuBuilder(@NonNull FragmentManager fragmentManager) {
            menuItems = new ArrayList<>();
            // -1 is the default: if setMenuType is never called, -1 goes unchanged to
            // setBackgroundRes.
            menuType = -1;
            this.fragmentManager = fragmentManager;
        }

        public SnsMenuBuilder addItem(@NonNull MenuItem item) {
            menuItems.add(item);
            return this;
        }

        public SnsMenuBuilder setCallback(@NonNull MenuItemCallback callback) {
            this.callback = callback;
            return this;
        }

        public SnsMenuBuilder setTitle(@Nullable String title) {
            this.title = title;
            return this;
        }

        public SnsMenuBuilder setMenuType(int menuType) {
            this.menuType = menuType;
            return this;
        }

        /**
         * Hands the builder's callback, item list, title and menu type to the new fragment before
         * showing it. A callback that was never set reaches setCallback as null.
         */
        public void show() {
            SnsBottomMenuFragment snsBottomMenuFragment = new SnsBottomMenuFragment();
            snsBottomMenuFragment.setCallback(callback);
            snsBottomMenuFragment.setItems(menuItems);
            snsBottomMenuFragment.setTitle(title);
            snsBottomMenuFragment.setBackgroundRes(menuType);
            // FragmentManager.show can throw, for example after the host has saved its state; the
            // exception is printed and no menu appears.
            try {
                snsBottomMenuFragment.show(fragmentManager, "SnsBottomMenuFragment");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected int getLayoutResId() {
        // The SNS variant differs from its base only in this layout.
        return R.layout.fragment_bottom_menu_sns;
    }
}
