/*
 * Holds selection state per LanderContainer: the selected items, plus the SelectorConfig, host
 * ContactsSelector and ListenerHub that init supplies. getInstance returns the instance registered
 * in the lander, or registers a new one. Items are matched by id together with type throughout.
 * Most accessors call ensureInitialized first, which, if init has not run, posts a
 * CloseSelectorActivityEvent and builds a fallback config from the current activity.
 */
package app.selector.data;

import android.app.Activity;
import android.app.Dialog;

import app.emoji.ios.ContactsSelector;
import callback.SelectionCallback;
import listeners.ListenerHub;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;
import cn.valmeno.module_contacts_selector.adapter.base.account.AccountData;
import cn.valmeno.module_contacts_selector.event.CloseSelectorActivityEvent;
import cn.valmeno.module_contacts_selector.model.SelectorConfig;
import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;

import java.util.ArrayList;
import java.util.List;

public class SelectorDataManager implements SelectionCallback {

    private SelectorConfig config;
    private ListenerHub listener;
    /**
     * Compared by getId().equals and getType() equality, so every element needs a non-null id.
     */
    private List<SelectorData> selectedItems = new ArrayList<>();
    private ContactsSelector host;
    private LanderContainer lander;

    private SelectorDataManager(LanderContainer lander) {
        this.lander = lander;
    }

    /**
     * A lookup failure shows up as ClassNotFoundException from getService, which registers a new
     * instance; synchronized keeps two first callers from registering twice.
     */
    public static synchronized SelectorDataManager getInstance(LanderContainer lander) {
        try {
            SelectorDataManager selectorDataManager = lander.getService(SelectorDataManager.class);
            return selectorDataManager;
        } catch (ClassNotFoundException e) {
            return lander.register(new SelectorDataManager(lander));
        }
    }

    @Override
    public void onModelChanged(SelectorConfig model) {
        // Appends the model's items with no duplicate check.
        selectedItems.addAll(model.selectedItems);
    }

    @Override
    public void onSelected(List<SelectorData> elements) {
        for(SelectorData data: elements) {
            for(SelectorData before: selectedItems) {
                if(before.getId().equals(data.getId()) && data.getType() == before.getType()) {
                    selectedItems.remove(before);
                    break;
                }
            }
        }
    }

    @Override
    public void onDeselected(List<SelectorData> elements) {
        this.selectedItems.addAll(elements);
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onFinish() {
    }

    /**
     * Forwards through notifySelected only the elements that isSelected already reports and that
     * are not in config.disabledItems; when none qualify, the hub is not called.
     */
    public void addSelectedData(List<SelectorData> elements) {
        ensureInitialized();
        List<SelectorData> needPropagateToParentFragment = new ArrayList<>();
        for(SelectorData e: elements) {
            if(isSelected(e) && !isPreselected(e)) {
                needPropagateToParentFragment.add(e);
            }
        }
        if (!needPropagateToParentFragment.isEmpty()) {
            this.listener.notifySelected(needPropagateToParentFragment);
        }
    }

    /* check if data has been selected */
    public boolean isSelected(SelectorData data) {
        ensureInitialized();
        for (SelectorData e : selectedItems) {
            if (e.getType() == data.getType() && e.getId().equals(data.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the host, so the next ensureInitialized call closes the selector and falls back to a
     * new config.
     */
    public void clearAll() {
        this.selectedItems.clear();
        this.host = null;
        this.config = null;
        this.listener = null;
    }

    public Activity getActivity() {
        ensureInitialized();
        return config.getActivity();
    }

    public void removeData(SelectorData data) {
        List<SelectorData> unselect = new ArrayList<>();
        unselect.add(data);
        this.addAllSelected(unselect);
    }

    /**
     * A group counts as its children, so this is the figure addAllSelected compares against the
     * limit, not the number of items.
     */
    public int getSelectedChildCount() {
        ensureInitialized();
        int count = 0;
        for(SelectorData selectorData: selectedItems) {
            count += selectorData.getChildCount();
        }
        return count;
    }

    public void addSingle(SelectorData element) {
        List<SelectorData> items = new ArrayList<>();
        items.add(element);
        this.addSelectedData(items);
    }

    /**
     * With no host, every call posts the close event and builds a new fallback config, so flags
     * set on the previous config such as confirmed are lost; listener stays null in that state.
     * With a host but no config, the config is taken back from the host and logged.
     */
    public void ensureInitialized() {
        if(host == null) {
            AppHelper.eventBus.post(new CloseSelectorActivityEvent());
            config = new SelectorConfig(ActivityStack.currentActivity(), lander);
            return;
        }
        if (config == null) {
            config = host.getModel();
            LogUtils.logInfo("SelectorDataInstance Data error");
        }
    }

    public ListenerHub getListener() {
        ensureInitialized();
        return this.listener;
    }

    public int getMaxCount() {
        ensureInitialized();
        return config.getMaxCount();
    }

    public String getTitle() {
        ensureInitialized();
        return config.getTitle();
    }

    public List<SelectorData> getSelectedCopy() {
        ensureInitialized();
        return new ArrayList<>(selectedItems);
    }

    /**
     * inInit already implies inPreSelected, so an item is left out only when it is in both
     * disabledItems and config.selectedItems; an item that is disabled but not initially selected
     * is kept.
     */
    public List<SelectorData> getUnlockedData() {
        List<SelectorData> list = new ArrayList<>();
        for(SelectorData data: getSelectedCopy()) {
            boolean inPreSelected = isPreselected(data);
            boolean inInit = inPreSelected && isInitialSelected(data);
            boolean isUnlockedData = !(inPreSelected && inInit);
            if(isUnlockedData) {
                list.add(data);
            }
        }
        return list;
    }

    public int getUnlockedCount() {
        ensureInitialized();
        List<SelectorData> unlockedData = getUnlockedData();
        return unlockedData.size();
    }

    public SelectorConfig getConfig() {
        ensureInitialized();
        return this.config;
    }

    /**
     * Skips ensureInitialized and reads config as it is, as showLimitDialog does.
     */
    public String getSubtitle() {
        return this.config.getSubtitle();
    }

    public boolean isMultiSelect() {
        ensureInitialized();
        return config.isMultiSelect();
    }

    public boolean isSingleSelect() {
        ensureInitialized();
        return config.isSingleSelect();
    }

    public boolean isSearchEnabled() {
        ensureInitialized();
        return config.isSearchEnabled();
    }

    /**
     * Compares the plain item count to the limit, while addAllSelected compares summed child
     * counts.
     */
    public boolean isFull() {
        ensureInitialized();
        return selectedItems.size() >= config.getLimitCount();
    }

    public void showLimitDialog() {
        Dialog dialog = DialogFactory.createMessageDialog(ActivityStack.currentActivity(), this.config.getLimitMessage());
        dialog.show();
    }

    public void showLimitToast() {
        ensureInitialized();
        Activity activity = this.getActivity();
        QtToast.showToast(activity, config.getLimitToast(),2000);
    }

    /**
     * The flag is set before the hub is reset, so listeners handling the reset already see
     * isConfirmed as true.
     */
    public void confirmSelection() {
        ensureInitialized();
        this.config.setConfirmed(true);
        this.listener.notifyReset();
    }

    public boolean isConfirmed() {
        ensureInitialized();
        return config.isConfirmed();
    }

    /**
     * Checks membership in config.selectedItems, while isPreselected checks config.disabledItems;
     * both match by id and type.
     */
    public boolean isInitialSelected(SelectorData preselectData) {
        ensureInitialized();
        List<SelectorData> configSelectedItems = config.selectedItems;
        for(SelectorData d: configSelectedItems) {
            if(preselectData.getId().equals(d.getId()) && preselectData.getType() == d.getType()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Must run before the other methods; otherwise ensureInitialized takes the fallback path and
     * closes the selector.
     */
    public void init(ContactsSelector contactsSelector) {
        this.listener = contactsSelector.getCallbackHub();
        this.host = contactsSelector;
        this.config = contactsSelector.getModel();
    }

    /* Skips the own account and filtered items,
       enforces the count limit and ignores repeated items.
     */
    public void addAllSelected(List<SelectorData> elements) {
        ensureInitialized();
        if(elements.isEmpty()) {
            return;
        }
        List<SelectorData> needPropagateToParentFragment = new ArrayList<>();
        for(SelectorData data: elements) {
            // The own account is skipped only in multi-select mode, compared against
            // lander.getId().
            if(isMultiSelect() && data instanceof AccountData) {
                String user_id = lander.getId();
                if(user_id.equals(data.getId())) {
                    continue;
                }
            }

            if(config.getFilter() != null) {
                boolean hasUsedFilter = config.getFilter().canSelect(data, getSelectedCopy());
                if(hasUsedFilter) {
                    continue;
                }
            }
            // Without pending changes, the first element that gets this far is stored, the host
            // submits, and the method returns, so later elements are not handled.
            if(!this.hasPendingChanges()) {
                selectedItems.add(data);
                this.host.submitSelection(false);
                return;
            } else {
                // Example: 8 selected children plus a group of 3 against a limit of 10 gives 11 >
                // 10, so the dialog shows and nothing collected so far is sent.
                boolean overflow = this.getSelectedChildCount() + data.getChildCount() > this.config.getLimitCount();
                if(overflow) {
                    this.showLimitDialog();
                    return;
                } else if(!this.isSelected(data)) {
                    /* Not Repeated */
                    needPropagateToParentFragment.add(data);
                }
            }
        }
        // In this branch selectedItems is not changed here; the collected non-repeated items only
        // go to the hub through notifyDeselected, and only if a listener was set by init.
        if(!needPropagateToParentFragment.isEmpty() && this.listener != null) {
            listener.notifyDeselected(needPropagateToParentFragment);
        }
    }

    public boolean isAllowEmpty() {
        ensureInitialized();
        return config.isAllowEmpty();
    }

    public boolean isCountable() {
        ensureInitialized();
        return config.isCountable();
    }

    public boolean isPreselected(SelectorData preselectData) {
        ensureInitialized();
        List<SelectorData> configPreselectedItems = config.disabledItems;
        for(SelectorData d: configPreselectedItems) {
            if(preselectData.getId().equals(d.getId()) && preselectData.getType() == d.getType()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Chooses between the direct-add branch and the limit-checked branch in addAllSelected.
     */
    public boolean hasPendingChanges() {
        ensureInitialized();
        return config.hasPendingChanges();
    }

}
