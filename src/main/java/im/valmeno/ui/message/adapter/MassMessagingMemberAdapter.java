/*
 * Shows each mass message receiver as a row with a name and a round avatar, starting from an empty
 * list that the owner fills later.
 */
package im.valmeno.ui.message.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.ViewIds;

import im.valmeno.ui.message.model.MassMessagingMemberVO;
import im.valmeno.views.AvatarUtil;

import java.util.ArrayList;

public class MassMessagingMemberAdapter
    extends BaseQuickAdapter<MassMessagingMemberVO, BaseViewHolder> {
   public MassMessagingMemberAdapter() {
      super(LayoutRes2.mass_messaging_list_member_item, new ArrayList<>());
   }

   @Override
   protected void convert(BaseViewHolder helper, MassMessagingMemberVO item) {
      helper.setText(ViewIds.tv_name, item.name);
      ImageView imageView = helper.getView(ViewIds.iv_avatar);
      // Name and avatar are set on every bind, since rows are recycled between receivers.
      AvatarUtil.loadRoundAvatar(mContext, imageView, item.avatar);
   }
}
