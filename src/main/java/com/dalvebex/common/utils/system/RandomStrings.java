package com.dalvebex.common.utils.system;

import java.util.UUID;

public final class RandomStrings {

    private RandomStrings() {
    }

    /**
     * A fresh random 32-character hex string.
     */
    public static CharSequence generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
