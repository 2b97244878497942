/*
 * Flattens an HTTP outcome into content length, body text, status code and URL. It is built either
 * from a successful HttpResult or from an HttpException plus a message.
 */
package im.valmeno.ui.webview.model;

import androidx.annotation.Keep;

import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpResult;

@Keep
public class SendHttpResult {

    public SendHttpResult(HttpResult<String> httpResult) {
        this(httpResult.contentLength, httpResult.data, httpResult.code, httpResult.url);
    }

    /**
     * The error form sets contentLength to 0, puts innerMsg in result and takes the status code
     * from the exception.
     */
    public SendHttpResult(HttpException httpException, String innerMsg, String url) {
        this(0, innerMsg, httpException.getCode(), url);
    }

    public SendHttpResult(long contentLength, String result, Integer statusCode, String url) {
        this.contentLength = contentLength;
        this.result = result;
        this.statusCode = statusCode;
        this.url = url;
    }

    public long contentLength;
    public String result;
    public Integer statusCode;
    public String url;
}
