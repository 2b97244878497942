/*
 * Shows the article group of a combined search page. bind requires an ArticleSearchResult, sets
 * the header title, configures the more footer and installs a new ArticleResultAdapter built with
 * the facade's lander and a header flag of true. Tapping an article launches it by the appId of
 * the tapped item.
 */
package app.search.section;

import android.view.View;

import app.emoji.ios10.StringIds;
import app.search.adapter.ArticleResultAdapter;
import app.search.listener.SearchItemClickListener;
import im.valmeno.manager.search.modelv2.ArticleSearchResult;
import im.valmeno.manager.search.modelv2.ArticleVO;
import im.valmeno.manager.search.modelv2.BasePagedResult;
import im.valmeno.manager.search.modelv2.BaseSearchVO;
import im.valmeno.views.util.AppLauncher;

/**
 * 文章结果
 */
public class ArticleSection extends  SearchSection {
    private ArticleResultAdapter adapter;
    private SearchItemClickListener clickListener =  new SearchItemClickListener() {
        @Override
        public void onItemClick(View view, BaseSearchVO item, int pos) {
            // The cast expects the adapter to report ArticleVO items. The launch uses appId alone,
            // so the facade is not involved in this path.
            AppLauncher.open(((ArticleVO)item).appId);
        }
    };

    @Override
    public void bind(BasePagedResult pagedResult, int pos) {
        ArticleSearchResult result = (ArticleSearchResult) pagedResult;
        titleView.setText(context.getResources().getString(StringIds.article));
        setupLoadMore(result);
        adapter = new ArticleResultAdapter(context, result.articles, callback.lander, true);
        adapter.setClickListener(clickListener);
        getRecyclerView().setAdapter(adapter);
    }

    @Override
    public void onInit() {
    }

}
