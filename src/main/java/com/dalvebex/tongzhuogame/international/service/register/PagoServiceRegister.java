/*
 * Gives a service registry two string mappings, each from a module interface's class name to its
 * implementation class name, and logs the outcome of each registration. Every call builds a new
 * map, so a caller that changes the result does not affect later calls. The test map is always
 * empty.
 */
package com.dalvebex.tongzhuogame.international.service.register;

import app.service.ServiceProvider;

import java.util.HashMap;
import java.util.Map;

import app.core.log.Logger;

public class PagoServiceRegister extends ServiceProvider {
    @Override
    public Map<String, String> getServicesMap() {
        Map<String, String> maps = new HashMap<>();
        maps.put("com.dalvebex.tongzhuogame.international.service.api.ILiveChannelModule", "com.dalvebex.tongzhuogame.international.service.module.LiveChannelModule");
        maps.put("com.dalvebex.tongzhuogame.international.service.api.ILiveBzModule", "com.dalvebex.tongzhuogame.international.service.module.LiveBzModule");
        return maps;
    }

    @Override
    public Map<Class<?>, String> getTestServicesMap() {
        return new HashMap<>();
    }

    @Override
    public void onRegisterFail(Class<?> aClass) {
        // Failures are logged at error level and successes at debug level, and each message
        // includes the class.
        Logger.error(String.format("onRegisterFail %s", aClass));
    }

    @Override
    public void onRegisterSuccess(Class<?> aClass) {
        Logger.debug(String.format("onRegisterSuccess %s", aClass));
    }
}
