/*
 * Empty marker interface; it declares no methods for implementers to provide.
 */
package com.xiaojinzi.component.service;

public interface IComponentService {

}
