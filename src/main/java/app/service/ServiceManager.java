/*
 * A process-wide singleton facade over ServiceFactory and ServiceLauncher. init must be called
 * first, because it creates both objects and every other public method except postToServiceThread
 * uses them. register must then load the provider's map before any service can be created. The
 * class also owns one background HandlerThread, started lazily, for running work off the caller's
 * thread.
 */
package app.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

public final class ServiceManager {

    private HandlerThread handlerThread = null;

    private Handler handler = null;

    private ServiceFactory factory;
    private ServiceLauncher launcher;

    /**
     * The holder class defers building the instance until getInstance is first called, and JVM
     * class initialization guarantees a single instance.
     */
    private static class SingletonHolder {
        private static final ServiceManager INSTANCE = new ServiceManager();
    }


    public static ServiceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }


    public boolean startService(final Class<?> key) {
        return launcher.startService(key, null);
    }


    public boolean stopService(final Class<?> key) {
        return launcher.stopService(key);
    }


    private ServiceManager() {

    }


    /**
     * Synchronized so that concurrent first posts create only one thread and handler; nothing here
     * quits the thread afterwards.
     */
    private synchronized void ensureHandlerThread() {
        if (null == handlerThread) {
            handlerThread = new HandlerThread("VideoManager");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
    }


    /**
     * Calling this again replaces both objects, discarding the loaded registrations and the record
     * of running services.
     */
    public void  init(boolean debug) {
        factory = new ServiceFactory(debug);
        launcher = new ServiceLauncher(factory);
    }


    public  void  register(ServiceProvider serviceProvider) {
        factory.loadServices(serviceProvider);
    }


    public  <T> T  getService(Class<T> clazz) {
        // The cast is unchecked: the object is whatever class the provider mapped, so a mismatched
        // mapping fails at the caller's assignment rather than here.
        return (T) launcher.getService(clazz);
    }


    public boolean startService(final Class<?> key, final Bundle bundle) {
        return launcher.startService(key, bundle);
    }

    public void postToServiceThread(Runnable runnable) {
        ensureHandlerThread();
        handler.post(runnable);
    }





}
