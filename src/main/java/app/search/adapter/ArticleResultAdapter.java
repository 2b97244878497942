/*
 * Shows article search results in a RecyclerView list, one row per ArticleVO. onBindViewHolder
 * passes each row to bindItem, which fills the source label, the highlighted title, the time and
 * an image loaded through Glide. bindItem then calls bindArticle, which limits and trims the body
 * snippet depending on whether the title wraps past one line. The row click handler turns its
 * adapter position back into an index into articles, using showHeader to decide the offset, and
 * passes the article to the listener set through setClickListener.
 */
package app.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.emoji.ios10.ColorRes2;
import app.emoji.ios10.DrawableIds;
import app.emoji.ios10.LayoutIds;
import app.emoji.ios10.ViewIds;
import app.search.listener.SearchItemClickListener;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.TextLayoutUtils;
import im.valmeno.common.utils.HighlightUtils;
import im.valmeno.manager.file.utils.bitmap.fetch.UrlModelLoader;
import im.valmeno.manager.search.modelv2.ArticleVO;
import im.valmeno.views.util.DateUtils2;
import im.valmeno.views.util.HighlightSpanBuilder;

import java.util.List;

/**
 * @description 完整搜索界面，公众号内的文章搜索结果适配器
 */
public class ArticleResultAdapter extends RecyclerView.Adapter<ArticleResultAdapter.ArticleViewHolder> {
    
    private Context context;
    /**
     * Held as given, not copied, so changes the caller makes to this list show up after a notify
     * call; a null list means getItemCount reports zero rows.
     */
    private List<ArticleVO> articles;
    private LayoutInflater inflater;
    private SearchItemClickListener clickListener;
    /**
     * Given to the resized URL loader factory each time a row's image is fetched.
     */
    private LanderContainer accountProvider;
    /**
     * Chooses the offset for click positions: true means two leading rows come before the
     * articles, false means one.
     */
    private boolean showHeader;
    
    public ArticleResultAdapter(Context context, List<ArticleVO> articles, LanderContainer accountProvider, boolean
        showHeader) {
        this.context = context;
        this.articles = articles;
        this.accountProvider = accountProvider;
        inflater = LayoutInflater.from(context);
        this.showHeader = showHeader;
    }
    
    @Override
    public int getItemCount() {
        if (articles == null) {
            return 0;
        }
        return articles.size();
    }
    
    private void bindItem(final ArticleViewHolder viewHolder, int position) {
        ArticleVO articleVO = articles.get(position);
        // The last row hides its divider. Holders are recycled, so every other row must set the
        // divider back to visible or it could stay hidden.
        if (position == (getItemCount() - 1)) {
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }
        
        // A null field binds an empty string instead of being skipped, so a recycled holder never
        // keeps text from an earlier article.
        if (articleVO.title != null) {
            viewHolder.appView.setText(articleVO.title);
        } else {
            viewHolder.appView.setText("");
        }
        
        if (articleVO.textContent != null) {
            viewHolder.titleView.setText(HighlightSpanBuilder.highlightKeywords(articleVO.textContent,
                context, ColorRes2.app_color));
        } else {
            viewHolder.titleView.setText("");
        }
        
        //内容
        bindArticle(articleVO, viewHolder);//绑定文章内容
        
        viewHolder.timeView.setText(DateUtils2.formatDateWithYesterday(articleVO.timeStamp));
        
        int width = DensityUtils.dpToPx(context, 50);
        int height = DensityUtils.dpToPx(context, 50);
        String snp = "@" + width + "w_+" + height + "h_1e_1l_1wh.png";
        
        // Glide crops the image to fill the avatar view and shows the square default avatar while
        // the load is in progress.
        Glide.with(context).using(UrlModelLoader.UrlLoaderFactory.newResizedLoader(accountProvider, "")).load(articleVO.imgUrl)
            .placeholder(DrawableIds.ic_default_avatar_spuare)
            .centerCrop().into(viewHolder.avatarView);
    }
    
    @Override
    public void onBindViewHolder(final ArticleViewHolder holder, int position) {
        bindItem(holder, position);
    }
    
    @Override
    public ArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(LayoutIds.item_article_search_result, parent, false);
        return new ArticleViewHolder(itemView);
    }
    
    class ArticleViewHolder extends RecyclerView.ViewHolder {
        
        ImageView avatarView;
        TextView titleView;//标题
        TextView contentView;//内容
        TextView appView;//订阅应用名称
        TextView timeView;//更新时间
        View divider;
        
        public ArticleViewHolder(View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(ViewIds.iv_avatar);
            titleView = (TextView) itemView.findViewById(ViewIds.tv_title);//标题
            contentView = (TextView) itemView.findViewById(ViewIds.tv_content);//内容
            appView = (TextView) itemView.findViewById(ViewIds.tv_app);
            timeView = (TextView) itemView.findViewById(ViewIds.tv_time);
            divider = itemView.findViewById(ViewIds.divider);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        // With a header, 2 is subtracted, otherwise 1. For example, adapter
                        // position 3 gives index 1 with a header and index 2 without.
                        if (showHeader) {
                            clickListener.onItemClick(v, articles.get(getAdapterPosition() - 2), getAdapterPosition() - 2);
                        } else {
                            clickListener.onItemClick(v, articles.get(getAdapterPosition() - 1), getAdapterPosition() - 1);
                        }
                    }
                }
            });
            
        }
    }
    
    /**
     * Chooses how much of bodyUrl to show. A title that fits on one line leaves room for two
     * snippet lines with offset limits 24 and 18. A longer title cuts the snippet to one line with
     * tighter limits 12 and 6. Both branches set the line mode explicitly because the holder may
     * have been bound in the other mode before.
     */
    private void bindArticle(ArticleVO articleVO, final ArticleViewHolder viewHolder) {
        String content = articleVO.bodyUrl;
        int maxStartIdx = 24;//最大偏移量
        int remainTextLen = 18;//剩余文本长度
        int maxDisplayCount = 2;
        
        // This is the width the title is measured against: screen width minus 85dp, so a
        // 360dp-wide screen leaves 275dp.
        int allWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dpToPx(context, 85);
        boolean exceed = TextLayoutUtils.exceedsLineLimit(viewHolder.titleView, articleVO.textContent, allWidth, 1);
        int startIdx = 0;
        if (exceed) {
            //标题超过1行，则内容只显示1行文本
            viewHolder.contentView.setMaxLines(1);
            viewHolder.contentView.setSingleLine(true);
            maxStartIdx = 12;
            remainTextLen = 6;
            startIdx = HighlightUtils.getHighlightOffset(articleVO.bodyUrl, maxStartIdx, remainTextLen);
        } else {
            //显示2行文本
            viewHolder.contentView.setSingleLine(false);
            // setMaxLines must come after setSingleLine(false), because clearing single-line mode
            // resets the line limit of the TextView.
            viewHolder.contentView.setMaxLines(maxDisplayCount);
            startIdx = HighlightUtils.getHighlightOffset(articleVO.bodyUrl, maxStartIdx, remainTextLen);
        }
        // A positive offset drops the text before it and adds "..." in front. For example, offset
        // 10 shows "..." followed by bodyUrl from its eleventh character onward. An offset of 0 or
        // less shows the whole body.
        if (startIdx > 0) {
            content = "..." + articleVO.bodyUrl.substring(startIdx);
        }
        
        viewHolder.contentView.setText(HighlightSpanBuilder.highlightKeywords(content, context, ColorRes2.app_color));
    }
    
    public void setClickListener(SearchItemClickListener listener) {
        clickListener = listener;
    }
}
