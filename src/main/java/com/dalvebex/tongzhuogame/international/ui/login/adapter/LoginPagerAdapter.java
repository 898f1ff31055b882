package com.dalvebex.tongzhuogame.international.ui.login.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalvebex.tongzhuogame.international.ui.login.LoginAccountFragment;
import com.dalvebex.tongzhuogame.international.ui.login.RegisterFragment;

/**
 * Two pages: index 0 is the phone login and index 1 is sign-up. The page count, the fragment
 * switch and the title switch must change together, or a page gets the wrong fragment or title.
 */
public class LoginPagerAdapter extends FragmentPagerAdapter {

    public LoginPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    // Fragment shown on the given page: page 1 is sign-up, every other page the phone login.
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 1:
                return RegisterFragment.newInstance();
            default:
                return LoginAccountFragment.newInstance();
        }
    }

    // Number of pages.
    @Override
    public int getCount() {
        return 2;
    }

    // -2 marks every page as changed so it is recreated on refresh.
    @Override
    public int getItemPosition(@NonNull Object object) {
        return -2;
    }

    // Title of the given page.
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 1:
                return "Sign Up";
            default:
                return "Phone";
        }
    }
}
