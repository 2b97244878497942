/*
 * Adapter that fills one row of the enterprise choice item layout for each EnterpriseDO, putting
 * the enterprise name into the SuperTextView's left text.
 */
package im.valmeno.ui.drive.choose.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.ui.drive.DriveLayoutRes;
import im.valmeno.ui.drive.DriveViewIds;

import java.util.List;

public class DriveChooseEnterpriseAdapter extends BaseQuickAdapter<EnterpriseDO, BaseViewHolder> {

    public DriveChooseEnterpriseAdapter(@Nullable List<EnterpriseDO> data) {
        super(DriveLayoutRes.drive_choose_enterprise_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, EnterpriseDO item) {
        SuperTextView textView = holder.getView(DriveViewIds.stv_name);
        textView.setLeftString(item.name);
        // The divider view is shown on every row except the one at the last data index. With three
        // items, rows 0 and 1 show it and row 2 does not.
        if (holder.getLayoutPosition() != (getData().size() - 1)) {
            holder.setVisible(DriveViewIds.view_line, true);
        } else {
            holder.setVisible(DriveViewIds.view_line, false);
        }
    }
}
