/*
 * Shows one row per logged-in device, with the device's icon, a status line and a quit action
 * built from its device type.
 */
package im.valmeno.ui.message.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.ViewIds;

import im.valmeno.ui.message.model.OnlineDeviceInfo;

@Deprecated public class DevicesOnlineAdapter
    extends BaseQuickAdapter<OnlineDeviceInfo, BaseViewHolder> {
   public DevicesOnlineAdapter() {
      super(LayoutRes2.item_online_device);
   }

   @Override protected void convert(BaseViewHolder helper, OnlineDeviceInfo item) {
      ImageView imageView = helper.getView(ViewIds.iv_device);
      imageView.setImageResource(item.resDrawable);
      // Both texts are built by joining the device type with fixed phrases.
      helper.setText(ViewIds.tv_online_device, item.deviceType + "示例应用已登录");
      helper.setText(ViewIds.tv_quit, "退出" + item.deviceType + "端");
      // The quit tap goes to the adapter's child-click listener, so the owning screen decides what
      // quitting does.
      helper.addOnClickListener(ViewIds.tv_quit);
   }
}
