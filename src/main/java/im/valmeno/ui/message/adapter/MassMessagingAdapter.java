/*
 * Renders each mass message as a card with receiver name labels, a receiver count, the text and
 * its time. Resend and see-all-receivers taps are exposed as child clicks for the owning screen.
 */
package im.valmeno.ui.message.adapter;

import android.annotation.SuppressLint;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.ui.message.model.MassMessagingVO;
import im.valmeno.views.util.DateUtils2;

import java.util.ArrayList;

public class MassMessagingAdapter extends BaseQuickAdapter<MassMessagingVO, BaseViewHolder> {
   public MassMessagingAdapter() {
      super(LayoutRes2.mass_messaging_list_item, new ArrayList<>());
   }

   @SuppressLint("StringFormatMatches") @Override
   protected void convert(BaseViewHolder helper, MassMessagingVO item) {
      LinearLayout linearLayout = helper.getView(ViewIds.ll_ayout);
      RecyclerView.LayoutParams lp =
          (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
      int layoutPosition = helper.getLayoutPosition();
      // The last row gets no bottom margin and every other row gets 15dp; both branches run
      // because a recycled view may carry either value.
      if (layoutPosition == mData.size() - 1) {
         lp.bottomMargin = 0;
      } else {
         lp.bottomMargin = DensityUtils.dpToPx(mContext, 15.0F);
      }
      LabelsView labelsView = helper.getView(ViewIds.labels);
      // Each receiver becomes one label showing its name.
      labelsView.setLabels(item.receiverList, new LabelsView.LabelTextProvider<MassMessagingVO.Receiver>() {
         @Override public CharSequence getLabelText(TextView label, int position, MassMessagingVO.Receiver data) {
            return data.name;
         }
      });
      // The count is formatted into a string resource; the lint warning on its format arguments is
      // suppressed on the method.
      helper.setText(ViewIds.tv_receive_count, mContext.getResources()
          .getString(StringIds.chat_receive_count, item.count));
      helper.setText(ViewIds.tv_msg, item.content);
      helper.setText(ViewIds.tv_time, DateUtils2.formatDateWithYesterday(item.time));
      helper.addOnClickListener(ViewIds.tv_send_msg);
      helper.addOnClickListener(ViewIds.tv_look_all_member);
      // The height is only known after layout, so the check is posted. A card taller than 720
      // pixels shows the see-all button, and shorter cards hide it.
      linearLayout.post(() -> {
         if (linearLayout.getHeight() > 720) {
            helper.setVisible(ViewIds.tv_look_all_member, true);
         } else {
            helper.setVisible(ViewIds.tv_look_all_member, false);
         }
      });
   }
}
