package com.reactnativecommunity.webview;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import cn.valmeno.manager.mail.model.db.MailDO;
import cn.valmeno.manager.mail.receiver.attachment.AttachmentContent;

import app.mail.helper.MailManager;
import app.mail.html.HtmlUtils;

import im.valmeno.common.callback.Callback;
import im.valmeno.common.exception.DataException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.dbmanager.ex.DbException;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class MailAttachmentInterceptImpl implements MailAttachmentIntercept {
  static final String mailDetail = "/detail";
  LanderContainer lander;
  RNCWebViewManager rncWebViewManager;
  /**
   * Set only by /detail requests and read when rewriting cid: URLs, so cid: requests depend on a
   * /detail request having come before them.
   */
  String lastMailId;

  public MailAttachmentInterceptImpl(LanderContainer lander) {
    this.lander = lander;
  }

  public MailAttachmentInterceptImpl(LanderContainer lander, RNCWebViewManager rncWebViewManager) {
    this.lander = lander;
    this.rncWebViewManager = rncWebViewManager;
  }

  @Override
  public WebResourceResponse loadWebResource(String url) throws DataException {
    try {
      Uri uri = Uri.parse(url);
      // 获取attachment实现cid:
      if (uri.getScheme().equalsIgnoreCase("cid")) {
        url = StringUtils.formatSafely("mailqingtui://mail/img?cid=%s&mailid=%s", url.substring("cid:".length()), lastMailId);
        uri = Uri.parse(url);
      }

      if (url.startsWith("mailqingtui://mail/html")) {
        WebResourceResponse webResourceResponse = new WebResourceResponse("text/html", "utf-8", null);
        String src = rncWebViewManager.html;
        webResourceResponse.setData(new ByteArrayInputStream(src.getBytes()));

        // setStatusCodeAndReasonPhrase exists only from API 21, so older devices get the response
        // without an explicit status.
        if (Build.VERSION.SDK_INT >= 21) {
          webResourceResponse.setStatusCodeAndReasonPhrase(200, "OK");
        }

        return webResourceResponse;
      } else if (mailDetail.equals(uri.getPath())) {
        lastMailId = uri.getQueryParameter("mailid");
        return new HTMLWebResourceResponse(lastMailId);
      } else {
        String cidValue = uri.getQueryParameter("cid");
        String mailId = uri.getQueryParameter("mailid");

        final LoadingWebResourceResponse webResourceResponse = new LoadingWebResourceResponse();

        // The response object is also the callback; its onSuccess or onFailure fills it and then
        // wakes waitEnd.
        MailManager.getInstance(lander).loadFolders(mailId, cidValue, webResourceResponse);

        // Blocks until the callback has run; an interrupt ends the wait early and the response is
        // returned as filled so far.
        webResourceResponse.waitEnd();

        return webResourceResponse;
      }
    } catch (Exception e) {
      // Any failure while parsing or loading, including a URL without a scheme, reaches the caller
      // as DataException.
      throw new DataException(e);
    }
  }

  /**
   * 可以等待数据读取的WebResourceResponse
   */
  static class LoadingWebResourceResponse extends WebResourceResponse implements Callback<AttachmentContent> {
    /**
     * Set before the synchronized notify and checked in a loop inside waitEnd's lock, so a
     * callback that finishes before waitEnd starts is not missed and a spurious wakeup just waits
     * again.
     */
    private volatile boolean isRequestEnd;

    public LoadingWebResourceResponse() {
      super(null, null, null);
    }

    private void notifyEnd() {
      LogUtils.logDebug("notifyAuthEnd.");
      isRequestEnd = true;
      synchronized (this) {
        this.notify();
      }
    }

    public void init(AttachmentContent attachmentContent) throws IOException {
      setData(attachmentContent.openStream());
      setMimeType(attachmentContent.getContentType());
      if (Build.VERSION.SDK_INT >= 21) {
        setResponseHeaders(attachmentContent.getHeaders());
        setStatusCodeAndReasonPhrase(attachmentContent.getStatusCode(), attachmentContent.message());
      }
      notifyEnd();
    }

    @Override
    public void onFailure(Exception e) {
      if (Build.VERSION.SDK_INT >= 21) {
        try {
          // 500 marks the load as failed; if the platform rejects the exception message as a
          // reason phrase, the catch still lets notifyEnd run so waitEnd does not hang.
          setStatusCodeAndReasonPhrase(500, e.getLocalizedMessage());
        } catch (IllegalArgumentException e1) {
          e1.printStackTrace();
        }
      }
      notifyEnd();
    }

    public void onProgress(int i) {
      LogUtils.logDebug("LoadingWebResourceResponse progress:" + i);
    }

    public void waitEnd() {
      LogUtils.logDebug("Wait load end.");
      synchronized (this) {
        while (!isRequestEnd) {
          try {
            this.wait();
          } catch (InterruptedException e) {
            LogUtils.logDebug(e.getLocalizedMessage());
            break;
          }
        }
      }
    }

    @Override
    public void onSuccess(AttachmentContent response) {
      try {
        init(response);
      } catch (IOException e) {
        // An unreadable attachment stream is reported as a failure instead of leaving waitEnd
        // blocked.
        onFailure(e);
      }
    }
  }

  /**
   * Non-static so it can reach the outer lander; the whole page is built in the constructor.
   */
  class HTMLWebResourceResponse extends WebResourceResponse {
    final static String MAIL_BODY_WRAPPER_ID = "qtmail-body-wrapper";
    final static String MAIL_ID_TAG_ID = "qtmail-meta-id";

    public HTMLWebResourceResponse(String mailId) {
      super("text/html", "utf-8", null);

      String html = "";
      try {
        MailDO dbMail = MailManager.getInstance(lander).getMailDao().findById(mailId);
        if (dbMail != null) {
          // A missing row or a database error leaves html empty, and the steps below run on that
          // empty page.
          html = dbMail.getContent();
        }
      } catch (DbException e) {
        e.printStackTrace();
      }

      try {
        html = HtmlUtils.normalizeHtml(html);
        // Mail scripts are stripped before the height script is appended, so that script is not
        // removed with them.
        html = HtmlUtils.removeScripts(html);
        html = HtmlUtils.wrapBodyInDiv(html);
        html = HtmlUtils.insertIntoHead(html, "<meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no' />");

        // HTML-encoding keeps quotes or angle brackets in the id from breaking out of the content
        // attribute.
        String mailIdAttr = mailId != null ? TextUtils.htmlEncode(mailId) : null;
        html = HtmlUtils.insertIntoHead(html, StringUtils.formatSafely("<meta id='%s' name='mailId' content='%s' />", MAIL_ID_TAG_ID, mailIdAttr));

        // 末尾附加空白
        html = HtmlUtils.insertBeforeBodyEnd(html, "<div>&nbsp;</div>");

        // 向RN上报内容高度的js代码
        final String setDomHeightWebview = "(function () {\n" +
          "  var autoHeightExecTime = 0;\n" +
          "  var imgSrcUpdated = false;\n" +
          "  function postDomHeight() {\n" +
          "    if(window.ReactNativeWebView && window.ReactNativeWebView.postMessage) {\n" +
          "      var wrapper = document.getElementById(\"" + MAIL_BODY_WRAPPER_ID + "\");\n" +
          "      var height = 0;\n" +
          "      if(wrapper) {\n" +
          "        height = wrapper.scrollHeight;\n" +
          "      }\n" +
          "      if(height < 10) {\n" +
          "        height = Math.max(document.body ? document.body.scrollHeight : 300);\n" +
          "      }" +
          // 设置最大值
          "      height = Math.min(height, 20000);\n" +
          "      wrapper.style.height = height;\n" +
          "      if(height > 0) {\n" +
          "        autoHeightExecTime += 1;\n" +
          "        window.ReactNativeWebView.postMessage(height + 50);\n" +
          "      }\n" +
          "    }\n" +
          "  }\n" +
          // 每500毫秒上报一次高度，上报超过3次后停止
          "  var autoHeightTimer = setInterval(function() {\n" +
          "    postDomHeight();\n" +
          "    if(autoHeightExecTime > 3) {\n" +
          "      clearInterval(autoHeightTimer);\n" +
          "    }\n" +
          "  }, 500);\n" +
          // 800毫秒后移除样式，按原始高度重新上报
          "  setTimeout(function() {\n" +
          "    var wrapper = document.getElementById(\"" + MAIL_BODY_WRAPPER_ID + "\");\n" +
          "    wrapper.removeAttribute('style');\n" +
          "    postDomHeight();\n" +
          "  }, 800);\n" +
          '}' +
          ")()";
        // Height trace: wrapper scrollHeight 5 is under 10, so body scrollHeight, say 1200, is
        // used and 1250 is posted; 25000 is capped to 20000 and 20050 is posted. The 500 ms timer
        // and the 800 ms timeout share the counter, so posting stops after the timer tick at 1500
        // ms.
        html = HtmlUtils.insertBeforeBodyEnd(html, "<script>" + setDomHeightWebview + "</script>");
      } catch (Exception e) {
        // A failing step leaves html as the earlier steps produced it, and that page is still
        // served.
        e.printStackTrace();
      }

      setData(new ByteArrayInputStream(html.getBytes()));

      if (Build.VERSION.SDK_INT >= 21) {
        setStatusCodeAndReasonPhrase(200, "OK");
      }
    }
  }
}
