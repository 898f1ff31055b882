/*
 * Shows a fixed-size sign-in dialog that hosts a DynamicActFragment, loaded with
 * WebUrls.signDialogUrl, in its mHost frame. shouldShowToday checks a per-uid date in the default
 * MMKV store. initViews records the current time in PreferenceUtils2 under SIGN_IN_DATE each time
 * the view is set up. Dismissal calls PopupQueue with step 2.
 */
package com.dalvebex.tongzhuogame.international.ui.home.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.tencent.mmkv.MMKV;
import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActFragment;
import com.dalvebex.tongzhuogame.international.utils.popup.PopupQueue;
import com.dalvebex.tongzhuogame.international.utils.widget.WebUrls;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.threeten.bp.ZonedDateTime;

public class SignInDialog extends BaseDialogFragment {


    @BindView(R.id.mHost)
    FrameLayout mHost;

    // True unless the dialog was already shown today for the current user
    public static boolean shouldShowToday() {
        String key = AppLike.selfUid() + "_SIGNIN_START_APP";
        // The key is the uid plus _SIGNIN_START_APP, so uid 42 reads 42_SIGNIN_START_APP; the
        // stored value must be in yyyy-MM-dd form to match today.
        String date = MMKV.defaultMMKV().getString(key, "");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        return !date.equals(today);
    }

    public static SignInDialog newInstance(boolean isFirstShowTip) {
        Bundle args = new Bundle();
        args.putBoolean("isFirstShowTip", isFirstShowTip);
        SignInDialog fragment = new SignInDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getDialogWidth() {
        return DensityUtils.dp2px(345);
    }

    @Override
    protected int getDialogHeight() {
        // Fixed at 345 by 451 dp, which is 1035 by 1353 px at density 3.
        return DensityUtils.dp2px(451);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sign_in;
    }

    @Override
    protected void initViews(View view) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // commit only schedules the transaction, so the child fragment attaches after initViews
        // returns.
        transaction.add(R.id.mHost, DynamicActFragment.newInstanceWithUrl(WebUrls.signDialogUrl()), "DynamicActFragment");
        transaction.commit();
        // Stores ZonedDateTime's ISO-8601 text with offset and zone, which is a different format
        // and store from the MMKV key that shouldShowToday reads.
        PreferenceUtils2.putString("SIGN_IN_DATE", ZonedDateTime.now().toString());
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
        PopupQueue.getInstance().showStep(2);
    }
}
