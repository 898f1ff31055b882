package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.call.model;

/**
 * The coin balance of the caller and the per-minute cost of a paid call, as last loaded.
 */
public class BeanCountHolder {
    private int count;
    private int cost;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }
}
