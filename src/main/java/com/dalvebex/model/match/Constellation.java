package com.dalvebex.model.match;

/**
 * A constellation a match can be filtered by: its icon, name and server id.
 */
public class Constellation {

    private final int drawable;
    private final String title;
    private final int id;

    public Constellation(int drawable, String title, int id) {
        this.drawable = drawable;
        this.title = title;
        this.id = id;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }
}
