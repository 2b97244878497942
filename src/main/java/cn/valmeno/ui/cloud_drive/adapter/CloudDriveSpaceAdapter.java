/*
 * Binds each CloudDriveSpaceVO to a space row showing its name, owner line, short modified date
 * and used storage. Missing owner and size values get fallbacks.
 */
package cn.valmeno.ui.cloud_drive.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.valmeno.ui.cloud_drive.model.CloudDriveSpaceVO;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.res.drawable.IdRes2;
import app.clouddrive.module.core.LayoutRes;
import app.res.drawable.StringResources;

import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.views.util.DateUtils2;

import java.util.List;

//空间列表适配器
public class CloudDriveSpaceAdapter extends BaseQuickAdapter<CloudDriveSpaceVO, BaseViewHolder> {
    public CloudDriveSpaceAdapter(@Nullable List<CloudDriveSpaceVO> data) {
        super(LayoutRes.item_space_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudDriveSpaceVO item) {
        // A null name leaves the text view as it is.
        if (item.folderName != null) {
            helper.setText(IdRes2.tv_file_name, item.folderName);
        }
        if (TextUtils.isEmpty(item.ownerName)) {
            // The placeholder is also written back into the item, so later reads of ownerName see
            // "--" instead of empty.
            item.ownerName = "--";
            helper.setText(IdRes2.tv_file_owner, mContext.getString(StringResources.floder_owner, "--"));
        } else {
            helper.setText(IdRes2.tv_file_owner, mContext.getString(StringResources.floder_owner, item.ownerName));
        }
        // Zero means no timestamp, so the date view is left unchanged.
        if (item.gmtModified != 0) {
            helper.setText(IdRes2.tv_file_date, DateUtils2.formatDateShort(item.gmtModified));
        }
        // Zero shows "0B" directly; other sizes go to formatFileSize as a decimal string, e.g.
        // 2048 is passed as "2048".
        if (item.usedStorage == 0) {
            helper.setText(IdRes2.tv_file_size, "0B");
        } else {
            helper.setText(IdRes2.tv_file_size, im.valmeno.common.utils.FileUtils.formatFileSize("" + item.usedStorage));
        }
    }
}
