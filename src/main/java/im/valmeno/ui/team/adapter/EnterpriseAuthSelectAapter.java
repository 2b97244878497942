/*
 * Binds each enterprise row to only its name, reusing the parent adapter's row layout and
 * replacing its binding with the same text update.
 */
package im.valmeno.ui.team.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios13.ViewIds;

import im.valmeno.ui.team.model.EnterpriseVO;

public class EnterpriseAuthSelectAapter extends EnterpriseSelectAdapter{
    @Override
    protected void convert(BaseViewHolder helper, EnterpriseVO item) {
        helper.setText(ViewIds.tv_enterprise_name, item.name);
    }
}
