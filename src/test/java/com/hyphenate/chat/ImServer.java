package com.hyphenate.chat;

/** Test access to the in-process IM server of the stand-in. */
public final class ImServer {

    private ImServer() {
    }

    /** A fresh IM server: the REST stand-in starts fresh for each test, so must the IM one. */
    public static void reset() {
        LocalServer.reset();
    }
}
