/*
 * Shows files found in messages and opens the one tapped. bind installs a FileSearchAdapter whose
 * row clicks go to openFileDetails. That method either shows a deleted-file toast or navigates to
 * the file details route. It passes the file's fields both as separate extras and as one
 * Gson-serialized FileItemVO under "fileItem".
 */
package app.search.section;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;

import app.emoji.ios10.StringIds;
import app.search.adapter.FileSearchAdapter;
import app.search.listener.SearchItemClickListener;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.file.model.server.FileItemVO;
import im.valmeno.manager.search.modelv2.BasePagedResult;
import im.valmeno.manager.search.modelv2.BaseSearchVO;
import im.valmeno.manager.search.modelv2.FileItem;
import im.valmeno.manager.search.modelv2.FileSearchResult;
import im.valmeno.qtui.widget.toast.QtToast;

import java.util.ArrayList;

/**
 * 消息中的文件结果
 */
public class FileSection extends  SearchSection {
    FileSearchAdapter adapter;
    private SearchItemClickListener clickListener =  new SearchItemClickListener() {
        @Override
        public void onItemClick(View view, BaseSearchVO item, int pos) {
            openFileDetails(item);
        }
    };

    public FileSection() {
        new ArrayList<>();
    }

    @Override
    public void bind(BasePagedResult pagedResult, int pos) {
        FileSearchResult result = (FileSearchResult) pagedResult;
        titleView.setText(context.getResources().getString(StringIds.msg_file));
        setupLoadMore(result);
        adapter = new FileSearchAdapter(context, result.files, callback.lander, true);
        adapter.setItemClickListener(clickListener);
        getRecyclerView().setAdapter(adapter);
    }

    /**
     * The item must be a FileItem; any other BaseSearchVO fails the cast before anything is shown.
     */
    public void openFileDetails(BaseSearchVO item) {
        FileItem fileItem=(FileItem)item;

        // Status 4004 shows the deleted-file toast and opens nothing.
        if (fileItem.status == 4004) {
            QtToast.showToast(context, StringIds.search_file_deleted);
        }else{
            // The route carries FLAG_ACTIVITY_CLEAR_TOP. path and describe are sent as empty
            // strings, and the same empty values go into the serialized vo.
            RouteBuilder builder = RouteBuilder.of("/file/details");
            builder.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            builder.putString("url",fileItem.url);
            builder.putString("path", "");
            builder.putString("contentType", fileItem.contentType);
            builder.putString("describe", "");

            // Search hits are marked with <qt_hl> tags, and both tags are removed, so
            // "a<qt_hl>rep</qt_hl>ort.pdf" is passed as "areport.pdf". The stripped name is used
            // for both fileName and vo.fileName.
            String name= fileItem.name.replace("<qt_hl>","");
            name=name.replace("</qt_hl>","");

            builder.putString("fileName", name);
            builder.putValue("fileLength",fileItem.length);
            builder.putValue("domainId",fileItem.domainId);

            // The vo repeats the extras and adds download, share and the sender id, which travel
            // only inside the JSON.
            FileItemVO vo=new FileItemVO();
            vo.contentType = fileItem.contentType;
            vo.fileLength = fileItem.length;
            vo.filepath = "";
            vo.fileUrl = fileItem.url;
            vo.fileDesc = "";
            vo.fileName = name;
            vo.domainId = fileItem.domainId;
            vo.download = fileItem.download;
            vo.share = fileItem.share;
            vo.owneraId = fileItem.senderId;

            // Serializing the vo lets the details screen receive the whole object as one string
            // extra; navigate() is called only after every extra has been put.
            Gson gson = new Gson();
            String itemJson = gson.toJson(vo);
            builder.putString("fileItem",itemJson );
            builder.navigate();
        }

    }

    @Override
    public void onInit() {
    }

}
