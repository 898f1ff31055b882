package com.dalvebex.tongzhuogame.international.ws;

import rx.functions.Func2;

// Keeps only the attempt number when pairing errors with the retry range
public final class ErrorCountFunction implements Func2<Throwable, Integer, Integer> {

    public static final ErrorCountFunction INSTANCE = new ErrorCountFunction();

    private ErrorCountFunction() {
    }

    @Override
    public Integer call(Throwable throwable, Integer integer) {
        // The throwable is dropped; the delay step only needs this attempt number.
        return integer;
    }
}
