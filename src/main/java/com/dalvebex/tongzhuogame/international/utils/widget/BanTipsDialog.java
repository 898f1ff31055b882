package com.dalvebex.tongzhuogame.international.utils.widget;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dalvebex.model.user_info.types.LoginUserInfo;
import com.dalvebex.tongzhuogame.international.R;

/**
 * Tells a user whose sign-in the server refused which account it was and whom to contact.
 */
public class BanTipsDialog extends DialogFragment {

    private static final String ARG_LOGIN_USER_INFO = "login_user_info";

    public static BanTipsDialog newInstance(LoginUserInfo loginUserInfo) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_LOGIN_USER_INFO, loginUserInfo);
        BanTipsDialog dialog = new BanTipsDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LoginUserInfo info = requireArguments().getParcelable(ARG_LOGIN_USER_INFO);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.login_fail)
                .setMessage(info.login_user().username() + "\n" + info.official_qq())
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
