/*
 * Renames a chat group after the new name passes a server text check. updateGroupName sends the
 * name to CommonApi.verifyText and patches the group through GroupRepo only on a pass. It then
 * renames the IM group and posts a notice message before the result reaches the view. A failed
 * check is turned into an error carrying VERIFY_ERROR_MESSAGE, so it shares the error path with
 * server rejections and the view can tell verification failures from other failures.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting;

import android.content.Context;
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
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BasePresenter;
import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupSettingContract.GroupNamePresenter;
import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupSettingContract.GroupNameView;

import game.tongzhuo.im.provider.group.EaseMessageFactory;
import game.tongzhuo.im.provider.group.EaseUser;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.functions.Func1;

@PerActivity
public class EditGroupNamePresenter extends BasePresenter<GroupNameView>
    implements GroupNamePresenter {

  /**
   * Marker message for the Throwable built on a failed check. The error handler in updateGroupName
   * matches it with TextUtils.equals, so both uses must stay the same text.
   */
  private static final String VERIFY_ERROR_MESSAGE = "VERIFY_ERROR";
  private final EventBus bus;
  private final Context context;
  private final ConversationManager imManager;
  private final GroupRepo groupRepo;
  private final CommonApi commonApi;

  @Inject
  EditGroupNamePresenter(EventBus bus,
                         ConversationManager imManager,
                         GroupRepo groupRepo,
                         Context context,
                         CommonApi commonApi) {
    this.bus = bus;
    this.imManager = imManager;
    this.groupRepo = groupRepo;
    this.context = context;
    this.commonApi = commonApi;
  }

  /**
   * Runs for each patched GroupInfo. It first renames the IM group by its im_group_id. It then
   * formats the notice from the string resource with the caller's own name and the new name, and
   * sends it as a text message from an EaseUser built from the caller's uid and name.
   */
  private void notifyGroupNameChanged(GroupInfo groupInfo) {
    imManager.renameGroup(groupInfo.im_group_id(), groupInfo.name());

    final String noticeTxt = context.getString(R.string.im_group_change_name_notice,
        AppLike.selfName(), groupInfo.name());
    EaseUser user = EaseUser.create(AppLike.selfUid(), AppLike.selfName(), null);
    imManager.updateGroupInfo(groupInfo.im_group_id(), EaseMessageFactory.createTextMessage(noticeTxt, null, user), false);
  }

  // Patches the name only when the text passed verification, otherwise fails with VERIFY_ERROR.
  private Func1<VerifyResult, Observable<GroupInfo>> verifyAndPatchName(long groupId, String name) {
    return verifyResult -> {
      if (verifyResult.isPass()) {
        return groupRepo.patchGroupInfo(groupId, PatchGroupInfo.patchGroupName(name));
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
  public void updateGroupName(GroupInfo oldGroupInfo, String name) {
    addSubscription(
        commonApi
            .verifyText("", name, "group", String.valueOf(oldGroupInfo.group_id()))
            .flatMap(verifyAndPatchName(oldGroupInfo.group_id(), name))
            .doOnNext(this::notifyGroupNameChanged)
            .compose(RxUtils.rxSchedulerHelper())
            .filter(groupInfo -> isViewAttached())
            .subscribe(groupInfo -> {
              getView().onGroupNameUpdated(true, groupInfo);
            }, throwable -> {
              // Example: verifyText returns a result whose isPass() is false, flatMap emits
              // Throwable("VERIFY_ERROR"), the message matches, and the view gets
              // onGroupNameVerifyFailed. A server error code 10015 lands in the same branch. Any
              // other error reports failure with the old GroupInfo and goes to NetErrorProcessor.
              if (RetrofitUtils.getErrorCode(throwable) == 10015 || TextUtils.equals(VERIFY_ERROR_MESSAGE, throwable.getMessage())) {
                getView().onGroupNameVerifyFailed();
              } else {
                getView().onGroupNameUpdated(false, oldGroupInfo);
                RxUtils.NetErrorProcessor.call(throwable);
              }
            })
    );
  }
}
