/*
 * Treats strings beginning with ':' as hidden commands: ':danmu' is posted on the EventBus in
 * non-release builds, and ':remoteserver' stores a preference flag and shows a toast.
 */
package com.dalvebex.tongzhuogame.international.utils;

import android.text.TextUtils;

import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.tongzhuogame.international.app.di.SdkModule;
import com.dalvebex.tongzhuogame.international.ui.home.models.StringHolder;

import org.greenrobot.eventbus.EventBus;

public final class ProcessCommandHandler {

  private ProcessCommandHandler() {
  }

  // handles a command starting with ':'; returns true if it was consumed
  public static boolean dispatchProcessCommand(String processName, EventBus eventBus) {

    // A null processName throws here; unprefixed or unknown commands, and ':danmu' in release
    // builds, return false so the caller handles them.
    if (!processName.startsWith(":")) {
      return false;
    }

    if (!SdkModule.RELEASE && TextUtils.equals(processName, ":danmu")) {
      eventBus.post(new StringHolder(processName));
      return true;
    }

    if (TextUtils.equals(processName, ":remoteserver")) {
      PreferenceUtils2.putBoolean("force_remote_server", true);
      ToastUtils.show("关闭local server, 清空APP数据可恢复");
      return true;
    }

    return false;
  }
}
