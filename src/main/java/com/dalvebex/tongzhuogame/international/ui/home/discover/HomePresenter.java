package com.dalvebex.tongzhuogame.international.ui.home.discover;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

/**
 * Presenter of HomeView. handleAction takes the goto action and uploadPushToken a token as strings, but removeConversation
 * takes a long.
 */
public interface HomePresenter extends MvpPresenter<HomeView> {

    void observeIncomingMessages();

    void removeConversation(long userId);

    void getMuteList();

    void refreshFollowings();

    void getSuperFeedLeftCount();

    void loadMyselfSetting();

    void sendWakeUp();

    void refreshUserRemarks();

    void reuploadAvatar();

    void loadUnreadBadgeCount();

    void listenCollaborationInvites();

    void replayOfflineAssistantMessages();

    void loadAppStartConfig();

    void loadInvitationCode();

    void loadOperationalActivities();

    void reportActiveRecord();

    void handleAction(String action);

    void uploadPushToken(String token);

    void downloadGifts();

    void updateShareLocation(int shareLocation);
}
