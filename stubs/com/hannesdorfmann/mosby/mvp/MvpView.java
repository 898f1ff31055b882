// Stand-in for Mosby MVP 2 (com.hannesdorfmann.mosby.mvp.MvpView), on androidx: the marker for views.
package com.hannesdorfmann.mosby.mvp;

public interface MvpView {
}
