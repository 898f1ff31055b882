/*
 * Lifecycle contract that ServiceLauncher drives: start and stop callbacks, a retain/release
 * dependency count, a started flag, arguments and a registry key.
 */
package app.service;

import android.os.Bundle;

public  interface Service2 {

    void onStart(Service2... others);

    void onStop();

    void release();

    void retain();

    Class<?> getKey();


    boolean isStarted();

    int getDependCount();


    void setArguments(Bundle arguments);


    Bundle getArguments();


    void setKey(Class<?> key);


    void setStarted(boolean start);

}
