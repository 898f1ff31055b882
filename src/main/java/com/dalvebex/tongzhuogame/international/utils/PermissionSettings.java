package com.dalvebex.tongzhuogame.international.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalvebex.common.utils.device.DeviceUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.CustomDialog;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;

import rx.functions.Action0;

public final class PermissionSettings {

    /** Private constructor to prevent instantiation of this utility class. */
    private PermissionSettings() {
    }

    /** Request code for opening the app's system-details settings page. */
    public static final int REQUEST_CODE_APP_SETTINGS = 985;

    /**
     * Show a dialog prompting the user to open system settings for permission.
     * Useful when a permission has been permanently denied and must be enabled manually.
     *
     * @param context   context used for navigating to the settings screen
     * @param message   the message text to display
     * @param listener  fragment manager used to show the dialog
     */
    public static void showGoSettingDialog(@NonNull Context context, @StringRes int message, FragmentManager listener) {
        new CustomDialog.Builder(context)
                .cancelable(false)
                .setContentRes(message)
                .mode(1)
                .setPositiveTextRes(R.string.text_go_setting)
                .setNegativeTextRes(R.string.text_next_time)
                .titleColor(context.getResources().getColor(R.color.dialog_title_color))
                .setRightClickListener(view -> {
                    // NEW_TASK lets this start from a non-activity context; the fallback intent
                    // below does not add it.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(intent);
                    } catch (Exception exception) {
                        context.startActivity(new Intent("android.settings.SETTINGS"));
                    }
                })
                .show(listener);
    }

    /**
     * Open the vendor-specific permission manager on vivo (iQOO) devices,
     * falling back to the standard app-details settings page on other devices.
     *
     * @param context context for launching the intent
     */
    public static void openVendorPermissionManager(Context context) {
        // On vivo devices the explicit vendor component is tried first. If it is absent or refuses
        // the launch, startActivity throws and the app details page opens instead.
        if (DeviceUtils.isVivo()) {
            try {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("com.iqoo.secure.PERMISSION_MANAGER");
                ComponentName componentName = new ComponentName("com.iqoo.secure",
                        "com.iqoo.secure.safeguard.PurviewTabActivity");
                intent.setComponent(componentName);
                context.startActivity(intent);
            } catch (Exception exception) {
                openAppDetailsSettings(context);
            }
        } else {
            openAppDetailsSettings(context);
        }
    }

    /**
     * Show a settings prompt dialog with an "Open Settings" button.
     * Clicking it navigates to the app's detail page via startActivityForResult.
     *
     * @param fragment calling fragment
     * @param message  the message text to display
     * @param listener fragment manager used to show the dialog
     */
    public static void showSettingsPromptDialog(Fragment fragment, int message, FragmentManager listener) {
        new CustomDialog.Builder(fragment.getContext())
                .setContentRes(message)
                .setPositiveTextRes(R.string.text_setting)
                .setRightClickListener(v -> openAppSettingsForResult(fragment))
                .show(listener);
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        // 0 is PackageManager.PERMISSION_GRANTED; a denied permission gives -1.
        return ContextCompat.checkSelfPermission(context, permission) == 0;
    }

    public static boolean arePermissionsGranted(Context context, String[] permissions) {
        // Granted is 0 and denied is -1, so the sum is 0 only when every permission is granted.
        // Example: three permissions with one denied sum to -1. An empty array returns true.
        int totalResult = 0;
        for (String perm : permissions) {
            totalResult += ContextCompat.checkSelfPermission(context, perm);
        }
        return totalResult == 0;
    }

    /**
     * Show a non-cancelable dialog explaining that voice game play requires a permission,
     * with an "open" button and a "go to game" button.
     *
     * @param context  context for building the dialog
     * @param onOpen   called when the user taps the open button
     * @param onCancel called when the user taps the go-to-game button
     * @param listener fragment manager used to show the dialog
     */
    public static void showVoiceGamePermissionDialog(@NonNull Context context, Action0 onOpen, Action0 onCancel, FragmentManager listener) {
        new TipsFragment.Builder(context)
                .setContent(R.string.voice_game_play_hint)
                .setRightButtonText(R.string.text_go_open)
                .setLeftButtonText(R.string.go_game)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .setRightClickListener(view -> onOpen.call())
                .onNegative(view -> onCancel.call())
                .show(listener);
    }

    /**
     * Open the app's system-details settings page using ACTION_APPLICATION_DETAILS_SETTINGS,
     * falling back to the generic settings page if the dedicated page fails to open.
     *
     * @param context context for launching the intent
     */
    private static void openAppDetailsSettings(Context context) {
        // No NEW_TASK flag is added, so the context must be able to start activities directly.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        try {
            context.startActivity(intent);
        } catch (Exception exception) {
            context.startActivity(new Intent("android.settings.SETTINGS"));
        }
    }

    /**
     * Launch the app's system-details settings page via startActivityForResult,
     * falling back to the generic settings page.
     */
    public static void openAppSettingsForResult(Fragment fragment) {
        // The details page and the fallback both use request code 985, so the result cannot tell
        // which page was shown.
        try {
            fragment.startActivityForResult(
                    buildAppDetailsIntent(fragment.getContext().getPackageName()),
                    REQUEST_CODE_APP_SETTINGS);
        } catch (Exception exception) {
            fragment.startActivityForResult(new Intent("android.settings.SETTINGS"), REQUEST_CODE_APP_SETTINGS);
        }
    }

    /** Build the ACTION_APPLICATION_DETAILS_SETTINGS intent for the given package. */
    private static Intent buildAppDetailsIntent(String packageName) {
        // Example: the package name com.example.app gives the URI package:com.example.app.
        Uri packageUri = Uri.parse("package:" + packageName);
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
    }
}
