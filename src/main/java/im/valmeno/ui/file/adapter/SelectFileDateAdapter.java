/*
 * Shows each SelectFileDateVO's date name as a row in the shared condition-item layout, with the
 * last row's divider hidden.
 */
package im.valmeno.ui.file.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios7.LayoutRes2;
import app.emoji.ios7.ViewIds;

import im.valmeno.manager.file.model.SelectFileDateVO;

public class SelectFileDateAdapter extends BaseQuickAdapter<SelectFileDateVO, BaseViewHolder> {

	public SelectFileDateAdapter() {
		super(LayoutRes2.item_select_cloud_file_condition);
	}

	@Override
	protected void convert(BaseViewHolder helper, SelectFileDateVO item) {
		helper.setText(ViewIds.tv_item_name, item.itemDateName);
		// Layout position count-1 is the last row; passing false makes its divider gone.
		if (helper.getLayoutPosition() == getItemCount() - 1) {
			helper.setGone(ViewIds.divider, false);
		}
	}
}
