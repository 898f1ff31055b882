package com.dalvebex.common.utils.presenter;

/**
 * Hands a presenter on as one of the interfaces it implements; the caller casts the result.
 */
public final class PresenterUtils {

    private PresenterUtils() {
    }

    public static Object wrap(Object presenter) {
        return presenter;
    }

    public static Object asPresenter(Object presenter) {
        return wrap(presenter);
    }
}
