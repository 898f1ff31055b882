/*
 * Hosts the flash image preview. A caller builds the launch Intent with getInstance, and onCreate
 * reads the three extras back and, on a first start, adds a PreviewFlashImageFragment with them
 * over the content area. injectDependencies builds the screen's component from the application
 * component, injects this activity and keeps the component so getComponent can hand it out. Back
 * presses go to a registered OnBackListener when one is set, which lets the fragment run its own
 * exit.
 */
package com.dalvebex.tongzhuogame.international.ui.preview_flash_image;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.jaeger.library.StatusBarUtil;
import com.dalvebex.common.di.HasComponent;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.preview_flash_image.di.DaggerPreviewFlashImageComponent;
import com.dalvebex.tongzhuogame.international.ui.preview_flash_image.di.PreviewFlashImageComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PreviewFlashImageActivity extends BaseTZActivity implements HasComponent<PreviewFlashImageComponent> {

    private PreviewFlashImageComponent component;

    private PreviewFlashImageActivity.OnBackListener backListener;

    /**
     * The extra keys here (image_url, messageId, conversationId) must match the ones read in
     * onCreate. The fragment uses its own, different argument keys.
     */
    public static Intent getInstance(String url, String messageId, String conversationId) {
        Intent intent = new Intent(AppLike.getContext(), PreviewFlashImageActivity.class);
        intent.putExtra("image_url", url);
        intent.putExtra("messageId", messageId);
        intent.putExtra("conversationId", conversationId);
        return intent;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparent(this);
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        // Returns the injected bus, which is null until injectDependencies has run.
        return mBus;
    }

    @Inject
    EventBus mBus;

    @Override
    protected void injectDependencies() {
        component = DaggerPreviewFlashImageComponent.builder()
                .appComponent(getApplicationComponent())
                .build();
        component.injectActivity(this);
    }

    @Override
    public void onBackPressed() {
        // When a listener is set, super.onBackPressed is skipped entirely, so the listener alone
        // decides whether the activity closes.
        if (backListener != null) {
            backListener.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    String imageUrl;
    String messageId;
    String conversationId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        imageUrl = intent.getStringExtra("image_url");
        messageId = intent.getStringExtra("messageId");
        conversationId = intent.getStringExtra("conversationId");

        // Without an image URL there is nothing to show, so the activity closes before any
        // fragment is added. A null messageId or conversationId does not stop it.
        if (imageUrl == null) {
            finish();
            return;
        }

        // On recreation the fragment manager restores the earlier fragment, so adding only when
        // savedInstanceState is null keeps a second copy from stacking on top.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            PreviewFlashImageFragment fragment = PreviewFlashImageFragment.newInstance(imageUrl, messageId, conversationId);
            // android.R.id.content places the fragment over the window's content area without a
            // layout of the activity's own.
            safeCommit(transaction.add(android.R.id.content, fragment, "PreviewFlashImageFragment"));
        }
    }

    public interface OnBackListener {
        void onBackPressed();
    }

    public void setOnBackListener(PreviewFlashImageActivity.OnBackListener listener) {
        backListener = listener;
    }

    @Override
    public PreviewFlashImageComponent getComponent() {
        // Null until injectDependencies has assigned it.
        return component;
    }
}
