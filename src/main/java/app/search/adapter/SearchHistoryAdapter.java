/*
 * Lists saved search keywords, binding the id of each SearchHistory into a row. Each holder takes
 * the listener that is current when the holder is created. A tap is passed to that listener with
 * the layout position minus headerCount, to skip the rows in front of the history entries. The
 * delete control is hidden when the holder is built, so only taps on the history layout normally
 * reach the listener.
 */
package app.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.emoji.ios10.LayoutIds;
import app.emoji.ios10.ViewIds;
import im.valmeno.manager.search.modelv2.SearchHistory;
import im.valmeno.ui.search.activity.SearchAllActivity;

import java.util.List;

/**
 * 搜索历史适配器
 */
public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.HistoryViewHolder>{

    Context context;

    List<SearchHistory> items;

    /**
     * Read in onCreateViewHolder, so holders created before setItemListener keep the listener they
     * were built with.
     */
    private SearchAllActivity.HistoryItemListener itemListener;

    public void setItemListener(SearchAllActivity.HistoryItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public SearchHistoryAdapter(Context context, List<SearchHistory> items){
        this.context=context;
        this.items=items;
    }

    /**
     * The number of leading rows subtracted from a layout position; with 2, layout position 2 is
     * items index 0.
     */
    private int headerCount = 2;

    @Override
    public int getItemCount() {
        return items == null?0:items.size();
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.item_search_history,parent,false);
        HistoryViewHolder viewHolder = new HistoryViewHolder(view,itemListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        SearchHistory searchHistory = items.get(position);
        // The id of the history entry is shown as the keyword text.
        holder.keyView.setText(searchHistory.getId());
    }

    class HistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        ImageView imageView;//搜索历史图标
        TextView keyView;//搜索关键词
        LinearLayout deleteLayout,historyLayout;

        SearchAllActivity.HistoryItemListener listener;

        public HistoryViewHolder(View itemView,SearchAllActivity.HistoryItemListener listener) {
            super(itemView);
            keyView = (TextView) itemView.findViewById(ViewIds.tv_search_history_key);
            imageView = (ImageView) itemView.findViewById(ViewIds.iv_search_history_image);
            deleteLayout = (LinearLayout)itemView.findViewById(ViewIds.ll_search_history_delete);//删除按钮
            deleteLayout.setVisibility(View.GONE);
            historyLayout = (LinearLayout)itemView.findViewById(ViewIds.history_layout);
            this.listener=listener;
            // The same handler serves the row and the delete control and tells them apart by view
            // id in onClick.
            itemView.setOnClickListener(this);
            deleteLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener!=null){
                // A tap on the delete control is reported as a long click. A row tap reaches
                // onItemClick only when the tapped view's id is history_layout; taps on views with
                // any other id are ignored.
                if(v.getId()==ViewIds.ll_search_history_delete){
                    listener.onItemLongClick(v,getLayoutPosition()-headerCount);
                }else if(v.getId() == ViewIds.history_layout){
                    listener.onItemClick(v,getLayoutPosition()-headerCount);
                }
            }
        }
    }

}
