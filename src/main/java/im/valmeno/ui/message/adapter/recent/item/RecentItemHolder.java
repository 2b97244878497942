package im.valmeno.ui.message.adapter.recent.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import app.emoji.ios9.ViewIds;

import im.valmeno.ui.message.model.RecentVO;

/**
 * 一行最近消息的展示区域的抽象
 * show one recent message holder abstract
 */
public abstract class RecentItemHolder extends RecyclerView.ViewHolder {
    /**
     * Recent展示的不同形式
     */
    protected int stickStyle;
    protected int style;

    protected Context context;
    protected View divideLine;

    public interface ItemActionListener {
        void onItemLongClick(View view, int position, RecentVO recent);

        void onItemClick(View v, int position, RecentVO recent);
    }

    /**
     * 渲染最近消息
     * render the specified recent in item.
     * Called when the ViewHolder needs to update the representation of the recent view
     */
    public abstract void bindRecent(RecentVO recent);

    int originalHeight;
    int originalWidth;

    public RecentItemHolder(RecentItemBuilder builder, @LayoutRes int layoutResId) {
        super(builder.getInflater().inflate(layoutResId, builder.getParent(), false));
        captureLayout(builder);
    }

    protected void captureLayout(RecentItemBuilder builder) {
        // remember height and width
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        originalWidth = params.width;
        originalHeight = params.height;

        context = builder.getInflater().getContext();
        initView();
    }

    /**
     * Recent展示的不同形式
     *
     * @param stickStyle
     */
    public void setStickStyle(int stickStyle) {
        this.stickStyle = stickStyle;
    }

    /**
     * change the visibility of this one
     *
     * @param visibility View.VISIBLE,View.GONE
     */
    public void setItemVisibility(int visibility) {
        if (visibility == View.GONE) {
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.width = 0;
            params.height = 0;
            itemView.setLayoutParams(params);
        } else if (visibility == View.VISIBLE) {
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.width = originalWidth;
            params.height = originalHeight;
            itemView.setLayoutParams(params);
        }
        itemView.setVisibility(visibility);
    }

    protected void initView() {
        divideLine = itemView.findViewById(ViewIds.divide_line);
    }

    public int getDisplayType() {
        return style;
    }

    public void setDisplayType(int style) {
        this.style = style;
    }

    public void setDivideLineHidden(boolean hidden) {
        if (divideLine != null) {
            if (hidden) {
                divideLine.setVisibility(View.GONE);
            } else {
                divideLine.setVisibility(View.VISIBLE);
            }
        }
    }
}
