package com.dalvebex.tongzhuogame.international.utils;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.admin_account.AdminAccountActivity;
import com.dalvebex.tongzhuogame.international.utils.widget.CustomDialog;

import rx.functions.Action0;

public final class AccountRestrictions {

    private AccountRestrictions() {
    }

    /**
     * A uid of -1 never counts as restricted, and a null flag counts as false.
     */
    public static boolean isRestricted(@NonNull Self self) {
        return self.uid() != -1L
                && self.restricted() != null
                && self.restricted();
    }

    /**
     * Same rules as isRestricted, applied to need_verify.
     */
    public static boolean needsVerify(@NonNull Self self) {
        return self.uid() != -1L
                && self.need_verify() != null
                && self.need_verify();
    }

    public static void showRestrictedDialog(@NonNull Context context, @NonNull FragmentManager fm) {
        // The dialog can only be closed through its buttons, because back presses and outside
        // touches are ignored. The left button opens AdminAccountActivity; no action is attached
        // to the other button here.
        new CustomDialog.Builder(context)
                .setCanceledOnBackPressed(false)
                .setCanceledOnTouchOutside(false)
                .setContentRes(R.string.restricted_tip_content)
                .setButtonOrientation(1)
                .setPositiveTextRes(R.string.restricted_deal)
                .setNegativeTextRes(R.string.text_i_know_2)
                .setContentTextColor(context.getResources().getColor(R.color.dialog_title_color))
                .setLeftClickListener(view -> {
                    context.startActivity(new Intent(context, AdminAccountActivity.class));
                })
                .show(fm);
    }

    /**
     * Guards an action behind the account restriction check. If the current user
     * is restricted, shows the "account restricted" dialog instead of executing
     * the action.
     *
     * @param context  Context used to build the dialog and start the admin account screen
     * @param fm       FragmentManager used to show the dialog
     * @param self     current user's profile
     * @param action   the action to execute if the account is not restricted
     */
    public static void guardRestricted(
            @NonNull Context context,
            @NonNull FragmentManager fm,
            @NonNull Self self,
            @NonNull Action0 action
    ) {
        // Only the restricted flag is checked, not need_verify. The action runs synchronously on
        // the calling thread.
        if (isRestricted(self)) {
            showRestrictedDialog(context, fm);
        } else {
            action.call();
        }
    }
}
