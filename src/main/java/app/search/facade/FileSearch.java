/*
 * Searches files by keyword, pages through them and opens a chosen file. search posts the first
 * request. loadMore builds a LoadMoreFileEvent from the last file's timestamp and calls
 * onLoadMoreFileEvent directly through AppHelper.executeCompute; that method queries the
 * repository and posts success or failure on the lander's bus. onFileResult appends each page to
 * files and then drops repeated file ids, and openFileDetail turns one item into a file-detail
 * route.
 */
package app.search.facade;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;

import app.emoji.ios10.StringIds;
import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.file.model.server.FileItemVO;
import im.valmeno.manager.search.event.LoadDataFailedEvent;
import im.valmeno.manager.search.event.LoadFileEvent;
import im.valmeno.manager.search.event.LoadMoreFileEvent;
import im.valmeno.manager.search.event.LoadMoreFileSuccessEvent;
import im.valmeno.manager.search.modelv2.BaseSearchVO;
import im.valmeno.manager.search.modelv2.FileItem;
import im.valmeno.manager.search.modelv2.FileSearchResult;
import im.valmeno.qtui.widget.toast.QtToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FileSearch extends SearchLoader {
    public int pageIndex;
    public int pageSize;
    public String keyword;
    public boolean hasMore = true;
    public final List<FileItem> files = new ArrayList<>();

    public FileSearch(Context context, LanderContainer lander) {
        super(context, lander);
        new ArrayList<>();
    }


    public void search(String key, long page) {
        pageIndex = 0;
        pageSize = 20;
        try {
            LogUtils.logDebug("post LoadChannelEvent");
            // The key is not stored here; loadMore sends whatever the keyword field holds.
            eventBus.post(new LoadFileEvent(key, "", pageSize, page));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void loadMore() {
        // pageIndex advances even when files is empty and no request goes out.
        pageIndex ++;
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
               // With no files there is no timestamp to page from, so nothing is fetched.
               if (files != null && files.size() > 0) {
                   onLoadMoreFileEvent(new LoadMoreFileEvent(keyword,
                           ""+files.get(files.size()-1).timeStamp, pageSize, AppHelper.getCurrentTime()));
               }

            }
        });
    }

    /**
     * Keeps the first file for each fileId and deletes later copies, comparing every pair. The
     * inner loop runs from the end downward, so a removal never shifts an index it has yet to
     * check. Files with a null fileId are never removed. Example: ids a, b, a, a become a, b while
     * i is 0, removing index 3 and then index 2.
     */
    public void removeDuplicates() {
        for (int i = 0; i < files.size() -1 ; i++) {
            for (int j = files.size() -1; j > i; j--) {
                if (files.get(j).fileId != null && files.get(j).fileId.equals(files.get(i).fileId)) {
                    LogUtils.logDebug("SearchFileFacade removeRepetition" + files.get(j).fileId);
                    files.remove(j);
                }

            }
        }
    }

    /**
     * Also a bus subscriber on an async thread, so a posted LoadMoreFileEvent takes this same
     * path.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onLoadMoreFileEvent(LoadMoreFileEvent event) {
        try {
            FileSearchResult result = searchRepository.searchFiles(event.folderId, event.keyword, event.page);
            lander.getBus().post(new LoadMoreFileSuccessEvent(result, AppHelper.getCurrentTime()));
        } catch (Exception e) {
            e.printStackTrace();
            lander.getBus().post(new LoadDataFailedEvent(e.getMessage(), 2, AppHelper.getCurrentTime()));
        }
    }

    public void onFileResult(FileSearchResult result) {
        if (result == null || result.files == null) {
            return;
        }

        hasMore = result.hasMore;
        files.addAll(result.files);
        removeDuplicates();
    }

    public void openFileDetail(BaseSearchVO object) {
        FileItem item = (FileItem) object;

        // Items with status 4004 only show the deleted-file toast and open nothing.
        if (item.status == 4004) {
            QtToast.showToast(context, StringIds.search_file_deleted);
            return;
        }


        FileItemVO fileItemVO = new FileItemVO();
        fileItemVO.contentType = item.contentType;
        fileItemVO.fileLength = item.length;
        fileItemVO.filepath = "";
        fileItemVO.fileUrl = item.url;
        fileItemVO.fileDesc = "";
        // Strips the <qt_hl> highlight tags so the viewer gets the plain file name; the same strip
        // is repeated for the route extra.
        fileItemVO.fileName = item.name.replace("<qt_hl>", "").replace("</qt_hl>","");
        fileItemVO.domainId = item.domainId;
        fileItemVO.owneraId = item.senderId;
        fileItemVO.download = item.download;
        fileItemVO.share = item.share;
        RouteBuilder.of("/file/details")
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putString("url", item.url)
                .putString("path", "")
                .putString("contentType", item.contentType)
                .putString("describe", "")
                .putString("fileName", item.name.replace("<qt_hl>", "").replace("</qt_hl>",""))
                .putValue("fileLength", item.length)
                .putString("domainId", item.domainId)
                .putString("fileItem", new Gson().toJson(fileItemVO))
                .navigate();
    }
}
