/*
 * Shows one list of IncomeSpendingVO under a single sticky header that switches between an income
 * tab (0) and a spending tab (1). The IncomeSpendingLoader's totals for the selected tab decide
 * whether rows render as an empty-state message or as record rows, and they also fill the header's
 * count and amount line. Tab clicks set selectedTab and tell the OnTabChangeListener; the adapter
 * does not refresh itself. Avatars and names load in two steps: a compute-thread lookup, then a
 * bind on the serial executor. Both steps read the position tag on nameView, so a recycled row
 * never shows another item's account.
 */
package wallet.spending;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.QtRouter;

import emoji.ios2.DrawableIds;
import emoji.ios2.ResourceIds;
import emoji.ios2.StringIds;
import emoji.ios2.WalletColors;
import emoji.ios2.WalletLayout;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.qtui.widget.listview.sortlist.SortSection;
import im.valmeno.qtui.widget.listview.stickylisthaders.SortListAdapter;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.ui.pay.model.IncomeSpendingVO;
import im.valmeno.views.AvatarUtil;
import wallet.pay.presenter.IncomeSpendingLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IncomeSpendingAdapter extends BaseAdapter implements SortListAdapter, SectionIndexer {
    public interface OnTabChangeListener {
        void onTabChanged(int tab);
    }

    /**
     * The adapter reads only the totals from the loader; the rows come from the items list passed
     * in.
     */
    IncomeSpendingLoader dataSource;
    /**
     * This one-element array holds the item count taken at construction and is not updated later.
     */
    private int[] itemCounts;
    public int selectedTab = 0;
    private Context context;
    /**
     * The constructor stores the caller's list itself, not a copy, so changes to that list show up
     * after notifyDataSetChanged.
     */
    private List<IncomeSpendingVO> items = new ArrayList<>();
    LanderContainer session;
    /**
     * There is one section, 'A', so every row shares header id 65 and a single header.
     */
    private Character[] sections = new Character[]{'A'};
    OnTabChangeListener tabListener;
    /**
     * This map is returned as the section map, and nothing in this class adds entries to it.
     */
    Map<String, SortSection> accountCache = new HashMap<>();

    public IncomeSpendingAdapter(Context context, LanderContainer session, List<IncomeSpendingVO> items, IncomeSpendingLoader dataSource) {
        this.context = context;
        this.session = session;
        this.items = items;
        this.dataSource = dataSource;
        this.itemCounts = new int[1];
        this.itemCounts[0] = items.size();
    }

    @Override
    public Map<String, SortSection> getSectionMap() {
        return accountCache;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public int getPositionForSection(int sections) {
        // Ignores the requested section and returns the item count captured at construction.
        return this.itemCounts[0];
    }

    @Override
    public int getSectionForPosition(int position) {
        // Always returns 0, because itemCounts has length 1.
        return this.itemCounts.length - 1;
    }

    @Override
    public Object[] getSections() {
        return this.sections;
    }

    /**
     * 更新内容区域
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The choice depends on the selected tab's total, not on the row. With incomeTotalCount 0
        // on tab 0, every row, including the loader's blank placeholder, renders as the "no
        // income" message.
        if ((this.dataSource.incomeTotalCount == 0 && this.selectedTab == 0) || (this.dataSource.spendingTotalCount == 0 && this.selectedTab == 1)) {
            convertView = bindEmptyView(position, convertView);
        } else {
            convertView = bindItemView(position, convertView);
        }
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * 没有数据的ui
     *
     * @param position
     * @param convertView
     * @return
     */
    private View bindEmptyView(int position, View convertView) {
        EmptyHolder emptyHolder;
        if (convertView == null) {
            emptyHolder = new EmptyHolder();
            convertView = LayoutInflater.from(this.context).inflate(WalletLayout.item_nodata, null);
            emptyHolder.emptyText = (TextView) convertView.findViewById(ResourceIds.tv_no_data);
            convertView.setTag(emptyHolder);
        } else {
            Object tag = convertView.getTag();
            if (tag instanceof EmptyHolder) {
                emptyHolder = (EmptyHolder) tag;
            } else {
                emptyHolder = new EmptyHolder();
                convertView = LayoutInflater.from(this.context).inflate(WalletLayout.item_nodata, null);
                emptyHolder.emptyText = (TextView) convertView.findViewById(ResourceIds.tv_no_data);
                convertView.setTag(emptyHolder);
            }
        }
        // Defaults to the spending message and switches to the income message for tab 0.
        String text = this.context.getResources().getString(StringIds.wallet_spending_nodata);
        if (this.selectedTab == 0) {
            text = this.context.getResources().getString(StringIds.wallet_income_nodata);
        }
        emptyHolder.emptyText.setText(text);
        return convertView;
    }

    /**
     * 单个账户的Holder
     */
    class ItemHolder {
        ImageView avatarView;
        TextView nameView;
        TextView amountView;
        View lineView;
        LinearLayout nameLayout;
        TextView timeView;
        TextView expiredView;
    }

    /**
     * 项目的具体内容
     *
     * @param position
     * @param convertView
     * @return
     */
    private View bindItemView(final int position, View convertView) {
        final ItemHolder itemHolder;
        if (convertView == null) {
            itemHolder = new ItemHolder();
            convertView = LayoutInflater.from(this.context).inflate(WalletLayout.item_income_spending, null);
            itemHolder.nameLayout = convertView.findViewById(ResourceIds.ll_name);
            itemHolder.avatarView = (ImageView) convertView.findViewById(ResourceIds.iv_header);
            itemHolder.nameView = (TextView) convertView.findViewById(ResourceIds.tv_name);
            itemHolder.timeView = (TextView) convertView.findViewById(ResourceIds.tv_time);
            itemHolder.amountView = (TextView) convertView.findViewById(ResourceIds.iv_money);
            itemHolder.expiredView = (TextView) convertView.findViewById(ResourceIds.tv_expired);
            itemHolder.lineView = convertView.findViewById(ResourceIds.line);
            convertView.setTag(itemHolder);
        } else {
            Object tag = convertView.getTag();
            // Same tag check as the empty view: a view last used for the empty state is not reused
            // as a record row.
            if (tag instanceof ItemHolder) {
                itemHolder = (ItemHolder) tag;
            } else {
                itemHolder = new ItemHolder();
                convertView = LayoutInflater.from(this.context).inflate(WalletLayout.item_income_spending, null);
                itemHolder.nameLayout = convertView.findViewById(ResourceIds.ll_name);
                itemHolder.avatarView = (ImageView) convertView.findViewById(ResourceIds.iv_header);
                itemHolder.nameView = (TextView) convertView.findViewById(ResourceIds.tv_name);
                itemHolder.timeView = (TextView) convertView.findViewById(ResourceIds.tv_time);
                itemHolder.amountView = (TextView) convertView.findViewById(ResourceIds.iv_money);
                itemHolder.expiredView = (TextView) convertView.findViewById(ResourceIds.tv_expired);
                itemHolder.lineView = convertView.findViewById(ResourceIds.line);
                convertView.setTag(itemHolder);
            }
        }
        // The position tag must be set before loadAvatar, because both background steps read it at
        // run time to find which item the view now shows.
        itemHolder.nameView.setTag(position);
        // 先用accountId加载头像
        loadAvatar(itemHolder.avatarView, itemHolder.nameView);
        itemHolder.timeView.setText(this.items.get(position).time);
        itemHolder.amountView.setText(this.items.get(position).amount);
        int status = this.items.get(position).status;
        // Status 3 or 4 shows the expired label, and any other status hides it so a recycled row
        // does not keep it.
        if (status == 3 || status == 4) {
            itemHolder.expiredView.setVisibility(View.VISIBLE);
        } else {
            itemHolder.expiredView.setVisibility(View.GONE);
        }
        itemHolder.nameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's cardId goes into a path that opens through the /mix/web route. The
                // position is fixed when the listener is set, and the item is read when the click
                // happens.
                String url = String.format("/card/red-packet-detail/%s", items.get(position).cardId);
                RouteBuilder builder = RouteBuilder.of("/mix/web");
                builder.putString("url", url);
                builder.navigate();
            }
        });
        return convertView;
    }

    class HeaderHolder {
        TextView incomeView;
        TextView spendingView;
        TextView countView; // 数量
        TextView countStartView; // 描述开头
        TextView countEndView; // 金额描述
        LinearLayout countLayout;
    }

    class EmptyHolder {
        TextView emptyText;
    }

    @Override
    public long getHeaderId(int position) {
        // Every position returns the char value of 'A', so the whole list shares one header.
        return (long) this.sections[0].charValue();
    }

    /**
     * 更新头像或姓名
     *
     * @param avatarView avatar 控件
     * @param nameView   用户名称控件，同时携带了当前view所绑定的数据位置(position)
     */
    private void loadAvatar(final ImageView avatarView, final TextView nameView) {
        // Runs on the compute executor. The position is read from the tag when the task runs, not
        // when it is queued. An account already stored on the item is reused; otherwise it is
        // fetched through ContactService and saved on the item, even when the result is null.
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                // 取出nameView所绑定的数据位置
                int position = (Integer) nameView.getTag();
                AccountDO accountInfo = items.get(position).accountDO;
                if (accountInfo == null) {
                    try {
                        accountInfo = QtRouter.getInstance().navigation(session.getId(), ContactService.class).getAccountById(items.get(position).accountId);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    items.get(position).accountDO = accountInfo;
                }
                bindAccount(accountInfo, avatarView, nameView);
            }
        });
    }

    /**
     * Runs on the serial executor. A missing account or an empty id clears the avatar and name. A
     * match between the item's accountId and the account id binds them. A mismatch means the view
     * was retagged in the meantime, for example from position 3 to 9, so the load starts again for
     * the new position.
     */
    private void bindAccount(final AccountDO accountInfo, final ImageView avatarView, final TextView nameView) {
        AppHelper.executeSerial(new Runnable() {
            @Override
            public void run() {
                int position = (Integer) nameView.getTag();
                if (accountInfo == null || TextUtils.isEmpty(accountInfo.id)) {
                    AvatarUtil.loadRoundAvatar(context.getApplicationContext(), avatarView, "");
                    nameView.setText("");
                } else if (items.get(position).accountId.equals(accountInfo.id)) {
                    AvatarUtil.loadRoundAvatar(context.getApplicationContext(), avatarView, accountInfo.avatar);
                    nameView.setText(accountInfo.accountName);
                } else {
                    // view 已被复用，重新加载
                    loadAvatar(avatarView, nameView);
                }
            }
        });
    }

    /**
     * 顶部头 获取收入与支出的合计值
     *
     * @param position
     * @param convertView
     * @param parent
     * @return
     */
    @Override
    public View getHeaderView(int position, View convertView, final ViewGroup parent) {
        HeaderHolder holder;
        if (convertView == null) {
            holder = new HeaderHolder();
            convertView = LayoutInflater.from(this.context).inflate(WalletLayout.item_header_income_spending, null);
            holder.incomeView = (TextView) convertView.findViewById(ResourceIds.tv_income);
            holder.spendingView = (TextView) convertView.findViewById(ResourceIds.tv_spending);
            holder.countView = (TextView) convertView.findViewById(ResourceIds.tv_count);
            holder.countLayout = (LinearLayout) convertView.findViewById(ResourceIds.ll_count);
            holder.countEndView = (TextView) convertView.findViewById(ResourceIds.tv_count_end);
            holder.countStartView = (TextView) convertView.findViewById(ResourceIds.tv_count_start);
            convertView.setTag(holder);
        } else {
            // A recycled header view is cast to HeaderHolder without a check, which assumes header
            // views are only ever created by this method.
            holder = (HeaderHolder) convertView.getTag();
        }
        bindHeader(holder);
        return convertView;
    }

    private void bindHeader(HeaderHolder holder) {
        // The listeners are replaced on every bind. A click changes only selectedTab and tells the
        // listener, and the listener's owner must refresh the list.
        holder.incomeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedTab = 0;
                if (tabListener != null) {
                    tabListener.onTabChanged(0);
                }
            }
        });
        holder.spendingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedTab = 1;
                if (tabListener != null) {
                    tabListener.onTabChanged(1);
                }
            }
        });
        // The selected tab gets the selector background and white text and is made non-clickable,
        // so clicking it again does nothing. The other tab gets the normal style and stays
        // clickable.
        if (selectedTab == 0) {
            holder.incomeView.setBackgroundResource(DrawableIds.bg_wallet_income_spending_left_selector);
            holder.incomeView.setTextColor(context.getResources().getColor(WalletColors.white));
            holder.incomeView.setClickable(false);
            holder.spendingView.setBackgroundResource(DrawableIds.bg_wallet_income_spending_right_normal);
            holder.spendingView.setTextColor(context.getResources().getColor(WalletColors.normal_text_color));
            holder.spendingView.setClickable(true);
        } else {
            holder.incomeView.setBackgroundResource(DrawableIds.bg_wallet_income_spending_left_normal);
            holder.incomeView.setTextColor(context.getResources().getColor(WalletColors.normal_text_color));
            holder.incomeView.setClickable(true);
            holder.spendingView.setBackgroundResource(DrawableIds.bg_wallet_income_spending_right_selector);
            holder.spendingView.setTextColor(context.getResources().getColor(WalletColors.white));
            holder.spendingView.setClickable(false);
        }
        // Uses the same test as getView, so the summary line is hidden exactly when the rows show
        // the empty state.
        if ((this.dataSource.incomeTotalCount == 0 && this.selectedTab == 0) || (this.dataSource.spendingTotalCount == 0 && this.selectedTab == 1)) {
            holder.countLayout.setVisibility(View.GONE);
        } else {
            holder.countLayout.setVisibility(View.VISIBLE);
            String totalEnd = this.context.getString(StringIds.wallet_income_spending_hint_end);
            String end = "";
            String totalStart = "";
            // Tab 0 uses the start text wallet_pending_hint_start and tab 1 uses
            // wallet_income_hint_start. Both fill the shared end template with the matching total
            // amount through formatSafely.
            if (this.selectedTab == 0) {
                totalStart = this.context.getString(StringIds.wallet_pending_hint_start);
                end = StringUtils.formatSafely(totalEnd, this.dataSource.incomeTotalAmount);
                holder.countView.setText("" + this.dataSource.incomeTotalCount);
            } else {
                totalStart = this.context.getString(StringIds.wallet_income_hint_start);
                end = StringUtils.formatSafely(totalEnd, this.dataSource.spendingTotalAmount);
                holder.countView.setText("" + this.dataSource.spendingTotalCount);
            }
            holder.countEndView.setText(end);
            holder.countStartView.setText(totalStart);
        }
    }

    public void setOnTabChangeListener(OnTabChangeListener tabListener) {
        this.tabListener = tabListener;
    }
}
