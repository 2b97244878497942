/*
 * Runs a two-stage contacts search inside a search pop-up: organization results are paged first
 * through searchOrganizations, and once a response reports no more of them, the list goes on with
 * contact results from searchContactsPage. Each load runs in executeCompute and hands its items to
 * showResults, which appends them to the shared results list through executeSerial, then refreshes
 * the adapter and the result count. useLegacySearch carries the "more organizations" flag from one
 * load to the next, and hasMoreEnterprise decides whether pull-to-load stays on. ResultAdapter
 * renders organizations and contacts from that one list as two view types.
 */
package app.contacts.home;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import search.SearchManager;

import app.emoji.ios6.ColorRes2;
import app.emoji.ios6.DrawableIds;
import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.HighlightUtils;
import im.valmeno.manager.search.modelv2.BaseSearchVO;
import im.valmeno.manager.search.modelv2.ContactsSearchParams;
import im.valmeno.manager.search.modelv2.ContactsSearchResult;
import im.valmeno.manager.search.modelv2.OrgSearchResult;
import im.valmeno.manager.search.modelv2.OrgVO;
import im.valmeno.manager.search.modelv2.SearchContactsVO2;
import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.util.HighlightSpanBuilder;
import im.valmeno.views.ui.view.popupwindow.BaseSearchPopWindow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索通讯录各子界面
 */

public class SearchContactsPopWindow extends BaseSearchPopWindow {

    private int page = 1;     // 用于搜索通讯录分页

    private ResultAdapter resultAdapter;
    /**
     * Created in getAdapter and shared by reference with ResultAdapter; onSearch clears it and
     * showResults appends to it, so getAdapter must run before any search.
     */
    private List<BaseSearchVO> results;

    /** 当次搜索结果已经无更多数据 */
    boolean noMoreData;

    String clusterId, enterpriseId;
    SearchManager searchService;
    SearchResultListener listener;

    public String keyword = "";
    /**
     * Paging state for the contact search, built with a page size of 10 and reset at every new
     * search; loadEnterprisePage passes this same object on every call.
     */
    ContactsSearchParams searchRequest;
    /**
     * Starts true and is overwritten by each organization response's hasMore; while it is true,
     * load-more fetches another organization page instead of contacts.
     */
    private boolean useLegacySearch = true;
    /**
     * Holds the hasMore of the last contact response; showResults applies it to pull-to-load after
     * every load, including loads that fetched only organizations.
     */
    private boolean hasMoreEnterprise = true;

    /**
     * clusterId and enterpriseId are kept for organization queries and org-row routing; the
     * contact request takes clusterId as its keyword, enterpriseId as its scope and a page size of
     * 10.
     */
    public SearchContactsPopWindow(Context context, LanderContainer pageHost, String clusterId, String source, String enterpriseId) {
        super(context, pageHost);
        this.clusterId = clusterId;
        this.enterpriseId = enterpriseId;
        this.searchService = SearchManager.getInstance(pageHost);
        searchRequest = new ContactsSearchParams();
        searchRequest.keyword = clusterId;
        searchRequest.searchScope = enterpriseId;
        searchRequest.pageSize = 10;
    }

    @Override
    public boolean isAutoSearch() {
        return false;
    }

    /**
     * Builds a fresh list and adapter on each call and sets the divider height to 0, because rows
     * draw their own divider views.
     */
    @Override
    public BaseAdapter getAdapter() {
        results = new ArrayList<>();
        resultAdapter = new ResultAdapter(results);
        lvSearch.setDividerHeight(0);
        return resultAdapter;
    }

    @Override
    public boolean isPullRefreshEnable() {
        return false;
    }

    @Override
    public boolean isPullLoadEnable() {
        return !noMoreData;
    }

    @Override
    public void onRefresh() {
        // 仅仅下拉加载哦
    }

    @Override
    public void onLoadMore() {
        //  部门结果还有更多时继续翻页部门，否则加载企业通讯录数据
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                List<BaseSearchVO> newData;
                // Example: after an organization page reports hasMore true, page goes from 1 to 2
                // and the next 20 organizations load; once a page reports false, later calls fetch
                // contact pages instead.
                if (useLegacySearch) {
                    page++;
                    newData = loadContactsPage();
                } else {
                    newData = loadEnterprisePage(searchRequest);
                }
                showResults(newData);
            }
        });
    }

    @Override
    public void onSearch(SearchEditText editText, final String keyword) {
        super.onSearch(editText, keyword);
        SearchContactsPopWindow.this.keyword = keyword;
        // The list is cleared on the calling thread before the worker starts, so entries from the
        // previous keyword do not mix with the new ones.
        results.clear();
        resultAdapter.notifyDataSetChanged();

        searchRequest.reset();
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                List<BaseSearchVO> resultList = loadContactsPage();
                // When the organization response says there are no more pages, the first contact
                // page joins the same batch; the size check reads the shared list cleared above,
                // not resultList.
                if (results.size() < 20 && !useLegacySearch) {
                    List<BaseSearchVO> contacts = loadEnterprisePage(searchRequest);
                    resultList.addAll(contacts);
                }
                showResults(resultList);
            }
        });
    }

    /**
     * Fetches organizations 20 at a time for the current page; an IOException is printed and
     * yields an empty list, and a null response leaves useLegacySearch unchanged, so callers
     * always get a non-null list.
     */
    private List<BaseSearchVO> loadContactsPage() {
        List<BaseSearchVO> newData = new ArrayList<>();
        try {
            OrgSearchResult orgResult = searchService.searchOrganizations(clusterId, enterpriseId, keyword, 20, page);
            if (orgResult != null && orgResult.orgs != null) {
                newData.addAll(orgResult.orgs);
            }
            if (orgResult != null) {
                useLegacySearch = orgResult.hasMore;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return newData;
    }

    /**
     * Same pattern for contacts: failures give an empty list, and only a non-null response updates
     * hasMoreEnterprise, which then drives pull-to-load in showResults.
     */
    private List<BaseSearchVO> loadEnterprisePage(ContactsSearchParams request) {
        List<BaseSearchVO> newData = new ArrayList<>();
        try {
            ContactsSearchResult orgResult = searchService.searchContactsPage(keyword, request);
            if (orgResult != null && orgResult.contacts != null) {
                newData.addAll(orgResult.contacts);
            }
            if (orgResult != null) {
                hasMoreEnterprise = orgResult.hasMore;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return newData;
    }

    /**
     * Appends rather than replaces, so each page adds to what is shown; e.g. 20 organizations
     * followed by 10 contacts gives setTvResult a count of 30 together with the current keyword.
     */
    private void showResults(final List<BaseSearchVO> items) {
        AppHelper.executeSerial(new Runnable() {
            @Override
            public void run() {
                results.addAll(items);
                lvSearch.setPullLoadEnable(hasMoreEnterprise);
                resultAdapter.notifyDataSetChanged();
                setTvResult(keyword, results.size());
            }
        });
    }

    /**
     * With a listener set, org and contact row clicks go to it; without one, org rows navigate on
     * their own and contact rows get no row click.
     */
    public void setListener(SearchResultListener listener) {
        this.listener = listener;
    }

    public interface SearchResultListener {
        void onOrgClick(String clusterId);
        void onAccountClick(String convIdWithId);
    }
    class ResultAdapter extends BaseAdapter {
        private List<BaseSearchVO> results;

        public ResultAdapter(List<BaseSearchVO> results) {
            this.results = results;
        }

        @Override
        public int getCount() {
            return results.size();
        }

        @Override
        public Object getItem(int position) {
            return results.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Two view types let ListView recycle org rows and contact rows separately, so a
         * convertView passed in always carries the holder class of its own row type.
         */
        @Override
        public int getViewTypeCount() {
            return 2;
        }

        /**
         * Any item that is not a SearchContactsVO2 is type 0 and is cast to OrgVO in getView, so
         * the list may hold only these two kinds.
         */
        @Override
        public int getItemViewType(int position) {
            if (results.get(position) instanceof SearchContactsVO2) {
                return 1;
            }
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (getItemViewType(position) != 1) {// 部门
                final OrgVO item = (OrgVO) results.get(position);
                OrgViewHolder holder;
                if (convertView == null) {
                    holder = new OrgViewHolder();
                    convertView = LayoutInflater.from(context).inflate(LayoutRes2.item_org_new, null);
                    holder.title = (TextView) convertView.findViewById(ViewIds.tv);
                    holder.icon = (ImageView) convertView.findViewById(ViewIds.icon);
                    holder.divider = convertView.findViewById(ViewIds.line);
                    holder.splitLine = convertView.findViewById(ViewIds.spilt_view);
                    convertView.setTag(holder);
                } else {
                    holder = (OrgViewHolder) convertView.getTag();
                }

                // The org title shows the item's domainId, highlighted with app_color.
                holder.title.setText(HighlightSpanBuilder.highlightKeywords(item.domainId, context,
                        ColorRes2.app_color));

                // The click listener is replaced on every bind, so a recycled row never keeps the
                // previous item's target.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onOrgClick(item.clusterId);
                        } else {
                            // Without a listener the window routes by itself, passing its own
                            // clusterId and enterpriseId and sending the item's clusterId as id.
                            RouteBuilder route = RouteBuilder.of("/contacts/org");
                            route.putString("clusterId", clusterId);
                            route.putString("id", item.clusterId);
                            route.putString("enterpriseId", enterpriseId);
                            route.navigate();
                        }
                    }
                });


                // 只要不是最后一个，且下一个是个人，就要显示分割线，显示时隐藏底部的分割线
                if (position + 1 < getCount() && getItemViewType(position + 1) == 1) {
                    // Example with org, org, contact: row 0 is followed by an org and shows the
                    // plain divider, row 1 is followed by a contact and shows the split line, and
                    // the contact is the last row.
                    holder.splitLine.setVisibility(View.VISIBLE);
                    holder.divider.setVisibility(View.GONE);
                } else {
                    // 上面又有3种状况，最后一个已经覆盖了，然就是下一个不为人员的情况
                    if (position == getCount() - 1) {
                        holder.divider.setVisibility(View.GONE);
                        holder.splitLine.setVisibility(View.GONE);
                    } else {
                        holder.splitLine.setVisibility(View.GONE);
                        holder.divider.setVisibility(View.VISIBLE);
                    }
                }
                return convertView;
            }
            // 个人
            final SearchContactsVO2 item = (SearchContactsVO2) results.get(position);
            // Contact rows are bound in two steps: click listeners here, then text, avatar, status
            // and layout in bindContactRow.
            ContactViewHolder holder;
            if (convertView == null) {
                holder = new ContactViewHolder();
                convertView = LayoutInflater.from(context).inflate(LayoutRes2.item_contacts_search_result, null);
                holder.nameText = (TextView) convertView.findViewById(ViewIds.tv_name);
                holder.enterpriseInfoText = convertView.findViewById(ViewIds.tv_enterprise_info);
                holder.matchedContentText = convertView.findViewById(ViewIds.tv_matched_content);
                holder.avatarImage = convertView.findViewById(ViewIds.iv_avatar);
                holder.offlineAvatarBg = convertView.findViewById(ViewIds.iv_avatar_off_line_bg);
                holder.onlineStatusIcon = convertView.findViewById(ViewIds.iv_online_status_icon);
                holder.dividerView = convertView.findViewById(ViewIds.divider);
                holder.rightLayout = convertView.findViewById(ViewIds.ll_right);

                convertView.setTag(holder);
            } else {
                holder = (ContactViewHolder) convertView.getTag();
            }

            // The avatar always opens the account detail page with type "4", whether or not a
            // listener is set; the cast needs context to be an Activity.
            holder.avatarImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteBuilder route = RouteBuilder.of((Activity) context, "/account/detail");
                    route.putString("accountId", item.accountId);
                    route.putString("type", "4");
                    route.navigate();
                }
            });

            // The row click is attached only when a listener exists; the avatar click above is set
            // on every bind regardless.
            if (listener != null) {
                convertView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        listener.onAccountClick(item.accountId);
                    }
                });
            }
            bindContactRow(holder, position);
            return convertView;
        }

        /**
         * Reads the item again by position and hides the divider only on the last row, e.g. row 2
         * when there are 3 results.
         */
        private void bindContactRow(ContactViewHolder holder, int position) {
            SearchContactsVO2 item = (SearchContactsVO2) this.results.get(position);

            if (position == results.size() - 1) {
                holder.dividerView.setVisibility(View.GONE);
            } else {
                holder.dividerView.setVisibility(View.VISIBLE);
            }

            AvatarUtil.loadRoundAvatar(context, holder.avatarImage, item.avatar);

            if (!TextUtils.isEmpty(item.name)) {
                SpannableStringBuilder spanBuilder = HighlightSpanBuilder.highlightKeywords(item.name,
                        context, ColorRes2.app_color);
                holder.nameText.setText(spanBuilder);
            } else {
                holder.nameText.setText("");
            }

            bindEnterpriseInfo(holder, item);
            bindOnlineStatus(item, holder.offlineAvatarBg, holder.onlineStatusIcon);

            // 名称、企业信息和匹配内容都显示时，让rightLayout顶部对齐。否则居中对齐
            LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) holder.rightLayout
                    .getLayoutParams();
            // Top alignment applies only when all three text lines have content; if any of name,
            // label or matchedText is empty, the right block is centered vertically.
            if (!TextUtils.isEmpty(item.name) && !TextUtils.isEmpty(item.label) && !TextUtils.isEmpty(item.matchedText)) {
                rightParams.gravity = Gravity.TOP;
            } else {
                rightParams.gravity = Gravity.CENTER_VERTICAL;
            }
            holder.rightLayout.setLayoutParams(rightParams);
        }

        /**
         * Hides the label line when label is empty and then binds the matched text, so both
         * secondary lines are set again on every bind of a recycled row.
         */
        private void bindEnterpriseInfo(ContactViewHolder holder, SearchContactsVO2 item) {
            if (TextUtils.isEmpty(item.label)) {
                holder.enterpriseInfoText.setVisibility(View.GONE);
            } else {
                holder.enterpriseInfoText.setVisibility(View.VISIBLE);
                holder.enterpriseInfoText.setText(item.label);
            }
            bindMatchedContent(holder, item);

        }

        /**
         * Status 0 shows the offline avatar background and hides the icon; 2 shows the PC icon;
         * any other value, e.g. 1, shows the phone icon.
         */
        private void bindOnlineStatus(SearchContactsVO2 item, ImageView avatarBg, ImageView onlineStatusIcon) {
            if (item.onlineStatus == 0) {//离线
                avatarBg.setVisibility(View.VISIBLE);
                onlineStatusIcon.setVisibility(View.GONE);
            } else {
                onlineStatusIcon.setVisibility(View.VISIBLE);
                avatarBg.setVisibility(View.GONE);
                if (item.onlineStatus == 2) {
                    onlineStatusIcon.setImageResource(DrawableIds.icon_pc_online);
                } else {
                    onlineStatusIcon.setImageResource(DrawableIds.icon_phone_online);
                }
            }
        }

        /**
         * Newlines become spaces so the snippet stays on one line;
         * HighlightUtils.getHighlightOffset with 12 and 6 gives a start offset, and a positive
         * offset cuts the text there behind "...", e.g. offset 4 on "abcdefgh" gives "...efgh".
         */
        private void bindMatchedContent(ContactViewHolder holder, SearchContactsVO2 item) {
            if (TextUtils.isEmpty(item.matchedText)) {
                holder.matchedContentText.setVisibility(View.GONE);
                return;
            }
            String result = item.matchedText;
            result = result.replace("\n", " ");
            int prefixLength = 12;
            int offset = HighlightUtils.getHighlightOffset(result, prefixLength, 6);
            if (offset > 0) {
                result = "..." + result.substring(offset);
            }
            SpannableStringBuilder builder = null;

            // The label is chosen from six match types and joined to the snippet with ":"; any
            // other matchedType leaves builder null and hides the line even though matchedText is
            // non-empty.
            if (SearchContactsVO2.MatchedType.name.toString().equals(item.matchedType)) {
                String title = context.getResources().getString(StringIds.name);
                builder = HighlightSpanBuilder.highlightKeywords(title + ":" + result, context,
                        ColorRes2.app_color);
            } else if (SearchContactsVO2.MatchedType.accountName.toString().equals(item.matchedType)) {
                String title = context.getResources().getString(StringIds.contacts_qt_account_name);
                builder = HighlightSpanBuilder.highlightKeywords(title + ":" + result, context,
                        ColorRes2.app_color);
            } else if (SearchContactsVO2.MatchedType.phone.toString().equals(item.matchedType)) {
                String title = context.getResources().getString(StringIds.mobile_phone);
                builder = HighlightSpanBuilder.highlightKeywords(title + ":" + result, context,
                        ColorRes2.app_color);
            } else if (SearchContactsVO2.MatchedType.email.toString().equals(item.matchedType)) {
                String title = context.getResources().getString(StringIds.email);

                builder = HighlightSpanBuilder.highlightKeywords(title + ":" + result, context,
                        ColorRes2.app_color);
            } else if (SearchContactsVO2.MatchedType.jobNumber.toString().equals(item.matchedType)) {
                // 工号
                String title = context.getResources().getString(StringIds.job_number);
                builder = HighlightSpanBuilder.highlightKeywords(title + ":" + result, context,
                        ColorRes2.app_color);
            } else if (SearchContactsVO2.MatchedType.remarks.toString().equals(item.matchedType)) {
                String title = context.getResources().getString(StringIds.personal_description);
                builder = HighlightSpanBuilder.highlightKeywords(title + ":" + result, context,
                        ColorRes2.app_color);
            }
            if (builder != null) {
                holder.matchedContentText.setVisibility(View.VISIBLE);
                holder.matchedContentText.setText(builder);
            } else {
                holder.matchedContentText.setVisibility(View.GONE);
            }
        }

        /**
         * Views cached in a contact row's tag, used only for type-1 rows.
         */
        private class ContactViewHolder {
            TextView nameText;
            TextView enterpriseInfoText;
            TextView matchedContentText;
            ImageView avatarImage;
            ImageView offlineAvatarBg;
            ImageView onlineStatusIcon;
            View dividerView;
            LinearLayout rightLayout;
        }

        /**
         * Views cached in an org row's tag; splitLine and divider are switched by row position in
         * getView.
         */
        private class OrgViewHolder {
            TextView title;
            ImageView icon;
            TextView splitLine;
            View divider;
        }
    }
}
