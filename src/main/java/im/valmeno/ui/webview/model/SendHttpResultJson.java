/*
 * Has the same four fields as SendHttpResult, but holds the status code as a primitive int.
 */
package im.valmeno.ui.webview.model;

import androidx.annotation.Keep;

import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpResult;

@Keep
public class SendHttpResultJson {


    public SendHttpResultJson(HttpResult<String> httpResult) {
        this(httpResult.contentLength,httpResult.data,httpResult.code,httpResult.url);
    }

    /**
     * The error form sets contentLength to 0, uses innerMsg as the body text and takes the status
     * code from the exception.
     */
    public SendHttpResultJson(HttpException httpException, String innerMsg, String url) {
        this(0,innerMsg,httpException.getCode(),url);
    }

    public SendHttpResultJson(long contentLength, String result, int statusCode, String url) {
        this.contentLength = contentLength;
        this.result = result;
        this.statusCode = statusCode;
        this.url = url;
    }

    public long contentLength;
    public String result;
    public int statusCode;
    public String url;
}
