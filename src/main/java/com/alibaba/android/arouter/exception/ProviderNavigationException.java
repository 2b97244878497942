/*
 * Unchecked error QtRouter raises when token-less calls reach IQtProvider services.
 */
package com.alibaba.android.arouter.exception;

public class ProviderNavigationException extends RuntimeException {
    public ProviderNavigationException(String detailMessage) {
        super(detailMessage);
    }
}
