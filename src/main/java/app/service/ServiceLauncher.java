/*
 * Starts, hands out and stops Service2 instances, keeping one running instance per interface key
 * in a concurrent map. Each startService adds one dependency through retain and each stopService
 * removes one, and a service is stopped and removed only when its count reaches zero or below.
 * getService starts a service when needed but leaves its count as it was. Creation and first start
 * run under a lock on the key's Class object, so callers asking for the same key are serialized
 * while different keys proceed in parallel.
 */
package app.service;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.concurrent.ConcurrentHashMap;

import timber.log.Timber;

public final  class ServiceLauncher {

    /**
     * 启动StartService的记录是否超标的阀值时间
     */
    private static final int SLOW_START_MS = 200;


    /**
     * 保存当前运行中的 Service
     * key 为 Service 接口(注册的名称)
     * value 为 Service 接口实现类
     */
    private ConcurrentHashMap<Class<?>, Service2> runningServices = new ConcurrentHashMap<>();


    private ServiceFactory factory;


    public ServiceLauncher(ServiceFactory factory) {
        this.factory = factory;
    }


    /**
     * 从当前运行中的 Service 里查找是否有指定 Service 实例
     *
     * @param key Service 接口名称
     * @return 指定 Service 实例
     */
    private Service2   findRunningService(Class<?> key) {
        return runningServices.get(key);
    }


    /**
     * 启动此Service,并且insert map中
     */
    private boolean  startInstance(Service2 instance) {
        // An instance already marked started skips onStart and only gains a dependency below.
        if (!instance.isStarted()) {
            Service2[] dependencyServices = new Service2[0];
            try {
                long start = SystemClock.elapsedRealtime();
                if (dependencyServices.length > 0) {
                    instance.onStart(dependencyServices);
                } else {
                    instance.onStart();
                }
                long usedtime = SystemClock.elapsedRealtime() - start;
                if (usedtime > SLOW_START_MS) {
                    Timber.w("service %s onStart() takes long time(  %d ms)", instance,
                            usedtime);
                }
            } catch (Exception ex) {
                Timber.e(ex, "service %s onStart() failed", instance);
                // An onStart that throws leaves the instance unstarted, unretained and outside
                // runningServices, so the caller gets false and there is nothing to stop.
                return false;
            }
            instance.setStarted(true);

            Timber.i("setStarted " + instance.getClass().getSimpleName() + instance.getClass() + " " + instance);
        }
        // The retain comes only after a successful start, so a fresh instance leaves with its
        // count one higher, for example from 0 to 1.
        instance.retain();
        synchronized (runningServices) {
            runningServices.put(instance.getKey(), instance);
            return  true;
        }
    }


    /**
     * 创建会启动Service实例
     */
    private boolean ensureStarted(Service2 instance) {
        if (instance == null) {
            Timber.w("start service (%s) fail:service is null");
            return false;
        }

        // An instance that is already running just gains one dependent; otherwise startInstance
        // starts, retains and registers it.
        if (instance.isStarted()) {
            instance.retain();
        } else {
            return startInstance(instance);
        }

        return true;
    }


    private Service2 getOrCreateService(Class<?> key) {
        Service2 instance = findRunningService(key);
        if (instance == null) {
            instance = factory.createService(key);
        }
        return instance;
    }

    private void     releaseAndStop(Service2 instance) {
        instance.release();
        stopIfUnused(instance);
    }

    public Service2 getService(Class<?> key) {
        Service2 instance = findRunningService(key);
        // Fast path without locking for a service that has already started.
        if (instance != null && instance.isStarted()) {
            return instance;
        }

        //只有创建Service需要原子化
        synchronized (key) {
            instance = getOrCreateService(key);
            if (null == instance ) {
                Timber.i("service (%s) hadn't started", key);
                return null;
            }

            boolean startSuccess = instance.isStarted();
            if (!startSuccess) {
                startSuccess = ensureStarted(instance);
                // When the start succeeds, this undoes the retain from ensureStarted: a new
                // service goes from 0 to 1 and back to 0, so getService does not count as a
                // dependent, and a later stopService takes the count to -1, which still stops it.
                instance.release();
            }
            if (!startSuccess) {
                Timber.w("service (%s) hadn't started", key);
                return null;
            }

            return instance;
        }
    }



    public  boolean  startService(Class<?>       key, final Bundle     args) {
        Service2 instance;
        instance = findRunningService(key);

        //已经创建了

        if (null != instance && instance.isStarted()) {
            // For a running service this adds one dependent; for example, a second startService
            // raises the count from 1 to 2, so two stopService calls are needed before onStop
            // runs.
            return ensureStarted(instance);
        }
        //只有创建Service需要原子化
        synchronized (key) {
            instance = getOrCreateService(key);
            if (null == instance ) {
                Timber.i("start service (%s) fail:service is null", key);
                return  false;
            }
            // Only this locked path sets arguments, before onStart runs.
            // ServiceManager.startService(key) passes null here, which replaces the default empty
            // Bundle.
            instance.setArguments(args);

            Timber.v("startService.start " + key.getSimpleName() + key + " " + instance);

            //启动需要同步创建
            return ensureStarted(instance);
        }
    }


    public boolean stopService(Class<?>  key) {
        final Service2 instance = findRunningService(key);
        if (null == instance) {
            Timber.w("stop service (%s) fail:service is null", key);
            return false;
        }

        // Serializes concurrent stops of the same instance.
        synchronized (instance) {
            releaseAndStop(instance);
            return true;
        }
    }


    private void stopIfUnused(Service2 instance) {
        // Testing <= 0 also stops services whose count went negative, such as one fetched through
        // getService and then stopped.
        if (instance.getDependCount() <= 0) {
            instance.onStop();
            instance.setStarted(false);
            synchronized (runningServices) {
                // Once removed, the next request for this key builds a fresh instance through the
                // factory instead of reusing this one.
                runningServices.remove(instance.getKey());
            }
        }
    }


}
