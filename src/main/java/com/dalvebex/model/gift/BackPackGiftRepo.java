/*
 * Fetches a user's backpack gifts through SelfInfoApi and compares them with the one copy kept in
 * preferences as JSON. A new total is reported only when the list has changed. checkBackpackGifts
 * only reads that copy. A caller must pass the shown list to saveToLocal; otherwise later checks
 * keep reporting the same total.
 */
package com.dalvebex.model.gift;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.model.user_info.SelfInfoApi;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class BackPackGiftRepo {

  /**
   * One key serves every user, and the saved uid records whose list it holds. Saving for one user
   * therefore replaces the copy for any other user, and getLocal then treats that other user as
   * having nothing saved.
   */
  private static final String KEY_BACKPACK_GIFTS = "user_backpack_gifts";

  private final SelfInfoApi mSelfInfoApi;
  private final Gson mGson;

  @Inject
  public BackPackGiftRepo(SelfInfoApi selfInfoApi, Gson gson) {
    mSelfInfoApi = selfInfoApi;
    mGson = gson;
  }

  /**
   * Emits the number of gifts in the user's backpack when it differs from the one last saved with
   * saveToLocal, and -1 when nothing changed since then.
   */
  public Observable<Integer> checkBackpackGifts(long uid, String channel) {
    return mSelfInfoApi.getBackpackGifts(uid, channel)
        .map(gifts -> {
          UserBackpackGifts saved = getLocal(uid);
          // List.equals compares element by element in order, so the same gifts in a different
          // order count as a change.
          if (saved != null && saved.gifts().equals(gifts)) {
            return -1;
          }
          int count = 0;
          for (Gift gift : gifts) {
            // The total sums the remainder counts, not the entries. For example, two gifts with
            // remainders 2 and 3 give 5, and an empty list with nothing saved gives 0.
            count += gift.remainder();
          }
          return count;
        });
  }

  public void saveToLocal(long uid, List<Gift> gifts) {
    PreferenceUtils2.putString(KEY_BACKPACK_GIFTS,
        mGson.toJson(UserBackpackGifts.create(uid, gifts), UserBackpackGifts.class));
  }

  private UserBackpackGifts getLocal(long uid) {
    String json = PreferenceUtils2.getString(KEY_BACKPACK_GIFTS, "");
    if (TextUtils.isEmpty(json)) {
      return null;
    }
    UserBackpackGifts saved = mGson.fromJson(json, UserBackpackGifts.class);
    return saved != null && saved.uid() == uid ? saved : null;
  }
}
