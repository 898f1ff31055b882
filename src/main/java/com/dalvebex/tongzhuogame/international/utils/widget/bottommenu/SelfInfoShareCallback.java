/*
 * On a bottom-menu tap, resolves the generic share title and the current user's invite URL, built
 * from AppLike.selfInfo(), provided the context is still alive. Nothing else is stored.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.bottommenu;

import android.content.Context;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.utils.widget.WebUrls;

import java.lang.ref.WeakReference;

public class SelfInfoShareCallback implements MenuItemCallback {

    private WeakReference<Context> contextRef;

    public SelfInfoShareCallback(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    public void onItemClick(int position) {
        // A tap that arrives after the context has been collected does nothing.
        if (contextRef == null || contextRef.get() == null) {
            return;
        }

        contextRef.get().getString(R.string.share_title);
        WebUrls.inviteUrl(AppLike.selfInfo());
    }
}
