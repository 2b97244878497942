/*
 * Provider that QtRouter initialises twice: with the context, then with a token.
 */
package com.alibaba.android.arouter.facade.template;

public interface IQtProvider extends IProvider {

    void init(String token);
}
