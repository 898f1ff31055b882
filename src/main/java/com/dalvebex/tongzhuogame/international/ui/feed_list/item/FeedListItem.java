/*
 * Holds one list row whose kind depends on the constructor or factory used. The (title, boolean)
 * constructor gives TYPE_FLAGGED with a checked flag, (title, int) gives TYPE_TEXT with an id,
 * (title) gives TYPE_ID, and create gives TYPE_CREATED with a count. The is...Type methods compare
 * type against these codes.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.item;

public class FeedListItem {

    public static final int TYPE_TEXT = 1;
    public static final int TYPE_ID = 2;
    public static final int TYPE_CREATED = 3;
    public static final int TYPE_FLAGGED = 0;

    private boolean checked;
    private String title;
    private int type;
    private int id;
    private int count;

    /**
     * The name is stored as the title, while id and checked keep their defaults of 0 and false.
     */
    public static FeedListItem create(String contactName, int count) {
        FeedListItem item = new FeedListItem();
        item.type = TYPE_CREATED;
        item.title = contactName;
        item.count = count;
        return item;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public boolean isTextType() {
        return type == TYPE_TEXT;
    }

    public boolean isIdType() {
        return type == TYPE_ID;
    }

    public boolean isCreatedType() {
        return type == TYPE_CREATED;
    }

    public boolean isFlaggedType() {
        return type == TYPE_FLAGGED;
    }

    public boolean isChecked() {
        return checked;
    }

    public FeedListItem(String title, boolean checked) {
        this.type = TYPE_FLAGGED;
        this.title = title;
        this.checked = checked;
    }

    public FeedListItem(String title, int id) {
        this.type = TYPE_TEXT;
        this.title = title;
        this.id = id;
    }

    public FeedListItem(String title) {
        this.type = TYPE_ID;
        this.title = title;
    }

    /**
     * type stays 0, which equals TYPE_FLAGGED, so isFlaggedType returns true and the title is
     * null.
     */
    public FeedListItem() {
    }

    public int getId() {
        return id;
    }
}
