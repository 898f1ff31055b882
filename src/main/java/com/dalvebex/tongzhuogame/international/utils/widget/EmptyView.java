/*
 * Covers content with one of three states: a loading indicator with text, an empty-data view and
 * an error view. The constructor reads texts, icons and the touch flag from XML, fills in missing
 * texts from string resources, then inflates the base layout and binds its views. The empty and
 * error views sit in ViewStubs that are inflated on the first showEmpty or showError and reused
 * afterwards. Each show method makes its own view visible and hides the others that exist. Setters
 * for texts, icons and the empty button only change stored fields, which the next showEmpty or
 * showError applies; the load text is the exception and updates at once.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvebex.tongzhuogame.international.R;

import com.dalvebex.tongzhuogame.international.R;
import com.wang.avi.AVLoadingIndicatorView;

import rx.functions.Action0;

public class EmptyView extends FrameLayout {

    @BindView(R.id.mLoadView)
    View mLoadView;
    @BindView(R.id.mAVLoadingIndicatorView)
    AVLoadingIndicatorView mAVLoadingIndicatorView;
    @BindView(R.id.mEmptyStub)
    ViewStub mEmptyStub;
    @BindView(R.id.mErrorStub)
    ViewStub mErrorStub;
    @BindView(R.id.mTvText)
    TextView mTvText;

    /**
     * When true, touches that reach this view are consumed, so the content beneath it does not get
     * them.
     */
    private boolean interceptTouch;

    private String loadText;
    private String errorText;
    private String emptyText;
    private String emptyButtonText;

    /**
     * These are drawable ids, and -1 means no icon, in which case the icon view is hidden.
     */
    private int errorIconRes;
    private int emptyIconRes;
    /**
     * errorRetryCallback runs on a tap anywhere on the error view, and completeGoCallback runs on
     * the empty view's button. Either may be null, and then the tap does nothing.
     */
    private Action0 errorRetryCallback;
    private Action0 completeGoCallback;

    View errorView;
    View emptyView;

    public EmptyView(@NonNull Context context) {
        this(context, null);
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = null;
            try {
                typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyView);
                // Values are read by index into R.styleable.EmptyView, so each index
                // must match that array's order.
                interceptTouch = typedArray.getBoolean(5, false);
                loadText = typedArray.getString(6);
                errorText = typedArray.getString(4);
                emptyText = typedArray.getString(2);
                emptyButtonText = typedArray.getString(0);
                errorIconRes = typedArray.getResourceId(3, -1);
                emptyIconRes = typedArray.getResourceId(1, -1);
            } catch (Exception ignore) {
                ignore.printStackTrace();
            } finally {
                if (typedArray != null) {
                    typedArray.recycle();
                }

            }
        } else {
            // Without XML attributes, no icons are shown and touches pass through. The texts stay
            // null and get their defaults in setupViews.
            interceptTouch = false;
            errorIconRes = -1;
            emptyIconRes = -1;
        }

        setupViews();
    }

    private void releaseViews() {
        if (errorView != null) {
            errorView.setOnClickListener(null);
        }
        errorView = null;
        emptyView = null;

        errorRetryCallback = null;
        completeGoCallback = null;
    }

    private void setupViews() {

        // An empty or missing text from XML falls back to the app's string resources, so the show
        // methods always have text to display.
        if (TextUtils.isEmpty(loadText)) {
            loadText = getResources().getString(R.string.loading);
        }
        if (TextUtils.isEmpty(errorText)) {
            errorText = getResources().getString(R.string.text_load_error_hint);
        }
        if (TextUtils.isEmpty(emptyText)) {
            emptyText = getResources().getString(R.string.load_no_data);
        }

        LayoutInflater.from(getContext()).inflate(R.layout.ui_empty_layout, this);
        // Binding must come after inflation, because the bound views come from ui_empty_layout.
        ButterKnife.bind(this, this);

        mTvText.setText(loadText);
    }

    public void showEmpty() {

        // The stub still has a parent only before its first inflation. After that the existing
        // emptyView is reused, so the layout is inflated once.
        if (mEmptyStub.getParent() != null || emptyView == null) {
            emptyView = mEmptyStub.inflate();
        }

        TextView textView = (TextView) emptyView.findViewById(R.id.mTvEmpty);
        if (textView != null) {
            textView.setText(emptyText);
        }

        ImageView iconView = (ImageView) emptyView.findViewById(R.id.mIvEmpty);
        if (iconView != null) {
            if (emptyIconRes == -1) {
                iconView.setVisibility(View.GONE);
            } else {
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageResource(emptyIconRes);
            }
        }

        // The listener is set again on every call, replacing the previous one. It reads
        // completeGoCallback at tap time, so a callback set after the view is shown still applies.
        TextView goButton = emptyView.findViewById(R.id.mBtGo);

        if (!TextUtils.isEmpty(emptyButtonText)) {
            goButton.setVisibility(View.VISIBLE);
            goButton.setText(emptyButtonText);

            goButton.setOnClickListener(v -> {
                if (completeGoCallback != null) {
                    completeGoCallback.call();
                }
            });
        } else {
            goButton.setVisibility(View.GONE);
        }

        emptyView.setVisibility(View.VISIBLE);
        mLoadView.setVisibility(View.GONE);

        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    public void showError() {

        if (mErrorStub.getParent() != null || errorView == null) {
            errorView = mErrorStub.inflate();
            // The click listener is attached only when the view is first inflated, and it reads
            // errorRetryCallback at tap time.
            errorView.setOnClickListener(v -> {
                if (errorRetryCallback != null) {
                    errorRetryCallback.call();
                }
            });
        }

        TextView tvError = (TextView) errorView.findViewById(R.id.mTvError);
        if (tvError != null) {
            tvError.setText(errorText);
        }

        ImageView iconView = (ImageView) errorView.findViewById(R.id.mIvError);
        if (iconView != null) {
            if (errorIconRes == -1) {
                iconView.setVisibility(View.GONE);
            } else {
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageResource(errorIconRes);
            }
        }

        errorView.setVisibility(View.VISIBLE);
        mLoadView.setVisibility(View.GONE);

        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    public void showLoading() {
        // This only switches when the loading view is hidden; otherwise nothing changes.
        if (mLoadView.getVisibility() != View.VISIBLE) {
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
            mLoadView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes the whole gesture, and false passes it on. Child views, such as
        // the error view or the go button, still receive their own clicks first.
        return interceptTouch;
    }

    public void setCompleteGoCallback(Action0 completeGoCallback) {
        this.completeGoCallback = completeGoCallback;
    }

    public void setEmptyButton(@StringRes int stringRes) {
        setEmptyButton(getResources().getString(stringRes));
    }

    public void setEmptyButton(String text) {
        emptyButtonText = text;
    }

    public void setEmptyIcon(@DrawableRes int icon) {
        emptyIconRes = icon;
    }

    public void setEmptyLayout(@LayoutRes int layout) {
        // A ViewStub loses its parent once it is inflated, so the layout can only be swapped
        // before the first showEmpty.
        if (mEmptyStub.getParent() == null) {
            throw new RuntimeException("You should call setEmptyLayout before inflate");
        }
        mEmptyStub.setLayoutResource(layout);
    }

    public void setEmptyText(@StringRes int stringRes) {
        setEmptyText(getResources().getString(stringRes));
    }

    public void setEmptyText(String text) {
        emptyText = text;
    }

    public void setErrorIcon(@DrawableRes int icon) {
        errorIconRes = icon;
    }

    public void setErrorLayout(@LayoutRes int layout) {
        // The same rule holds for the error stub: the layout can only be swapped before the first
        // showError.
        if (mErrorStub.getParent() == null) {
            throw new RuntimeException("You should call setErrorLayout before inflate");
        }
        mErrorStub.setLayoutResource(layout);
    }

    public void setErrorRetryCallback(Action0 errorRetryCallback) {
        this.errorRetryCallback = errorRetryCallback;
    }

    public void setErrorText(@StringRes int stringRes) {
        setErrorText(getResources().getString(stringRes));
    }

    public void setErrorText(String text) {
        errorText = text;
    }

    public void setInterceptTouch(boolean intercept) {
        interceptTouch = intercept;
    }

    public void setLoadColor(int color) {
        // The colour is applied to both the loading text and the indicator.
        mTvText.setTextColor(color);
        mAVLoadingIndicatorView.setIndicatorColor(color);
    }

    public void setLoadText(@StringRes int stringRes) {
        setLoadText(getResources().getString(stringRes));
    }

    public void setLoadText(String text) {
        // Unlike the other text setters, this one updates the displayed view immediately.
        loadText = text;
        mTvText.setText(loadText);
    }
}
