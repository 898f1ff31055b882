/*
 * Navigates Up to the activity's parent. When the parent belongs in a new task, or this activity
 * is the task root, it starts a fresh stack with the parent intent; otherwise it moves up within
 * the current task.
 */
package com.dalvebex.common.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;

public final class ActivityNavigator {

    private ActivityNavigator() {
    }

    public static void navigateUp(Activity activity) {
        Intent upIntent = NavUtils.getParentActivityIntent(activity);

        boolean shouldRecreateTask = NavUtils.shouldUpRecreateTask(activity, upIntent);

        if (shouldRecreateTask || activity.isTaskRoot()) {
            TaskStackBuilder.create(activity).addNextIntent(upIntent).startActivities();
        } else {
            NavUtils.navigateUpFromSameTask(activity);
        }
    }

}
