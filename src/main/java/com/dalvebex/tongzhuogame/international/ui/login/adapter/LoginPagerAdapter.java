package com.dalvebex.tongzhuogame.international.ui.login.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.g_2;
import androidx.fragment.app.k_2;

import com.dalvebex.tongzhuogame.international.ui.login.LoginAccountFragment;
import com.dalvebex.tongzhuogame.international.ui.login.RegisterFragment;

/**
 * Two pages: index 0 is the phone login and index 1 is sign-up. The page count, the fragment
 * switch and the title switch must change together, or a page gets the wrong fragment or title.
 */
public class LoginPagerAdapter extends k_2 {

    public LoginPagerAdapter(g_2 fm) {
        super(fm);
    }

    // Fragment shown on the given page: page 1 is sign-up, every other page the phone login.
    @Override
    public Fragment c(int position) {
        switch (position) {
            case 1:
                return RegisterFragment.initGoogleClient();
            default:
                return LoginAccountFragment.initGoogleClient();
        }
    }

    // Number of pages.
    @Override
    public int a() {
        return 2;
    }

    // -2 marks every page as changed so it is recreated on refresh.
    @Override
    public int a(@NonNull Object object) {
        return -2;
    }

    // Title of the given page.
    @Nullable
    @Override
    public CharSequence a(int position) {
        switch (position) {
            case 1:
                return "Sign Up";
            default:
                return "Phone";
        }
    }
}
