/*
 * Shows each SelectFileTypeVO's type name as a row in the same condition-item layout the date list
 * uses, hiding the last row's divider.
 */
package im.valmeno.ui.file.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios7.LayoutRes2;
import app.emoji.ios7.ViewIds;

import im.valmeno.ui.file.model.SelectFileTypeVO;

public class SelectFileTypeAdapter extends BaseQuickAdapter<SelectFileTypeVO, BaseViewHolder> {

	public SelectFileTypeAdapter() {
		super(LayoutRes2.item_select_cloud_file_condition);
	}

	@Override
	protected void convert(BaseViewHolder helper, SelectFileTypeVO item) {
		helper.setText(ViewIds.tv_item_name, item.itemTypeName);
		// Layout position count-1 is the last row; passing false makes its divider gone.
		if (helper.getLayoutPosition() == getItemCount() - 1) {
			helper.setGone(ViewIds.divider, false);
		}

	}
}
