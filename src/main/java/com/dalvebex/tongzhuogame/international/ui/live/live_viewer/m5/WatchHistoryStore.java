/*
 * Keeps a most-recent-first list of up to 20 watched entries in preferences, stored under one key
 * as a single comma-joined string. recordWatch reads that string, splits it, reorders or trims the
 * list and writes it back. getWatchHistory reads and splits the same key.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.m5;

import com.dalvebex.common.utils.prefs.PreferenceUtils2;

import java.util.Arrays;
import java.util.LinkedList;

public class WatchHistoryStore {
    private static final String HISTORY_KEY = "watch_history";
    private static final String SEPARATOR = ",";
    private static final int MAX_SIZE = 20;

    // Moves the entry to the front, dropping the oldest one once the history is full
    public void recordWatch(String nowWatch){
        String s = PreferenceUtils2.getString(HISTORY_KEY, "");
        // The list is rebuilt from the stored string on each call, so an entry that contains a
        // comma would come back as separate entries.
        String[] split = s.split(SEPARATOR);
        LinkedList<String> strings = new LinkedList<>(Arrays.asList(split));
        if (strings.contains(nowWatch)) {
            strings.remove(nowWatch);
            strings.add(0, nowWatch);
        } else {
            // With 20 stored entries, index 19 is removed before the new entry goes in at index 0,
            // so the size stays at 20.
            if (strings.size() >= MAX_SIZE) {
                strings.remove(MAX_SIZE -1);
            }
            strings.add(0, nowWatch);
        }
        StringBuilder result = new StringBuilder();
        for (int index = 0; index < strings.size(); index++) {
            result.append(strings.get(index));
            if (index != strings.size() - 1) {
                result.append(SEPARATOR);
            }
        }
        PreferenceUtils2.putString(HISTORY_KEY, result.toString());
    }

    public String[] getWatchHistory(){
        String s = PreferenceUtils2.getString(HISTORY_KEY, "");
        // An empty stored value returns an empty array instead of an array holding one blank
        // entry.
        if (s.isEmpty()) {
            return new String[0];
        }
        String[] split = s.split(SEPARATOR);
        return split;
    }
}
