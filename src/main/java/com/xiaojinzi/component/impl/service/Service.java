/*
 * Static registry from a service class to an IServiceLoad; get and unregister invoke the loader on
 * each call and return null for classes with no loader.
 */
package com.xiaojinzi.component.impl.service;

import com.xiaojinzi.component.service.IServiceLoad;

import java.util.HashMap;
import java.util.Map;

public class Service {

    /***
     * 服务全部放到这个Map里面的
     */
    private static Map<Class, IServiceLoad<?>> map = new HashMap<>();

    private Service() {
    }

    public static <T> T get(Class<T> serviceClass) {
        return map.get(serviceClass) == null ? null : (T) map.get(serviceClass).get();
    }

    /***
     * 注册对应接口实现的方式，这里把加载该Service实现类的方式传递进来
     */
    public static <T> void register(Class<T> key, IServiceLoad<? extends T> loadType) {
        // Registering the same key again replaces the earlier loader.
        map.put(key, loadType);
    }

    /***
     * 反注册
     */
    public static <T> T unregister(Class<T> serviceClass) {
        IServiceLoad<?> load = map.remove(serviceClass);
        return load == null ? null : (T) load.get();
    }

}
