/*
 * Stores the login info in the fragment arguments in newInstance, then builds a plain alert from
 * it in onCreateDialog. Because the info lives in the arguments, the dialog can be rebuilt after
 * recreation without the caller.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dalvebex.model.user_info.types.LoginUserInfo;
import com.dalvebex.tongzhuogame.international.R;

/**
 * Tells a user whose account is banned that the login was refused, naming the account and the
 * official contact to appeal to.
 */
public class BanTipsDialog extends DialogFragment {

    private static final String ARG_LOGIN_INFO = "login_info";

    public static BanTipsDialog newInstance(LoginUserInfo loginUserInfo) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_LOGIN_INFO, loginUserInfo);
        BanTipsDialog dialog = new BanTipsDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Relies on the argument that newInstance puts in. If the fragment is created any other
        // way, these values are missing.
        LoginUserInfo info = requireArguments().getParcelable(ARG_LOGIN_INFO);
        LoginUserInfo.LoginUser user = info.login_user();
        // The message format receives three values in order: the username, the user id, and the
        // contact value from the login info.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.ban_tips_title)
                .setMessage(getString(R.string.ban_tips_message, user.username(), user.id(), info.official_qq()))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
