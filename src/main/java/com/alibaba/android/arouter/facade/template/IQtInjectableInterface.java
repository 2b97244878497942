/*
 * Contract for objects that expose a string token through getToken.
 */
package com.alibaba.android.arouter.facade.template;

public interface IQtInjectableInterface {

    String getToken();
}
