/*
 * Shows an invite dialog and tracks its daily display in the default MMKV store, under a key built
 * from the user's uid. shouldShowToday compares the stored date string with today's, and
 * recordShowToday overwrites it with today's date. Tapping the invite image opens a web page in
 * DynamicActActivity and dismisses; every dismissal then calls PopupQueue with step 3.
 */
package com.dalvebex.tongzhuogame.international.ui.home.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.tencent.mmkv.MMKV;
import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActActivity;
import com.dalvebex.tongzhuogame.international.utils.popup.PopupQueue;

import java.text.SimpleDateFormat;
import java.util.Date;

public class InviteDialog extends BaseDialogFragment {
    /**
     * Static, so it is shared by all instances; each method that uses it rebuilds it from the
     * current uid first.
     */
    private static String inviteKey;
    private String todayDate;

    // True unless the dialog was already shown today for the current user
    public static boolean shouldShowToday() {
        inviteKey = AppLike.selfUid() + "_INVITE_START_APP";
        String date = MMKV.defaultMMKV().getString(inviteKey, "");
        // Uses the default time zone, so the day changes at the device's local midnight.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        return !date.equals(today);
    }

    @OnClick({R.id.mIvInvite})
    public void onClickInvite() {
        startActivity(DynamicActActivity.newDecorationIntent(getActivity(),
                "https://web.decoration.example/special/invite-friends?navigationbar_type=1&title_text=Invite Friends"));
        dismiss();
    }

    @Override
    protected int getDialogWidth() {
        // 30 dp narrower than the screen; for example, a 1080 px screen at density 3 gives 1080 -
        // 90 = 990 px.
        return DensityUtils.getScreenWidth() - DensityUtil.dp2px(30);
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected boolean recordShowToday() {
        todayDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        inviteKey = AppLike.selfUid() + "_INVITE_START_APP";
        // Writes the same yyyy-MM-dd form that shouldShowToday compares, so that check returns
        // false for this uid until the date changes.
        MMKV.defaultMMKV().putString(inviteKey, todayDate);
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_invite;
    }

    @Override
    protected void initViews(View view) {
        inviteKey = AppLike.selfUid() + "_INVITE_START_APP";
    }

    @Override
    protected void setupListeners() {

    }

    @Override
    protected void setupData() {

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the base dismissal handling on every dismissal, including the one after the
        // invite tap.
        PopupQueue.getInstance().showStep(3);
    }

}
