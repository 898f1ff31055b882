// Stand-in for Mosby MVP 2 (com.hannesdorfmann.mosby.mvp.MvpPresenter), on androidx.
package com.hannesdorfmann.mosby.mvp;

public interface MvpPresenter<V extends MvpView> {

    void attachView(V view);

    /** retainInstance is true when the view goes but the presenter is kept (retained fragment). */
    void detachView(boolean retainInstance);
}
