/*
 * Binds file rows through CloudDriveFileHolder, giving each holder the presenter and its item. It
 * remembers every holder it has bound so that onDestroy can release them all together.
 */
package cn.valmeno.ui.cloud_drive.adapter;

import androidx.annotation.Nullable;

import app.clouddrive.module.core.LayoutRes;
import app.clouddrive.presenter.CloudDriveFilePresenter;

import cn.valmeno.ui.cloud_drive.model.CloudDriveFileVO;
import cn.valmeno.ui.cloud_drive.view.CloudDriveFileHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

//文件列表 适配器
public class CloudDriveFileListAdapter extends BaseQuickAdapter<CloudDriveFileVO, CloudDriveFileHolder> {
    private CloudDriveFilePresenter listener;
    /**
     * Grows with each bound holder; being a set, a recycled holder that is bound again is kept
     * once.
     */
    private Set<CloudDriveFileHolder> holders = new HashSet<>();

    public CloudDriveFileListAdapter(@Nullable List<CloudDriveFileVO> data) {
        super(LayoutRes.item_cloud_drive_file_list, data);
    }

    /**
     * Call before rows are bound, because convert passes the current value and holders bound
     * earlier keep null.
     */
    public void setListener(CloudDriveFilePresenter listener) {
        this.listener = listener;
    }

    /**
     * Calls onDestroy on each recorded holder and empties the set, so a second call does nothing.
     */
    public void onDestroy() {
        if (holders.size() > 0) {
            for (CloudDriveFileHolder holder : holders) {
                holder.onDestroy();
            }
            holders.clear();
        }
    }

    @Override
    protected void convert(CloudDriveFileHolder helper, CloudDriveFileVO item) {
        holders.add(helper);
        helper.setPresenter(listener);
        helper.bindItem(item);
    }
}
