/*
 * Holds one lazily created instance of an empty class; getInstance is synchronized, so concurrent
 * first calls still create only one object.
 */
package com.dalvebex.tongzhuogame.international.ui.top_up;

public final class SingletonInstance {

    private static SingletonInstance instance = null;

    private SingletonInstance()
    {

    }

    public static synchronized SingletonInstance getInstance()
    {
        if (instance == null) {
            instance = new SingletonInstance();
        }
        return instance;
    }
}
