package com.reactnativecommunity.webview;

import android.webkit.WebResourceResponse;

import im.valmeno.common.exception.DataException;

public interface MailAttachmentIntercept {

  /**
   * URL prefix for requests served by loadWebResource; failures surface as DataException.
   */
  public final static String protocol = "mailqingtui://";

  public WebResourceResponse loadWebResource(String url) throws DataException;

}
