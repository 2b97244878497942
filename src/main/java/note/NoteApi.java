/*
 * Wraps the note endpoints of the API server as blocking calls that return parsed response
 * objects. getInstance keeps one NoteApi per LanderContainer: it asks the container for a
 * registered instance and, when that lookup throws ClassNotFoundException, builds and registers a
 * new one. Every request takes its URL from the shared NoteUrls instance and goes through the
 * container's HttpClient on the calling thread, so callers must stay off the main thread.
 */
package note;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.note.model.NoteDetailSO;
import im.valmeno.manager.note.model.NoteListSO;

import java.io.IOException;

public class NoteApi {

    private HttpClient httpClient;

    private NoteApi(LanderContainer landerContainer) {
        this.httpClient = landerContainer.getHttpManager();
    }

    /**
     * The ClassNotFoundException from getService serves as the "not registered yet" signal, and
     * the caller gets back whatever register returns.
     */
    public static NoteApi getInstance(LanderContainer container) {
        NoteApi api;
        try {
            api = container.getService(NoteApi.class);
        } catch (ClassNotFoundException e) {
            api = container.register(new NoteApi(container));
        }
        return api;
    }

    /**
     * 获取笔记列表
     */
    public NoteListSO getNoteList(int requestPage) throws IOException {
        // Pages are fixed at 20 records, and requestPage picks which page comes back.
        RequestParams pms = new RequestParams();
        pms.addQuery("requestPage", requestPage);
        pms.addQuery("pageSize", 20);
        return httpClient.sendSync(HttpMethod.GET, NoteUrls.getUrls().listUrl, pms, NoteListSO.class).execute();
    }

    /**
     * 按关键字搜索笔记
     *
     * @param keyWords    搜索关键字
     * @param requestPage 请求页码
     */
    public NoteListSO searchNotes(String keyWords, int requestPage) throws IOException {
        // Sends the same request to the same list endpoint as getNoteList, adding keyWords to
        // filter the results.
        RequestParams pms = new RequestParams();
        //搜索关键字
        pms.addQueryParam("keyWords", keyWords);
        //请求页码
        pms.addQuery("requestPage", requestPage);
        //请求数量,每页的记录数
        pms.addQuery("pageSize", 20);
        return httpClient.sendSync(HttpMethod.GET, NoteUrls.getUrls().listUrl, pms, NoteListSO.class).execute();
    }

    /**
     * 获取笔记详情
     */
    public NoteDetailSO getNoteDetail(String id) throws IOException {
        // The detail endpoint is separate from the list endpoint, and the note is selected only by
        // the id query parameter.
        RequestParams pms = new RequestParams();
        //笔记ID
        pms.addQueryParam("id", id);
        return httpClient.sendSync(HttpMethod.GET, NoteUrls.getUrls().noteUrl, pms, NoteDetailSO.class).execute();
    }

}
