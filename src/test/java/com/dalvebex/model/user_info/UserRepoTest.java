/*
 * Exercises UserRepo against the test API server, in steps that each depend on the state the step
 * before left in the server's users table and in the repo's database. Bob and Ann sign up. Bob's
 * profile is read, and he updates his own signature. Ann keeps seeing the stored row after Bob's
 * server-side rename until an explicit refresh pulls it in. A remark Ann sets on Bob then comes
 * back from both the remark refresh and the per-user lookup.
 */
package com.dalvebex.model.user_info;

import static org.junit.Assert.assertEquals;

import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A profile loads from the API, is served from the local table afterwards, and updates. */
@RunWith(RobolectricTestRunner.class)
public class UserRepoTest {

    @Test
    public void aProfileLoadsIsKeptLocallyAndUpdates() {
        Self bob = Users.signUp("Bob");
        Self ann = Users.signUp("Ann");
        UserRepo repo = Users.userRepo();
        // Nothing about Bob is stored yet, so this first read has to come from the API.
        assertEquals("Bob", repo.otherUserInfo(bob.uid(), false).toBlocking().first().username());

        // Ann signed up last and so is the app's user; switching to Bob makes the signature update
        // his own.
        Users.use(bob);
        assertEquals("calm", repo.updateSignature(bob.uid(), "calm", "", null).toBlocking().first().signature());
        // The new signature must reach the server's record too, not only the value the call
        // returns.
        assertEquals("calm", TestAppLike.sApi.users.get(bob.uid()).get("signature").getAsString());
        assertEquals("calm", repo.otherUserInfo(bob.uid(), false).toBlocking().first().signature());

        Users.use(ann);
        // Writing the server record directly goes around the repo, so the row it stored earlier
        // stays stale.
        TestAppLike.sApi.users.get(bob.uid()).addProperty("username", "Bobby"); // renamed on his phone
        // the stored row answers until the profile is refreshed
        assertEquals("Bob", repo.otherUserInfo(bob.uid(), false).toBlocking().first().username());
        // refreshUserInfo fetches from the server and rewrites the stored row, which is why the
        // plain read after it also sees "Bobby".
        assertEquals("Bobby", repo.refreshUserInfo(bob.uid()).toBlocking().first().username());
        assertEquals("Bobby", repo.otherUserInfo(bob.uid(), false).toBlocking().first().username());

        repo.updateUserRemark(ann.uid(), bob.uid(), "Uncle").toBlocking().first();
        // get(0) relies on Ann having exactly one remark, the one set on the line above.
        assertEquals("Uncle", repo.refreshUserRemark().toBlocking().first().get(0).remark());
        assertEquals("Uncle", repo.userRemark(bob.uid()).toBlocking().first());
    }
}
