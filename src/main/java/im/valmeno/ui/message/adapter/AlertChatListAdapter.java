/*
 * Fills each row of an alert chat list from an AlertChatVO; BaseQuickAdapter inflates the single
 * row layout and calls convert for every bound row.
 */
package im.valmeno.ui.message.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.ViewIds;

import im.valmeno.ui.message.model.AlertChatVO;
import im.valmeno.views.AvatarUtil;

public class AlertChatListAdapter extends BaseQuickAdapter<AlertChatVO, BaseViewHolder> {
   public AlertChatListAdapter() {
      super(LayoutRes2.item_alert_chat_view);
   }

   /**
    * Every field is set on each bind, because rows are recycled between items.
    */
   @Override protected void convert(BaseViewHolder helper, AlertChatVO item) {
      AvatarUtil.loadRoundAvatar(mContext, (ImageView) helper.getView(ViewIds.iv_avatar),
          item.avatar);
      helper.setText(ViewIds.tv_name, item.name);
      helper.setText(ViewIds.tv_content, item.content);
   }
}
