/*
 * Mutable settings for one download request: the file URL, the request parameters and the HTTP
 * method. The method defaults to GET and the parameters to an empty RequestParams, so only the URL
 * is left unset; the setters replace these values as given.
 */
package im.valmeno.manager.file.task.v2.model;

import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;

public class DownloadParams {
    protected String fileUrl;
    protected RequestParams params = new RequestParams();
    protected HttpMethod method = HttpMethod.GET;


    public String getFileUrl() {
        return fileUrl;
    }

    public HttpMethod getMethod() {
        return method;
    }

    public RequestParams getParams() {
        return params;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setMethod(HttpMethod method) {
        this.method = method;
    }

    public void setParams(RequestParams params) {
        this.params = params;
    }


}
