package com.dalvebex.tongzhuogame.international.ui.edit_profile;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Edit my profile from my profile page: the new signature reaches the server and the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    @Test
    public void aNewSignatureIsSavedOnTheServerAndLocally() {
        Self ann = Users.signUp("Ann");
        FragmentActivity screen = Robolectric.buildActivity(EditProfileActivity.class,
                EditProfileActivity.getInstance(0, false)).setup().get();
        Users.until(() -> screen.findViewById(R.id.mSignatureLayout) != null);
        screen.findViewById(R.id.mSignatureLayout).performClick();
        Users.until(() -> screen.getSupportFragmentManager().findFragmentByTag("EditSignatureFragment") != null
                && screen.findViewById(R.id.mEtContent) != null);

        ((EditText) screen.findViewById(R.id.mEtContent)).setText("Chess at noon");
        screen.findViewById(R.id.mSave).performClick();
        Users.until(() -> "Chess at noon".equals(AppLike.selfInfo().signature()));
        assertEquals("Chess at noon", TestAppLike.sApi.users.get(ann.uid()).get("signature").getAsString());
    }
}
