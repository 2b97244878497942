/*
 * Shows organization search results as one section and opens the organization contacts page when
 * an entry is tapped. bind casts the data to OrgSearchResult, sets the title and load-more, and
 * installs a new adapter over the orgs list with the tap listener attached.
 */
package app.search.section;

import android.view.View;

import app.emoji.ios10.StringIds;
import app.search.adapter.OrganizationSearchAdapter;
import app.search.listener.SearchItemClickListener;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.search.modelv2.BasePagedResult;
import im.valmeno.manager.search.modelv2.BaseSearchVO;
import im.valmeno.manager.search.modelv2.OrgSearchResult;
import im.valmeno.manager.search.modelv2.OrgVO;

public class OrgSectionHolder extends SearchSection {
    OrganizationSearchAdapter adapter;

    @Override
    public void bind(BasePagedResult data, int index) {

        OrgSearchResult orgSearchResult = (OrgSearchResult) data;
        titleView.setText(context.getResources().getString(StringIds.org));
        setupLoadMore(orgSearchResult);
        adapter = new OrganizationSearchAdapter(context, orgSearchResult.orgs, true);
        adapter.setClickListener(itemClickListener);
        getRecyclerView().setAdapter(adapter);
    }

    private SearchItemClickListener itemClickListener = new SearchItemClickListener() {

        @Override
        public void onItemClick(View view, BaseSearchVO source, int position) {

            // Assumes this adapter only ever delivers OrgVO items; anything else throws
            // ClassCastException.
            OrgVO vo = (OrgVO) source;
            String organizationId = vo.clusterId;

            // Three string extras taken from the tapped OrgVO are put on the /contacts/org route
            // before navigating.
            RouteBuilder builder = RouteBuilder.of("/contacts/org");
            builder.putString("clusterId", vo.id);
            builder.putString("id", organizationId);
            builder.putString("enterpriseId", vo.avatar);
            builder.navigate();
        }
    };

    @Override
    public void onInit() {

    }
}
