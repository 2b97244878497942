package cn.valmeno.module_contacts_selector.model;

import android.app.Activity;
import android.content.Context;

import callback.SelectionFilter;
import callback.SelectionListener;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;
import im.valmeno.common.lander.LanderContainer;
import presenter.ContactsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 一次联系人选择的配置与状态：由ContactsSelector.Builder写入，选择器界面读取。
 */
public class SelectorConfig {
    /**
     * 初始选中的项
     */
    public List<SelectorData> selectedItems = new ArrayList<>();

    /**
     * 已选且不可取消的项
     */
    public List<SelectorData> disabledItems = new ArrayList<>();

    private final Activity activity;
    private final LanderContainer container;

    private boolean multiSelect;
    private boolean cancelable;
    private boolean showGroup;
    private boolean disableLimit;
    private boolean showHeader = true;
    private boolean showSearch;
    private boolean showOrg = true;
    private boolean showAccount = true;
    private int maxCount = 10;
    private int minCount;
    private String overLimitText;
    private String contactHint;
    private String title;
    private String subtitle;
    private String disabledText;
    private String headerTitle;
    private boolean showAllItems;
    private boolean showOrgItems;
    private boolean showGroupItems;
    private boolean showHeaderItems = true;
    private boolean showAccountItems;
    private boolean showCategories = true;
    private boolean confirmed;
    private String enterpriseId;
    private SelectionFilter selectionFilter;
    private SelectionListener selectionListener;
    private ContactsPresenter presenter;
    private boolean autoRedirect = true;
    private boolean autoFinish = true;
    /**
     * Nothing in the program sets these; they keep their defaults.
     */
    private String confirmText;
    private boolean callAllowed;
    private boolean mutedGroupsHidden;
    private boolean permissionFilterEnabled;

    public SelectorConfig(Activity activity, LanderContainer container) {
        this.activity = activity;
        this.container = container;
    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public LanderContainer getContainer() {
        return container;
    }

    public LanderContainer getLander() {
        return container;
    }

    public LanderContainer getAccount() {
        return container;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    /**
     * SelectionState.multiple, kept apart from the SelectConfig's multiSelect.
     */
    public void setMultiple(boolean multiple) {
        this.multiSelect = this.multiSelect || multiple;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public boolean isMultiple() {
        return multiSelect;
    }

    public boolean isSingleSelect() {
        return !multiSelect;
    }

    /**
     * In multi-select mode taps collect items until the user confirms; otherwise the first one is
     * submitted at once.
     */
    public boolean hasPendingChanges() {
        return multiSelect;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setShowGroup(boolean showGroup) {
        this.showGroup = showGroup;
    }

    public boolean isShowGroup() {
        return showGroup;
    }

    public void setDisableLimit(boolean disableLimit) {
        this.disableLimit = disableLimit;
    }

    public boolean isCountable() {
        return !disableLimit;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    public boolean isShowHeader() {
        return showHeader;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getLimitCount() {
        return maxCount;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public int getMinCount() {
        return minCount;
    }

    public boolean isAllowEmpty() {
        return minCount <= 0;
    }

    public void setOverLimitText(String overLimitText) {
        this.overLimitText = overLimitText;
    }

    public String getLimitMessage() {
        return overLimitText;
    }

    public void setDisabledText(String disabledText) {
        this.disabledText = disabledText;
    }

    public String getLimitToast() {
        return disabledText;
    }

    public void setContactHint(String contactHint) {
        this.contactHint = contactHint;
    }

    public String getContactHint() {
        return contactHint;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setShowSearch(boolean showSearch) {
        this.showSearch = showSearch;
    }

    public boolean isSearchEnabled() {
        return showSearch;
    }

    public void setShowOrg(boolean showOrg) {
        this.showOrg = showOrg;
    }

    public boolean isShowOrg() {
        return showOrg;
    }

    public void setShowAccount(boolean showAccount) {
        this.showAccount = showAccount;
    }

    public boolean isShowAccount() {
        return showAccount;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setShowAllItems(boolean showAllItems) {
        this.showAllItems = showAllItems;
    }

    public void setShowOrgItems(boolean showOrgItems) {
        this.showOrgItems = showOrgItems;
    }

    /**
     * Organisations are selectable items only when the extras ask for them.
     */
    public boolean isOrgSelectable() {
        return showOrgItems;
    }

    public void setShowGroupItems(boolean showGroupItems) {
        this.showGroupItems = showGroupItems;
    }

    public void setShowHeaderItems(boolean showHeaderItems) {
        this.showHeaderItems = showHeaderItems;
    }

    public void setShowAccountItems(boolean showAccountItems) {
        this.showAccountItems = showAccountItems;
    }

    public void setShowCategories(boolean showCategories) {
        this.showCategories = showCategories;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setSelectionFilter(SelectionFilter selectionFilter) {
        this.selectionFilter = selectionFilter;
    }

    public SelectionFilter getFilter() {
        return selectionFilter;
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public SelectionListener getCallback() {
        return selectionListener;
    }

    /**
     * Own account is left out of the initial selection only in multi-select mode, as
     * SelectorDataManager does for taps.
     */
    public boolean shouldExcludeSelf() {
        return multiSelect;
    }

    public void setPresenter(ContactsPresenter presenter) {
        this.presenter = presenter;
    }

    public ContactsPresenter getPresenter() {
        return presenter;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public boolean excludeSelf() {
        return shouldExcludeSelf();
    }

    public boolean isSelfExcluded() {
        return shouldExcludeSelf();
    }

    /**
     * The group-chat entry follows SelectConfig.showGroup.
     */
    public boolean isFeatureEnabled() {
        return showGroup;
    }

    /**
     * Assistant entries follow ItemFlags.showCategories, the extra entries ItemFlags.showAll.
     */
    public boolean isAssistantEnabled() {
        return showCategories;
    }

    public boolean isAiHelperEnabled() {
        return showCategories;
    }

    public boolean isAssistantEntryVisible() {
        return showCategories;
    }

    public boolean showAssistantEntries() {
        return showCategories;
    }

    public boolean isAssistantGroupEnabled() {
        return showAllItems;
    }

    public boolean isQuickEntryVisible() {
        return showAllItems;
    }

    public boolean showExtraEntries() {
        return showAllItems;
    }

    public boolean isShowGuest() {
        return showAccountItems;
    }

    public boolean isShowOrgMembers() {
        return showOrg;
    }

    public boolean isExpandable() {
        return showOrg;
    }

    public boolean isCallAllowed() {
        return callAllowed;
    }

    public boolean hideMutedGroups() {
        return mutedGroupsHidden;
    }

    public boolean isSpeakRestricted() {
        return mutedGroupsHidden;
    }

    public boolean isPermissionFilterEnabled() {
        return permissionFilterEnabled;
    }

    public boolean isFilterEnabled() {
        return permissionFilterEnabled;
    }

    public boolean shouldFilterRecentContacts() {
        return permissionFilterEnabled;
    }

    public void setAutoRedirect(boolean autoRedirect) {
        this.autoRedirect = autoRedirect;
    }

    public void setAutoFinish(boolean autoFinish) {
        this.autoFinish = autoFinish;
    }
}
