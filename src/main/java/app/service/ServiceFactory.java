/*
 * Turns a service interface class into a new instance of its implementation, using a name map
 * supplied by a ServiceProvider. loadServices installs the map, which is keyed by the interface's
 * Class.getName() value, and it must run before createService can find anything. createService
 * loads the mapped class by reflection, builds it with its no-argument constructor and tags it
 * with the key it was requested under.
 */
package app.service;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public final  class ServiceFactory {

    private Map<String, String> services    = new HashMap<>();

    private boolean debug = false;

    public ServiceFactory(boolean debug) {
        this.debug = debug;
    }


    /**
     * 获取需要启动的 Service 名称
     *
     * @param key 要启动的 Service 接口名称
     * @return 需要启动的 Service 名称(为其接口实现类)
     */
    private String lookupClassName(Class<?> key) {
        // The lookup uses Class.getName(), so a nested interface is looked up as Outer$Inner and
        // the provider's keys must use that form.
        return services.get(key.getName());
    }


    public synchronized void  loadServices(ServiceProvider mServiceProvider){
        Log.d("ozl","reg start "+System.nanoTime());
        // This replaces the map rather than merging into it, so a second call discards the earlier
        // registrations.
        services  = mServiceProvider.getServicesMap();

        Log.d("ozl","reg end "+System.nanoTime());

    }


    public Service2 createService(Class<?> key) {
        Timber.i("loadService %s", key);

        Service2 instance = null;

        String className = lookupClassName(key);

        if (null != className) {
            try {
                instance = (Service2) Class.forName(className).newInstance();
                instance.setKey(key);
            } catch (ClassNotFoundException e) {
                Timber.e("load service fail(classNotFound:%s-%s) ",key, className);
            } catch (InstantiationException e) {
                Timber.e("load service fail(InstantiationException:%s-%s) ",key, className);
            } catch (IllegalAccessException e) {
                Timber.e("load service fail(IllegalAccessException:%s-%s) ",key, className);
            }
        }
        // Null when the key is unmapped or when loading or instantiating fails in one of the three
        // caught ways; ServiceLauncher treats null as a failed start.
        return instance;

    }
}
