package com.dalvebex.tongzhuogame.international.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.dalvebex.common.base.BaseFragment;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * Base of the fragments that host other fragments and have no presenter of their own.
 */
public abstract class BaseTZFragment extends BaseFragment<MvpView, MvpPresenter<MvpView>> {

    @NonNull
    @Override
    public MvpPresenter<MvpView> createPresenter() {
        return new NoPresenter();
    }

    /**
     * Commits now, or once this fragment is resumed again.
     */
    protected boolean commitTransaction(@NonNull FragmentTransaction transaction) {
        return safeCommitTransaction(transaction);
    }
}
