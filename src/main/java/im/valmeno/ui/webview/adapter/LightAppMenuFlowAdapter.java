package im.valmeno.ui.webview.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.manager.apps.model.MenuDO;
import im.valmeno.qtui.widget.view.flow.FlowBaseAdapter;
import im.valmeno.qtui.widget.view.flow.FlowLayout;
import im.valmeno.ui.webview.R;
import im.valmeno.ui.webview.activity.LightAppWebViewActivity;

import java.util.List;

/**
 * This adapter caches item views and reuses them across refreshes. Selection comes from
 * LightAppWebViewActivity.highlightPosition, so the activity must be that type.
 */
public class LightAppMenuFlowAdapter extends FlowBaseAdapter {
    private Activity activity;
    private FlowLayout flowLayout;
    private List<MenuDO> menuDOs;

    private FlowItemClickListener onItemClick = null;

    public LightAppMenuFlowAdapter(Activity ctx, List<MenuDO> menuDOList, FlowLayout flowLayout) {
        super(ctx,flowLayout);
        this.menuDOs = menuDOList;
        this.activity = ctx;
        this.flowLayout = flowLayout;
    }

    @Override
    public View getView(int i) {
        // Returns null for an index whose view has not been built yet.
        if (views.size() > i) {
            return views.get(i);
        } else {
            return null;
        }
    }

    @Override
    public void getViews() {
        //菜单数量比原来少时，移除多余的视图
        while (menuDOs.size() < views.size()) {
            // Views are dropped from the end, so every remaining view keeps its index.
            views.remove(views.size() - 1);
        }

        for (int i = 0; i < menuDOs.size(); i++) {
            MenuDO mdo = menuDOs.get(i);
            TextView tv = null;

            // A reused view only gets its text and colour refreshed. Its id and width stay as set
            // when it was created.
            if (views.size() > i) {
                //已经添加过。
                tv = (TextView) views.get(i);
            } else {
                View v = activity.getLayoutInflater().inflate(R.layout.item_light_app_flow_menu, flowLayout, false);
                tv = v.findViewById(R.id.tv_item_menu);
                // Three items fit per row. For example, a 1080px screen at density 3 has 51dp =
                // 153px, so (1080 - 153) / 3 = 309px each.
                tv.setWidth((DensityUtils.getScreenWidth(activity) - DensityUtils.dip2px(activity, 51.0F)) / 3);
                // The id holds index + 1, and the click handler subtracts 1 to get the index back.
                tv.setId(i + 1);
                views.add(tv);
            }
            tv.setText(mdo.getName());
            if (isSelected(i)) {
                tv.setTextColor(activity.getResources().getColor(R.color.app_color));
            } else {
                tv.setTextColor(activity.getResources().getColor(R.color.high_text_color));
            }
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int id = view.getId();
                    int index = id - 1;

                    if (onItemClick != null) {
                        onItemClick.itemClick(index);
                    }
                }
            });

        }
        // The base class is called only after the views list matches the menu list.
        super.getViews();
    }


    /**
     * 看看当前索引在adapter中是否选中
     */
    public boolean isSelected(int index) {
        return ((LightAppWebViewActivity) activity).highlightPosition == index;
    }

    @Override
    public void setOnItemClick(FlowItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }
}
