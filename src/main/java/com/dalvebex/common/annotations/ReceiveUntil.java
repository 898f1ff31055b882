/*
 * Source-only annotation naming one activity event and one fragment event, both defaulting to
 * DESTROY, dropped after compilation.
 */
package com.dalvebex.common.annotations;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.FragmentEvent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ReceiveUntil {
    ActivityEvent value() default ActivityEvent.DESTROY;
    FragmentEvent fragment() default FragmentEvent.DESTROY;
}
