/*
 * Shared base for contacts-selector pages. attach must run before any method that uses config,
 * selectorSession, listenerHub or context, because these fields stay null until then. Each
 * permission filter goes through filterVisibleIds, which passes ids through unchanged when
 * permission filtering is off. The base also provides empty-view builders, assistant entries,
 * removal of the own account, and defaults of no callback, no further pages and a no-op destroy.
 */
package presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import app.contact.impl.PermissionManager;
import app.emoji.ios.ContactsSelector;
import app.emoji.ios.LayoutRes2;
import app.emoji.ios.ResourceIds;
import app.emoji.ios.StringIds;
import callback.ActivityHost;
import callback.DataCallback;
import app.selector.data.SelectorDataManager;
import listeners.ListenerHub;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorItem;
import cn.valmeno.module_contacts_selector.adapter.base.account.AccountData;
import cn.valmeno.module_contacts_selector.adapter.item.AssistantItem;
import cn.valmeno.module_contacts_selector.adapter.item.common.HeaderItem2;
import cn.valmeno.module_contacts_selector.model.SelectorConfig;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.msg.AssistantManager;
import im.valmeno.manager.msg.model.db.AssistantDO;
import im.valmeno.manager.model.server.OrganizationAccountSO;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.AccountModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录列表展示层
 */


public abstract class BaseContactsPresenter implements ContactsPresenter {
    protected LanderContainer lander;
    protected ContactsSelector selectorSession;
    protected ListenerHub listenerHub;
    protected SelectorConfig config;
    protected Context context;
    protected ActivityHost activityHost;

    public BaseContactsPresenter(LanderContainer lander) {
        this.lander = lander;
    }

    @Override
    public void attach(ContactsSelector selectorSession, ActivityHost activityHost) {
        this.selectorSession = selectorSession;
        this.listenerHub = selectorSession.getCallbackHub();
        this.activityHost = activityHost;
        this.config = this.selectorSession.getModel();
        this.context = config.getContext();
    }

    protected View createEmptyView(String text) {
        View emptyView = LayoutInflater.from(lander.getContext()).inflate(LayoutRes2.empty_view, null, false);
        TextView textView = emptyView.findViewById(ResourceIds.tv_empty_info);
        textView.setText(text);
        return emptyView;
    }

    /**
     * The feature header is always added, even when neither the assistant nor the AI helper is
     * enabled.
     */
    protected void addAssistantEntries (List<SelectorItem> items) {

        items.add(new HeaderItem2(lander.getContext().getString(StringIds.contacts_feature), lander));

        if (config.isAssistantEnabled()) {
            AssistantDO assistantDO = AssistantManager.getInstance(lander).getFileAssistant();
            items.add(new AssistantItem(assistantDO, lander, listenerHub));
        }

        if (config.isAiHelperEnabled()) {
            AssistantDO aiHelperDO = AssistantManager.getInstance(lander).getAssistant("qtAIHelper");
            items.add(new AssistantItem(aiHelperDO, lander, listenerHub));
        }
    }

    /**
     * 根据权限过滤可见的联系人 ID 列表
     */
    public List<String> filterVisibleIds(List<String> ids) {
        // When filtering is on and PermissionManager throws IOException, an empty list is
        // returned, so every account is hidden rather than shown.
        if (!config.isPermissionFilterEnabled()) {
            // 未启用权限过滤，返回原始 ID 列表
            return ids;
        }
        try {
            // 使用权限管理器获取可发送的账号 ID
            return PermissionManager.getInstance(lander).getSendableAccountIds(ids);
        } catch (IOException e) {
            e.printStackTrace();
            // 发生异常时返回空列表
            return new ArrayList<>();
        }
    }

    /**
     * 根据权限过滤可见的账号列表
     */
    public <T extends AccountModel>List<T> filterAccounts(List<T> models) {
        // Works in two passes: it collects the ids, gets the visible ids, and then keeps the
        // models whose id is visible, in their original order, including duplicates.
        if (!config.isPermissionFilterEnabled()) {
            // 未启用权限过滤，返回原始列表
            return models;
        }

        List<T> importantModels = new ArrayList<>();
        List<String> ids = new ArrayList<>();

        for (T  model : models) {
            ids.add(model.getId());
        }

        List<String> visibleIds = filterVisibleIds(ids);

        for (T model : models) {
            if (visibleIds.contains(model.getId())) {
                importantModels.add(model);
            }
        }

        return importantModels;
    }

    /**
     * 根据权限过滤可见的组织成员列表，同filterAccounts
     */
    public List<OrganizationAccountSO.Account> filterOrganizationAccounts(List<OrganizationAccountSO.Account> accounts) {
        // There is no flag check here. When filtering is off, filterVisibleIds returns the same
        // ids, so every account is kept.
        List<String> ids = new ArrayList<>();
        for (OrganizationAccountSO.Account account : accounts) {
            ids.add(account.accountId);
        }
        List<String> visibleIds = filterVisibleIds(ids);
        List<OrganizationAccountSO.Account> visible = new ArrayList<>();
        for (OrganizationAccountSO.Account account : accounts) {
            if (visibleIds.contains(account.accountId)) {
                visible.add(account);
            }
        }
        return visible;
    }

    /**
     * 根据权限过滤可见的联系人列表
     */
    public <T extends SelectorData>List<T> filterSelectorData(List<T> dataList) {
        // Only AccountData entries are checked against permissions; any other SelectorData is
        // always kept.
        if (!config.isPermissionFilterEnabled()) {
            // 未启用权限过滤，返回原始列表
            return dataList;
        }

        List<T> importantDataList = new ArrayList<>();
        List<String> ids = new ArrayList<>();

        for (T data: dataList) {
            if (data instanceof AccountData) {
                ids.add(data.getId());
            }
        }

        List<String> visibleIds = filterVisibleIds(ids);

        for (T data: dataList) {
            if (!(data instanceof AccountData)
                    || visibleIds.contains(data.getId())) {
                importantDataList.add(data);
            }
        }

        return importantDataList;
    }

    /**
     * Does nothing unless self-exclusion is enabled. It loops over a copy so that removing from
     * accountList does not throw ConcurrentModificationException, and it removes every entry
     * carrying the own id.
     */
    protected void removeSelf(List<AccountDO> accountList) {
        if (!config.isSelfExcluded()) {
            return;
        }

        List<AccountDO> temp = new ArrayList<>(accountList);

        for (AccountDO accountDO : temp) {
            if (lander.getId().equals(accountDO.id)) {
                accountList.remove(accountDO);
            }
        }
    }

    @Override
    public String getTitle() {
        return config.getTitle();
    }

    @Override
    public void setCallback(DataCallback callback) {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void onDestroy() {

    }

    public boolean isFeatureOn() {
        return selectorSession.getModel().isFeatureEnabled();
    }

    public String getCurrentKey() {
        // The title held by SelectorDataManager; GroupContactsPresenter uses it as the
        // contact-search scope.
        return SelectorDataManager.getInstance(lander).getTitle();
    }

    public boolean hasCurrentKey() {
        return !TextUtils.isEmpty(SelectorDataManager.getInstance(lander).getTitle());
    }

    @Override
    public void setSearching(boolean isSearching) {
        // Forwards the searching state to the session's submitSelection.
        selectorSession.submitSelection(isSearching);
    }
    protected View createEmptyViewRes(@StringRes int resId) {
        View emptyView = LayoutInflater.from(lander.getContext()).inflate(LayoutRes2.empty_view, null, false);
        TextView textView = emptyView.findViewById(ResourceIds.tv_empty_info);
        textView.setText(resId);
        return emptyView;
    }
}
