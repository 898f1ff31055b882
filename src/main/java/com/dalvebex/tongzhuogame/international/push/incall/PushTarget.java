/*
 * Wraps one target string given at construction; nothing in the class can change it afterwards.
 */
package com.dalvebex.tongzhuogame.international.push.incall;

public class PushTarget {

    private String target;

    public PushTarget(String target) {
        this.target = target;
    }

    public String getTarget() {
        return target;
    }
}
