/*
 * Binds a list of WifiEntity items into rows, each showing the network name, a state label with an
 * ignore button, a connecting spinner and a divider. Row taps and ignore taps go to one
 * OnWifiActionListener that is set after construction; when no listener is set, taps do nothing.
 * The spinner check reads the shared ProjectionWifiConnector singleton when a row is bound, so a
 * row shows a change in connection progress only after it is rebound.
 */
package cn.valmeno.ui.projection.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.valmeno.manager.projection.model.WifiEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios3.ColorRes2;
import app.projection.ui.core.MailStrings;
import app.emoji.ios3.StringIds;
import app.emoji.ios3.ViewIds;
import app.projection.facade.ProjectionWifiConnector;

import java.util.List;

public class WifiAdapter extends BaseQuickAdapter<WifiEntity, BaseViewHolder> {
    /**
     * Holds the list given to the constructor; it is used only to find out whether an item is in
     * the last row.
     */
    List<WifiEntity> wifiList;
    OnWifiActionListener listener;

    public WifiAdapter(@Nullable List<WifiEntity> data) {
        super(MailStrings.item_wifi, data);
        this.wifiList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, WifiEntity item) {
        helper.setText(ViewIds.tv_name, item.getName());
        updateStateView(helper, item);
        bindClickListeners(helper, item);
        // The divider shows on every row except the last. With 3 items, indexes 0 and 1 pass (0<2,
        // 1<2) and index 2 fails (2<2).
        helper.setVisible(ViewIds.v_line, wifiList.indexOf(item)  < wifiList.size() - 1);
    }

    private void updateStateView(BaseViewHolder helper, WifiEntity entity) {
        TextView view = helper.getView(ViewIds.tv_state);
        // State 1 and state 0 both show the label and the ignore button, and differ only in text
        // and colour (middle text colour or app colour). Any other value hides both.
        switch (entity.getState()) {
            // 已保存
            case 1:
                view.setVisibility(View.VISIBLE);
                helper.getView(ViewIds.tv_ignore).setVisibility(View.VISIBLE);
                view.setText(mContext.getResources().getString(StringIds.ui_projection_wifi_state_save));
                view.setTextColor(mContext.getResources().getColor(ColorRes2.middle_text_color));
                break;
            // 已连接
            case 0:
                view.setVisibility(View.VISIBLE);
                helper.getView(ViewIds.tv_ignore).setVisibility(View.VISIBLE);
                view.setText(mContext.getResources().getString(StringIds.ui_projection_wifi_state_conned));
                view.setTextColor(mContext.getResources().getColor(ColorRes2.app_color));
                break;
            default:
                view.setVisibility(View.GONE);
                helper.getView(ViewIds.tv_ignore).setVisibility(View.GONE);
                break;
        }
        // This runs after the switch, so a network that is being connected hides the ignore button
        // that the switch may just have shown.
        updateConnectingState(helper, entity);
    }

    /**
     * 如果 WiFi 正在连接中，显示加载动画并隐藏“忽略”按钮。
     * 否则，隐藏加载动画
     */
    private void updateConnectingState(BaseViewHolder helper, WifiEntity entity) {
        // The entity is compared with equals against the connector's current target, so only the
        // matching row shows the spinner. Every other row has it hidden, which also clears it from
        // recycled rows.
        if (ProjectionWifiConnector.getInstance().isConnecting() && ProjectionWifiConnector.getInstance().getWifi().equals(entity)) {
            helper.getView(ViewIds.tv_ignore).setVisibility(View.GONE);
            helper.getView(ViewIds.pb_conn).setVisibility(View.VISIBLE);
        } else {
            helper.getView(ViewIds.pb_conn).setVisibility(View.GONE);
        }
    }

    /**
     * 给 Item 和“忽略”按钮设置点击监听器
     */
    private void bindClickListeners(BaseViewHolder helper, WifiEntity entity) {
        // Listeners are bound again on each bind, so a recycled row reports the entity it shows
        // now. The listener field is read at click time, so a listener set later still takes
        // effect.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(entity);
                }
            }
        });

        helper.getView(ViewIds.tv_ignore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onIgnoreClick(entity);
                }
            }
        });
    }


    public void setOnWifiActionListener(OnWifiActionListener listener) {
        this.listener = listener;
    }

    public interface OnWifiActionListener {
        void onItemClick(WifiEntity entity);
        void onIgnoreClick(WifiEntity entity);
    }
}
