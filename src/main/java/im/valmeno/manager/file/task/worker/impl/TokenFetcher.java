/*
 * Resolves a resource URL into a FileTokenSO by a synchronous GET to the token endpoint. The query
 * carries url, an empty paramName and channelId. A response whose isOk is false is thrown as
 * APIServerException; otherwise its data field is returned. The latest call is kept so reset can
 * cancel it, and two resources count as the same target when their strings are equal.
 */
package im.valmeno.manager.file.task.worker.impl;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.httpmanager.HttpHandler;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.file.FileUrls;
import im.valmeno.manager.file.model.server.FileGetHeaderSO;
import im.valmeno.manager.file.model.server.FileTokenSO;
import im.valmeno.manager.file.task.worker.ResourceLoader;

import java.io.IOException;

public class TokenFetcher extends BaseDownloader implements ResourceLoader<String, FileTokenSO> {

    /**
     * Set only by the one-argument constructor; after the no-argument constructor it stays null
     * and is still added as the channelId query value.
     */
    private String channelId;

    private HttpHandler<FileGetHeaderSO> call;

    public TokenFetcher() {
    }

    private String getTokenUrl() {
        return FileUrls.TaskTags.tokenDownload;
    }

    public TokenFetcher(String channelId) {
        this.channelId = channelId;
    }

    private RequestParams buildParams(String url) {
        RequestParams params = new RequestParams();
        params.addQueryParam("url", url);
        params.addQueryParam("paramName", "");
        params.addQueryParam("channelId", channelId);
        return params;
    }

    @Override
    public FileTokenSO resolveParams(String resource) throws Exception {
        FileGetHeaderSO header = requestHeader(resource);
        return header.data;
    }

    @Override
    public void reset() {
        if (call != null) {
            call.cancel();
        }
    }


    private FileGetHeaderSO requestHeader(String url) throws IOException {
        RequestParams params = buildParams(url);
        String api = getTokenUrl();
        // Needs context to have been set, since the HTTP manager is taken from it; the handle is
        // stored before parsing so reset can cancel a call still waiting on the response.
        HttpHandler<FileGetHeaderSO> call = context.getHttpManager().sendSync(HttpMethod.GET, api, params, FileGetHeaderSO.class);
        this.call = call;
        FileGetHeaderSO result = call.parseResponse();
        //请求服务端失败
        if (!result.isOk()) {
            throw new APIServerException(result);
        }
        return result;
    }

    @Override
    public boolean isSameTarget(String a, String b) {
        // Exact, case-sensitive string equality: identical URLs match, while URLs differing only
        // in letter case do not.
        return a.equals(b);
    }
}
