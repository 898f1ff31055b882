/*
 * Activity-scoped presenter for the big-image fragments that asks for write access to external
 * storage and reports the result to the attached BigImageView. The EventBus it receives through
 * its injected constructor is handed to BaseEventPresenter through getEventBus.
 */
package com.dalvebex.tongzhuogame.international.ui.view_big_image;

import android.Manifest;

import androidx.annotation.NonNull;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.mvp.BigImagePresenter;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.mvp.BigImageView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class ViewImagePresenter extends BaseEventPresenter<BigImageView> implements BigImagePresenter {

  private final EventBus eventBus;

  @Inject
  public ViewImagePresenter(EventBus eventBus) {
    this.eventBus = eventBus;
  }

  @NonNull
  @Override
  protected EventBus getEventBus() {
    // Returns the bus from the constructor, which must be non-null to honour the NonNull contract.
    return eventBus;
  }

  @Override
  public void handlePermission(RxPermissions rxPermissions) {
    // Logging is switched on for this RxPermissions instance. The subscription is registered
    // through the base class's addSubscription. An error in the request stream goes to
    // RxUtils.IgnoreErrorProcessor, so in that case neither view callback runs.
    rxPermissions.setLogging(true);
    // Request storage access, then let the view save the image or explain the refusal
    addSubscription(rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .subscribe(granted -> {
          // A refusal goes through onStoragePermissionDenied, which these fragments use to show the settings
          // dialog.
          if (granted) {
            getView().onStoragePermissionGranted();
          } else {
            getView().onStoragePermissionDenied();
          }
        }, RxUtils.IgnoreErrorProcessor));
  }
}
