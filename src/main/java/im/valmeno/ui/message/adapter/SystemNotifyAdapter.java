/*
 * Shows each system notification's content and formatted time. New notifications are drawn in the
 * stronger text color and older ones in the middle color.
 */
package im.valmeno.ui.message.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios9.ColorRes2;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.ViewIds;

import im.valmeno.ui.message.model.SystemNotifyVO;
import im.valmeno.views.adapter.BaseRetryQuickAdapter;
import im.valmeno.views.util.DateUtils2;

public class SystemNotifyAdapter extends BaseRetryQuickAdapter<SystemNotifyVO, BaseViewHolder> {
    public SystemNotifyAdapter() {
        super(LayoutRes2.item_system_notify, null);
    }

    @Override protected void convert(BaseViewHolder helper, SystemNotifyVO item) {
        helper.setText(ViewIds.tv_content, item.notifyContent);
        String time = DateUtils2.formatDateWithYesterday(item.time);
        helper.setText(ViewIds.tv_time, time);
        // The color is set in both branches so a recycled row does not keep the new-message color
        // after its item changes.
        if (item.isNewMessage) {
            helper.setTextColor(ViewIds.tv_content,
                mContext.getResources().getColor(ColorRes2.high_text_color));
        } else {
            helper.setTextColor(ViewIds.tv_content,
                mContext.getResources().getColor(ColorRes2.middle_text_color));
        }
    }
}
