/*
 * Renders each MutualDomainVO as a row showing its domain name and a choice icon, with the divider
 * hidden under the last row.
 */
package im.valmeno.ui.file.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios7.DrawableIds;
import app.emoji.ios7.LayoutRes2;
import app.emoji.ios7.ViewIds;

import im.valmeno.ui.file.model.MutualDomainVO;

public class SelectEnterpriseAdapter extends BaseQuickAdapter<MutualDomainVO, BaseViewHolder> {

	public SelectEnterpriseAdapter() {
		super(LayoutRes2.item_choose_enterprise);
	}

	private boolean internalMode;

	public void setInternalMode(boolean internalMode) {
		this.internalMode = internalMode;
	}

	@Override
	protected void convert(BaseViewHolder helper, MutualDomainVO item) {
		helper.setText(ViewIds.tv_enterprise_name, item.getDomainName());
		// In internal mode every row shows the internal-files selected icon; otherwise the icon is
		// visible only for items whose checked flag is set.
		if (internalMode) {
			((ImageView) helper.getView(ViewIds.iv_choose)).setImageResource(DrawableIds.icon_enterprise_internal_files_selected);
		} else {
			helper.setVisible(ViewIds.iv_choose, item.isChecked());
		}
		if (helper.getLayoutPosition() == getItemCount() - 1)
			helper.setGone(ViewIds.divider, false);
	}
}
