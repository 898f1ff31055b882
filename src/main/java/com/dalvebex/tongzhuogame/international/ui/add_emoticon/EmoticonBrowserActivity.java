/*
 * Shows one emoticon full-screen, preferring a local file over a remote address. It closes when
 * either the image or the back view is tapped. Both addresses arrive as intent extras written by
 * getInstance and read once in onCreate.
 */
package com.dalvebex.tongzhuogame.international.ui.add_emoticon;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.statusbar.StatusBarUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.add_emoticon.di.DaggerAddEmoticonComponent;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class EmoticonBrowserActivity extends BaseTZActivity {

    String url;
    String resultUrl;

    /**
     * Supplies no event bus for this screen, unlike the other emoticon activities, which return an
     * injected one.
     */
    @Nullable
    @Override
    protected EventBus getEventBus() {
        return null;
    }

    @BindView(R.id.mDraweeView)
    SimpleDraweeView mDraweeView;

    /**
     * The keys "url" and "result_url" must match those read in onCreate. The intent is built from
     * the application context rather than a caller's.
     */
    public static Intent getInstance(String url, String resultUrl) {
        Intent intent = new Intent(AppLike.getContext(), EmoticonBrowserActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("result_url", resultUrl);
        return intent;
    }

    @Override
    protected void injectDependencies() {
        DaggerAddEmoticonComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .injectEmoticonBrowserActivity(this);
    }

    @OnClick({R.id.mBack, R.id.mDraweeView})
    public void onBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoticon_browser);
        ButterKnife.bind(this);
        StatusBarUtils.setColor(this, getStatusBarColor(), 60);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        resultUrl = intent.getStringExtra("result_url");
        // prefer the local result file when it exists
        Uri uri;
        // The local path is used only if it is non-empty and names an existing file; otherwise url
        // is parsed as given. For example, a result path whose file was deleted falls back to url.
        if (!TextUtils.isEmpty(resultUrl) && new File(resultUrl).exists()) {
            uri = Uri.fromFile(new File(resultUrl));
        } else {
            uri = Uri.parse(url);
        }
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setUri(uri).setAutoPlayAnimations(true).build();
        mDraweeView.setController(controller);
    }
}
