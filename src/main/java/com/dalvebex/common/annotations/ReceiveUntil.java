package com.dalvebex.common.annotations;

import lib.lifecycle.rx.ActivityEvent;
import lib.lifecycle.rx.LifecycleEvent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-only retention, so this annotation is absent from class files and runtime reflection.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ReceiveUntil {
    ActivityEvent value() default ActivityEvent.DESTROY;
    LifecycleEvent fragment() default LifecycleEvent.DESTROY;
}
