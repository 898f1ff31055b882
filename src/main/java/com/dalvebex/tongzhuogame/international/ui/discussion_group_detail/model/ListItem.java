/*
 * Describes one row of a mixed list by a type code: a user, a user with a count, a section, or a
 * footer. The user id and count are set only by the constructors that take them and otherwise stay
 * 0.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.model;

public class ListItem {
    public final static int TYPE_USER = 0;
    public final static int TYPE_USER_COUNT = 1;
    public final static int TYPE_SECTION = 2;
    public final static int TYPE_FOOTER = 3;
    private int type;
    private long userId;
    private int count;

    public int getCount() {
        return count;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isUserCount() {
        return type == TYPE_USER_COUNT;
    }

    public boolean isUser() {
        return type == TYPE_USER;
    }

    public boolean isSection() {
        return type == TYPE_SECTION;
    }

    public boolean isFooter() {
        return type == TYPE_FOOTER;
    }

    /**
     * Java picks this constructor for an int argument, so an int user id would become the type
     * code. A user id must be passed as a long to reach the TYPE_USER constructor.
     */
    public ListItem(int type) {
        this.type = type;
    }

    public ListItem(long userId) {
        this.type = TYPE_USER;
        this.userId = userId;
    }

    public ListItem(long userId, int count) {
        this.type = TYPE_USER_COUNT;
        this.userId = userId;
        this.count = count;
    }
}
