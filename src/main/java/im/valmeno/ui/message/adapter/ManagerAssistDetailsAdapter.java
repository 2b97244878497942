/*
 * Lists assist accounts in sections. Header rows show a title. Data rows show a name, a round
 * avatar and the last logon time, and tapping a data row routes to the account detail page with
 * the account id.
 */
package im.valmeno.ui.message.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.bitmap.CircleCrop;
import im.valmeno.ui.message.adapter.item.assist.ManagerAssistItem;
import im.valmeno.ui.message.model.ManagerAssistVO;
import im.valmeno.views.util.DateUtils2;

import java.util.List;

public class ManagerAssistDetailsAdapter
    extends BaseSectionQuickAdapter<ManagerAssistItem, BaseViewHolder> {
   public ManagerAssistDetailsAdapter(List<ManagerAssistItem> data) {
      // The first layout is used for data rows and the second for section headers; the base class
      // picks one per item.
      super(LayoutRes2.item_assist, LayoutRes2.item_assist_header, data);
   }

   @Override protected void convert(BaseViewHolder helper, ManagerAssistItem item) {
      helper.setText(ViewIds.tv_name, item.t.name);
      loadAvatar(helper, item);
      showLastLogon(helper, item.t);
      // A fresh listener is set on each bind and replaces the one left by whatever item this
      // recycled view showed before, so taps use the current item's id.
      helper.itemView.setOnClickListener(new View.OnClickListener() {
         @Override public void onClick(View view) {
            RouteBuilder builder = RouteBuilder.of("/account/detail");
            builder.putValue("accountId", item.t.id);
            builder.navigate();
         }
      });
   }

   @Override protected void convertHead(BaseViewHolder helper, ManagerAssistItem item) {
      helper.setText(ViewIds.tv_title, item.header);
   }

   private void loadAvatar(BaseViewHolder helper, ManagerAssistItem item) {
      // The placeholder shows while the image loads, and CircleCrop clips the result to a circle.
      Glide.with(mContext).load(item.t.avatar).placeholder(DrawableIds.ic_default_avatar_round)
          .transform(new BitmapTransformation[]{new CircleCrop(mContext)})
          .into((ImageView) helper.getView(ViewIds.iv_avatar));
   }

   private void showLastLogon(BaseViewHolder helper, ManagerAssistVO item) {
      // A logon time of 0 means none is known and hides the whole logon row. Otherwise the row is
      // made visible again, which a recycled view needs.
      if (item.LatestLogonTime == 0) {
         helper.setVisible(ViewIds.rl_last_logon, false);
      } else {
         helper.setVisible(ViewIds.rl_last_logon, true);
         String time = DateUtils2.formatDateWithYesterday(item.LatestLogonTime);
         helper.setText(ViewIds.tv_last_logon_time, time);
      }
   }
}
