/*
 * Checked exception whose message carries the Intent's string form, or the text null when no
 * Intent is given.
 */
package com.dalvebex.common.utils;

import android.content.Intent;

import androidx.annotation.Nullable;

public final class UnsafeIntentException extends Exception {
    public UnsafeIntentException(@Nullable Intent intent) {
        super("Can not safely start Intent:  " + (intent == null ? null : intent.toString()));
    }
}
