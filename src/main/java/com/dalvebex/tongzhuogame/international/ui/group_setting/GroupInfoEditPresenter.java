/*
 * Edits a group's notice and description, and loads one user's profile for the group info view.
 * Non-empty text is sent to CommonApi.verifyText and is patched through GroupRepo only on a pass;
 * empty text skips the check and is patched directly. A new notice is also posted to the IM group
 * as a text message, while a new description is not. Failed checks become an error carrying
 * VERIFY_ERROR_MESSAGE, so they share one error branch with server code 10015 and the view can
 * report them apart from other failures.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.chat.notify.ConversationManager;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.VerifyResult;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.group.types.PatchGroupInfo;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BasePresenter;
import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupSettingContract.GroupInfoPresenter;
import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupSettingContract.GroupInfoView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.functions.Func1;

@PerActivity
public class GroupInfoEditPresenter extends BasePresenter<GroupInfoView>
    implements GroupInfoPresenter {

  /**
   * Marker text for the Throwable built in verifyAndPatchDesc and verifyAndPatchNotice. Both error
   * handlers compare against it, so every use must stay the same text.
   */
  private static final String VERIFY_ERROR_MESSAGE = "VERIFY_ERROR";
  private final EventBus bus;
  private final ConversationManager imManager;
  private final GroupRepo groupRepo;
  private final CommonApi commonApi;
  private final UserRepo userRepo;

  @Inject
  GroupInfoEditPresenter(EventBus bus,
                         ConversationManager imManager,
                         GroupRepo groupRepo,
                         CommonApi commonApi,
                         UserRepo userRepo) {
    this.bus = bus;
    this.imManager = imManager;
    this.groupRepo = groupRepo;
    this.commonApi = commonApi;
    this.userRepo = userRepo;
  }

  /**
   * Sends the notice text to the IM group under the caller's own name. IgnoreErrorProcessor drops
   * any error, and the subscription is not passed to addSubscription.
   */
  private void notifyGroupNotice(GroupInfo groupInfo) {
    String name = AppLike.selfName();
    imManager.resendTextMessage(groupInfo.im_group_id(), groupInfo.notice(), name)
        .subscribe(ignored -> {
        }, RxUtils.IgnoreErrorProcessor);
  }

  // Patches the description only when the text passed verification, otherwise fails with VERIFY_ERROR.
  private Func1<VerifyResult, Observable<GroupInfo>> verifyAndPatchDesc(long groupId, String desc) {
    return verifyResult -> {
      if (verifyResult.isPass()) {
        return groupRepo.patchGroupInfo(groupId, PatchGroupInfo.patchGroupDesc(desc));
      } else {
        return Observable.error(new Throwable(VERIFY_ERROR_MESSAGE));
      }
    };
  }

  // Patches the notice only when the text passed verification, otherwise fails with VERIFY_ERROR.
  private Func1<VerifyResult, Observable<GroupInfo>> verifyAndPatchNotice(long groupId, String notice) {
    return verifyResult -> {
      if (verifyResult.isPass()) {
        return groupRepo.patchGroupInfo(groupId, PatchGroupInfo.patchGroupNotice(notice));
      } else {
        return Observable.error(new Throwable(VERIFY_ERROR_MESSAGE));
      }
    };
  }

  @NonNull
  @Override
  protected EventBus getEventBus() {
    return bus;
  }

  @Override
  public void loadUserInfo(Long uid) {
    addSubscription(userRepo.observeUserInfo(uid)
        .compose(RxUtils.rxSchedulerHelper())
        .filter(userInfoModel -> isViewAttached())
        .subscribe(userInfoModel -> {
          getView().showUserInfo(userInfoModel);
        }, RxUtils.IgnoreErrorProcessor));
  }

  @Override
  public void updateGroupNotice(GroupInfo oldGroupInfo, String notice) {
    Observable<GroupInfo> obs;
    // TextUtils.isEmpty is true for both null and "", so both skip verification. For example,
    // notice "" patches the notice to "" without calling verifyText.
    if (!TextUtils.isEmpty(notice)) {
      obs = commonApi
          .verifyText("", notice, "group", String.valueOf(oldGroupInfo.group_id()))
          .flatMap(verifyAndPatchNotice(oldGroupInfo.group_id(), notice));
    } else {
      obs = groupRepo.patchGroupInfo(oldGroupInfo.group_id(), PatchGroupInfo.patchGroupNotice(notice));
    }

    addSubscription(
        obs.doOnNext(groupInfo -> {
              // The emptiness check is repeated here because the empty branch also flows through
              // this step, so clearing the notice posts no IM message. This step also sits before
              // the view-attached filter, so the message is sent even if the view is no longer
              // attached.
              if (!TextUtils.isEmpty(notice)) {
                notifyGroupNotice(groupInfo);
              }
            })
            .compose(RxUtils.rxSchedulerHelper())
            .filter(groupInfo -> isViewAttached())
            .subscribe(groupInfo -> {
              getView().onGroupNoticeUpdated(true, groupInfo);
            }, throwable -> {
              // A failed check (message VERIFY_ERROR) or server code 10015 goes to
              // onGroupInfoVerifyFailed. Any other error reports failure with the old GroupInfo
              // and passes the error to NetErrorProcessor.
              if (RetrofitUtils.getErrorCode(throwable) == 10015 || TextUtils.equals(VERIFY_ERROR_MESSAGE, throwable.getMessage())) {
                getView().onGroupInfoVerifyFailed();
              } else {
                getView().onGroupNoticeUpdated(false, oldGroupInfo);
                RxUtils.NetErrorProcessor.call(throwable);
              }
            })

    );
  }

  @Override
  public void updateGroupDesc(GroupInfo oldGroupInfo, String desc) {
    Observable<GroupInfo> obs;
    // Same split as updateGroupNotice: a null or empty description is patched directly, and
    // anything else is verified first. Unlike the notice, no IM message is sent on success.
    if (!TextUtils.isEmpty(desc)) {
      obs = commonApi.verifyText("", desc, "group", String.valueOf(oldGroupInfo.group_id()))
          .flatMap(verifyAndPatchDesc(oldGroupInfo.group_id(), desc));
    } else {
      obs = groupRepo.patchGroupInfo(oldGroupInfo.group_id(), PatchGroupInfo.patchGroupDesc(desc));
    }

    addSubscription(
        obs
            .compose(RxUtils.rxSchedulerHelper())
            .filter(groupInfo -> isViewAttached())
            .subscribe(groupInfo -> {
              getView().onGroupDescUpdated(true, groupInfo);
            }, throwable -> {
              if (RetrofitUtils.getErrorCode(throwable) == 10015 || TextUtils.equals(VERIFY_ERROR_MESSAGE, throwable.getMessage())) {
                getView().onGroupInfoVerifyFailed();
              } else {
                getView().onGroupDescUpdated(false, oldGroupInfo);
                RxUtils.NetErrorProcessor.call(throwable);
              }
            })
    );
  }
}
