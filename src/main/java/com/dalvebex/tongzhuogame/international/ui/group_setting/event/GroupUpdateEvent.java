/*
 * Describes a change to a group, tagged by an int type that decides which payload field is
 * meaningful: name for a rename, text and time for a notice, value for a description, and none for
 * a member change. The create methods each set the payload and the type together. The plain
 * constructor leaves type at 0, which reads as a name update. Receivers tell the kinds apart only
 * through the is methods, since type has no getter.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting.event;

import org.threeten.bp.ZonedDateTime;

public class GroupUpdateEvent {


    private static final int TYPE_NAME = 0;
    private static final int TYPE_NOTICE = 1;
    private static final int TYPE_DESCRIPTION = 2;
    private static final int TYPE_MEMBERS = 3;

    private String name;
    private String text;
    private String value;
    /**
     * Defaults to 0, the TYPE_NAME tag, until setType runs.
     */
    private int type;

    /**
     * Set only by createNoticeUpdate; it stays null for every other type.
     */
    private ZonedDateTime time;

    private String groupId;

    public GroupUpdateEvent(String groupId){
        this.groupId = groupId;
    }
    /**
     * TYPE_NAME has no check method, so a name event is the one for which none of the three checks
     * below is true.
     */
    public static GroupUpdateEvent createWithName(String groupId, String name) {
        GroupUpdateEvent groupUpdateEvent = new GroupUpdateEvent(groupId);
        groupUpdateEvent.setName(name);
        groupUpdateEvent.setType(TYPE_NAME);
        return groupUpdateEvent;
    }


    public static GroupUpdateEvent createNoticeUpdate(String groupId, String text, ZonedDateTime time) {
        GroupUpdateEvent groupUpdateEvent = new GroupUpdateEvent(groupId);
        groupUpdateEvent.setText(text);
        groupUpdateEvent.setType(TYPE_NOTICE);
        groupUpdateEvent.setTime(time);
        return groupUpdateEvent;
    }


    public static GroupUpdateEvent createDescriptionUpdate(String groupId, String value) {
        GroupUpdateEvent groupUpdateEvent = new GroupUpdateEvent(groupId);
        groupUpdateEvent.setValue(value);
        groupUpdateEvent.setType(TYPE_DESCRIPTION);
        return groupUpdateEvent;
    }

    /**
     * No payload is set, so getName, getText, getValue and getTime all return null for this event.
     */
    public static GroupUpdateEvent createMembersUpdate(String groupId){
        GroupUpdateEvent groupUpdateEvent = new GroupUpdateEvent(groupId);
        groupUpdateEvent.setType(TYPE_MEMBERS);
        return groupUpdateEvent;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ZonedDateTime getTime() {
        return time;
    }

    public void setTime(ZonedDateTime time) {
        this.time = time;
    }

    /**
     * Any int is accepted; a value outside 0 to 3 makes all three is checks false, the same as a
     * name update.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getGroupId() {
        return groupId;
    }

    public boolean isNoticeUpdate() {
        return type == TYPE_NOTICE;
    }

    public boolean isDescriptionUpdate() {
        return type == TYPE_DESCRIPTION;
    }

    public boolean isMembersUpdate(){
        return type == TYPE_MEMBERS;
    }
}
