/*
 * Records one visit to the first signed-up user, makes that user current, and opens the visitors
 * screen with the app's VIP status in the intent. The list fragment, found by its class's simple
 * name used as the tag, must show a one-visitor count. The screen must also show a visible
 * become-VIP view, and the fragment a pay dialog child.
 */
package com.dalvebex.tongzhuogame.international.ui.visitor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.model.visitor.VisitorApi;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My visitors: a non-VIP user sees the count and the VIP offer. */
@RunWith(RobolectricTestRunner.class)
public class AccessorListActivityTest {

    @Test
    public void aNonVipUserSeesHisVisitorCountAndTheVipOffer() {
        Self ann = Users.signUp("Ann");
        Users.signUp("Bob");
        // Records one visit to the first user through the visitor API with a fixed timestamp,
        // blocking until it completes.
        Users.api(VisitorApi.class).visit(ann.uid(), 1_700_000_000L).toBlocking().first();
        // Makes the first user the current one before the screen is built.
        Users.use(ann);

        // isVip is read from the app after the switch, so it reflects the current user.
        Intent intent = new Intent(AppLike.getContext(), AccessorListActivity.class).putExtra("isVip", AppLike.isVip());
        FragmentActivity screen = Robolectric.buildActivity(AccessorListActivity.class, intent).setup().get();
        AccessorListFragment list = (AccessorListFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(AccessorListFragment.class.getSimpleName());
        Users.until(() -> "1 Visitor".contentEquals(list.totalTextView.getText()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.mTvBecomeVIP).getVisibility());
        Users.until(() -> list.getChildFragmentManager().findFragmentByTag("googlePayDialog") instanceof GooglePayDialogFragment);
    }
}
