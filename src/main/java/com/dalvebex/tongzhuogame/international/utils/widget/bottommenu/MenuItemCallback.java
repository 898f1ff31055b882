/*
 * The single callback a bottom menu calls with the zero-based or menu-defined position of the
 * tapped item.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.bottommenu;

public interface MenuItemCallback {
    void onItemClick(int position);
}
