/*
 * Edits the signed-in user's profile: avatar, nickname, gender display, birthday, region,
 * signature, voice price and feature photos. bindViews wires each row to a menu, picker or
 * controller call. Picked images come back through onActivityResult to the annotated handlers and
 * go to the presenter, and the view callbacks then update the screen. Avatar, name, birthday,
 * feature, signature and location changes are patched into selfUpdateParam. The mode argument
 * decides the title, the required-field icons, the enter button and the scrolling header, and the
 * nickname is saved only on leaving, through onBackClick or onEnterClick.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RxTextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.date.DateUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.display.KeyboardUtils;
import com.dalvebex.common.views.SpacingItemDecoration;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.model.user_info.types.SelfUpdateParam;
import com.dalvebex.model.user_info.types.UserTags;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.dynamic.event.DecorationUpdateEvent;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.adapter.FeatureAdapter;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.di.EditProfileComponent;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.Region;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.entity.FeatureItem;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.entity.SelfUpdateEvent;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.contract.AvatarEditor;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.contract.EditProfileView;
import com.dalvebex.tongzhuogame.international.ui.edit_tags.EditTagsActivity;
import com.dalvebex.tongzhuogame.international.utils.ZodiacUtils;
import com.dalvebex.tongzhuogame.international.utils.PermissionSettings;
import com.dalvebex.tongzhuogame.international.utils.TextWidthUtils;
import com.dalvebex.tongzhuogame.international.utils.FrescoImageUtils;
import com.dalvebex.tongzhuogame.international.utils.flags.ProfileCompletion;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.BottomMenuFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.MenuItemFactory;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import onactivityresult.ActivityResult;
import onactivityresult.OnActivityResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.threeten.bp.ZonedDateTime;

public class EditProfileFragment extends BaseFragment<EditProfileView, AvatarEditor> implements
    EditProfileView, com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks {

  /**
   * The avatar menu appends the nickname plus ".png" to this base when no local copy of that
   * default avatar exists.
   */
  public static final String AVATAR_API_URL = "https://api.multiavatar.com/";
  public static final int REQUEST_SELECT_AVATAR = 111;
  public static final int REQUEST_ADD_FEATURE = 222;
  public static final int REQUEST_REPLACE_FEATURE = 333;
  public static final int REQUEST_OPEN_CAMERA = 444;
  public static final int REQUEST_CROP = 69;
  public static final int REQUEST_EDIT_TAGS = 726;
  public static final String MODE_KEY = "MODE_KEY";
  /**
   * These are values for the "mode" argument. MODE_NORMAL and MODE_NEW_USER get the plain title
   * and save the name on back. Every other mode gets the enter button and the required-field
   * icons.
   */
  public static final int MODE_NORMAL = 0;
  public static final int MODE_PERFECT_INFO = 1;
  public static final int MODE_SCROLL_TOP = 2;
  public static final int MODE_NEW_USER =3;
  /**
   * String.trim only strips characters up to U+0020. Each nickname read therefore swaps this
   * character for an ASCII space before trimming, so a name made only of these spaces still counts
   * as empty.
   */
  private final static char IDEOGRAPHIC_SPACE = 12288;
  @BindView(R.id.mAgeLayout)
  LinearLayout mAgeLayout;
  @BindView(R.id.mAgeTV)
  TextView mAgeTV;
  @BindView(R.id.mAvatarLayout)
  LinearLayout mAvatarLayout;
  @BindView(R.id.mAvatarView)
  SimpleDraweeView mAvatarView;
  @BindView(R.id.mConstellationTV)
  TextView mConstellationTV;
  @BindView(R.id.mEditImg)
  ImageView mEditImg;
  @BindView(R.id.mNickNameLayout)
  LinearLayout mNickNameLayout;
  @BindView(R.id.mNickNameTV)
  EditText mNickNameTV;
  @BindView(R.id.mGenderMaleTV)
  TextView mGenderMaleTV;
  @BindView(R.id.mGenderFemaleTV)
  TextView mGenderFemaleTV;
  @BindView(R.id.mStateLayout)
  FrameLayout mStateLayout;
  @BindView(R.id.mStateTV)
  TextView mStateTV;
  @BindView(R.id.mSignatureLayout)
  FrameLayout mSignatureLayout;
  @BindView(R.id.mSignatureTV)
  TextView mSignatureTV;
  @BindView(R.id.mTvSignatureNullHint)
  TextView mTvSignatureNullHint;
  @BindView(R.id.mPriceTV)
  TextView mPriceTV;
  @BindView(R.id.mWorthLayout)
  FrameLayout mWorthLayout;
  @BindView(R.id.mScroll)
  ObservableScrollView mScroll;
  @BindView(R.id.flexible_space)
  View flexible_space;
  @BindView(R.id.mTvTitle)
  TextView mTvTitle;
  @BindView(R.id.mTitleBar)
  View mTitleBar;
  @BindView(R.id.mEnter)
  View mEnter;

  @BindView(R.id.mNecessaryIcon_name)
  ImageView mNecessaryIcon_name;
  @BindView(R.id.mNecessaryIcon_age)
  ImageView mNecessaryIcon_age;
  @BindView(R.id.mNecessaryIcon_gender)
  ImageView mNecessaryIcon_gender;
  @BindView(R.id.mNecessaryIcon_avatar)
  ImageView mNecessaryIcon_avatar;
  @BindView(R.id.mPrefectInfoHint)
  TextView mPrefectInfoHint;
  private int nickNameMaxLength = 20;
  @BindView(R.id.mRecyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.mRlEditProfileTips)
  RelativeLayout mRlEditProfileTips;

  @BindView(R.id.mRlEditSignTips)
  RelativeLayout mRlEditSignTips;

  /**
   * Both are read from the arguments in onCreate, before bindViews and setupScrollView use them.
   */
  int mode;
  boolean autoScrollBottom;
  @Inject
  app.config.common.SensitiveWordFilter sensitiveWordChecker;
  @Inject
  org.greenrobot.eventbus.EventBus eventBus;
  @Inject
  Resources resources;
  /**
   * Holds the birthday picked in this session. The picker opens on it in preference to the stored
   * profile birthday.
   */
  private ZonedDateTime birthday;
  /**
   * Set when an avatar is chosen and cleared by showAddress or hideProgress. While it is set,
   * onBackClick ignores the press.
   */
  private boolean uploadingAvatar;
  private FeatureAdapter featureAdapter;
  /**
   * Backing list shared with featureAdapter. The add footer is shown only while the list holds
   * fewer than six items.
   */
  private List<FeatureItem> featureItems = new ArrayList<>();
  /**
   * Set by the nickname text watcher. Once true, showSelfInfo no longer overwrites the name field.
   */
  private boolean nickNameEdited;
  /**
   * A value of -1 makes addOrReplaceFeature append the next image. A valid index makes it replace
   * that item instead. Both menus set it before a picker opens.
   */
  private int editingFeatureIndex = -1;
  private int flexibleSpaceHeight;
  private ArgbEvaluator argbEvaluator;
  /**
   * Collects the fields changed in this session through its patch methods. The region row reads
   * its country to decide where the region picker starts.
   */
  private SelfUpdateParam selfUpdateParam = SelfUpdateParam.fake();

  View footerView;
  EditProfileController controller;

  /**
   * Characters still allowed in the nickname. At 0 the input filter rejects every insertion. The
   * value is recomputed on each text change.
   */
  private int nickNameRemainLength = 0;

  /**
   * Lets the first tag load skip the scroll to the bottom that later loads perform.
   */
  private boolean firstTagsLoad = true;
  /**
   * Holds the tags from the last showUserTags call, which are handed to EditTagsActivity.
   */
  private ArrayList<String> userTags = new ArrayList<>();

  /**
   * Set by avatar and name changes. notifyProfileChanged posts a single event and clears it.
   */
  private boolean profileChanged;

  /**
   * Kept so that releaseHolders can dispose a download still in progress.
   */
  private Disposable avatarDownload;

  /**
   * The arguments are stored under "mode" and "autoScrollBottom", the same keys onCreate reads.
   */
  public static EditProfileFragment newInstance(int mode,boolean autoScrollBottom) {
    EditProfileFragment fragment = new EditProfileFragment();
    Bundle extras = new Bundle();
    extras.putInt("mode", mode);
    extras.putBoolean("autoScrollBottom", autoScrollBottom);
    fragment.setArguments(extras);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // With no arguments, mode stays 0 (MODE_NORMAL) and autoScrollBottom stays false.
    Bundle arguments = getArguments();
    if (arguments != null) {
      mode = arguments.getInt("mode");
      autoScrollBottom = arguments.getBoolean("autoScrollBottom");
    }
  }

  @NonNull
  @Override
  protected org.greenrobot.eventbus.EventBus eventBus() {
    return eventBus;
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.fragment_edit_profile;
  }

  @Override
  protected void initInjection() {
    EditProfileComponent authComponent = componentOf(EditProfileComponent.class);
    authComponent.inject(this);
    // presenter must be set here, because bindViews calls it while setting up the screen.
    presenter = authComponent.avatarEditor();
  }

  @Override
  protected void releaseHolders() {
    // Disposed before the views are cleared, so the download's main-thread consumer cannot run
    // after mNickNameTV is nulled.
    if (avatarDownload != null) {
      avatarDownload.dispose();
    }
    super.releaseHolders();
    mAvatarView = null;
    mEditImg = null;
    mNickNameLayout = null;
    mNickNameTV = null;
    mGenderMaleTV = null;
    mGenderFemaleTV = null;
    mAgeTV = null;
    mStateLayout = null;
    mStateTV = null;
    mSignatureLayout = null;
    mSignatureTV = null;
    mAvatarLayout = null;
    mWorthLayout = null;
    mPriceTV = null;
  }

  @Override
  protected void bindViews(View view) {
    super.bindViews(view);
    // MODE_PERFECT_INFO and MODE_SCROLL_TOP take this branch, which shows the enter button and the
    // icons marking required fields.
    if ( mode != MODE_NORMAL && mode != MODE_NEW_USER) {
      mTvTitle.setText(R.string.edit_profile_title_perfect);
      mEnter.setVisibility(View.VISIBLE);

      mPrefectInfoHint.setVisibility(View.VISIBLE);
      mNecessaryIcon_name.setVisibility(View.VISIBLE);
      mNecessaryIcon_gender.setVisibility(View.VISIBLE);
      mNecessaryIcon_age.setVisibility(View.VISIBLE);
      mNecessaryIcon_avatar.setVisibility(View.VISIBLE);

    } else {
      mTvTitle.setText(R.string.edit_profile_title);
      mEnter.setVisibility(View.GONE);
      mPrefectInfoHint.setVisibility(View.GONE);
    }
    setupScrollView();
    // Avatar row clicks are throttled to one per 500 ms. RxPermissions' ensure asks for camera and
    // storage access and passes on whether both were granted.
    addSubscription(com.jakewharton.rxbinding.view.RxView.clicks(mAvatarLayout)
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .compose(new com.tbruyelle.rxpermissions.RxPermissions(getActivity()).ensure(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))
        .subscribe(granted -> {
          new BottomMenuFragment.Builder(getFragmentManager())
              .addItem(MenuItemFactory.white(R.string.edit_profile_photo_default))
              .addItem(MenuItemFactory.white(R.string.edit_profile_photo_album))
              .addItem(MenuItemFactory.grey(R.string.text_cancel))
              .callback(position -> {
                switch (position) {
                  case 0:
                    // Builds the default avatar file name from the nickname. For example, the
                    // nickname "Ann" gives Avatar/Ann.png on external storage. An existing file is
                    // uploaded directly, otherwise it is downloaded from AVATAR_API_URL plus
                    // "Ann.png".
                    String photoName = mNickNameTV.getText().toString().replace(IDEOGRAPHIC_SPACE,' ').trim() + ".png";
                    File root = Environment.getExternalStorageDirectory();
                    File dir = new File(root, "Avatar");
                    File photo = resolveAvatarFile(dir, photoName);
                    // A nickname that resolves outside the Avatar folder yields null, and the menu
                    // choice then does nothing.
                    if (photo == null) {
                      break;
                    }

                    if (!photo.exists()) {
                      downloadAvatar(AVATAR_API_URL + photoName);
                    } else {
                      presenter.updateAvatar(photo.getAbsolutePath());
                    }
                    break;
                  case 1:
                    // The album choice depends on the permission result, while the default-avatar
                    // choice above does not check it.
                    if ( granted ) {
                      hideSoftKeyboard();
                      startImagePicker(REQUEST_SELECT_AVATAR, true);
                    } else {
                      PermissionSettings.showGoSettingDialog(getContext(), R.string.edit_avatar_request_permission_fail, getChildFragmentManager());
                    }
                    break;
                }
              })
              .show();
        }, RxUtils.IgnoreErrorProcessor));

    setThrottledClickListener(mGenderMaleTV, view1 -> {
    });
    setThrottledClickListener(mGenderFemaleTV, view1 -> {
    });
    setThrottledClickListener(mAgeLayout, view1 -> showBirthdayPicker());
    setThrottledClickListener(mStateLayout, view1 -> {
      hideSoftKeyboard();
      // The region picker starts from the location chosen in this session, and falls back to the
      // stored profile when no country has been set yet.
      if (TextUtils.isEmpty(selfUpdateParam.country())) {
        presenter.loadRegion(
            AppLike.selfInfo().country(),
            AppLike.selfInfo().province(),
            AppLike.selfInfo().city());
      } else {
        presenter.loadRegion(
            selfUpdateParam.country(),
            selfUpdateParam.province(),
            selfUpdateParam.city());
      }
    });
    setThrottledClickListener(mSignatureLayout, view1 -> {
      hideSoftKeyboard();
      controller.editSignature(AppLike.selfInfo().signature());
    });
    setThrottledClickListener(mWorthLayout, view1 -> {
      hideSoftKeyboard();
      controller.editWorth(true);
    });
    setThrottledClickListener(view.findViewById(R.id.mTagsLayout), view1 -> {
      hideSoftKeyboard();
      // The result comes back as REQUEST_EDIT_TAGS whatever the result code.
      startActivityForResult(EditTagsActivity.getInstance(userTags), REQUEST_EDIT_TAGS);
    });

    String name = AppLike.selfName();
    // The stored name is set before the filter below is installed, so it is not cut by
    // nickNameRemainLength, which is still 0 at this point.
    mNickNameTV.setText(name);
    mNickNameTV.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
      // With no room left, every insertion is replaced by an empty string.
      if (nickNameRemainLength <= 0) {
        return "";
      }
      String n = source.toString();
      // A source of at most two characters whose text width is above zero passes whole, even past
      // the limit.
      boolean isFirstLoad = TextWidthUtils.getTextWidth(n) > 0 && n.length() <= 2;
      // Any longer insertion is cut to the remaining room. For example, pasting 10 characters with
      // 4 left keeps only the first 4.
      if (!isFirstLoad && end > nickNameRemainLength) {
        return source.toString().substring(0, nickNameRemainLength);
      }
      return source;
    }});

    // RxBinding emits the current text on subscribe, so nickNameRemainLength and nickNameEdited
    // are set straight away, before showSelfInfo runs below.
    addSubscription(RxTextView.textChanges(mNickNameTV)
        .subscribe(n -> {
          String name1 = n.toString();
          int textWidth = TextWidthUtils.getTextWidth(name1);
          // The net effect is nickNameMaxLength = 20 + textWidth, so a text width of 3 gives 23.
          nickNameMaxLength -= nickNameMaxLength - 20 - textWidth;
          // The remaining room is 20 minus the length plus the width reported by TextWidthUtils,
          // floored at 0. A 5-character name with width 2 leaves 20 - 5 + 2 = 17.
          nickNameRemainLength = 20 - name1.length() + textWidth;
          nickNameRemainLength = Math.max(nickNameRemainLength,0);
          nickNameEdited = true;
        }, RxUtils.IgnoreErrorProcessor));

    // A three-column grid that never scrolls by itself, so the feature photos move with mScroll.
    mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });
    mRecyclerView.addItemDecoration(new SpacingItemDecoration(DensityUtils.dp2px(4.0F), DensityUtils.dp2px(4.0F)));
    featureAdapter = new FeatureAdapter(R.layout.ui_profile_feature_item, featureItems);
    featureAdapter.setFooterViewAsFlow(true);
    featureAdapter.setOnItemClickListener((adapter, view1, position) -> {
      showFeatureItemMenu(position);
    });
    // The add tile. A click opens showAvatarMenu, which appends a new feature photo.
    footerView = LayoutInflater.from(getContext()).inflate(R.layout.ui_profile_feature_item_footer, null);
    setThrottledClickListener(footerView, view1 -> showAvatarMenu());
    mRecyclerView.setAdapter(featureAdapter);
    // Fills the fields and the feature list, and adds the footer while there are fewer than six
    // photos.
    showSelfInfo(AppLike.selfInfo());

    // New users are sent straight to the add-photo menu.
    if (mode == MODE_NEW_USER) {
      showAvatarMenu();
    }

    presenter.updateTimestamp(AppLike.selfUid());
    ProfileCompletion.clearProgress();
  }

  /**
   * Menu for the photo at index. Choices 0 and 1 record the index so the uploaded image replaces
   * that item, 2 saves it to the album, 3 deletes it, and 4 cancels.
   */
  private void showFeatureItemMenu(int index) {
    new BottomMenuFragment.Builder(getFragmentManager())
        .addItem(MenuItemFactory.white(R.string.edit_profile_photograph))
        .addItem(MenuItemFactory.white(R.string.edit_profile_photo_album))
        .addItem(MenuItemFactory.white(R.string.save_image))
        .addItem(MenuItemFactory.white(R.string.text_delete))
        .addItem(MenuItemFactory.grey(R.string.text_cancel))
        .callback(position -> {
          switch (position) {
            case 0:
              editingFeatureIndex = index;
              openImagePicker();
              break;
            case 1:
              editingFeatureIndex = index;
              startImagePicker(REQUEST_REPLACE_FEATURE, false);
              break;
            case 2:
              // The list can change while the menu is open, so an index that is now out of range
              // does nothing.
              if (index >= featureItems.size()) {
                return;
              }
              String url;
              // Saving prefers the local file, and uses the remote URL when no local path exists.
              if (featureItems.get(index).hasLocalUrl()) {
                url = featureItems.get(index).getLocalUrl();
              } else {
                url = featureItems.get(index).getRemoteUrl();
              }
              FrescoImageUtils.saveImageToAlbum(getContext(),url);
              break;
            case 3:
              if (index < featureItems.size()) {
                featureItems.remove(index);
                // Deleting from six items brings the add tile back.
                if (featureItems.size() < 6 && featureAdapter.getFooterLayoutCount() == 0) {
                  featureAdapter.addFooterView(footerView);
                }
                featureAdapter.notifyDataSetChanged();
                // The remote URLs of the remaining items go into selfUpdateParam and to
                // presenter.updateTags.
                selfUpdateParam = selfUpdateParam.patchFeatures(getFeatureUrls());
                updateFeatures();
              }
              break;
          }
        }).show();
  }

  /**
   * Collects the remote URLs in list order, one per item, and never the local paths.
   */
  private List<String> getFeatureUrls() {
    List<String> urls = new ArrayList<>();
    for (FeatureItem item : featureItems) {
      urls.add(item.getRemoteUrl());
    }
    return urls;
  }

  private void updateFeatures() {
    presenter.updateTags(getFeatureUrls());
  }

  /**
   * Posts at most one DecorationUpdateEvent per change, however many times the screen is left.
   */
  private void notifyProfileChanged(){
    if (profileChanged) {
      eventBus.post(new DecorationUpdateEvent());
      profileChanged = false;
    }
  }

  @OnClick(2131362243)
  public void onBackClick() {
    // While an avatar upload is running, back does nothing.
    if (uploadingAvatar) {
      return;
    }
    if (mode == MODE_NORMAL || mode == MODE_NEW_USER) {
      String trim = mNickNameTV.getText().toString().replace(IDEOGRAPHIC_SPACE,' ').trim();
      // An empty or unchanged name leaves without an update. A changed name leaves later, when
      // onUserNameUpdated finishes the activity.
      if (TextUtils.isEmpty(trim) || TextUtils.equals(AppLike.selfName(), trim)) {
        notifyProfileChanged();
        getActivity().finish();
      } else if (sensitiveWordChecker.isTextSafe(trim)) {
        presenter.updateUserName(trim);
        profileChanged = true;
      }else {
        // A rejected name is cleared, and the user stays on the screen.
        ToastUtils.showHint(R.string.edit_profile_content_sensitive_hint);
        mNickNameTV.setText("");
      }
    } else {
      // Modes other than normal and new user leave without checking the name.
      notifyProfileChanged();
      getActivity().finish();
    }
  }

  @OnClick(2131362140)
  public void onCancelEditPhoto() {
    mRlEditProfileTips.setVisibility(View.GONE);
  }

  @OnClick(2131363032)
  public void onClickSignTips(View view) {
    mRlEditSignTips.setVisibility(View.GONE);
  }

  @OnClick(R.id.mEnter)
  public void onEnterClick() {
    // Checks run in the order avatar, nickname, gender, age. The first missing field shows a hint
    // and stops. An avatar URL starting with the default-avatar address counts as missing.
    if (TextUtils.isEmpty(AppLike.selfInfo().avatar_url())
        || AppLike.selfAvatar().startsWith("https://static.avatar-cdn.example/default/avatar.png")) {
      ToastUtils.showHint(R.string.add_avatar_hint);
      return;
    }

    String trim = mNickNameTV.getText().toString().replace(IDEOGRAPHIC_SPACE,' ').trim();
    if (TextUtils.isEmpty(trim)) {
      ToastUtils.showHint(R.string.add_nickname_hint);
      return;
    }

    // A gender value of 0 or below counts as unset.
    if (AppLike.selfInfo().gender() <= 0) {
      ToastUtils.showHint(R.string.add_gender_hint);
      return;
    }

    // A negative age from DateUtils.calculateAge counts as unset.
    if (DateUtils.calculateAge(AppLike.selfInfo().birthday()) < 0) {
      ToastUtils.showHint(R.string.add_age_hint);
      return;
    }

    // An unchanged, non-empty name completes at once. A new name completes once the update answers
    // through onUserNameUpdated.
    if (!TextUtils.isEmpty(AppLike.selfName()) && TextUtils.equals(AppLike.selfName(), trim)) {
      controller.perfectInfoSuccess();
    } else if (sensitiveWordChecker.isTextSafe(trim)) {
      // A new name passes to controller.perfectInfoSuccess only after onUserNameUpdated confirms
      // it.
      presenter.updateUserName(trim);
    }else {
      ToastUtils.showHint(R.string.edit_profile_content_sensitive_hint);
      mNickNameTV.setText("");
    }
  }

  @Override
  public void restoreNickName() {
    mNickNameTV.setText(AppLike.selfName());
  }

  @Override
  public void showAvatar(String state) {
    // A null or empty state clears mStateTV.
    if (TextUtils.isEmpty(state)) {
      mStateTV.setText("");
    } else {
      mStateTV.setText(state);
    }
  }

  @Override
  public void showLocation(Region region) {
    // The chosen region is handed to the host activity's controller.
    controller.updateLocation(region);
  }

  @Override
  public void onUpdateFinished() {
    ToastUtils.showToast(R.string.upload_image_fail);
  }

  @Override
  public void showSaveComplete() {
    ToastUtils.showToast(R.string.edit_profile_content_sensitive_hint);
  }

  @Override
  public void hideProgress() {
    // Clearing the flag lets onBackClick leave again after a failed or finished upload.
    uploadingAvatar = false;
  }

  @Override
  public void showSignatureIllegal() {
    // Progress stops first. Without a context the fragment is detached and no dialog is shown.
    stopProgress(false);
    if (getContext() == null) return;
    new TipsFragment.Builder(getContext())
        .setTitle(R.string.edit_profile_signature_illegal)
        .setRightButtonText(R.string.text_ok)
        .show(getFragmentManager());
  }

  @Override
  public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
    updateTitleAnimation(scrollY);
  }

  @Override
  public void onUpOrCancelMotionEvent(com.github.ksoichiro.android.observablescrollview.ScrollState scrollState) {

  }

  @Override
  public void onDownMotionEvent() {

  }

  @Override
  public void showAddress(String remoteAvatar, String localUrl) {
    uploadingAvatar = false;
    // Shows the local file when a local path is given, and the remote URL otherwise. The remote
    // URL is always the one patched into selfUpdateParam.
    if (TextUtils.isEmpty(localUrl)) {
      mAvatarView.setImageURI(remoteAvatar);
    } else {
      mAvatarView.setImageURI(Uri.fromFile(new File(localUrl)));
    }
    selfUpdateParam = selfUpdateParam.patchAvatar(remoteAvatar);
    profileChanged=true;
  }

  @Override
  public void onUserNameUpdated(String userName) {
    selfUpdateParam = selfUpdateParam.patchUsername(userName);
    if (mode == MODE_NORMAL || mode == MODE_NEW_USER) {
      notifyProfileChanged();
      getActivity().finish();
    } else {
      controller.perfectInfoSuccess();
    }
  }

  @Override
  public void onFeatureImageUploaded(String imageUrl, String localUrl) {
    addOrReplaceFeature(FeatureItem.create(imageUrl, localUrl));
    selfUpdateParam = selfUpdateParam.patchFeatures(getFeatureUrls());
    updateFeatures();
  }

  /**
   * With editingFeatureIndex at -1 the item is appended, and the add tile is removed once six
   * items are reached. A valid index replaces that item. Any other index changes nothing but still
   * refreshes the adapter.
   */
  public void addOrReplaceFeature(FeatureItem item) {
    if (-1 == editingFeatureIndex) {
      featureItems.add(item);
      if (featureItems.size() >= 6) {
        featureAdapter.removeAllFooterView();
      }
    } else if (editingFeatureIndex >= 0 && editingFeatureIndex < featureItems.size()) {
      featureItems.set(editingFeatureIndex, item);
    }
    featureAdapter.notifyDataSetChanged();
  }

  @Override
  public void showGender(int voiceChatPrice) {
    mPriceTV.setText(resources.getString(R.string.edit_profile_voice_price, voiceChatPrice));
  }

  @Override
  public void showUserTags(UserTags tags) {
    // These are the tags that the next EditTagsActivity launch receives.
    userTags = tags.tags();
    DensityUtils.dp2px(12);
    DensityUtils.dp2px(30);
    if (!firstTagsLoad) {
      // Loads after the first one scroll to the bottom after 200 ms. The null check covers views
      // that are released before the delay ends.
      mScroll.postDelayed(() -> {
        if (mScroll != null) {
          mScroll.fullScroll(ScrollView.FOCUS_DOWN);
        }
      }, 200);
    }

    firstTagsLoad = false;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Hands the result to the generated router, which calls the annotated method matching the
    // request code.
    ActivityResult.onResult(requestCode,resultCode,data).into(this);
  }

  @OnActivityResult(requestCode = REQUEST_CROP, resultCodes = Activity.RESULT_OK)
  public void onOpenCameraResult2(Intent result) {
  }

  @OnActivityResult(requestCode = REQUEST_EDIT_TAGS)
  public void onEditTagsResult(Intent intent) {
    // Tags are refreshed after any return from EditTagsActivity, whatever the result code.
    presenter.updateTimestamp(AppLike.selfUid());
  }

  @OnActivityResult(requestCode = REQUEST_OPEN_CAMERA, resultCodes = Activity.RESULT_OK)
  public void onOpenCameraResult(Intent result) {
    // The result must hold at least one path, since get(0) throws on an empty list. Whether the
    // image is added or replaced depends on editingFeatureIndex, which was set before the picker
    // opened.
    List<String> photoList = com.zhihu.matisse.Matisse.obtainPathResult(result);
    ToastUtils.showProgressToast(R.string.edit_profile_uploading);
    presenter.updateNickname(photoList.get(0));
  }

  @OnActivityResult(requestCode = REQUEST_REPLACE_FEATURE, resultCodes = Activity.RESULT_OK)
  public void onReplaceFeatureResult(Intent result) {
    // Same flow as onOpenCameraResult, with editingFeatureIndex taken from showFeatureItemMenu.
    List<String> photoList = com.zhihu.matisse.Matisse.obtainPathResult(result);
    ToastUtils.showProgressToast(R.string.edit_profile_uploading);
    presenter.updateNickname(photoList.get(0));
  }

  @OnActivityResult(requestCode = REQUEST_ADD_FEATURE, resultCodes = Activity.RESULT_OK)
  public void onAddFeatureResult(Intent result) {
    // Same flow, with editingFeatureIndex set to -1 by showAvatarMenu, so the image is appended.
    List<String> photoList = com.zhihu.matisse.Matisse.obtainPathResult(result);
    ToastUtils.showProgressToast(R.string.edit_profile_uploading);
    presenter.updateNickname(photoList.get(0));
  }

  @OnActivityResult(requestCode = REQUEST_SELECT_AVATAR, resultCodes = Activity.RESULT_OK)
  public void onSelectAvatarResult(Intent result) {
    List<String> photoList = com.zhihu.matisse.Matisse.obtainPathResult(result);
    // Setting the flag here keeps back blocked until showAddress or hideProgress clears it.
    uploadingAvatar = true;
    ToastUtils.showProgressToast(R.string.edit_profile_uploading_avatar);
    presenter.updateAvatar(photoList.get(0));
  }

  @Override
  public void onPause() {
    super.onPause();
    hideSoftKeyboard();
  }

  @OnClick(R.id.ll)
  public void hideKeyboard(View v) {
    hideSoftKeyboard();
  }

  private void hideSoftKeyboard() {
    KeyboardUtils.hideSoftInput(mNickNameTV);
  }

  private void updateSignatureView(String signature) {
    // A non-empty signature replaces the hint text and hides the tips. An empty one shows the tips
    // and hides the signature text.
    if (!TextUtils.isEmpty(signature)) {
      mSignatureTV.setVisibility(View.VISIBLE);
      mSignatureTV.setText(signature);
      mTvSignatureNullHint.setText("");
      mRlEditSignTips.setVisibility(View.GONE);
    } else {
      mRlEditSignTips.setVisibility(View.VISIBLE);
      mSignatureTV.setVisibility(View.GONE);
    }
  }

  private void setupScrollView() {
    argbEvaluator = new ArgbEvaluator();
    // The header height is read here and reused on every scroll in updateTitleAnimation.
    flexibleSpaceHeight = getResources().getDimensionPixelSize(R.dimen.flexible_space_height);
    int titleBarHeight = getResources().getDimensionPixelSize(R.dimen.title_bar_height);
    // Only MODE_PERFECT_INFO gets the tall collapsing header. The body is padded below it so
    // content starts under the header.
    if (MODE_PERFECT_INFO == mode) {
      getView().findViewById(R.id.body).setPadding(0, flexibleSpaceHeight + titleBarHeight, 0, 0);
      flexible_space.getLayoutParams().height = flexibleSpaceHeight + titleBarHeight;
      mScroll.setScrollViewCallbacks(this);
      // The first frame is drawn after layout, once the title and title bar heights are known.
      com.github.ksoichiro.android.observablescrollview.ScrollUtils.addOnGlobalLayoutListener(mTvTitle, () -> updateTitleAnimation(mScroll.getCurrentScrollY()));
    } else {
      // Other modes reserve only the title bar height.
      getView().findViewById(R.id.body).setPadding(0, titleBarHeight, 0, 0);
      flexible_space.getLayoutParams().height = titleBarHeight;
    }
    scrollToBottomIfNeeded();
  }

  // Scrolls to the bottom once, after the first layout pass.
  private void scrollToBottomIfNeeded() {
    if (autoScrollBottom) {
      mScroll.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
          mScroll.removeOnLayoutChangeListener(this);
          mScroll.fullScroll(View.FOCUS_DOWN);
        }
      });
    }
  }

  /**
   * Scales the title, moves it and fades its color as the page scrolls. For example, with
   * flexibleSpaceHeight 200 and title bar height 100, maxScale is (200 - 50) / 100 = 1.5. The
   * scale is then 2.5 at scrollY 0 and falls to 1.0 at scrollY 200 or beyond.
   */
  private void updateTitleAnimation(int scrollY) {
    int baseColor = getResources().getColor(R.color.tz_theme);
    // The header moves up by the full scroll distance.
    com.nineoldandroids.view.ViewHelper.setTranslationY(flexible_space, -scrollY);
    // ScrollUtils.getFloat clamps scrollY into 0..flexibleSpaceHeight, so scrolling past the
    // header changes nothing further.
    int titleTextHeight = (int) com.github.ksoichiro.android.observablescrollview.ScrollUtils.getFloat(scrollY, 0, flexibleSpaceHeight);
    float maxScale = (float) (flexibleSpaceHeight - mTitleBar.getHeight() / 2) / mTitleBar.getHeight();
    float scale = maxScale * (flexibleSpaceHeight - titleTextHeight) / flexibleSpaceHeight + 1.0F;
    com.nineoldandroids.view.ViewHelper.setPivotX(mTvTitle, mTvTitle.getWidth() / 2);
    com.nineoldandroids.view.ViewHelper.setPivotY(mTvTitle, 0);
    com.nineoldandroids.view.ViewHelper.setScaleX(mTvTitle, scale);
    com.nineoldandroids.view.ViewHelper.setScaleY(mTvTitle, scale);
    float titleTranslationY = mTitleBar.getHeight() + flexibleSpaceHeight - (int) (mTvTitle.getHeight() * scale);
    float titleTranslationYEnd = flexibleSpaceHeight;
    // The title's offset shrinks in step with the clamped scroll and reaches 0 when the header is
    // fully collapsed.
    com.nineoldandroids.view.ViewHelper.setTranslationY(mTvTitle, (int) (titleTranslationY * (titleTranslationYEnd - titleTextHeight) / titleTranslationYEnd));
    // A color fraction from 0 to 1 blends the theme color toward the fixed dark title color.
    float pro = (float) titleTextHeight / flexibleSpaceHeight;
    int fraction = (int) argbEvaluator.evaluate(pro, baseColor, Color.parseColor("#383F4A"));
    mTvTitle.setTextColor(fraction);
  }

  /**
   * Gender 1 shows only the male chip, highlighted, and 2 shows only the female chip. Any other
   * value greys out both chips and leaves their visibility unchanged. value2 colors the male text
   * and value1 the female text.
   */
  private void updateGenderView(int gender) {
    int value1 = R.color.white, value2 = R.color.edit_profile_gender_un;
    int m = R.drawable.shape_my_info_male_normal;
    int f = R.drawable.shape_my_info_male_normal;
    int maleIcon = R.drawable.icon_male_un;
    int femaleIcon = R.drawable.icon_female_un;
    switch (gender) {
      case 1:
        maleIcon = R.drawable.icon_male;

        mGenderMaleTV.setVisibility(View.VISIBLE);
        mGenderFemaleTV.setVisibility(View.GONE);

        m = R.drawable.shape_my_info_male;
        f = R.drawable.shape_my_info_male_normal;
        value2 = R.color.white;
        value1 = R.color.edit_profile_gender_un;
        break;
      case 2:
        femaleIcon = R.drawable.icon_female;

        mGenderMaleTV.setVisibility(View.GONE);
        mGenderFemaleTV.setVisibility(View.VISIBLE);

        f = R.drawable.shape_my_info_female;
        m = R.drawable.shape_my_info_male_normal;
        value2 = R.color.edit_profile_gender_un;
        value1 = R.color.white;
        break;
      default:
        f = R.drawable.shape_my_info_male_normal;
        m = R.drawable.shape_my_info_male_normal;
        value2 = R.color.edit_profile_gender_un;
        value1 = R.color.edit_profile_gender_un;
        break;
    }
    mGenderMaleTV.setCompoundDrawablesWithIntrinsicBounds(maleIcon, 0, 0, 0);
    mGenderFemaleTV.setCompoundDrawablesWithIntrinsicBounds(femaleIcon, 0, 0, 0);
    mGenderMaleTV.setBackgroundResource(m);
    mGenderFemaleTV.setBackgroundResource(f);
    mGenderMaleTV.setTextColor(resources.getColor(value2));
    mGenderFemaleTV.setTextColor(resources.getColor(value1));
  }

  @Override
  public void showSelfInfo(Self self) {

    // In MODE_PERFECT_INFO the default avatar URL is not loaded, so the placeholder stays in
    // place.
    if (mode != MODE_PERFECT_INFO
        || !TextUtils.equals("https://static.avatar-cdn.example/default/avatar.png", self.avatar_url())) {
      mAvatarView.setImageURI(Uri.parse(ImageUrlUtils.getH5URL(self.avatar_url())));
    }
    updateSignatureView(self.signature());
    updateGenderView(self.gender());
    int age = DateUtils.calculateAge(self.birthday());
    // A result of -1 from calculateAge means there is no usable birthday, and the age field is
    // left blank.
    if (age == -1) {
      mAgeTV.setText("");
    } else {
      mAgeTV.setText(String.valueOf(age));
    }
    // Keeps whatever the user typed from being replaced when the profile is shown again.
    if (!nickNameEdited) {
      mNickNameTV.setText(self.username());
    }

    // The list is rebuilt from the profile's remote URLs. When there are none, the photo tips are
    // shown.
    featureItems.clear();
    List<String> features = self.feature_images();
    if (features==null || features.size()==0){
      mRlEditProfileTips.setVisibility(View.VISIBLE);
    }else {
      mRlEditProfileTips.setVisibility(View.GONE);
    }
    if (features != null) {
      featureItems.addAll(FeatureItem.fromRemoteUrls(features));
    }
    // Adds the add tile only if it is absent and there is room for another photo.
    if (featureAdapter.getFooterLayoutCount() == 0 && featureItems.size() < 6) {
      featureAdapter.addFooterView(footerView);
    }

    // The zodiac sign is derived from the ISO-formatted birthday.
    String zodiac = ZodiacUtils.getZodiacByBirthday(DateUtils.formatDateIso(self.birthday()));
    mConstellationTV.setText(zodiac);
    presenter.updateAboutMe(self.country(), self.province(), self.city());
  }

  /**
   * Both choices set editingFeatureIndex to -1, so the uploaded image is appended as a new photo.
   */
  private void showAvatarMenu() {
    new BottomMenuFragment.Builder(getFragmentManager())
        .addItem(MenuItemFactory.white(R.string.edit_profile_photograph))
        .addItem(MenuItemFactory.white(R.string.edit_profile_photo_album))
        .addItem(MenuItemFactory.grey(R.string.text_cancel))
        .callback(position -> {
          switch (position) {
            case 0:
              editingFeatureIndex = -1;
              openImagePicker();
              break;
            case 1:
              editingFeatureIndex = -1;
              startImagePicker(REQUEST_ADD_FEATURE, false);
              break;
          }
        })
        .show();

  }

  /**
   * Opens a single-image picker that also allows camera capture, with the result coming back under
   * requestCode. A denied permission shows the settings dialog instead.
   */
  private void startImagePicker(int requestCode, boolean crop) {
    addSubscription(new com.tbruyelle.rxpermissions.RxPermissions(getActivity())
        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        .subscribe(granted -> {
          if (granted) {
            com.zhihu.matisse.Matisse.from(this)
                .choose(com.zhihu.matisse.MimeType.ofImage())
                .maxSelectable(1)
                .spanCount(3)
                .thumbnailScale(0.85f)
                .showSingleMediaType(true)
                .capture(true)
                .restrictOrientation(1)
                .captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy(true,
                    "com.dalvebex.tongzhuogame.international.sigprovider"))
                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                .forResult(requestCode);
          } else {
            PermissionSettings.showGoSettingDialog(getContext(), R.string.send_image_request_permission_fail, getChildFragmentManager());
          }
        }, RxUtils.IgnoreErrorProcessor));
  }

  /**
   * Always returns under REQUEST_OPEN_CAMERA, so the result goes to onOpenCameraResult. There
   * editingFeatureIndex decides between append and replace.
   */
  public void openImagePicker() {
    addSubscription(new com.tbruyelle.rxpermissions.RxPermissions(getActivity())
        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        .subscribe(granted -> {
          if (granted) {
            com.zhihu.matisse.Matisse.from(this)
                .choose(com.zhihu.matisse.MimeType.ofImage())
                .originalEnable(true)
                .capture(true)
                .restrictOrientation(1)
                .captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy(true,
                    "com.dalvebex.tongzhuogame.international.sigprovider"))
                .forResult(REQUEST_OPEN_CAMERA);
          } else {
            PermissionSettings.showGoSettingDialog(getContext(), R.string.send_image_request_permission_fail, getChildFragmentManager());
          }
        }, RxUtils.IgnoreErrorProcessor));
  }

  // Returns the avatar file for the given name, or null if it lies outside the avatar folder.
  private File resolveAvatarFile(File dir, String fileName) {
    File file = new File(dir, fileName);
    try {
      // The separator is appended so that a sibling folder such as "Avatar2" cannot match the
      // prefix. For example, the name "../x.png" resolves above dir, so null is returned.
      String base = dir.getCanonicalPath() + File.separator;
      if (file.getCanonicalPath().startsWith(base)) {
        return file;
      }
    } catch (IOException e) {
      // When the canonical path cannot be resolved, the method also returns null.
      e.printStackTrace();
    }
    return null;
  }

  // Copies the downloaded avatar into the target file.
  private void copyFile(File src, File dst) {
    FileInputStream inStream = null;
    FileOutputStream outStream = null;
    try {
      inStream = new FileInputStream(src);
      outStream = new FileOutputStream(dst);
      byte[] buffer = new byte[1024];
      int length;
      // Copies in 1 KB chunks until read returns -1 at end of stream.
      while ((length = inStream.read(buffer)) > 0) {
        outStream.write(buffer, 0, length);
      }
    } catch (Exception e) {
      // Failures are only printed. The finally block still closes whichever streams were opened.
      e.printStackTrace();
    } finally {
      try {
        if (inStream != null) {
          inStream.close();
        }
        if (outStream != null) {
          outStream.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }


  /**
   * Downloads the default avatar through Glide and copies it into the Avatar folder under the
   * current nickname. It then uploads the copy through the presenter. Any error in the chain shows
   * the upload-failure toast.
   */
  private void downloadAvatar(String avatarName) {
    avatarDownload = Observable.create(new ObservableOnSubscribe<File>() {
      @Override
      public void subscribe(ObservableEmitter<File> emitter) throws Exception {
        // Glide's get() blocks until the file is ready, which is why the work is subscribed on the
        // io scheduler.
        emitter.onNext(com.bumptech.glide.Glide.with(getContext())
            .load(avatarName)
            .downloadOnly(200, 200)
            .get());
        emitter.onComplete();
      }
    })
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.schedulers.Schedulers.from(
            command -> new android.os.Handler(android.os.Looper.getMainLooper()).post(command)))
        .subscribe(new Consumer<File>() {
          @Override
          public void accept(File file) throws Exception {
            File root = Environment.getExternalStorageDirectory();
            File dir = new File(root, "Avatar");
            // The folder may not exist on a first download, so it is created before the copy.
            if (!dir.exists()) {
              dir.mkdirs();
            }
            // The file name is read from the field again when the download finishes, so it follows
            // the nickname as it stands at that moment.
            String s = mNickNameTV.getText().toString().replace(IDEOGRAPHIC_SPACE,' ').trim() + ".png";
            File avatarFile = resolveAvatarFile(dir, s);
            if (avatarFile == null) {
              return;
            }
            // copyFile reports failures only by printing them, so the upload below runs only when
            // the copy has the full length of the download.
            copyFile(file, avatarFile);
            if (avatarFile.length() != file.length()) {
              ToastUtils.showToast(R.string.upload_image_fail);
              return;
            }
            presenter.updateAvatar(avatarFile.getAbsolutePath());
          }
        }, throwable -> ToastUtils.showToast(R.string.upload_image_fail));
  }

  private void showBirthdayPicker() {

    int year, day, month;
    // The picker starts on the date picked in this session, then on the stored birthday. With no
    // stored birthday, or one DateUtils.isAfterMinDate accepts, it starts on today's date minus 18
    // years.
    if (birthday != null) {
      year = birthday.getYear();
      month = birthday.getMonthValue();
      day = birthday.getDayOfMonth();
    } else {
      ZonedDateTime birth = AppLike.selfInfo().birthday();
      if (birth == null || DateUtils.isAfterMinDate(birth)) {
        ZonedDateTime now = ZonedDateTime.now();
        year = now.getYear() - 18;
        month = now.getMonthValue();
        day = now.getDayOfMonth();
      } else {
        year = birth.getYear();
        month = birth.getMonthValue();
        day = birth.getDayOfMonth();
      }
    }

    Calendar selectedDate = Calendar.getInstance();
    // Calendar months are zero-based, so month 3 from ZonedDateTime becomes index 2.
    selectedDate.set(year, month - 1, day);
    Calendar startDate = Calendar.getInstance();
    // Allowed dates run from 40 years ago to 18 years ago, counted from today.
    startDate.set(Calendar.YEAR, startDate.get(Calendar.YEAR) - 40);
    Calendar endDate = Calendar.getInstance();
    endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) - 18);

    com.bigkoo.pickerview.view.TimePickerView pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(getActivity(), (date, view) -> {
      ZonedDateTime dateTime = DateUtils.fromDate(date);
      // The picked date goes through setBirthday, which saves it and updates the age shown.
      setBirthday(dateTime);
    })
        .setType(new boolean[]{true, true, true, false, false, false})
        .setLabel("", "", "", "", "", "")
        .setTitleText(getString(R.string.edit_user_info_birthday_label))
        .setTitleBgColor(Color.WHITE)
        .setTitleColor(Color.parseColor("#232329"))
        .setCancelText(getString(R.string.text_cancel))
        .setCancelColor(Color.parseColor("#232329"))
        .setSubmitText(getString(R.string.text_sure))
        .setSubmitColor(Color.parseColor("#232329"))
        .isCyclic(true)
        .isCenterLabel(false)
        .setBgColor(Color.WHITE)
        .setDividerColor(Color.WHITE)
        .setRangDate(startDate, endDate)
        .setDate(selectedDate)
        .build();
    Button btnSubmit = (Button) pvTime.findViewById(R.id.btnSubmit);
    // The picker's buttons are looked up by id so their labels keep their original case.
    btnSubmit.setAllCaps(false);

    Button btnCancel = (Button) pvTime.findViewById(R.id.btnCancel);
    btnCancel.setAllCaps(false);

    pvTime.show();
  }

  public void setBirthday(ZonedDateTime dateTime) {
    // The date is formatted as ISO, passed to presenter.updateSignature, stored for the next
    // picker, patched into selfUpdateParam, and turned into the age shown.
    final String date = DateUtils.formatDateIso(dateTime);
    presenter.updateSignature(date);
    birthday = dateTime;
    selfUpdateParam = selfUpdateParam.patchBirthday(date);
    mAgeTV.setText(String.valueOf(DateUtils.calculateAge(dateTime)));
  }

  @Override
  public void onResume() {
    super.onResume();
    // The voice price is requested again on every resume, so it reflects changes made on other
    // screens.
    presenter.voiceChatPrice(AppLike.selfUid());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The host must be EditProfileActivity, and any other host throws. That activity is then used
    // as the controller.
    if (!(activity instanceof EditProfileActivity)) {
      throw new IllegalStateException("Parent activity must implement EditProfileController.");
    } else {
      controller = (EditProfileController) activity;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSubscribeSelfUpdateParam(SelfUpdateEvent event) {
    // Update type 1 carries a signature, 3 a location and 6 a voice price. Other types are
    // ignored.
    switch (event.getUpdateType()) {
      case 1:
        updateSignatureView(event.getUpdateParam().signature());
        selfUpdateParam = selfUpdateParam.patchSignature(event.getUpdateParam().signature());
        break;
      case 3:
        presenter.updateAboutMe(
            event.getUpdateParam().country(),
            event.getUpdateParam().province(),
            event.getUpdateParam().city()
        );
        selfUpdateParam = selfUpdateParam.patchLocation(
            event.getUpdateParam().country(),
            event.getUpdateParam().province(),
            event.getUpdateParam().city());
        break;
      case 6:
        showGender(event.getVoiceChatPrice().intValue());
        break;
    }
  }
}
