// Stand-in for the Easemob (Hyphenate) IM SDK: com.hyphenate.chat.EMPushManager: the groups whose
// pushes the user turned off, and his push nickname, kept by the in-process LocalServer. No push
// service is reached.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EMPushManager {
    private static final Map<String, String> nicknames = new HashMap<>();
    private final EMClient client;
    String fcmToken;

    EMPushManager(EMClient client) {
        this.client = client;
    }

    private String user() throws HyphenateException {
        String user = client.getCurrentUser();
        if (user == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        return user;
    }

    public List<String> getNoPushGroups() {
        synchronized (LocalServer.class) {
            List<String> groups = LocalServer.noPushGroups.get(client.getCurrentUser());
            return groups == null ? new ArrayList<String>() : new ArrayList<>(groups);
        }
    }

    public void updatePushServiceForGroup(List<String> groupIds, boolean noPush) throws HyphenateException {
        String user = user();
        synchronized (LocalServer.class) {
            List<String> groups = LocalServer.noPushGroups.get(user);
            if (groups == null) {
                groups = new ArrayList<>();
                LocalServer.noPushGroups.put(user, groups);
            }
            for (String groupId : groupIds) {
                groups.remove(groupId);
                if (noPush) {
                    groups.add(groupId);
                }
            }
        }
    }

    public boolean updatePushNickname(String nickname) throws HyphenateException {
        String user = user();
        synchronized (LocalServer.class) {
            nicknames.put(user, nickname);
        }
        return true;
    }

    public EMPushConfigs getPushConfigs() {
        synchronized (LocalServer.class) {
            return new EMPushConfigs(nicknames.get(client.getCurrentUser()));
        }
    }

    /**
     * Checks the login and then reads the nickname kept in this process, as getPushConfigs does,
     * where the SDK fetches the push settings from the Easemob server.
     */
    public EMPushConfigs getPushConfigsFromServer() throws HyphenateException {
        user();
        return getPushConfigs();
    }
}
