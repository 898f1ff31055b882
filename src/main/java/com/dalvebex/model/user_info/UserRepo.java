/*
 * Repository for user profiles that combines two remote APIs with three local stores: the user
 * table, the friend table and the extra-info table that holds remarks. Reads mostly try the local
 * stores first and fall back to the network, mapping each ApiUser through API_USER_MAPPER into a
 * Friend or NonFriend with its stored extra info. Writes that return a profile go through
 * mUserSaver, which brings the friend table in line with the model's type before saving the user
 * row. Batch lookups split cache hits from misses, fetch the misses in chunks of 50 and restore
 * the caller's order.
 */
package com.dalvebex.model.user_info;

import androidx.collection.ArrayMap;
import androidx.core.util.Pair;

import android.text.TextUtils;

import com.dalvebex.model.BooleanResult;
import com.dalvebex.model.user_info.types.ApiUser;
import com.dalvebex.model.user_info.types.DbLocation;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.model.user_info.types.FriendInfo;
import com.dalvebex.model.user_info.types.FriendRequest;
import com.dalvebex.model.user_info.types.NonFriend;
import com.dalvebex.model.user_info.types.PagedUserExtraInfo;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.model.user_info.types.SelfUpdateParam;
import com.dalvebex.model.user_info.types.UidResult;
import com.dalvebex.model.user_info.types.UserExtraInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import timber.log.Timber;

public class UserRepo {

  public static final long INVALID_UID = -1;

  public static final int GENDER_UNKNOWN = 0;
  /**
   * Gender codes; updateGender forwards the int unchanged into SelfUpdateParam.updateGender.
   */
  public static final int GENDER_MALE = 1;
  public static final int GENDER_FEMALE = 2;

  /**
   * Shared marker for "nothing to fetch"; batchUserInfoUnordered compares against it by reference,
   * so an empty array created elsewhere would not count as this marker.
   */
  private static final long[] EMPTY = new long[0];

  private final UserInfoApi mUserInfoApi;
  private final SelfApi mSelfApi;
  private final UserDbAccessor mUserDbAccessor;
  private final FriendDbAccessor mFriendDbAccessor;
  private final UserExtraDbAccessor mUserExtraDbAccessor;
  private final Action1<UserInfoModel> mUserSaver;
  /**
   * Queries mUserExtraDbAccessor on each call and attaches the first stored extra-info row, or
   * UserExtraInfo.fake() when there is none.
   */
  private final Func1<ApiUser, UserInfoModel> API_USER_MAPPER;

  @Inject UserRepo(UserInfoApi UserInfoApi, UserDbAccessor UserDbAccessor,
                   SelfApi selfApi, FriendDbAccessor friendDbAccessor, UserExtraDbAccessor userExtraDbAccessor) {
    mUserInfoApi = UserInfoApi;
    mSelfApi = selfApi;
    mUserDbAccessor = UserDbAccessor;
    mFriendDbAccessor = friendDbAccessor;
    mUserExtraDbAccessor = userExtraDbAccessor;
    mUserSaver = new Action1<UserInfoModel>() {
      @Override
      public void call(UserInfoModel userInfoModel) {
        // A Friend stores its friendInfo, while any other model, Self included, deletes the friend
        // row for its uid; only then is the user row written.
        if (userInfoModel instanceof Friend) {
          mFriendDbAccessor.put(((Friend) userInfoModel).friendInfo());
        } else {
          mFriendDbAccessor.delete(userInfoModel.uid());
        }
        mUserDbAccessor.put(userInfoModel);
      }
    };
    API_USER_MAPPER = new Func1<ApiUser, UserInfoModel>() {
      @Override
      public UserInfoModel call(ApiUser apiUser) {
        List<UserExtraInfo> members = mUserExtraDbAccessor.get(apiUser.uid());
        // Users the server flags as friends skip the request checks below.
        if (apiUser.is_friend()) {
          return Friend.createFrom(apiUser, members.isEmpty() ? UserExtraInfo.fake() : members.get(0));
        }
        FriendRequest fromMe = apiUser.from_me_friendship_request();
        FriendRequest toMe = apiUser.to_me_friendship_request();

        // requests in both directions, or a request with status 3, are treated as a friendship
        boolean ignored = (fromMe != null && toMe != null) ||
            (fromMe != null && fromMe.status() == 3) ||
            (toMe != null && toMe.status() == 3);
        // For example, a user with only an outgoing request whose status is not 3 becomes a
        // NonFriend.
        if (ignored) {
          return Friend.createFrom(apiUser, members.isEmpty() ? UserExtraInfo.fake() : members.get(0));
        } else {
          return NonFriend.createFromApiUser(apiUser, members.isEmpty() ? UserExtraInfo.fake() : members.get(0));
        }
      }
    };
  }

  /**
   * Copies each model's uid into a new array of the same length and order; an empty list gives a
   * zero-length array.
   */
  private long[] extractUids(List<UserInfoModel> userInfoModels) {
    long[] _uids = new long[userInfoModels.size()];
    for (int i = 0, N = userInfoModels.size(); i < N; i++) {
      _uids[i] = userInfoModels.get(i).uid();
    }
    return _uids;
  }

  /**
   * Dispatches on the concrete model type; any other type, and null, since instanceof is false for
   * null, yields the character '\0'.
   */
  public static char firstLetterOfName(UserInfoModel userInfoModel) {
    if (userInfoModel instanceof Friend) {
      return ((Friend) userInfoModel).firstLetterOfName();
    } else if (userInfoModel instanceof NonFriend) {
      return ((NonFriend) userInfoModel).firstLetterOfName();
    } else if (userInfoModel instanceof Self) {
      return ((Self) userInfoModel).firstLetterOfName();
    }
    return '\0';
  }

  /**
   * Splits uids into requests of at most 50 and zips the responses, so the result emits once after
   * every chunk has answered and errors if any chunk errors.
   */
  private Observable<List<ApiUser>> multipleUserInfo(final long[] uids) {
    final List<Observable<List<ApiUser>>> list = new ArrayList<>();
    // The chunk count rounds up: 120 uids give ceil(2.4) = 3 chunks, sized 50, 50 and 20.
    final int total = (int) Math.ceil(uids.length / 50.0);
    for (int i = 0; i < total; i++) {
      if (i == total - 1) {
        // The last chunk takes the remainder, 120 - 2 * 50 = 20 in that example, and a count that
        // is an exact multiple of 50 makes it a full 50.
        final long[] splitArr = new long[uids.length - i * 50];
        System.arraycopy(uids, i * 50, splitArr, 0, splitArr.length);
        list.add(mUserInfoApi.multipleUserInfo(splitArr));
      } else {
        final long[] splitArr = new long[50];
        System.arraycopy(uids, i * 50, splitArr, 0, splitArr.length);
        list.add(mUserInfoApi.multipleUserInfo(splitArr));
      }
    }

    // zip hands the results over in the order of list, so the merged list keeps chunk order, while
    // the order inside each chunk is whatever the server returns.
    return Observable.zip(list, args -> {
      List<ApiUser> apiUserList = new ArrayList<>(uids.length);
      for (Object object : args) {
        List<ApiUser> users = (List<ApiUser>) object;
        apiUserList.addAll(users);
      }
      return apiUserList;
    });
  }

  /**
   * Returns a mapper that builds Self from the response and the given location; dbLocation may be
   * null, as updateLocation passes.
   */
  private Func1<ApiUser, Self> syncLocation(final DbLocation dbLocation) {
    return new Func1<ApiUser, Self>() {
      @Override
      public Self call(ApiUser apiUser) {
        return Self.createFrom(apiUser, dbLocation);
      }
    };
  }

  /**
   * Keys each model by its uid as a String; when a uid occurs twice, the later model replaces the
   * earlier one.
   */
  private Map<String, UserInfoModel> toMap(List<UserInfoModel> userInfoList) {
    Map<String, UserInfoModel> map = new ArrayMap<>();
    for (int i = 0, N = userInfoList.size(); i < N; i++) {
      map.put(String.valueOf(userInfoList.get(i).uid()), userInfoList.get(i));
    }
    return map;
  }

  /**
   * Puts models back into the order of originUids. Uids with no model are dropped and their
   * numbers are passed to Timber.e. A uid repeated in originUids yields the same model twice.
   */
  List<UserInfoModel> adjustPosition(List<UserInfoModel> list, long[] originUids) {
    // The keys are boxed Longs and get(u) boxes the same way, so lookup matches by value; a
    // duplicate uid in list keeps the last model.
    Map<Long, UserInfoModel> userInfoMap = new ArrayMap<>();
    for (UserInfoModel u : list) {
      userInfoMap.put(u.uid(), u);
    }
    List<UserInfoModel> userInfos = new ArrayList<>(list.size());
    String badUids = "";
    for (long u : originUids) {
      UserInfoModel userInfo = userInfoMap.get(u);
      if (userInfo != null) {
        userInfos.add(userInfo);
      } else {
        badUids += String.valueOf(u);
      }
    }

    if (!TextUtils.isEmpty(badUids)) {
      Timber.e("multipleUserInfo -> adjustPosition, users mismatch: " + badUids);
    }
    return userInfos;
  }

  /**
   * Fail to get user info will be filtered out
   */
  public Observable<List<UserInfoModel>> batchUserInfo(long... uids) {
    // Null or empty input returns an empty list at once, touching neither the cache nor the
    // network.
    if (uids == null || uids.length == 0) {
      return Observable.just(Collections.<UserInfoModel>emptyList());
    }
    // The unordered result lists cached models first and fetched ones after; adjustPosition
    // restores the caller's order and drops uids that nothing came back for.
    return batchUserInfoUnordered(uids).map(list -> adjustPosition(list, uids));
  }

  /**
   * Emits one list: the cached models, followed by models fetched for the uids the cache lacked,
   * with the fetched ones saved to the user table. The cache read sits inside defer, so it runs on
   * subscription rather than when this method is called.
   */
  Observable<List<UserInfoModel>> batchUserInfoUnordered(final long[] uids) {
    final Observable<Pair<List<UserInfoModel>, long[]>> result = Observable.defer(new Func0<Observable<Pair<List<UserInfoModel>, long[]>>>() {
      @Override
      public Observable<Pair<List<UserInfoModel>, long[]>> call() {
        // A result the same size as uids is treated as all hits and skips the network by pairing
        // it with EMPTY.
        List<UserInfoModel> userInfoFromCache = mUserDbAccessor.getIn(uids);
        if (userInfoFromCache.size() == uids.length) {
          return Observable.just(Pair.create(userInfoFromCache, EMPTY));
        } else {
          long[] newUids = new long[uids.length];
          int position = 0;
          // binarySearch needs sorted input, hence the sort. For example, uids {5,7,9} with 7
          // cached gives cachedUids {7} and newUids {5,9}.
          long[] cachedUids = extractUids(userInfoFromCache);
          Arrays.sort(cachedUids);
          for (long uid : uids) {
            if (Arrays.binarySearch(cachedUids, uid) < 0) {
              newUids[position] = uid;
              position++;
            }
          }
          // When nothing is missing, EMPTY is reused so the reference check downstream skips the
          // network; for example uids {5,5} with 5 cached differ in size, yet the scan finds
          // nothing missing.
          return Observable.just(Pair.create(userInfoFromCache, position == 0 ? EMPTY : Arrays.copyOf(newUids, position)));
        }
      }
    }).publish().autoConnect(2);

    return Observable.zip(result.map(new Func1<Pair<List<UserInfoModel>, long[]>, List<UserInfoModel>>() {
              @Override
              public List<UserInfoModel> call(Pair<List<UserInfoModel>, long[]> listPair) {
                return listPair.first;
              }
            }),

        result.flatMap(new Func1<Pair<List<UserInfoModel>, long[]>, Observable<List<ApiUser>>>() {
              @Override
              public Observable<List<ApiUser>> call(Pair<List<UserInfoModel>, long[]> listPair) {
                // A reference comparison with EMPTY, not a length check, decides whether the
                // network is called.
                if (listPair.second == EMPTY) {
                  return Observable.just(Collections.<ApiUser>emptyList());
                } else {
                  return multipleUserInfo(listPair.second);
                }
              }
            })
            .map(new Func1<List<ApiUser>, List<UserInfoModel>>() {
              @Override
              public List<UserInfoModel> call(List<ApiUser> apiUsers) {
                List<UserInfoModel> list = new ArrayList<>(apiUsers.size());
                for (int i = 0, N = apiUsers.size(); i < N; i++) {
                  list.add(API_USER_MAPPER.call(apiUsers.get(i)));
                }
                return list;
              }
            })
            .doOnNext(new Action1<List<UserInfoModel>>() {
                 @Override
                 public void call(List<UserInfoModel> userInfoList) {
                   if (userInfoList.isEmpty()) return;
                   // Only network results are written back, and through mUserDbAccessor.put rather
                   // than mUserSaver, so the friend table is not touched here.
                   mUserDbAccessor.put(userInfoList);
                 }
               }
            ),
        (List<UserInfoModel> userInfoModels, List<UserInfoModel> userInfoModels2) -> {
          // Cached models come first: uids {5,7,9} with 7 cached give 7, then 5 and 9 in server
          // order, before adjustPosition reorders them.
          List<UserInfoModel> userInfoList = new ArrayList<>(userInfoModels.size() + userInfoModels2.size());
          userInfoList.addAll(userInfoModels);
          userInfoList.addAll(userInfoModels2);
          return userInfoList;
        });
  }


  /**
   * Always goes to the network in chunks of 50 and saves the results to the user table; unlike
   * batchUserInfo, it neither reorders the result nor filters it against the input uids.
   */
  public Observable<List<UserInfoModel>> batchUserInfoWithoutCache(long... uids) {

    return multipleUserInfo(uids)
        .map(new Func1<List<ApiUser>, List<UserInfoModel>>() {
          @Override
          public List<UserInfoModel> call(List<ApiUser> apiUsers) {
            List<UserInfoModel> list = new ArrayList<>(apiUsers.size());
            for (int i = 0, N = apiUsers.size(); i < N; i++) {
              list.add(API_USER_MAPPER.call(apiUsers.get(i)));
            }
            return list;
          }
        })
        .doOnNext(new Action1<List<UserInfoModel>>() {
          @Override
          public void call(List<UserInfoModel> list) {
            if (list.isEmpty()) return;
            mUserDbAccessor.put(list);
          }
        });

  }

  /**
   * Binds a payment account for uid and maps the response to Self, without saving it locally.
   */
  public Observable<Self> bindAliPayAccount(final long uid, final String paymentNumber) {
    return mSelfApi.bindAlipay(uid, paymentNumber)
        .map(Self::createFrom);
  }

  /**
   * Same pattern as bindAliPayAccount: the response is mapped to Self and not saved.
   */
  public Observable<Self> bindWxPayAccount(final long uid, final String paymentNumber) {
    return mSelfApi.bindWeiXinPay(uid, paymentNumber).map(Self::createFrom);
  }

  public Observable<UidResult> getMuteList() {
    return mSelfApi.getMuteList();
  }

  /**
   * Merges the one-shot lookup (cache, else network) with whatever mUserDbAccessor.observeUserInfo
   * emits for uid, so items from both interleave.
   */
  public Observable<UserInfoModel> observeUserInfo(long uid) {
    return Observable.merge(otherUserInfo(uid, false), mUserDbAccessor.observeUserInfo(uid));
  }

  /**
   * concat subscribes to the network call only after the cache part completes. Without isForce,
   * first() keeps only the first item, so a cached model ends the stream before any request is
   * made; with isForce, a cached model is emitted and then the network result follows and is
   * saved.
   */
  public Observable<UserInfoModel> otherUserInfo(final long uid, final boolean isForce) {

    Observable<UserInfoModel> ob = Observable.concat(
        Observable.defer(new Func0<Observable<UserInfoModel>>() {
          @Override
          public Observable<UserInfoModel> call() {

            List<UserInfoModel> userInfoFromCache = mUserDbAccessor.get(uid);

            // An uncached user emits nothing, which lets concat move on to the network.
            if (userInfoFromCache.isEmpty()) {
              return Observable.empty();
            } else {
              List<FriendInfo> friendInfo = mFriendDbAccessor.get(uid);
              List<UserExtraInfo> members = mUserExtraDbAccessor.get(uid);
              // Here the friend table decides the type: no friend row means NonFriend.
              if (friendInfo.isEmpty()) {
                return Observable.just(NonFriend.createFrom(userInfoFromCache.get(0)
                    , members.isEmpty() ? UserExtraInfo.fake() : members.get(0)));
              } else {
                // Rebuilds a Friend from the cached user row, its friend row and its extra info,
                // passing 0 for the last two arguments.
                return Observable.just(Friend.compose(userInfoFromCache.get(0)
                    , friendInfo.get(0), members.isEmpty() ? UserExtraInfo.fake() : members.get(0)
                    , 0, 0));
              }
            }
          }
        }),

        mUserInfoApi.userInfo(uid)
            .map(API_USER_MAPPER)
            .doOnNext(new Action1<UserInfoModel>() {
              @Override
              public void call(UserInfoModel userInfoModel) {
                // Network results go through mUserSaver, so the friend table is updated to match
                // the mapped type.
                mUserSaver.call(userInfoModel);
              }
            })

    );

    return !isForce ? ob.first() : ob;
  }

  /**
   * Fetches the profile and maps it to Self without saving it, unlike refreshUserInfo, which saves
   * through mUserSaver.
   */
  public Observable<Self> refreshSelf(final long uid) {
    return mUserInfoApi.userInfo(uid)
        .map(Self::createFrom);
  }

  public Observable<UserInfoModel> refreshUserInfo(long uid) {
    return mUserInfoApi.userInfo(uid)
        .map(API_USER_MAPPER)
        .doOnNext(mUserSaver);
  }

  /**
   * Wraps the blocking pager in fromCallable, so the paging runs on subscription, on the
   * subscribing thread.
   */
  public Observable<List<UserExtraInfo>> refreshUserRemark() {
    return Observable.fromCallable(new Callable<List<UserExtraInfo>>() {

      @Override
      public List<UserExtraInfo> call() {
        return refreshUserRemarkImpl();
      }

    });
  }

  /**
   * Blocks on each page request in turn, starting at page 1 with 100 items per page, until next()
   * returns zero or less; for example, next values 2, 3, 0 fetch three pages. The collected
   * remarks then replace the extra-info store as a whole, and a failing page throws before
   * anything is replaced.
   */
  public List<UserExtraInfo> refreshUserRemarkImpl() {
    final List<UserExtraInfo> userRemarks = new ArrayList<>();
    int page = 1;
    final int count = 100;
    while (page > 0) {
      final PagedUserExtraInfo remarkPage = mUserInfoApi.userRemark(page, count).toBlocking().first();
      page = remarkPage.next();
      userRemarks.addAll(remarkPage.data());
    }
    mUserExtraDbAccessor.replace(userRemarks);
    return userRemarks;
  }

  /**
   * Rename current user
   */
  public Observable<RenameCardCount> rename(final long uid, final String newUsername, String userCode, final Self me) {
    // Once the server call emits, saves me with the new name through mUserSaver; the
    // RenameCardCount itself passes through unchanged.
    return mSelfApi.rename(uid, newUsername, userCode)
        .doOnNext(new Action1<RenameCardCount>() {
          @Override
          public void call(RenameCardCount renameCardCount) {
            mUserSaver.call(me.updateUserName(newUsername));
          }
        });
  }

  /**
   * The returned account is mapped to Self and saved through mUserSaver, which also drops any
   * friend row for that uid.
   */
  public Observable<Self> resetPassword(String phone, String password, String verifyCode, String voice_auth_code) {
    return mSelfApi.resetPassword(phone, password, verifyCode, voice_auth_code)
        .map(Self::createFrom)
        .doOnNext(mUserSaver);
  }

  /**
   * Network search only; the mapped model is not saved locally.
   */
  public Observable<UserInfoModel> searchUser(final String name) {
    return mUserInfoApi.searchUser(name).map(API_USER_MAPPER);
  }

  /**
   * Returns the raw ApiUser, neither mapped nor saved.
   */
  public Observable<ApiUser> searchUserWithId(final String name) {
    return mUserInfoApi.searchUserWithId(name);
  }

  public Observable<Self> signup(final String phone, final String password, final String verifyCode,
                          String voice_auth_code, String invitation_code) {
    // invitation_code is sent only when non-empty, and voice_auth_code goes as a separate
    // argument; the new account is mapped to Self and saved.
    Map<String, String> map = new HashMap<>();
    map.put("phone", phone);
    map.put("password", password);
    map.put("code", verifyCode);
    if (!TextUtils.isEmpty(invitation_code)) {
      map.put("invitation_code", invitation_code);
    }
    return mSelfApi.signup(map, voice_auth_code)
        .map(Self::createFrom)
        .doOnNext(mUserSaver);
  }

  public Observable<Self> updateAvatar(final long uid, final String avatar, String apiKey, DbLocation dbLocation) {
    // Each update method from here on builds one SelfUpdateParam and delegates to updateSelfInfo.
    SelfUpdateParam selfUpdateParam = SelfUpdateParam.updateAvatar(avatar);
    return updateSelfInfo(uid, selfUpdateParam, apiKey, dbLocation);
  }

  public Observable<Self> updateBirthday(final long uid, final String birthday, final String apiKey, DbLocation dbLocation) {
    final SelfUpdateParam selfUpdateParam = SelfUpdateParam.updateBirthday(birthday);
    return updateSelfInfo(uid, selfUpdateParam, apiKey, dbLocation);
  }

  public Observable<Self> updateFeatureImages(final long uid, final List<String> featureImages, final String apiKey, final DbLocation dbLocation) {
    final SelfUpdateParam selfUpdateParam = SelfUpdateParam.updateFeatures(featureImages);
    return updateSelfInfo(uid, selfUpdateParam, apiKey, dbLocation);
  }

  public Observable<Self> updateGender(final long uid, final int gender, final String apiKey, DbLocation whereYouAre) {
    final SelfUpdateParam selfUpdateParam = SelfUpdateParam.updateGender(gender);
    return updateSelfInfo(uid, selfUpdateParam, apiKey, whereYouAre);
  }

  public Observable<Self> updateLocation(final long uid, final String city, String expect, final String description, final String apiKey) {
    final SelfUpdateParam selfUpdateParam = SelfUpdateParam.updateLocation(city, expect, description);
    // No DbLocation is available here, so null reaches Self.createFrom through syncLocation.
    return updateSelfInfo(uid, selfUpdateParam, apiKey, null);
  }

  /**
   * Sends the change, builds Self from the response plus the caller's location, and saves it
   * through mUserSaver, which also removes any friend row under the same uid.
   */
  public Observable<Self> updateSelfInfo(final long uid, SelfUpdateParam param, final String apiKey, final DbLocation dbLocation) {
    return mSelfApi.updateUserInfo(uid, param, apiKey)
        .map(syncLocation(dbLocation))
        .doOnNext(mUserSaver);
  }

  /**
   * Writes straight to the user table on subscription, bypassing both the network and mUserSaver;
   * nothing is written until something subscribes.
   */
  public Observable<Self> updateSelfLocally(final Self newUserInfo) {
    return Observable.defer(new Func0<Observable<Self>>() {
      @Override
      public Observable<Self> call() {
        mUserDbAccessor.put(newUserInfo);
        return Observable.just(newUserInfo);
      }
    });
  }

  public Observable<Self> updateSignature(final long uid, final String signature, final String apikey, DbLocation dbLocation) {
    SelfUpdateParam selfUpdateParam = SelfUpdateParam.updateSignature(signature);
    return updateSelfInfo(uid, selfUpdateParam, apikey, dbLocation);
  }

  public Observable<BooleanResult> updateUserRemark(long uid, long toUid, String remark) {
    return mUserInfoApi.updateRemark(uid, toUid, remark)
        .doOnNext(new Action1<BooleanResult>() {
          @Override
          public void call(BooleanResult booleanResult) {
            // The remark is stored locally only when the server reports success; a failure result
            // still reaches the subscriber.
            if (booleanResult.isSuccess()) {
              mUserExtraDbAccessor.updateRemark(toUid, remark);
            }
          }
        });
  }

  public Observable<Self> updateUsername(long uid, String username, String apiKey, DbLocation dbLocation) {
    SelfUpdateParam selfUpdateParam = SelfUpdateParam.updateUsername(username);
    return updateSelfInfo(uid, selfUpdateParam, apiKey, dbLocation);
  }

  public Observable<Self> updateUsernameAndAvatar(long uid, String username, String avatar, String apiKey, DbLocation dbLocation) {
    SelfUpdateParam selfUpdateParam = SelfUpdateParam.updateUsernameAndAvatar(username, avatar);
    return updateSelfInfo(uid, selfUpdateParam, apiKey, dbLocation);
  }

  public Observable<Self> updateVoice(long uid, String voice, String apiKey, DbLocation dbLocation) {
    SelfUpdateParam selfUpdateParam = SelfUpdateParam.updateVoice(voice);
    return updateSelfInfo(uid, selfUpdateParam, apiKey, dbLocation);
  }

  public Observable<String> userRemark(final long uid) {
    return Observable.fromCallable(new Callable<String>() {
      @Override
      public String call() {
        // Reads the first stored extra-info row on subscription; when there is no row, the result
        // is an empty string.
        List<UserExtraInfo> extraInfos = mUserExtraDbAccessor.get(uid);
        if (extraInfos.isEmpty()) {
          return "";
        } else {
          return extraInfos.get(0).remark();
        }
      }
    });
  }

  public Observable<String> usernameOrRemark(long uid) {
    // Uses the cached model when there is one, otherwise the network result, and maps it to a
    // display name.
    return otherUserInfo(uid, false)
        .map(new Func1<UserInfoModel, String>() {
          @Override
          public String call(UserInfoModel userInfoModel) {
            return UserRepo.usernameOrRemark(userInfoModel);
          }
        });
  }

  public static String usernameOrRemark(UserInfoModel userInfoModel) {
    // Prefers a non-empty remark on models that carry extra info; otherwise, and for other model
    // types, returns the username.
    if (userInfoModel instanceof UserExtraModel) {
      UserExtraModel userExtra = (UserExtraModel) userInfoModel;
      return TextUtils.isEmpty(userExtra.remark()) ? userInfoModel.username() : userExtra.remark();
    } else {
      return userInfoModel.username();
    }
  }

  /**
   * Overload that also sends an account name; the response is mapped the same way and is likewise
   * not saved.
   */
  public Observable<Self> bindAliPayAccount(final long uid, final String accountName, final String paymentNumber) {
    return mSelfApi.bindAlipay(uid, accountName, paymentNumber)
        .map(Self::createFrom);
  }
}
