/*
 * Drives a dialog fragment through fixed sequences of overridable hooks. onCreate applies the
 * theme and runs the injection hooks, onViewCreated binds views and then runs the set-up hooks in
 * order, and onStart styles and sizes the window before applying anchor placement. onDestroyView
 * cancels the subscriptions, unbinds the views and runs the release hooks. Many getters form
 * chains in which each returns the next, ending in a default. The argument bundle is the only link
 * between whoever builds the dialog and the placement done in onStart.
 */
package com.dalvebex.common.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.common.utils.net.RxUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the app's dialogs: inflates the layout a subclass names, binds its views, sizes and
 * places the window (next to an anchor view when the arguments carry one, see
 * createAnchorArguments), and releases the subscriptions it was given when its view goes. The
 * protected hooks are the names the subclasses fill in; each is optional.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Keys of the bundle that createAnchorArguments fills and applyAnchorPosition reads; the
     * presence of KEY_LOCATE_TO_ANCHOR alone turns anchoring on.
     */
    private static final String KEY_ANCHOR_VIEW_X = "ANCHOR_VIEW_X";
    private static final String KEY_ANCHOR_VIEW_Y = "ANCHOR_VIEW_Y";
    private static final String KEY_ANCHOR_VIEW_WIDTH = "ANCHOR_VIEW_WIDTH";
    private static final String KEY_ANCHOR_VIEW_HEIGHT = "ANCHOR_VIEW_HEIGHT";
    private static final String KEY_LOCATE_TO_ANCHOR = "LOCATE_TO_ANCHOR";
    private static final String KEY_OFFSET_X = "OFFSET_X";
    private static final String KEY_OFFSET_Y = "OFFSET_Y";

    /**
     * Values for locateTo. Any value other than 1 to 4, LOCATE_OFFSET_ONLY included, falls to the
     * default case and places the dialog at the bare offsets from the top-left corner.
     */
    public static final int LOCATE_LEFT = 1;
    public static final int LOCATE_ABOVE = 2;
    public static final int LOCATE_RIGHT = 3;
    public static final int LOCATE_BELOW = 4;
    public static final int LOCATE_OFFSET_ONLY = 5;

    /**
     * Used as the window's dimAmount, on the 0 (no dimming) to 1 (fully dark) scale, when
     * isDimBackground is true and the dim chain is not overridden.
     */
    private static final float DEFAULT_DIM_AMOUNT = 0.2f;

    /**
     * Set in onAttach, so it is null until the fragment is attached.
     */
    protected Context mContext;
    private Unbinder unbinder;
    /**
     * Created lazily by addSubscription and set back to null in onDestroyView.
     */
    private CompositeSubscription subscriptions;

    /**
     * Arguments that place the dialog next to the anchor view (its position and size now), on the
     * side locateTo names, moved by the offsets.
     */
    public static Bundle createAnchorArguments(View anchorView, int locateTo, int offsetX, int offsetY) {
        Bundle args = new Bundle();
        int[] loc = new int[2];
        // The position and size are read once, at call time. If the anchor moves later, the dialog
        // still uses these values, and an anchor not yet laid out reports a width and height of 0.
        anchorView.getLocationOnScreen(loc);
        args.putInt(KEY_ANCHOR_VIEW_X, loc[0]);
        args.putInt(KEY_ANCHOR_VIEW_Y, loc[1]);
        args.putInt(KEY_ANCHOR_VIEW_WIDTH, anchorView.getWidth());
        args.putInt(KEY_ANCHOR_VIEW_HEIGHT, anchorView.getHeight());
        args.putInt(KEY_LOCATE_TO_ANCHOR, locateTo);
        args.putInt(KEY_OFFSET_X, offsetX);
        args.putInt(KEY_OFFSET_Y, offsetY);
        return args;
    }

    public static Bundle buildArguments(View anchorView, int locateTo, int offsetX, int offsetY) {
        // Returns the same bundle as createAnchorArguments.
        return createAnchorArguments(anchorView, locateTo, offsetX, offsetY);
    }

    public static Bundle anchorArguments(View anchorView, int locateTo, int offsetX, int offsetY) {
        return createAnchorArguments(anchorView, locateTo, offsetX, offsetY);
    }

    public static Bundle createAnchorArgs(View anchorView, int locateTo, int offsetX, int offsetY) {
        return createAnchorArguments(anchorView, locateTo, offsetX, offsetY);
    }

    // ------------------------------------------------------------------ hooks

    protected int getLayoutId() {
        // Each getter in a chain returns the next one, so a subclass may override any link.
        // Overriding an earlier link hides the later ones, and the chain here ends at getLayoutRes
        // returning 0, meaning no layout.
        return getLayoutResId();
    }

    protected int getLayoutResId() {
        return getLayoutRes();
    }

    protected int getLayoutRes() {
        return 0;
    }

    protected int getContentView() {
        return 0;
    }

    protected int getDialogWidth() {
        // The width chain ends at WRAP_CONTENT and is read in onStart only when isFullScreen is
        // false.
        return getWidth();
    }

    protected int getWidth() {
        return getWindowWidth();
    }

    protected int getWindowWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int getDialogHeight() {
        return getHeight();
    }

    protected int getHeight() {
        return getWindowHeight();
    }

    protected int getWindowHeight() {
        // The height chain ends at WRAP_CONTENT, in the same way as the width chain.
        return getHeightValue();
    }

    protected int getHeightValue() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected boolean isFullScreen() {
        return false;
    }

    protected boolean isDimBackground() {
        return true;
    }

    protected int getThemeStyle() {
        // The style chain ends at 0, in which case onCreate leaves the DialogFragment's style
        // untouched.
        return getStyleRes();
    }

    protected int getStyleRes() {
        return getDialogStyle();
    }

    protected int getDialogStyle() {
        return 0;
    }

    protected int getGravity() {
        return getDialogGravity();
    }

    protected int getDialogGravity() {
        // The gravity applies only when there are no anchor arguments, because applyAnchorPosition
        // replaces it with TOP | START.
        return Gravity.CENTER;
    }

    protected float getDimAmount() {
        return getDialogDimAmount();
    }

    protected float getDialogDimAmount() {
        return DEFAULT_DIM_AMOUNT;
    }

    protected int getAnimationStyle() {
        return getAnimStyle();
    }

    protected int getAnimStyle() {
        // An animation style of 0 leaves the window's default animations in place.
        return getWindowAnimations();
    }

    protected int getWindowAnimations() {
        return 0;
    }

    protected int getStatusBarColor() {
        return 0;
    }

    protected int onLazyLoad() {
        return 0;
    }

    protected boolean isUserHidden() {
        return false;
    }

    protected boolean isCanceledOnTouchOutside() {
        // The touch-outside chain ends at isCancelOnOutside returning true, and onCreateView reads
        // it once per view creation.
        return isCancelOnTouchOutside();
    }

    protected boolean isCancelOnTouchOutside() {
        return isCancelableOnTouchOutside();
    }

    protected boolean isCancelableOnTouchOutside() {
        return isCancelableOutside();
    }

    protected boolean isCancelableOutside() {
        return isTouchOutsideEnabled();
    }

    protected boolean isTouchOutsideEnabled() {
        return isTouchOutsideCancelable();
    }

    protected boolean isTouchOutsideCancelable() {
        return isOutsideCancelable();
    }

    protected boolean isOutsideCancelable() {
        return cancelableOnTouchOutside();
    }

    protected boolean cancelableOnTouchOutside() {
        return cancelOnTouchOutside();
    }

    protected boolean cancelOnTouchOutside() {
        return isCancelOnOutside();
    }

    protected boolean isCancelOnOutside() {
        return true;
    }

    protected boolean isCancelableOnBackPressed() {
        // Read on every back press by the dialog from onCreateDialog, so the answer may change
        // while the dialog is showing.
        return isCanceledOnBackPressed();
    }

    protected boolean isCanceledOnBackPressed() {
        return isBackPressCancelable();
    }

    protected boolean isBackPressCancelable() {
        return isCancelableOnBack();
    }

    protected boolean isCancelableOnBack() {
        return isDialogCancelable();
    }

    protected boolean isDialogCancelable() {
        // Negated, so overriding isBackPressDisabled to return true stops the back key from
        // closing the dialog.
        return !isBackPressDisabled();
    }

    protected boolean isBackPressDisabled() {
        return false;
    }

    protected boolean recordShowToday() {
        return false;
    }

    /**
     * Every void hook from here on is empty and is called only by the lifecycle methods below, in
     * the order those methods list.
     */
    protected void onPreInit() {
    }

    protected void setupDialog() {
    }

    protected void prepare() {
    }

    protected void setupData() {
    }

    protected void onViewReady(View view) {
    }

    protected void bindContent(View view) {
    }

    protected void attachPresenter() {
    }

    protected void onDialogReady() {
    }

    protected void lazyLoad() {
    }

    protected void onRefreshData() {
    }

    protected void releaseViews() {
    }

    protected void clearViews() {
    }

    protected void releaseRefs() {
    }

    protected void releaseReferences() {
    }

    protected void cleanUp() {
    }

    protected void onPrepareDestroy() {
    }

    protected void clearCallback() {
    }

    protected void unregisterEventBus() {
    }

    protected void onDialogDismiss() {
    }

    protected void onDismissed() {
    }

    protected void onViewDismissed() {
    }

    protected void initInjector() {
    }

    protected void injectDependencies() {
    }

    protected void injectComponent() {
    }

    protected void inject() {
    }

    protected void initInjection() {
    }

    protected void initExtras() {
    }

    protected void initView(View view) {
    }

    protected void initViews(View view) {
    }

    protected void setupViews(View view) {
    }

    protected void bindViews(View view) {
    }

    protected void initViews() {
    }

    protected void initListeners() {
    }

    protected void initListener() {
    }

    protected void setupListeners() {
    }

    protected void initData() {
    }

    protected void onViewReady() {
    }

    protected void onPostInit() {
    }

    protected void onSetup() {
    }

    protected void onPrepareLayout() {
    }

    protected void releaseResources() {
    }

    protected void release() {
    }

    protected void clearReferences() {
    }

    protected void releaseViewHelper() {
    }

    protected void releaseController() {
    }

    protected void clearListener() {
    }

    protected void releaseListeners() {
    }

    // ------------------------------------------------------------------ lifecycle

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, because onCreateDialog reads getTheme,
        // which returns the style set here. The style also drops the dialog's title.
        if (getThemeStyle() != 0) {
            setStyle(STYLE_NO_TITLE, getThemeStyle());
        }
        // The injection hooks run here, before any view exists, so whatever they set is ready by
        // onViewCreated.
        onPreInit();
        initExtras();
        initInjector();
        injectDependencies();
        injectComponent();
        inject();
        initInjection();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new Dialog(requireActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                // The check happens at press time; when it fails the press is swallowed and the
                // dialog stays open.
                if (isCancelableOnBackPressed()) {
                    super.onBackPressed();
                }
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Android accepts window feature requests only before content is set, which is why this
        // happens before the view is inflated and attached.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        int layout = getLayoutId();
        // A layout of 0 yields no view, and then the fragment never calls onViewCreated, so none
        // of the view hooks or the binding run.
        return layout == 0 ? null : inflater.inflate(layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first so that bound fields are filled before any hook uses them; the
        // unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // onViewReady() comes first: subclasses inject there and set up their views after it.
        onViewReady();
        initView(view);
        initViews(view);
        setupViews(view);
        bindViews(view);
        bindContent(view);
        onViewReady(view);
        initViews();
        setupDialog();
        prepare();
        setupData();
        attachPresenter();
        initListeners();
        initListener();
        setupListeners();
        initData();
        onPostInit();
        onSetup();
        onPrepareLayout();
        onDialogReady();
        // lazyLoad runs last, after the views, listeners and data hooks have all run.
        lazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, the first one included, which comes after onViewCreated.
        onRefreshData();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the DialogFragment's own dismissal handling.
        onDialogDismiss();
        onDismissed();
        onViewDismissed();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again each time the fragment starts, so every setting below is reapplied.
        // The anchor values, however, stay the ones stored in the arguments.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // For example, with the defaults the dim is 0.2; if isDimBackground returns false, the dim
        // is 0 whatever getDimAmount says.
        lp.dimAmount = isDimBackground() ? getDimAmount() : 0f;
        if (getAnimationStyle() != 0) {
            lp.windowAnimations = getAnimationStyle();
        }
        window.setAttributes(lp);
        // A full-screen dialog ignores the width and height hooks.
        if (isFullScreen()) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            window.setLayout(getDialogWidth(), getDialogHeight());
        }
        window.setGravity(getGravity());
        // Replaces the theme's window background so that only the inflated layout's own background
        // shows.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Runs last so that it overrides the gravity set just above, and it measures the window at
        // its final settings.
        applyAnchorPosition(window);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A CompositeSubscription that has been unsubscribed at once unsubscribes anything added
        // to it later. Setting it to null lets addSubscription start a fresh one if the view is
        // created again.
        if (subscriptions != null) {
            subscriptions.unsubscribe();
            subscriptions = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // The release hooks run after unbinding, when the fields bound by ButterKnife have already
        // been cleared.
        releaseResources();
        release();
        clearReferences();
        releaseViewHelper();
        releaseController();
        clearListener();
        releaseListeners();
        releaseViews();
        clearViews();
        releaseRefs();
        releaseReferences();
        cleanUp();
        onPrepareDestroy();
        clearCallback();
        unregisterEventBus();
    }

    // ------------------------------------------------------------------ helpers

    protected void addSubscription(Subscription subscription) {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(subscription);
    }

    protected void setThrottledClickListener(View view, final Action1<Void> onClickListener) {
        // throttleFirst lets one click through and then drops clicks for one second. For example,
        // taps at 0 ms, 400 ms and 1200 ms deliver only the first and the last. The subscription
        // is added so that onDestroyView cancels it.
        addSubscription(RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(onClickListener, RxUtils.IgnoreErrorProcessor));
    }

    protected <C> C getComponent(Class<C> componentType) {
        // The host activity must implement HasComponent, or the cast throws ClassCastException;
        // componentType.cast also throws if the component is of another type.
        return componentType.cast(((HasComponent) getActivity()).getComponent());
    }

    protected <C> C componentOf(Class<C> componentType) {
        return getComponent(componentType);
    }

    public void dismissDialog() {
        // dismissAllowingStateLoss does not throw when the state has already been saved, unlike
        // dismiss.
        dismissAllowingStateLoss();
    }

    public void closeDialog() {
        dismissAllowingStateLoss();
    }

    private void applyAnchorPosition(Window window) {
        Bundle args = getArguments();
        // Without anchor arguments, the gravity and size set in onStart stay as they are.
        if (args == null || !args.containsKey(KEY_LOCATE_TO_ANCHOR)) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        int x = args.getInt(KEY_ANCHOR_VIEW_X);
        int y = args.getInt(KEY_ANCHOR_VIEW_Y);
        int width = args.getInt(KEY_ANCHOR_VIEW_WIDTH);
        int height = args.getInt(KEY_ANCHOR_VIEW_HEIGHT);
        int offsetX = args.getInt(KEY_OFFSET_X);
        int offsetY = args.getInt(KEY_OFFSET_Y);
        View decor = window.getDecorView();
        // The decor is measured unconstrained to get the dialog's natural size, which the cases
        // below use to centre it or push it clear of the anchor.
        decor.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int dialogWidth = decor.getMeasuredWidth();
        int dialogHeight = decor.getMeasuredHeight();
        int statusBar = statusBarHeight();
        // With TOP | START gravity, lp.x and lp.y become offsets from the top-left corner. The
        // status bar height is taken off the screen y that getLocationOnScreen gave.
        window.setGravity(Gravity.TOP | Gravity.START);
        switch (args.getInt(KEY_LOCATE_TO_ANCHOR)) {
            case LOCATE_LEFT:
                // For example, an anchor at (400, 500) sized 200x80 with a 300x150 dialog, a 60 px
                // status bar and no offsets gives lp.x = 400 - 300 = 100 and lp.y = 500 + (80 -
                // 150) / 2 - 60 = 405.
                lp.x = x - dialogWidth + offsetX;
                lp.y = y + (height - dialogHeight) / 2 - statusBar + offsetY;
                break;
            case LOCATE_ABOVE:
                lp.x = x + (width - dialogWidth) / 2 + offsetX;
                lp.y = y - dialogHeight - statusBar + offsetY;
                break;
            case LOCATE_RIGHT:
                lp.x = x + width + offsetX;
                lp.y = y + (height - dialogHeight) / 2 - statusBar + offsetY;
                break;
            case LOCATE_BELOW:
                // With the same numbers, lp.x = 400 + (200 - 300) / 2 = 350 and lp.y = 500 + 80 -
                // 60 = 520, so the dialog's top meets the anchor's bottom.
                lp.x = x + (width - dialogWidth) / 2 + offsetX;
                lp.y = y + height - statusBar + offsetY;
                break;
            default:
                // LOCATE_OFFSET_ONLY and any unknown value ignore the anchor's position and size.
                lp.x = offsetX;
                lp.y = offsetY;
                break;
        }
        window.setAttributes(lp);
    }

    private int statusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system dimension is missing, and the height then counts
        // as 0.
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }
}
