/*
 * Shows a full-height dialog of paged game choices for a conversation and, in one-to-one chats,
 * the win/loss record with the other side. newInstance stores the avatar, conversation id and
 * group flag as arguments; onCreate reads them back and injects the repos from the host's
 * ConversationInjectionComponent. initView then starts the game-list load and, for one-to-one
 * chats, the record load, each as an RxJava subscription. The GameSelectionListener found in
 * onAttach is handed to GamePagerAdapter. The last viewed page is kept in preferences across
 * openings.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.game_dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dalvebex.common.di.HasComponent;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.challenge.WinLoseRecord;
import com.dalvebex.model.game.GameData;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.GameModelUtils;
import com.dalvebex.model.game.doll.OtherGameData;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_injection.ConversationInjectionComponent;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.game.adapter.GamePagerAdapter;
import com.dalvebex.tongzhuogame.international.utils.widget.GameRecordView;
import com.dalvebex.tongzhuogame.international.utils.widget.dialog.BaseDialogFragment2;
import com.dalvebex.tongzhuogame.international.utils.widget.indicator.IndicatorLayout;

import app.chat.im.ExtensionField;
import app.chat.notify.ConversationManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * 游戏选择对话框 Dialog
 */
public class GameDialog extends BaseDialogFragment2 implements GamePagerAdapter.PageIndicatorListener {

    /**
     * These fields are package-private so GameDialogMembersInjector can assign them; they stay
     * null until injectDependencies runs in onCreate.
     */
    @Inject
    Gson gson;
    @Inject
    ConversationManager imProvider;
    @Inject
    GameInfoRepo gameInfoRepo;
    @Inject
    ThirdPartyGameRepo thirdPartyGameRepo;

    GameRecordView gameRecordView;
    /**
     * Filled from the arguments in onCreate; they keep null and false if no arguments were set.
     */
    String toAvatar;
    String conversationId;
    boolean isGroup;
    /**
     * Set in onAttach from the host activity or the parent fragment; it stays null when neither
     * implements GameSelectionListener.
     */
    private GameSelectionListener listener;
    private ViewPager gameContainer;
    private IndicatorLayout indicatorLayout;
    private GamePagerAdapter adapter;


    /**
     * Arguments survive fragment re-creation, which is why the values are read back in onCreate
     * instead of being kept in fields here.
     */
    public static GameDialog newInstance(String toAvatar, String conversationId, boolean isGroup) {
        GameDialog fragment = new GameDialog();
        Bundle args = new Bundle();
        args.putString("toAvatar", toAvatar);
        args.putString("conversationId", conversationId);
        args.putBoolean("isGroup", isGroup);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * One global preference key is used, not one per conversation, so every game dialog reopens on
     * the same page.
     */
    private void saveLastSelectedPage(int i) {
        PreferenceUtils2.putInt("PREF_GAME_LAST_SELECT_PAGE", i);
    }

    private int loadLastSelectedPage() {
        return PreferenceUtils2.getInt("PREF_GAME_LAST_SELECT_PAGE", 0);
    }

    @Override
    public void onPageChanged(int curr, int total) {
        indicatorLayout.setIndicator(curr, total);
    }

    /**
     * Requires a host activity that implements HasComponent and returns a
     * ConversationInjectionComponent. Otherwise the casts throw ClassCastException.
     */
    protected void injectDependencies() {
        ((ConversationInjectionComponent) ((HasComponent) getActivity()).getComponent()).inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is checked before the parent fragment, so an activity listener wins when
        // both implement the interface.
        if (context instanceof GameSelectionListener) {
            listener = (GameSelectionListener) context;
        } else if (getParentFragment() instanceof GameSelectionListener) {
            listener = (GameSelectionListener) getParentFragment();
        } else {
            // With no listener the dialog closes itself; dismissAllowingStateLoss avoids the
            // IllegalStateException a plain dismiss throws once the host has saved its state.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            toAvatar = args.getString("toAvatar");
            conversationId = args.getString("conversationId");
            isGroup = args.getBoolean("isGroup");
        }
        // Must run before initView starts any load, since the loads use the injected repos.
        injectDependencies();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_game;
    }

    @Override
    public int getDialogHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(view);

        gameContainer = (ViewPager) view.findViewById(R.id.dialog_game_container);
        indicatorLayout = (IndicatorLayout) view.findViewById(R.id.dialog_game_indicator_container);
        gameRecordView = (GameRecordView) view.findViewById(R.id.mGameRecord);
        view.findViewById(R.id.bg).setOnClickListener(v -> dismissAllowingStateLoss());

        adapter = new GamePagerAdapter(getContext(), listener);
        gameContainer.setAdapter(adapter);
        // Keeps up to two pages on each side of the current one alive, so swiping to nearby pages
        // does not rebuild them.
        gameContainer.setOffscreenPageLimit(2);

        loadGames();

        // The record is bound to the single toAvatar, so it is shown and loaded only when isGroup
        // is false.
        if (!isGroup) {
            gameRecordView.setVisibility(View.VISIBLE);
            loadGameRecord();
        }

    }

    private void setupPages(List<GameData> games) {
        adapter.setGames(games);

        // Each selected page updates the indicator and is saved as the page to reopen next time.
        gameContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                adapter.notifyIndicator(position, GameDialog.this);
                saveLastSelectedPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        // Example: a stored index of 5 with 3 pages gives 5 > 2, so the dialog opens on page 0; an
        // index of 2 stays as it is.
        int lastSelectPage = loadLastSelectedPage();
        if (lastSelectPage > adapter.getCount() - 1) {
            lastSelectPage = 0;
        }
        // false skips the scroll animation; the indicator is then set explicitly instead of
        // relying on onPageSelected firing for this jump.
        gameContainer.setCurrentItem(lastSelectPage, false);
        adapter.notifyIndicator(lastSelectPage, this);
    }


    @Override
    public void onDestroyView() {
        // The loads started in initView end with the view, so no callback reaches a destroyed dialog.
        clearSubscriptions();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog, so the window tweak
        // is skipped then.
        if (dialog != null) {
            Window window = getDialog().getWindow();

            WindowManager.LayoutParams params = window.getAttributes();
            // Dims what lies behind the window to 0.4 on the scale from 0 (no dim) to 1 (opaque).
            params.dimAmount = 0.4f;
            window.setAttributes(params);
        }
    }

    private void loadGames() {
        // Both branches fetch all games for the current user and pass them through mapFilterType
        // with double_type; they differ in sort order and in the group-only filter.
        Observable<List<GameData>> obs;
        if (isGroup) {
            obs = gameInfoRepo.getAllGameData(AppLike.selfUid(), true, false)
                    .map(gameInfoRepo.mapFilterType("double_type"))
                    .map(gameInfoRepo.sortDoubleGame())
                    .map(games -> {
                        // 群聊不显示合作模式
                        List<GameData> gameDatas = new ArrayList<>(games.size());
                        // Copies into a new list, keeping order; an empty input yields an empty
                        // list, which the subscriber then logs as a failure.
                        for (GameData gameData : games) {
                            if (!gameData.isCollaboration()) {
                                gameDatas.add(gameData);
                            }
                        }

                        return gameDatas;
                    });
        } else {
            obs = gameInfoRepo.getAllGameData(AppLike.selfUid(), true, false)
                    .map(gameInfoRepo.mapFilterType("double_type"))
                    .map(gameInfoRepo.sortBattleGame());
        }

        // The fetch runs on the io scheduler and results are delivered on the main thread, where
        // the pager may be touched.
        addSubscription(obs.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(games -> {
                    // A null or empty list only logs an error, leaving the pager empty and the
                    // indicator unset.
                    if (games != null && games.size() >= 1) {
                        setupPages(games);
                    } else {
                        Timber.e("load game fail");
                    }
                }, RxUtils.IgnoreErrorProcessor));

    }

    private void loadGameRecord() {
        // Looks up the stored conversation by id; the record is shown only if its ext field parses
        // and holds a record.
        addSubscription(imProvider.findConversation(conversationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(conversation -> {
                    if (conversation == null) {
                        gameRecordView.setVisibility(View.GONE);
                        return;
                    }
                    String extField = conversation.getExtField();
                    if (TextUtils.isEmpty(extField)) {
                        gameRecordView.setVisibility(View.GONE);

                    } else {
                        // Parsing runs on the main thread; in RxJava 1 an exception thrown inside
                        // this callback is routed to IgnoreErrorProcessor.
                        ExtensionField extensionField = gson.fromJson(extField, ExtensionField.class);
                        WinLoseRecord record = extensionField.winLoseRecord();

                        if (WinLoseRecord.hadRecord(record)) {
                            gameRecordView.bindRecord(toAvatar, record);
                        } else {
                            gameRecordView.setVisibility(View.GONE);
                        }
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    private Observable<List<GameData>> loadDouDiZhuGames(boolean random) {
        return thirdPartyGameRepo.getDouDiZhuInfo(random)
                .onErrorReturn(throwable -> OtherGameData.fake())
                .map(otherGameData ->
                        GameData.createFromDouDiZhu(otherGameData, GameModelUtils.getGamePlayTimesById(AppLike.selfUid(), "Doudizhu"))
                )
                .toList();
    }
}
