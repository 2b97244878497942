/*
 * Drives the global search list, where each row is one BasePagedResult category such as contacts,
 * groups, files or articles. getItemViewType and createRenderer check the same result classes in
 * the same order. Each bind creates a fresh SearchSection for the row's class, gives it the row's
 * nested QTXRecyclerView, the facade and the trigger listener, then calls bind with the row's
 * data. The trigger listener is read at bind time, so setListener must come before rows are bound
 * for their sections to receive it.
 */
package app.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.emoji.ios10.LayoutIds;
import app.emoji.ios10.ViewIds;
import app.search.section.AppSection;
import app.search.section.ArticleSection;
import app.search.section.ContactsSection;
import app.search.section.FileSection;
import app.search.section.GroupSection;
import app.search.section.MediaSectionHolder;
import app.search.section.MessageRecordSection;
import app.search.section.OrgSectionHolder;
import app.search.section.RecommendSectionHolder;
import app.search.section.SearchFunctionSection;
import app.search.section.SearchSection;
import app.search.facade.SearchFacade;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.QtList;
import im.valmeno.manager.search.modelv2.ArticleSearchResult;
import im.valmeno.manager.search.modelv2.AssistantSearchResult;
import im.valmeno.manager.search.modelv2.BasePagedResult;
import im.valmeno.manager.search.modelv2.ChannelSearchResult;
import im.valmeno.manager.search.modelv2.ContactsPageResult;
import im.valmeno.manager.search.modelv2.ContactsSearchResult;
import im.valmeno.manager.search.modelv2.FileSearchResult;
import im.valmeno.manager.search.modelv2.LightAppSearchResult;
import im.valmeno.manager.search.modelv2.MessageRecordSearchResult;
import im.valmeno.manager.search.modelv2.OrgSearchResult;
import im.valmeno.manager.search.modelv2.SubscribeSearchResult;
import im.valmeno.qtui.widget.listview.recyclerview.QTXRecyclerView;
import im.valmeno.ui.search.activity.SearchAllActivity;

/**
 * 全局搜索列表适配器
 */
public class SearchAllAdapter extends RecyclerView.Adapter<SearchAllAdapter.AllViewHolder>{

    Context context;
    /**
     * Each element is one result category, and its runtime class decides both the view type and
     * the section that renders it.
     */
    QtList<BasePagedResult> items;
    /**
     * Passed to every section during init, so sections share this one facade.
     */
    SearchFacade presenter;

    /**
     * Given to every SearchSection during init; a section bound before setListener was called
     * keeps the earlier value.
     */
    SearchAllActivity.SearchTriggerListener listener;

    public void setListener(SearchAllActivity.SearchTriggerListener listener) {
        this.listener = listener;
    }

    public SearchAllAdapter(Context context, QtList<BasePagedResult> items, SearchFacade presenter){
        this.context = context;
        this.items = items;
        this.presenter =presenter;
    }

    @Override
    public int getItemCount() {
        return items == null?0:items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Types 0 to 9 follow the same class order as createRenderer; a class that matches none of
        // the checks falls back to 0, the contacts type.
        BasePagedResult baseSearchResult=items.get(position);
        int type = 0;
        if(baseSearchResult instanceof ContactsSearchResult){
            type = 0;
        }else if(baseSearchResult instanceof ChannelSearchResult){
            type = 1;
        }else if(baseSearchResult instanceof OrgSearchResult){
            type = 2;
        }else if (baseSearchResult instanceof MessageRecordSearchResult){
            type = 3;
        }else if(baseSearchResult instanceof FileSearchResult){
            type = 4;
        } else if (baseSearchResult instanceof ArticleSearchResult) {
            type = 5;
        } else if (baseSearchResult instanceof SubscribeSearchResult) {
            type = 6;
        }else if (baseSearchResult instanceof LightAppSearchResult) {
            type = 7;
        }else if (baseSearchResult instanceof ContactsPageResult) {
            type = 8;
        }else if (baseSearchResult instanceof AssistantSearchResult) {
            type = 9;
        }
        LogUtils.logDebug("type"+type);

        return type;
    }

    @Override
    public void onBindViewHolder(AllViewHolder holder, int position) {
        LogUtils.logDebug("onBindViewHolder");
        BasePagedResult baseSearchResult=items.get(position);
        // A new section object is created on every bind, not kept with the holder. Scrolling a row
        // back into view builds and initializes its section again.
        SearchSection searchSection=createRenderer(baseSearchResult);
        searchSection.init(context,holder.listView,presenter,listener);
        // The row position is passed so the section can set its header's top margin from where the
        // category sits in the list.
        searchSection.setHeaderTopMargin(position);
        searchSection.bind(baseSearchResult,position);//绑定数据
    }

    @Override
    public AllViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same layout. RecyclerView still keeps a separate holder
        // pool for each type, so a holder is only reused for results of the same kind.
        View view = LayoutInflater.from(context).inflate(LayoutIds.item_search_all,parent,false);
        AllViewHolder viewHolder =new AllViewHolder(view);
        return viewHolder;
    }

    /**
     * 创建子项目
     */
    public SearchSection createRenderer(BasePagedResult parent){
        // ContactsSearchResult maps to ContactsSection, ChannelSearchResult to GroupSection, and
        // so on through AssistantSearchResult to SearchFunctionSection. Any other class gives
        // null.
        if(parent instanceof ContactsSearchResult){
            return new ContactsSection();
        }else if(parent instanceof ChannelSearchResult){
            return new GroupSection();
        }else if(parent instanceof OrgSearchResult){
            return new OrgSectionHolder();
        }else if (parent instanceof MessageRecordSearchResult){
            return new MessageRecordSection();
        }else if(parent instanceof FileSearchResult){
            return new FileSection();
        } else if (parent instanceof ArticleSearchResult) {
            return new ArticleSection();
        } else if (parent instanceof SubscribeSearchResult) {
            return new MediaSectionHolder();
        }else if (parent instanceof LightAppSearchResult) {
            return new AppSection();
        }else if (parent instanceof ContactsPageResult) {
            return new RecommendSectionHolder();
        }else if (parent instanceof AssistantSearchResult) {
            return new SearchFunctionSection();
        }
        return null;
    }

    class AllViewHolder extends RecyclerView.ViewHolder{
        QTXRecyclerView listView;
        public AllViewHolder(View itemView) {
            super(itemView);
            listView = (QTXRecyclerView) itemView.findViewById(ViewIds.xrcyview_item_search_all);
        }
    }


}
