/*
 * A centered confirmation dialog whose title, body and buttons come from a Bundle built by the
 * three static factories. onCreate copies the arguments into fields. initView then writes any
 * non-empty texts and shows either the center button or the left/right pair according to type.
 * Last, it lets dialogType run one preset, which can overwrite those texts, restyle views, add a
 * remind toggle or a countdown, or install its own callback. Each button click goes through
 * finishWithResult, which reports RESULT_LEFT, RESULT_RIGHT or RESULT_CENTER to mCallBack and then
 * closes the dialog. The callback is set with setResultCallback and is not kept in the arguments.
 */
package com.dalvebex.tongzhuogame.international.ui.home.dialog;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.tencent.mmkv.MMKV;
import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpActivity;

import app.statistics.AppsFlyerTracker;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CommonDialog extends BaseDialogFragment {

    /**
     * Values for type, which choose the buttons initView shows. Any other value, including the 0
     * read when no type was passed, leaves the layout's own visibility.
     */
    public static final int TYPE_CENTER_ONLY = 1;
    public static final int TYPE_LEFT_RIGHT = 2;

    /**
     * Codes that finishWithResult passes to mCallBack, one per button. The match-failed countdown
     * also reports RESULT_CENTER when it runs out.
     */
    public static final int RESULT_LEFT = 1;
    public static final int RESULT_RIGHT = 2;
    public static final int RESULT_CENTER = 3;

    /**
     * Values for dialogType. Each selects one preset in initView's switch, and any other value
     * applies no preset.
     */
    public static final int DIALOG_DIAMOND = 11;
    public static final int DIALOG_TOP_UP = 12;
    public static final int DIALOG_VIP_UNLOCK = 13;
    public static final int DIALOG_VIP_UNLOCK_ALT = 14;
    public static final int DIALOG_MATCH_AGAIN = 15;
    public static final int DIALOG_MATCH_FAILED = 16;
    public static final int DIALOG_SUPPORT = 17;


    @BindView(R.id.mTvTitle)
    TextView mTvTilte;
    @BindView(R.id.mTvContent)
    TextView mTvContent;
    @BindView(R.id.mTvLeft)
    TextView mTvLeft;
    @BindView(R.id.mTvRight)
    TextView mTvRight;

    @BindView(R.id.mTvCenter)
    TextView mTvCenter;

    /**
     * Holds the left and right buttons, so initView hides or shows them as one unit. It is bound
     * as optional.
     */
    @BindView(R.id.mLeftAndRight)
    @Nullable
    LinearLayout mLeftAndRight;
    /**
     * A toggle shown only by the match-again and support presets, which store its state in MMKV
     * under a key prefixed with the user id.
     */
    @BindView(R.id.mTvRemind)
    TextView mTvRemind;

    /**
     * These fields are copied from the arguments in onCreate. A missing key leaves a String null
     * and an int 0.
     */
    private String title;
    private int dialogType;
    /**
     * Receives a RESULT_ code. When it is null, clicks only dismiss. The top-up preset replaces it
     * with its own handler.
     */
    private Action1<Integer> mCallBack;
    private String content;
    private String rightText;
    private String leftText;
    private String centerText;
    private int type;//1: center button only 2: left and right buttons

    /**
     * Seconds left in the match-failed countdown. The value is shown on the center button and
     * reset to 3 after it reaches 0.
     */
    private int countdownSeconds = 3;

    /**
     * The callback runs before the dialog is dismissed, so its handler acts while the dialog is
     * still open.
     */
    private void finishWithResult(int result) {
        if (mCallBack != null) {
            mCallBack.call(result);
        }
        dismissDialog();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_common;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments come only from the factories. Without them every field keeps its default, and
        // initView leaves the layout as inflated.
        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("title");
            content = arguments.getString("content");
            leftText = arguments.getString("left");
            rightText = arguments.getString("right");
            type = arguments.getInt("type");
            dialogType = arguments.getInt("dialogType");
            centerText = arguments.getString("center");
        }
    }

    /**
     * Replaces the title and body with resource strings, puts a diamond icon right of the title
     * and a star left of the body, and sets the center text. It does not change which buttons are
     * visible.
     */
    private void setupDiamondDialog() {
        Drawable drawable = getResources().getDrawable(R.drawable.zuanshi);
        // setCompoundDrawables draws a drawable only within its bounds, so the bounds are first
        // sized from the drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvTilte.setCompoundDrawables(null, null, drawable, null);
        mTvTilte.setCompoundDrawablePadding(DensityUtil.dp2px(2));
        mTvTilte.setTextColor(getContext().getResources().getColor(R.color.color_25293F));
        mTvTilte.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTvTilte.setText(getContext().getString(R.string.diamond_title));
        mTvContent.setGravity(Gravity.BOTTOM);
        mTvContent.setTextColor(getContext().getResources().getColor(R.color.color_25293F));
        mTvContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The string resource is formatted with the argument 1.
        mTvContent.setText(getContext().getString(R.string.diamond_content, 1));
        Drawable rewards = getResources().getDrawable(R.drawable.icon_big_star);
        rewards.setBounds(0, 0, rewards.getMinimumWidth(), rewards.getMinimumHeight());
        mTvContent.setCompoundDrawables(rewards, null, null, null);
        // Negative padding pulls the body text toward the star instead of leaving a gap.
        mTvContent.setCompoundDrawablePadding(DensityUtil.dp2px(-16));
        mTvCenter.setText(getContext().getString(R.string.diamond_center));
    }

    /**
     * Builds the top-up prompt: an HTML body with an inline diamond icon, left and right labels,
     * and a callback that opens TopUpActivity when the right button is tapped.
     */
    private void setupTopUpDialog() {
        mTvTilte.setText("Topup Tips");
        mTvTilte.setTextColor(getContext().getResources().getColor(R.color.color_25293F));
        mTvTilte.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Html.fromHtml calls this for each img tag, passing its src text. The src holds a
        // drawable resource id written as a decimal, so parseInt turns it back into the id. A src
        // that is not a number throws NumberFormatException.
        Html.ImageGetter imgGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                int id = Integer.parseInt(source);
                Drawable d = getResources().getDrawable(id);
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                return d;
            }
        };
        // The img src is the integer value of R.drawable.zuanshi joined into the string, which is
        // the text the image getter parses.
        String detailDesc = "Recharge " +
                "<img src=\"" + R.drawable.zuanshi + "\"/>" + " 900 one time, will get one chance to post Amazing, all users will view it.";
        mTvContent.setText(Html.fromHtml(detailDesc, imgGetter, null));
        mTvContent.setTextColor(getContext().getResources().getColor(R.color.color_25293F));
        mTvContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTvLeft.setText("Think again");
        mTvRight.setText("Top Up");
        // Overwrites mCallBack, so a callback set with setResultCallback before initView runs is
        // not called for this preset. Here RESULT_LEFT and RESULT_CENTER only dismiss.
        mCallBack = new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                if (integer == RESULT_RIGHT) {
                    AppsFlyerTracker.logSimpleEvent("click_amazing_to_top_up");
                    getActivity().startActivity(TopUpActivity.newIntent(getActivity()));
                }
            }
        };
    }


    /**
     * Shows the unlock prompt with a highlighted amount and an inline diamond. The caller's
     * callback decides what Unlock and Become VIP do.
     */
    private void setupVipUnlockDialog() {
        mTvTilte.setText("Notice");
        mTvTilte.setTextColor(getContext().getResources().getColor(R.color.color_25293F));
        mTvTilte.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        Html.ImageGetter imgGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                int id = Integer.parseInt(source);
                Drawable d = getResources().getDrawable(id);
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                return d;
            }
        };
        String detailDesc = "This feature needs to be unlocked, you need to spend " +
                "<font color = '#9B53FA'>5</font>" +
                "<img src=\"" + R.drawable.zuanshi + "\"/>" +
                " to unlock, or become VIP to unlock.";
        mTvContent.setText(Html.fromHtml(detailDesc, imgGetter, null));
        mTvContent.setTextColor(getContext().getResources().getColor(R.color.color_25293F));
        mTvLeft.setText("Unlock");
        mTvRight.setText("Become VIP");
    }

    /**
     * Sets the same texts, colors and labels as setupVipUnlockDialog. Only the dialogType value
     * that leads here differs.
     */
    private void setupVipUnlockDialogAlt() {
        mTvTilte.setText("Notice");
        mTvTilte.setTextColor(getContext().getResources().getColor(R.color.color_25293F));
        mTvTilte.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        Html.ImageGetter imgGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                int id = Integer.parseInt(source);
                Drawable d = getResources().getDrawable(id);
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                return d;
            }
        };
        String detailDesc = "This feature needs to be unlocked, you need to spend " +
                "<font color = '#9B53FA'>5</font>" +
                "<img src=\"" + R.drawable.zuanshi + "\"/>" +
                " to unlock, or become VIP to unlock.";
        mTvContent.setText(Html.fromHtml(detailDesc, imgGetter, null));
        mTvContent.setTextColor(getContext().getResources().getColor(R.color.color_25293F));
        mTvLeft.setText("Unlock");
        mTvRight.setText("Become VIP");
    }

    /**
     * Shows the match-again cost, the remind toggle and the Later/Ok labels. The toggle writes its
     * flag to MMKV on each tap.
     */
    private void setupMatchAgainDialog() {
        mTvTilte.setText("Notice");
        mTvTilte.setTextColor(getContext().getResources().getColor(R.color.color_25293F));
        mTvTilte.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        Html.ImageGetter imgGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                int id = Integer.parseInt(source);
                Drawable d = getResources().getDrawable(id);
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                return d;
            }
        };
        String detailDesc = "You will spend " +
                "<font color = '#9B53FA'>2</font>" +
                "<img src=\"" + R.drawable.zuanshi + "\"/>" +
                " to match again";
        mTvContent.setText(Html.fromHtml(detailDesc, imgGetter, null));
        mTvContent.setTextColor(getContext().getResources().getColor(R.color.color_25293F));
        mTvRemind.setVisibility(View.VISIBLE);
        mTvRemind.setOnClickListener(v -> {
            // The key is the current user's id followed by KEY_MATCH_REMINDS, so each account
            // keeps its own flag.
            MMKV.defaultMMKV().putBoolean(AppLike.selfUid() + "KEY_MATCH_REMINDS", mTvRemind.isSelected());
            mTvRemind.setSelected(!mTvRemind.isSelected());
        });
        mTvLeft.setText("Later");
        mTvRight.setText("Ok");

    }

    /**
     * Shows a center-only message whose button counts down from 3 and closes the dialog by itself.
     */
    private void setupMatchFailedDialog() {
        mTvTilte.setText("Match Failed");
        mTvTilte.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTvTilte.setTextColor(getContext().getResources().getColor(R.color.color_25293F));
        mTvTilte.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTvContent.setText("Change the filter criteria and try again");
        mTvContent.setTextColor(getContext().getResources().getColor(R.color.color_25293F));
        mTvCenter.setText("OK 3");
        // Ticks every second on the main thread. Starting from 3, the button reads OK 2, OK 1,
        // then OK 0. At 0 the dialog closes, RESULT_CENTER goes to the callback, and the counter
        // returns to 3. The subscription is handed to addSubscription from the base class.
        addSubscription(Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    countdownSeconds--;
                    mTvCenter.setText("OK " + countdownSeconds);
                    if (countdownSeconds == 0) {
                        // Here the dialog closes before the callback runs, the reverse of the
                        // order in finishWithResult.
                        dismiss();
                        if (mCallBack != null) {
                            mCallBack.call(RESULT_CENTER);
                        }
                        countdownSeconds = 3;
                    }
                }));
    }

    /**
     * Shows the support prompt from string resources, with the remind toggle and two labelled
     * buttons.
     */
    private void setupSupportDialog() {
        mTvTilte.setText(R.string.text_supports);
        mTvTilte.setTextColor(getContext().getResources().getColor(R.color.color_25293F));
        mTvContent.setText(R.string.text_supports_content);
        mTvContent.setTextColor(getContext().getResources().getColor(R.color.color_25293F));
        mTvRemind.setVisibility(View.VISIBLE);
        mTvRemind.setOnClickListener(v -> {
            // Stores the negation of the current selection, which is the state the toggle takes
            // after this tap. The key is the user id followed by KEY_SUPPORT_REMINDS.
            MMKV.defaultMMKV().putBoolean(AppLike.selfUid() + "KEY_SUPPORT_REMINDS", !mTvRemind.isSelected());
            mTvRemind.setSelected(!mTvRemind.isSelected());
        });
        mTvLeft.setText(R.string.pay_canceled);
        mTvRight.setText(R.string.watch_video);

    }

    @Override

    protected void initView(View view) {
        // Argument texts are applied first, and an empty or null value keeps the layout's text.
        // The preset switch below runs afterwards and may overwrite them.
        if (!TextUtils.isEmpty(title))
            mTvTilte.setText(title);
        if (!TextUtils.isEmpty(content))
            mTvContent.setText(content);
        if (!TextUtils.isEmpty(leftText))
            mTvLeft.setText(leftText);
        if (!TextUtils.isEmpty(rightText))
            mTvRight.setText(rightText);
        if (!TextUtils.isEmpty(centerText))
            mTvCenter.setText(centerText);
        // type picks the button row. Values other than the two constants change neither view.
        if (type == TYPE_CENTER_ONLY) {
            mLeftAndRight.setVisibility(View.GONE);
            mTvCenter.setVisibility(View.VISIBLE);
        }
        if (type == TYPE_LEFT_RIGHT) {
            mLeftAndRight.setVisibility(View.VISIBLE);
            mTvCenter.setVisibility(View.GONE);
        }

        // Applies at most one preset. An unknown dialogType leaves the argument-driven setup as it
        // is.
        switch (dialogType) {
            case DIALOG_DIAMOND:
                setupDiamondDialog();
                break;
            case DIALOG_TOP_UP:
                setupTopUpDialog();
                break;
            case DIALOG_VIP_UNLOCK:
                setupVipUnlockDialog();
                break;
            case DIALOG_VIP_UNLOCK_ALT:
                setupVipUnlockDialogAlt();
                break;
            case DIALOG_MATCH_AGAIN:
                setupMatchAgainDialog();
                break;
            case DIALOG_MATCH_FAILED:
                setupMatchFailedDialog();
                break;
            case DIALOG_SUPPORT:
                setupSupportDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Each button handler forwards its own RESULT_ code. Clicks reach these methods through the
     * binding's debouncing listeners.
     */
    @OnClick(R.id.mTvLeft)
    public void clickLeft() {
        finishWithResult(RESULT_LEFT);
    }

    @OnClick(R.id.mTvRight)
    public void clickRight() {
        finishWithResult(RESULT_RIGHT);
    }

    @OnClick(R.id.mTvCenter)
    public void clickCenter() {
        finishWithResult(RESULT_CENTER);
    }


    /**
     * Stored directly in mCallBack. Calling it again replaces the previous callback, and passing
     * null makes clicks only dismiss.
     */
    public void setResultCallback(Action1<Integer> callback) {
        mCallBack = callback;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogWidth() {
        // Screen width less a 30dp margin. At density 3 on a 1080px-wide screen this gives 1080 -
        // 90 = 990px.
        return DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(30);
    }

    @Override
    protected void prepare() {

    }

    @Override
    protected void cleanUp() {

    }

    /**
     * Takes only type and dialogType, so every text comes from the layout or the chosen preset.
     */
    public static CommonDialog newTypedInstance(int type, int dialogType) {
        CommonDialog dialog = new CommonDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("dialogType", dialogType);
        dialog.setArguments(bundle);
        return dialog;
    }


    /**
     * Fixes type to TYPE_LEFT_RIGHT. Any string may be null or empty to keep the layout or preset
     * text.
     */
    public static CommonDialog newLeftRightInstance(String title, String content, String left, String right, int dialogType) {
        CommonDialog dialog = new CommonDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("left", left);
        bundle.putString("right", right);
        bundle.putInt("type", TYPE_LEFT_RIGHT);
        bundle.putInt("dialogType", dialogType);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Works like newLeftRightInstance but with one center label and TYPE_CENTER_ONLY.
     */
    public static CommonDialog newCenterInstance(String title, String content, String center, int dialogType) {
        CommonDialog dialog = new CommonDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("center", center);
        bundle.putInt("type", TYPE_CENTER_ONLY);
        bundle.putInt("dialogType", dialogType);
        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    protected boolean cancelableOnTouchOutside() {
        // Touching outside closes the dialog without going through finishWithResult, so no result
        // is reported.
        return true;
    }
}
