package im.valmeno.ui.webview.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import im.valmeno.manager.apps.model.MenuDO;
import im.valmeno.ui.webview.R;
import im.valmeno.ui.webview.activity.LightAppWebViewActivity;

import java.util.List;

/**
 * Selection state is not kept here. It is read from the hosting activity's highlightPosition, so
 * the activity must be a LightAppWebViewActivity.
 */
public class LightAppMenuAdapter extends RecyclerView.Adapter<LightAppMenuAdapter.MenuHolder> {
    List<MenuDO> list;
    Activity activity;
    private LightAppWebViewActivity.RylvItemClickListener itemClickListener;
    private int margin = 0;

    public LightAppMenuAdapter(Activity activity,  List<MenuDO> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return list == null ? 0 : list.size();
    }

    /**
     * 看看当前索引在adapter中是否选中
     */
    public boolean isSelected(int index) {
        // Throws ClassCastException if the activity passed in is not a LightAppWebViewActivity.
        return ((LightAppWebViewActivity) activity).highlightPosition == index;
    }

    /**
     * 为每一个条目设置 margin
     */
    public void setMargin(int margin){
        this.margin = margin;
    }

    @Override
    public void onBindViewHolder(MenuHolder holder, int position) {
        holder.textView.setText(list.get(position).getName());
        if (isSelected(position)) {
            holder.textView.setTextColor(activity.getResources().getColor(R.color.app_color));
        } else {
            holder.textView.setTextColor(activity.getResources().getColor(R.color.high_text_color));
        }
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_light_app_menu, parent, false);
        return new MenuHolder(view);
    }

    public void setOnItemClickListener(LightAppWebViewActivity.RylvItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class MenuHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public MenuHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_item_menu);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // There is no null check, so the listener must be set before the first click.
                    // The position is read at click time, not at bind time.
                    itemClickListener.onItemClick(v, getLayoutPosition());
                }
            });
        }
    }
}
