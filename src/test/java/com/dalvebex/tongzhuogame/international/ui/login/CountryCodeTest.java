/*
 * Opens the login-and-sign-up screen and pages to its second page, where the register form sits.
 * It taps the country code field and clicks the first row of the country list that opens. The
 * form's country code text must then read +93, the code of the list's first entry.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.click;
import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalvebex.tongzhuogame.international.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Choosing a country code on the sign-up page: the list is alphabetical, the pick comes back to the form. */
@RunWith(RobolectricTestRunner.class)
public class CountryCodeTest {

    @Test
    public void aPickedCountrySetsTheDialCode() {
        FragmentActivity activity = Robolectric.buildActivity(LoginAndSignUpActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.mContent)).setCurrentItem(1);
        // Runs pending main-looper work so the second page's fragment is attached before it is
        // searched for.
        ShadowLooper.idleMainLooper();
        Fragment register = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RegisterFragment).findFirst().get();
        click(register.getView(), R.id.mTvCountryCode);
        // The list fragment is found by its tag once the field has been clicked.
        Fragment countries = activity.getSupportFragmentManager().findFragmentByTag("CountryCodeFragment");
        RecyclerView list = countries.getView().findViewById(R.id.mRvCountryCode);
        // Rows are laid out asynchronously, so the test waits until the first one exists.
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        // Lets the pick reach the register form before its text is read.
        ShadowLooper.idleMainLooper();

        assertEquals("+93", ((TextView) register.getView().findViewById(R.id.mTvCountryCode)).getText().toString());
    }
}
