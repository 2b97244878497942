/*
 * Wraps an OkHttp response with an optional parsed data value, copying its status code, request
 * URL and body content length (-1 when unknown) into public fields.
 */
package im.valmeno.httpmanager;

import okhttp3.Response;

public class HttpResult<T> {
    public int code;
    public long contentLength;
    public String url;
    public T data;
    Response response;
    public HttpResult(Response response){
        this(response,null);
    }

    public HttpResult(Response response, T data){
        this.response = response;
        this.data = data;
        this.code = response.code();
        this.url = response.request().url().toString();
        contentLength = response.body().contentLength();
    }
}
