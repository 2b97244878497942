/*
 * Lists assistant and function search results, one row per AssistantVO, each with an avatar and a
 * highlighted name. bindName picks the text to show from the current app locale and trims it
 * around the highlight before binding. A row tap and an avatar tap go to two separate listeners,
 * set through setClickListener and setSelectListener. Both handlers turn the adapter position into
 * an index into results, using showHeader to decide the offset.
 */
package app.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.emoji.ios10.ColorRes2;
import app.emoji.ios10.LayoutIds;
import app.emoji.ios10.ViewIds;
import app.search.listener.SearchItemClickListener;
import app.search.listener.SearchResultSelectListener;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.HighlightUtils;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.manager.search.modelv2.AssistantVO;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.util.HighlightSpanBuilder;

import java.util.List;
import java.util.Locale;

/**
 * @description 跳转企业助手搜索窗口后的助手(功能)搜索结果列表adapter
 */
public class AssistantResultAdapter extends RecyclerView.Adapter<AssistantResultAdapter.AssistantViewHolder> {
    
    private Context context;
    /**
     * Held as given; a null list means getItemCount reports zero rows.
     */
    private List<AssistantVO> results;
    private LayoutInflater inflater;
    private SearchItemClickListener clickListener;
    /**
     * If true, click positions are shifted by 2 to skip leading rows, otherwise by 1.
     */
    private boolean showHeader;
    /**
     * Gets the tapped AssistantVO when the avatar itself is tapped, not the whole row.
     */
    private SearchResultSelectListener selectListener;
    
    public AssistantResultAdapter(Context context, List<AssistantVO> results, boolean showHeader,
        LanderContainer accountProvider) {
        this.context = context;
        this.results = results;
        inflater = LayoutInflater.from(context);
        this.showHeader = showHeader;
    }
    
    @Override
    public int getItemCount() {
        if (results == null) {
            return 0;
        }
        return results.size();
    }
    
    private void bindItem(final AssistantViewHolder viewHolder, int position) {
        AssistantVO assistantVO = results.get(position);
        // The final row drops its divider. The visible case is set again on every bind because
        // holders are reused.
        if (position == (getItemCount() - 1)) {
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }
        
        bindName(assistantVO, viewHolder);//绑定名称
        
        //图像
        AvatarUtil.loadAvatar(context, viewHolder.avatarView, assistantVO.iconUrl);
    }
    
    @Override
    public void onBindViewHolder(final AssistantViewHolder holder, int position) {
        bindItem(holder, position);
    }
    
    @Override
    public AssistantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(LayoutIds.item_assistant_search_result, parent, false);
        return new AssistantViewHolder(itemView);
    }
    
    class AssistantViewHolder extends RecyclerView.ViewHolder {
        
        ImageView avatarView;
        TextView nameView;//助手或者功能名称
        View divider;
        
        public AssistantViewHolder(View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(ViewIds.iv_avatar);
            nameView = (TextView) itemView.findViewById(ViewIds.tv_name);//名称
            divider = itemView.findViewById(ViewIds.divider);
            // Position 4 maps to results index 2 with a header and index 3 without, and the item
            // is reported together with that index.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        if (showHeader) {
                            clickListener.onItemClick(v, results.get(getAdapterPosition() - 2), getAdapterPosition() - 2);
                        } else {
                            clickListener.onItemClick(v, results.get(getAdapterPosition() - 1), getAdapterPosition() - 1);
                        }
                    }
                }
            });
            
            // The avatar has its own click handler, so a tap on it goes to selectListener instead
            // of the row click listener.
            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectListener != null) {
                        if (showHeader) {
                            selectListener.onSelect(results.get(getAdapterPosition() - 2));
                        } else {
                            selectListener.onSelect(results.get(getAdapterPosition() - 1));
                        }
                    }
                }
            });
        }
    }
    
    //绑定名称,显示本地化语言
    private void bindName(AssistantVO assistantVO, final AssistantViewHolder viewHolder) {
        String content = "";
        // Only the language code is compared, so any English locale such as en-GB takes the
        // description branch.
        boolean targetLanguage = LocaleManager.getInstance(context).getLocale().getLanguage().equals(Locale.ENGLISH.getLanguage());
        // English locales show description and other locales show jumpUrl. If the chosen field is
        // empty, content stays "" and the row shows blank text.
        if (targetLanguage) {
            if (!TextUtils.isEmpty(assistantVO.description)) {
                content = assistantVO.description;
            }
        } else {
            if (!TextUtils.isEmpty(assistantVO.jumpUrl)) {
                content = assistantVO.jumpUrl;
            }
        }
        
        // Limits 12 and 6 are passed to the highlight offset helper. A positive result, for
        // example 8, replaces the first 8 characters with "...".
        int startIdx = HighlightUtils.getHighlightOffset(content, 12, 6);
        if (startIdx > 0) {
            content = "..." + content.substring(startIdx);
        }
        viewHolder.nameView.setText(HighlightSpanBuilder.highlightKeywords(content, context, ColorRes2.app_color));
        
    }
    
    public void setClickListener(SearchItemClickListener listener) {
        clickListener = listener;
    }
    
    public void setSelectListener(SearchResultSelectListener selectListener) {
        this.selectListener = selectListener;
    }
}
