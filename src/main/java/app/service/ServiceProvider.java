package app.service;

import java.util.Map;

/**
 * Supplies the interface-to-implementation name map; ServiceFactory.loadServices replaces its
 * whole table with getServicesMap().
 */
public abstract class ServiceProvider {


    /**
     * 获取 Service 配置Map
     * key 为 Service 接口类名, value 为其实现类名
     *
     * @return Service 配置 Map
     */
    public abstract Map<String, String> getServicesMap();


    /**
     * 获取测试 Service 配置 Map
     * key 为 Service 接口类, value 为其实现类名
     *
     * @return 测试 Service 配置 Map
     */
    public abstract Map<Class<?>, String> getTestServicesMap();



    public abstract void onRegisterSuccess(Class<?> key) ;

    public abstract void onRegisterFail(Class<?> key);

}
