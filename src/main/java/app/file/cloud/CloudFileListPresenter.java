/*
 * Loads pages of cloud file items for a list screen through three server queries: files for an
 * account, files within a scope, and a global search. Each query is an RxJava Observable that
 * makes its blocking call on the IO scheduler and delivers a List<FileItemVO> on the Android main
 * thread. The mapping step of each query writes the shared public fields hasMore and pageTime, and
 * the scope and search branches of loadCurrentFiles pass that cursor into the next request.
 * Callers set accountId, searchScope and keyword first. loadCurrentFiles then picks the query,
 * with scope taking precedence over account and account over search.
 */
package app.file.cloud;

import android.app.Activity;
import android.text.TextUtils;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.GsonUtils;
import im.valmeno.common.utils.HighlightUtils;
import im.valmeno.manager.file.api.FileListApi;
import im.valmeno.manager.file.model.LoadCloudFileParams;
import im.valmeno.manager.file.model.server.FileItemVO;
import im.valmeno.manager.file.model.server.FileListSO;
import im.valmeno.manager.file.model.server.SearchFileItemVO;
import im.valmeno.manager.file.model.server.SearchFileListSO;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CloudFileListPresenter {

    /**
     * Obtained once from the container in the constructor; every query makes its blocking server
     * call through it.
     */
    private FileListApi fileRepository;

    private String accountId;

    /**
     * Normalized to "" by setSearchScope; any non-empty value makes loadCurrentFiles query files
     * in this scope.
     */
    private String searchScope;

    public CloudFileListPresenter(LanderContainer context) {
        this.fileRepository = FileListApi.getInstance(context);
    }

    /**
     * Written inside each query's map step, which runs on the IO thread before observeOn hands the
     * list to the main thread, so read it after the list has been delivered.
     */
    public boolean hasMore = false;

    /**
     * Paging cursor holding the timeStamp of the last item of the latest full page. It is only
     * overwritten when hasMore is true, so after a short final page it keeps the previous cursor.
     */
    public String pageTime = "";

    /**
     * Passed to every query as the search term and used by loadFiles and loadFilesInScope to
     * highlight matches in file names.
     */
    public String keyword="";

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setSearchScope(String scopeId) {
        // Null and empty input both become "", so loadCurrentFiles falls through to the account or
        // search branch.
        this.searchScope = TextUtils.isEmpty(scopeId) ? "" : scopeId;
    }

    /**
     * 根据文件名去搜索文件
     */
    public Observable<List<FileItemVO>> loadFiles(String accountId, String keyword, String pageTime) {
        // Observable.create defers the work until subscription, so each subscription issues a
        // fresh server request. Nothing is sent if the Observable is never subscribed.
        return Observable.create(new ObservableOnSubscribe<FileListSO>() {
            @Override
            public void subscribe(ObservableEmitter<FileListSO> emitter) throws Exception {
                LoadCloudFileParams params = new LoadCloudFileParams();
                params.sessionAccountId = accountId;
                params.keyword = keyword;
                params.pageTime = pageTime;
                BaseNewSO so = fileRepository.getFileList(params);
                // A response that is not ok is turned into an APIServerException carrying that
                // response and reaches the subscriber's onError instead of the map step.
                if (so.isOk()) {
                    ((Emitter) emitter).onNext(so);
                } else {
                    emitter.onError(new APIServerException(so));
                }
                emitter.onComplete();
            }
        }).map(new Function<FileListSO, List<FileItemVO>>() {
            @Override
            public List<FileItemVO> apply(FileListSO serverObj) throws Exception {
                List<FileItemVO> result = serverObj.getData();
                if (result != null) {
                    for (FileItemVO file : result) {
                        // Each item's fileName is replaced in place with the highlighted form, so
                        // the returned list holds the same objects the response carried, now
                        // mutated.
                        file.fileName = HighlightUtils.wrapHighlight(file.fileName, keyword);
                    }

                    // A page of 20 or more items is taken to mean more exist. For example, 20
                    // items give hasMore true and pageTime set to the 20th item's timeStamp, while
                    // 7 items give hasMore false and leave pageTime unchanged.
                    hasMore = result.size() >= 20;
                    if (hasMore) {
                        CloudFileListPresenter.this.pageTime = result.get(result.size() - 1).timeStamp;
                    }
                } else {
                    // Null data yields an empty list rather than null and stops paging.
                    hasMore = false;
                    result = new ArrayList<>();
                }
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns a new, not yet subscribed Observable chosen from the current fields; the scope and
     * search branches use the stored pageTime.
     */
    public Observable<List<FileItemVO>> loadCurrentFiles() {
        if (!TextUtils.isEmpty(searchScope)) {
            return loadFilesInScope(searchScope, keyword, pageTime);
        } else if (!TextUtils.isEmpty(accountId)) {
            // This branch always passes "" as pageTime, so the account query starts from the
            // beginning whatever cursor is stored.
            return loadFiles(accountId, keyword, "");
        } else {
            // With neither scope nor account set, a global search is run with the stored cursor.
            return searchFiles(pageTime, keyword);
        }
    }

    /**
     * 查询所有文件
     *
     * @param pageTime 分页时间戳
     * @param keyword  文件名
     */
    public Observable<List<FileItemVO>> searchFiles(String pageTime, String keyword) {
        return Observable.create(new ObservableOnSubscribe<SearchFileListSO>() {
            @Override
            public void subscribe(ObservableEmitter<SearchFileListSO> emitter) throws Exception {
                // Unlike the other two queries, this call takes pageTime before keyword.
                BaseNewSO so = fileRepository.searchFileList(pageTime, keyword);
                if (so.isOk()) {
                    ((Emitter) emitter).onNext(so);
                } else {
                    emitter.onError(new APIServerException(so));
                }
                emitter.onComplete();
            }
        }).map(new Function<SearchFileListSO, List<FileItemVO>>() {
            @Override
            public List<FileItemVO> apply(SearchFileListSO serverObj) throws Exception {
                List<SearchFileItemVO> resultList = serverObj.getData().getResultList();
                // Here hasMore comes from the server's own flag rather than from a page-size
                // check.
                hasMore = serverObj.getData().isHasMore();
                List<FileItemVO> resultListVo = new ArrayList<>();
                // A null or empty result list returns an empty list and leaves pageTime untouched,
                // while hasMore still takes the server's value.
                if (resultList != null && !resultList.isEmpty()) {
                    for (SearchFileItemVO searchFileItemVO : resultList) {
                        // Search items are converted into FileItemVO with no highlighting, unlike
                        // the other two queries.
                        resultListVo.add(FileItemVO.generateFileItemVO(searchFileItemVO));
                    }
                    if (hasMore) {
                        CloudFileListPresenter.this.pageTime = resultListVo.get(resultListVo.size() - 1).timeStamp;
                    }
                }
                return resultListVo;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same pipeline as loadFiles, but the request goes to the group-files endpoint keyed by scope
     * id; the mapping, the 20-item threshold and the highlighting are identical.
     */
    public Observable<List<FileItemVO>> loadFilesInScope(String searchScope, String keyword, String pageTime) {
        return Observable.create(new ObservableOnSubscribe<FileListSO>() {
            @Override
            public void subscribe(ObservableEmitter<FileListSO> emitter) throws Exception {
                BaseNewSO so = fileRepository.getGroupFiles(searchScope, keyword, pageTime);
                if (so.isOk()) {
                    ((Emitter) emitter).onNext(so);
                } else {
                    emitter.onError(new APIServerException(so));
                }
                emitter.onComplete();
            }
        }).map(new Function<FileListSO, List<FileItemVO>>() {
            @Override
            public List<FileItemVO> apply(FileListSO serverObj) throws Exception {
                List<FileItemVO> result = serverObj.getData();
                if (result != null) {
                    for (FileItemVO file : result) {
                        file.fileName = HighlightUtils.wrapHighlight(file.fileName, keyword);
                    }

                    hasMore = result.size() >= 20;
                    if (hasMore) {
                        CloudFileListPresenter.this.pageTime = result.get(result.size() - 1).timeStamp;
                    }
                } else {
                    hasMore = false;
                    result = new ArrayList<>();
                }
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public void openFileDetails(Activity activity, FileItemVO fileItemVO) {
        // A null item is ignored and no navigation happens.
        if (null != fileItemVO) {
            String groupId = "";
            // channelId carries the item's groupId only when senderType is "group"; items from
            // other senders send "".
            if (fileItemVO.senderType.equals("group")) {
                groupId = fileItemVO.groupId;
            }
            // The whole item is serialized with Gson and passed as the "fileItem" string extra, so
            // the details screen receives a JSON copy rather than the object.
            String fileItemVOString = GsonUtils.toJson(fileItemVO);
            RouteBuilder builder = RouteBuilder.of(activity, "/file/details");
            builder.putString("fileItem", fileItemVOString);
            builder.putString("channelId", groupId);
            builder.navigate();
        }
    }
}
