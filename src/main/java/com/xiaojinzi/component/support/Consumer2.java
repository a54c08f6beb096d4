/*
 * Two-argument callback whose accept may throw any checked Exception.
 */
package com.xiaojinzi.component.support;

public interface Consumer2<T1,T2> {

    void accept(final T1 t1,final T2 t2) throws Exception;

}
