/*
 * Builds GET requests for the file list, choice list, search and group file endpoints and returns
 * the parsed list objects. In the two LoadCloudFileParams methods, optional filters are added only
 * when non-empty. The other two methods always send every argument along with a page size of 20.
 */
package im.valmeno.manager.file.api;

import android.text.TextUtils;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.manager.BaseManager;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.file.FileUrls;
import im.valmeno.manager.file.model.LoadCloudFileParams;
import im.valmeno.manager.file.model.server.FileListSO;
import im.valmeno.manager.file.model.server.SearchFileListSO;

import java.io.IOException;

public class FileListApi extends BaseManager<LanderContainer> {
    HttpClient httpClient;
    private FileListApi(LanderContainer lander) {
        super(lander);
        httpClient = lander.getHttpManager();
    }

    public static FileListApi getInstance(LanderContainer lander) {
        try {
            return (FileListApi) lander.getService(FileListApi.class);
        } catch (ClassNotFoundException cnfe) {
            return lander.register(new FileListApi(lander));
        }
    }

    /**
     * Only pageSize is sent unconditionally, and every other field is skipped when null or empty.
     * For example, pageSize 20 and keyword "abc" with all other fields empty produce just
     * pageSize=20 and keyword=abc.
     */
    public FileListSO getFileList(LoadCloudFileParams loadCloudFileParams) throws IOException {
        String api = FileUrls.taskTags.individualSearch;
        RequestParams params = new RequestParams();

        //分页大小
        params.addQueryParam("pageSize", String.valueOf(loadCloudFileParams.pageSize));
        //文件类型 FileTypeEnum
        if (!TextUtils.isEmpty(loadCloudFileParams.fileType)) {
            params.addQueryParam("fileType", loadCloudFileParams.fileType);
        }
        //起始文件的创建时间
        if (!TextUtils.isEmpty(loadCloudFileParams.pageTime)) {
            params.addQueryParam("pageTime", loadCloudFileParams.pageTime);
        }
        // 所属应用标识 SearchFromEnum
        if (!TextUtils.isEmpty(loadCloudFileParams.from)) {
            params.addQueryParam("from", loadCloudFileParams.from);
        }
        // 最小创建时间
        if (!TextUtils.isEmpty(loadCloudFileParams.startTime)) {
            params.addQueryParam("startTime", loadCloudFileParams.startTime);
        }
        // 最大创建时间
        if (!TextUtils.isEmpty(loadCloudFileParams.endTime)) {
            params.addQueryParam("endTime", loadCloudFileParams.endTime);
        }
        //分享人
        if (!TextUtils.isEmpty(loadCloudFileParams.sessionAccountId)) {
            params.addQueryParam("sessionAccountId", loadCloudFileParams.sessionAccountId);
        }
        // 关键字 文件名
        if (!TextUtils.isEmpty(loadCloudFileParams.keyword)) {
            params.addQueryParam("keyword", loadCloudFileParams.keyword);
        }
        return (FileListSO)
            httpClient.sendSync(HttpMethod.GET, api, params, FileListSO.class).parseResponse();
    }

    /**
     * Differs from getFileList in its endpoint and in the choiceType, fromType and groupId
     * filters, and it sends no sessionAccountId or keyword. choiceType is added even when empty,
     * unlike the checked filters.
     */
    public FileListSO getChoiceFileList(LoadCloudFileParams loadCloudFileParams)
        throws IOException {
        String api = FileUrls.taskTags.conditionInfos;
        RequestParams params = new RequestParams();

        //分页大小
        params.addQueryParam("pageSize", String.valueOf(loadCloudFileParams.pageSize));
        //来源 ChoiceTypeEnum
        params.addQueryParam("choiceType", loadCloudFileParams.choiceType);
        //文件类型 FileTypeEnum
        if (!TextUtils.isEmpty(loadCloudFileParams.fileType)) {
            params.addQueryParam("fileType", loadCloudFileParams.fileType);
        }
        //起始文件的创建时间
        if (!TextUtils.isEmpty(loadCloudFileParams.pageTime)) {
            params.addQueryParam("pageTime", loadCloudFileParams.pageTime);
        }
        // 所属应用标识 SearchFromEnum
        if (!TextUtils.isEmpty(loadCloudFileParams.from)) {
            params.addQueryParam("from", loadCloudFileParams.from);
        }
        //来源类型 FromTyeEnum
        if (!TextUtils.isEmpty(loadCloudFileParams.fromType)) {
            params.addQueryParam("fromType", loadCloudFileParams.fromType);
        }
        // 最小创建时间
        if (!TextUtils.isEmpty(loadCloudFileParams.startTime)) {
            params.addQueryParam("startTime", loadCloudFileParams.startTime);
        }
        // 最大创建时间
        if (!TextUtils.isEmpty(loadCloudFileParams.endTime)) {
            params.addQueryParam("endTime", loadCloudFileParams.endTime);
        }
        // 群聊id
        if (!TextUtils.isEmpty(loadCloudFileParams.groupId)) {
            params.addQueryParam("groupId", loadCloudFileParams.groupId);
        }

        return (FileListSO)
            httpClient.sendSync(HttpMethod.GET, api, params, FileListSO.class).parseResponse();
    }


    /**
     * The pageTime argument goes out as the cursor parameter with a fixed page size of 20; neither
     * string is checked before sending.
     */
    public SearchFileListSO searchFileList(String pageTime, String keyWords) throws IOException{
        String api = FileUrls.taskTags.search;
        RequestParams params = new RequestParams();

        params.addQueryParam("cursor", pageTime);
        params.addQueryParam("keyWords", keyWords);
        params.addQueryParam("pageSize", String.valueOf(20));

        return (SearchFileListSO)
                httpClient.sendSync(HttpMethod.GET, api, params, SearchFileListSO.class).parseResponse();
    }

    /**
     * All four parameters are always sent, with query under the name "name"; a null or empty
     * argument is handed to addQueryParam unchecked.
     */
    public FileListSO getGroupFiles(String groupId, String query, String pageTime) throws IOException {
        String api = FileUrls.taskTags.groupSearchPage;
        RequestParams params = new RequestParams();

        params.addQueryParam("groupId", groupId);
        params.addQueryParam("name", query);
        params.addQueryParam("pageSize", String.valueOf(20));
        params.addQueryParam("pageTime", pageTime);

        return (FileListSO)
                httpClient.sendSync(HttpMethod.GET, api, params, FileListSO.class).parseResponse();
    }
}
