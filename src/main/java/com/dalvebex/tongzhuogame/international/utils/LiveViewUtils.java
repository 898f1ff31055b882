/*
 * Static helpers for live-room views: gender icons, a pulsing animation that stops itself after
 * three seconds, count and number text, tag backgrounds, and a count label and icon shown or
 * hidden by an isShow flag. The methods keep no state; each acts only on the view passed in, and
 * since Android views belong to the main thread the delayed pulsator stop is moved back there.
 */
package com.dalvebex.tongzhuogame.international.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.PulsatorLayout;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public final class LiveViewUtils {

  private LiveViewUtils() {
  }

  /**
   * Any gender other than UserRepo.GENDER_FEMALE gets the male icon; isPK picks the PK or voice
   * variant.
   */
  public static void setLiveGenderIcon(ImageView view, int gender, boolean isPK) {
    if (gender == UserRepo.GENDER_FEMALE) {
      view.setImageResource(isPK ? R.drawable.ic_live_pk_female : R.drawable.ic_live_voice_female);
    } else {
      view.setImageResource(isPK ? R.drawable.ic_live_pk_male : R.drawable.ic_live_voice_male);
    }
  }

  public static void resetPulsatorColor(PulsatorLayout pulsatorLayout, int color) {
    pulsatorLayout.setColor(0x7AFFFFFF);
  }

  public static void setPulsatorColor(PulsatorLayout pulsatorLayout, int color) {
    pulsatorLayout.setColor(0x7AFFFFFF);
  }

  public static Subscription startPulsatorDelayed(PulsatorLayout pulsatorLayout, Action0 stopPulsatorAction) {
    // Unsubscribing the returned Subscription within the 3 seconds skips both pulsatorLayout.stop()
    // and stopPulsatorAction.
    pulsatorLayout.start();
    // Observable.timer emits once after three seconds off the main thread; observeOn moves stop()
    // and the action back to the UI thread where the view may be touched.
    return Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
        .subscribe(l -> {
          pulsatorLayout.stop();
          if (stopPulsatorAction != null) {
            stopPulsatorAction.call();
          }
        }, RxUtils.IgnoreErrorProcessor);
  }

  public static String formatCount(Context context, int count) {
    // Counts above 100000 are divided by 10000 and formatted with the float resource plus the unit
    // suffix, e.g. 150000 passes 15.0; 100000 itself and smaller counts, negatives included, print
    // as plain integers.
    if (count > 100000) {
      return context.getString(R.string.live_end_float_format, count / 10000.f) + context.getString(R.string.live_end_wan_unit);
    }
    return String.valueOf(count);
  }

  public static String formatCompactNumber(long number) {
    String r;
    // "#.00" keeps exactly two decimals with DecimalFormat's default half-even rounding, e.g. 1500
    // gives "1.50K" and 1234567 gives "1.23M"; values below 1000, negatives included, print
    // unformatted.
    DecimalFormat decimalFormat = new DecimalFormat("#.00");
    if (number < 1000) {
      r = String.valueOf(number);
    } else if (number < 1000000) {
      r = decimalFormat.format((double) number / 1000) + "K";
    } else if (number < 1000000000) {
      r = decimalFormat.format((double) number / 1000000) + "M";
    } else {
      // Everything from one billion up uses B with no larger unit, so 5000000000000 gives
      // "5000.00B".
      r = decimalFormat.format((double) number / 1000000000) + "B";
    }
    return r;
  }

  public static void setTagStyle(String tagName, TextView view) {
    // Null or empty tags only log and return, leaving the view's background and text unchanged.
    if (TextUtils.isEmpty(tagName)) {
      Timber.e("return, tag is null");
      return;
    }
    switch (tagName) {
      case "Friend":
        view.setBackgroundResource(R.drawable.shape_live_tag_orange);
        break;
      case "Singing":
        view.setBackgroundResource(R.drawable.shape_live_tag_dark_orange);
        break;
      case "Chat":
        view.setBackgroundResource(R.drawable.shape_live_tag_green);
        break;
      case "DJ":
        view.setBackgroundResource(R.drawable.shape_live_tag_purple);
        break;
      case "Games":
        view.setBackgroundResource(R.drawable.shape_live_tag_blue);
        break;
      case "Love":
        view.setBackgroundResource(R.drawable.shape_live_tag_pink);
        break;
      // Unknown tag names fall back to the same green background as "Chat"; matching is
      // case-sensitive, so "chat" also lands here.
      default:
        view.setBackgroundResource(R.drawable.shape_live_tag_green);
        break;
    }
    view.setText(tagName);
  }


  public static void setCountLabel(int count, int isShow, TextView text) {
    // Only isShow equal to 1 shows the label; every other value hides it with GONE, so it takes no
    // layout space.
    if (isShow == 1) {
      text.setText(String.valueOf(count));
      text.setVisibility(View.VISIBLE);
    } else {
      text.setVisibility(View.GONE);
    }
  }

  public static void setResIcon(int resId, int isShow, SimpleDraweeView simpleDraweeView) {
    if (isShow == 1) {
      // A res: URI whose path is the resource id lets Fresco load a local drawable, and autoplay
      // starts it if it is animated.
      Uri uri = new Uri.Builder()
              .scheme("res")
              .path(String.valueOf(resId))
              .build();
      simpleDraweeView.setController(Fresco.newDraweeControllerBuilder()
              .setUri(uri)
              .setAutoPlayAnimations(true)
              .build());
      simpleDraweeView.setVisibility(View.VISIBLE);
    } else {
      simpleDraweeView.setVisibility(View.GONE);
    }
  }

}
