/*
 * Supplies a service instance on demand; Service calls get on each lookup.
 */
package com.xiaojinzi.component.service;

/**
 *
 * 服务加载的方式
 *
 */

public interface IServiceLoad<T> {

    T get();

}
