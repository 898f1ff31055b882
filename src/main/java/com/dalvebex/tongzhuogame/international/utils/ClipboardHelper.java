package com.dalvebex.tongzhuogame.international.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;

import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;

public final class ClipboardHelper {

    private ClipboardHelper() {
    }

    public static void copyTextWithSuccessToast(@NonNull Context context, @StringRes int text, String label, FragmentManager manager) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard receives label, while "text" is only the clip's description. The toast is
        // always the fixed copy-success message.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", label));
        ToastUtils.show(R.string.text_copy_success);
    }

    public static void copyTextWithMessageId(@NonNull Context context, String text, int messageId) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        // Uses ToastHelper with the context, unlike the other methods here, which use ToastUtils.
        ToastHelper.show(context, messageId);
    }

    public static void copyTextWithTipsDialog(@NonNull Context context, String prompt, String text, FragmentManager manager) {
        new TipsFragment.Builder(context)
                .setContent(prompt)
                .setRightButtonText(R.string.text_copy)
                .setRightClickListener(v -> {
                    // The lambda keeps context and text reachable until the dialog is gone.
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
                    ToastUtils.show(R.string.text_copy_success);
                })
                .show(manager);
    }

    public static void copyTextWithToastId(@NonNull Context context, String text, int toastResId) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.show(toastResId);
    }
}
