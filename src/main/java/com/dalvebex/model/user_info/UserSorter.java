package com.dalvebex.model.user_info;

import com.dalvebex.common.utils.text.PinyinIndex;
import com.dalvebex.model.user_info.types.Friend;

import java.util.Collections;
import java.util.List;

/**
 * Orders friend lists the way the contact list shows them.
 */
final class UserSorter {

    private UserSorter() {
    }

    /**
     * Sorts in place by the initial letter of the username (pinyin for Chinese), names starting
     * with anything else ('#') last, then by username.
     */
    static void sortFriends(List<Friend> friends) {
        Collections.sort(friends, (left, right) -> {
            char l = PinyinIndex.initialLetter(left.username());
            char r = PinyinIndex.initialLetter(right.username());
            if (l != r) {
                if (l == '#') {
                    return 1;
                }
                if (r == '#') {
                    return -1;
                }
                return l - r;
            }
            return left.username().compareToIgnoreCase(right.username());
        });
    }
}
