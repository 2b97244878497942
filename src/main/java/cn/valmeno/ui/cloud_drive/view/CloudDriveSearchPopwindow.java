/*
 * A search popup that queries cloud drive files by keyword, drive type and folder through its own
 * presenter, pages the results into the list, and drops a shown file when a DeleteFileEvent names
 * it. Each submitted search clears both the adapter and presenter.searchResults, then asks for the
 * first page. loadCallback treats presenter.searchResults as the latest page: a page of exactly 20
 * keeps load-more on, and any other size ends paging. setCloudDriveType and setFolderId should be
 * called before searching; otherwise the query uses 0 and null.
 */
package cn.valmeno.ui.cloud_drive.view;

import android.content.Context;

import app.clouddrive.module.base.ColorRes;
import app.res.drawable.StringResources;
import app.clouddrive.presenter.CloudDriveFilePresenter;

import cn.valmeno.ui.cloud_drive.adapter.CloudDriveFileListAdapter;
import cn.valmeno.ui.cloud_drive.model.CloudDriveFileVO;

import com.chad.library.adapter.base.BaseQuickAdapter;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.event.file.DeleteFileEvent;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.views.ui.view.recyclerpop.BaseSearchPopwindow;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//云文件搜索 界面的popwindow
public class CloudDriveSearchPopwindow extends BaseSearchPopwindow<CloudDriveFileListAdapter>
        implements BaseQuickAdapter.RequestLoadMoreListener {
    private CloudDriveFilePresenter presenter;
    private String searchKey;

    /**
     * This value is sent with every search and load-more request, and it stays 0 until
     * setCloudDriveType is called.
     */
    private int cloudDriveType;//云盘类型 即我的云文件或者企业云文件
    private String folderId;


    public CloudDriveSearchPopwindow(Context context, LanderContainer host) {
        super(context);
        // The popup builds its own presenter on the given host, so its search results and paging
        // state are separate from the list screen's.
        presenter = new CloudDriveFilePresenter(host);
        mSearchEditText.setHintText(context.getString(StringResources.search_hint));
    }

    /**
     * 监听删除文件的事件
     *
     * @param event 删除的文件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFileDelete(DeleteFileEvent event) {
        // The event's path is compared with each row's fileId; only the first match is removed,
        // and the whole list is then refreshed.
        String fileId = event.path;
        if (fileId != null && mAdapter != null && ((CloudDriveFileListAdapter) mAdapter).getData().size() > 0) {
            for (int i = 0; i < ((CloudDriveFileListAdapter) mAdapter).getData().size(); i++) {
                CloudDriveFileVO cloudFile = ((CloudDriveFileListAdapter) mAdapter).getData().get(i);
                if (fileId.equals(cloudFile.fileId)) {
                    ((CloudDriveFileListAdapter) mAdapter).getData().remove(i);
                    mAdapter.notifyDataSetChanged();
                    break;
                }

            }
        }

    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more repeats the last key, type and folder; page tracking is left to the presenter.
        presenter.loadSearchResults(searchKey, cloudDriveType, folderId, loadCallback);
    }

    @Override
    public void onSearch(SearchEditText editText, String searchKey) {
        // The key is stored so that later load-more requests repeat the same query.
        super.onSearch(editText, searchKey);
        this.searchKey = searchKey;
        //展示搜索结果
        mAdapter.setListener(presenter);
        ((CloudDriveFileListAdapter) mAdapter).getData().clear();
        // Clearing both lists makes the callback see an empty adapter, so an empty first page
        // shows the empty view.
        presenter.searchResults.clear();
        presenter.loadSearchResults(searchKey, cloudDriveType, folderId, loadCallback);
    }

    //加载结果的回调
    private SimpleCallback<BaseNewSO> loadCallback = new SimpleCallback<BaseNewSO>() {
        @Override
        public void onFailure(Exception t) {
            // On a failed request the empty view is shown, even if earlier pages were already on
            // screen.
            super.onFailure(t);
            //获取异常，显示空白页面
            showEmptyView();
        }

        @Override
        public void onSuccess(BaseNewSO data) {
            //加载成功，判断是否需要显示空白页
            if (((CloudDriveFileListAdapter) mAdapter).getData().size() == 0
                    && presenter.searchResults.size() == 0) {
                //列表为空，显示空白页
                showEmptyView();
            } else {
                showContentView();
                if (presenter.searchResults.isEmpty()) {
                    //无结果，加载完成,且不支持加载更多
                    mAdapter.loadMoreEnd();
                    mAdapter.setEnableLoadMore(false);
                } else if (presenter.searchResults.size() == 20) {
                    //加载完成，支持加载更多
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(true);
                    // 加载到一页结果，继续加载
                    ((CloudDriveFileListAdapter) mAdapter).addData(presenter.searchResults);
                } else {//还有结果，不支持加载更多
                    mAdapter.loadMoreEnd();
                    mAdapter.setEnableLoadMore(false);
                    ((CloudDriveFileListAdapter) mAdapter).addData(presenter.searchResults);
                }
            }
        }
    };


    @Override
    protected void setupViews() {
        super.setupViews();
        //文本框的文字变化监听，设置删除或显示
        mSearchEditText.setTextChangeListener(new SearchEditText.OnTextChangeListener() {
            @Override
            public void onChange(String content) {

                // Non-empty text shows the clear button and colors the search label. Text over 30
                // characters is cut to its first 30, and the cursor is moved to the end; for
                // example, a 35-character paste keeps characters 0 to 29.
                if (content.length() > 0) {
                    mSearchEditText.showClear();
                    mTvSearch.setTextColor(mContext.getResources().getColor(ColorRes.app_color));

                    if (content.length() > 30) {
                        String newStr = content.substring(0, 30);
                        mSearchEditText.setText(newStr);
                        mSearchEditText.getView().setSelection(newStr.length());
                    }

                } else {
                    mSearchEditText.dismissClear();
                    mTvSearch.setTextColor(mContext.getResources().getColor(ColorRes.gray_ic_color));
                }
            }
        });

    }

    public void setCloudDriveType(int cloudDriveType) {
        this.cloudDriveType = cloudDriveType;
    }


    @Override
    protected CloudDriveFileListAdapter createAdapter() {
        // The adapter starts empty with load-more off; only a full page of 20 turns it on.
        mAdapter = new CloudDriveFileListAdapter(new ArrayList<CloudDriveFileVO>());
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setEnableLoadMore(false);
        return mAdapter;
    }


    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    @Override
    public boolean isAutoSearch() {
        return false;
    }

}
