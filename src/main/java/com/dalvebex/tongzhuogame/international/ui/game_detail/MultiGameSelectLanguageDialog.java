/*
 * Dialog fragment that carries a game id and closes on confirm or cancel. newInstance stores the
 * id in the arguments bundle and onCreate reads it back into gameId, so the id is still there when
 * the framework recreates the fragment from its arguments. Most view hooks are left empty.
 * getLanguageName formats a locale's display name.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;

import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MultiGameSelectLanguageDialog extends BaseDialogFragment {

    /**
     * The parameter is named roomId but is stored under "game_id", the key that onCreate reads.
     */
    public static MultiGameSelectLanguageDialog newInstance(String roomId) {
        MultiGameSelectLanguageDialog dialog = new MultiGameSelectLanguageDialog();
        Bundle args = new Bundle();
        args.putString("game_id", roomId);
        dialog.setArguments(args);
        return dialog;
    }

    @Inject
    EventBus bus;
    String gameId;

    @Override
    protected int getDialogGravity() {
        return 80;
    }

    @Override
    protected int getStatusBarColor() {
        return R.style.bottom_dialog_anim;
    }

    @Override
    protected void bindViews(View view) {

    }

    @Override
    protected void releaseViewHelper() {

    }

    @Override
    protected int onLazyLoad() {
        return View.VISIBLE;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentView() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogWidth() {
        return -1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Arguments are null when the dialog is built without newInstance, and gameId then stays
        // null.
        if (arguments != null) {
            gameId = arguments.getString("game_id");

        }
    }

    /**
     * Confirm and cancel both only dismiss the dialog; neither posts to the bus nor uses gameId.
     */
    public void onConfirmClick() {
        dismissDialog();
    }
    public void onCancelClick() {
        dismissDialog();
    }

    private String getLanguageName(Locale local) {
        // Names the language in the app's own locale and upper-cases the first character when the
        // name is longer than two characters. For example, a French locale shown in French turns
        // "français" into "Français", while a two-character name is left as it is.
        String displayLanguage = local.getDisplayLanguage(AppLike.getInstance().getSelfLocale());
        if (displayLanguage.length() > 2) {
            String firstStr = displayLanguage.substring(0, 1).toUpperCase(AppLike.getInstance().getSelfLocale());
            String followStr = displayLanguage.substring(1);
            displayLanguage = firstStr + followStr;
        }

        return displayLanguage;
    }

}
