/*
 * Lists organization search results, each row showing a highlighted organization name and one
 * secondary line. onBindViewHolder fills the row directly from items. OrganizationViewHolder finds
 * the views once and attaches the row click, which passes the item and its index to the
 * SearchItemClickListener set through setClickListener. showHeader decides whether two or one is
 * subtracted from the adapter position to find that item.
 */
package app.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.emoji.ios10.ColorRes2;
import app.emoji.ios10.LayoutIds;
import app.emoji.ios10.ViewIds;
import app.search.listener.SearchItemClickListener;
import im.valmeno.common.utils.HighlightUtils;
import im.valmeno.manager.search.modelv2.OrgVO;
import im.valmeno.views.util.HighlightSpanBuilder;

import java.util.List;

/**
 * 组织架构搜索结果列表
 */
public class OrganizationSearchAdapter extends RecyclerView.Adapter<OrganizationSearchAdapter.OrganizationViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference; getItemCount treats null as zero rows, and onBindViewHolder writes
     * trimmed names back into these elements.
     */
    private List<OrgVO> items;
    private SearchItemClickListener clickListener;
    private boolean showHeader;

    public OrganizationSearchAdapter(Context context, List<OrgVO> items, boolean showHeader) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        this.showHeader = showHeader;
    }

    @Override
    public int getItemCount() {
        if(items == null)
            return 0;
        else
            return items.size();
    }

    @Override
    public void onBindViewHolder(OrganizationViewHolder holder, int position) {
        OrgVO item = items.get(position);
        // The last row hides its divider; all others show it, which resets recycled holders.
        if (position == getItemCount()-1)
            holder.dividerView.setVisibility(View.GONE);
        else
            holder.dividerView.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(item.name)) {
            holder.orgNameView.setText("");
        } else {
            int truncLen = 12;
            // A positive offset from getHighlightOffset (12, 6) drops the leading text: offset 4
            // turns "Sales Department" into "...s Department". The result replaces item.name
            // itself.
            int offset = HighlightUtils.getHighlightOffset(item.name, truncLen, 6);
            if (offset > 0) {
                item.name = "..." + item.name.substring(offset);
            }
            holder.orgNameView.setText(HighlightSpanBuilder.highlightKeywords(item.name, context, ColorRes2.app_color));
        }
        // The secondary line prefers description and falls back to enterpriseName. It is GONE only
        // when both are empty or null; an empty description with an enterpriseName set shows the
        // enterprise name.
        if (!TextUtils.isEmpty(item.description)) {
            holder.enterpriseNameView.setVisibility(View.VISIBLE);
            holder.enterpriseNameView.setText(item.description);
        } else if (!TextUtils.isEmpty(item.enterpriseName)) {
            holder.enterpriseNameView.setVisibility(View.VISIBLE);
            holder.enterpriseNameView.setText(item.enterpriseName);
        } else {
            holder.enterpriseNameView.setVisibility(View.GONE);
        }
    }

    @Override
    public OrganizationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrganizationViewHolder(inflater.inflate(LayoutIds.item_organization_search_result, parent, false));
    }

    public void setClickListener(SearchItemClickListener listener) {
        clickListener = listener;
    }

    class OrganizationViewHolder extends RecyclerView.ViewHolder {
        TextView orgNameView;
        TextView enterpriseNameView;
        View dividerView;

        public OrganizationViewHolder(View itemView) {
            super(itemView);
            orgNameView = (TextView) itemView.findViewById(ViewIds.tv_org_name);
            enterpriseNameView = (TextView) itemView.findViewById(ViewIds.tv_enterprise_name);
            dividerView = itemView.findViewById(ViewIds.divider);
            // The index is the adapter position minus 2 with showHeader and minus 1 without, so
            // position 4 maps to items[2] or items[3]. The same index is passed as pos.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(showHeader) {
                        clickListener.onItemClick(itemView, items.get(getAdapterPosition()-2), getAdapterPosition()-2);
                    } else {
                        clickListener.onItemClick(itemView, items.get(getAdapterPosition()-1), getAdapterPosition()-1);
                    }
                }
            });
        }
    }
}
