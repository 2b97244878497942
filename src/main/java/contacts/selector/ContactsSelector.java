/*
 * Collects selector settings through a chained Builder. The list and config methods convert
 * Selectable items and config objects into the shared SelectorConfig. The listener and filter
 * methods wrap the caller's callbacks so they receive Selectable objects instead of SelectorData.
 * addPage picks a presenter from the marker's type. open() hands the current SelectionState to
 * SelectorLoader, which fills in more preselected and disabled items off the main thread and only
 * then starts the selector with the same model, and close() releases the running selector.
 */
package contacts.selector;

import android.app.Activity;

import androidx.annotation.NonNull;

import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;
import cn.valmeno.module_contacts_selector.model.SelectorConfig;

import callback.SelectionFilter;
import callback.SelectionListener;
import app.contacts.provider.ContactsListProvider;
import app.contacts.provider.ContactsSearchTab;
import app.contacts.provider.EnterpriseSearchPage;
import app.contacts.provider.GroupContactsPresenter;
import app.contacts.provider.GroupMemberSearchTab;
import app.contacts.provider.GuestProvider;
import app.contacts.provider.OrganizationProvider;
import app.contacts.provider.PhoneContactPage;
import app.contacts.provider.RecentPage;
import app.contacts.provider.RecentSearchTab;
import app.contacts.provider.SelectorDataProvider;
import app.contacts.provider.TaskGroupPage;
import contacts.selector.tabs.RecentTab;

import contacts.select.adapter.SelectionResolver;
import contacts.select.adapter.SelectorDataMapper;
import contacts.select.marker.Marker2;
import contacts.select.marker.impl.AccountListMarker;
import contacts.select.marker.impl.BlankMarker;
import contacts.select.marker.impl.ContactMarker;
import contacts.select.marker.impl.EmptyMarker;
import contacts.select.marker.impl.FlaggedMarker;
import contacts.select.marker.impl.GroupMarker;
import contacts.select.marker.impl.IdMarker;
import contacts.select.marker.impl.ListMarker;
import contacts.select.marker.impl.NameMarker;
import contacts.select.marker.impl.OrgMarker;
import contacts.select.marker.impl.PairMarker;
import contacts.select.marker.impl.PlainMarker;
import contacts.select.marker.impl.ToggleMarker;
import contacts.select.ItemFlags;
import contacts.select.SelectConfig;
import contacts.select.SelectFilter;
import contacts.select.SelectListener;
import contacts.select.Selectable;
import contacts.select.SelectionState;
import app.assist.model.DefaultSelectListener;

import im.valmeno.common.callback.Invoker;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Entry point for the contacts selector. Builder calls write straight into one SelectorConfig, and
 * open() launches it.
 */
public class ContactsSelector {
    /**
     * Each call creates a new Builder with its own SelectorConfig, so settings are not shared
     * between selectors.
     */
    public static Builder create(Activity mActivity, LanderContainer container) {
        return new Builder(mActivity, container);
    }

    public static class Builder {
        /**
         * Every builder call writes into this object, and open() finally hands it to the selector;
         * the loader and the wrapped callbacks hold this same object.
         */
        private SelectorConfig model;
        /**
         * Bound to model at construction; it converts Selectable items and runs the load step in
         * open().
         */
        private SelectorLoader loader;
        /**
         * Starts as an empty SelectionState and is replaced by setConfig; open() passes whichever
         * one is current to the loader.
         */
        private SelectionState config;

        /**
         * SelectorLoader looks up its ContactService from the model's account id here, so the
         * SelectorConfig constructor must already have set the account. A DefaultSelectListener is
         * installed so the model has a listener even if setListener is never called.
         */
        protected Builder(Activity activity, LanderContainer container) {
            model = new SelectorConfig(activity, container);
            loader = new SelectorLoader(model);
            config = new SelectionState();
            setListener(new DefaultSelectListener());
        }

        /**
         * Despite the name, the items go into model.disabledItems. Each item is converted by
         * toSelectorData, which throws IllegalArgumentException for anything outside its five
         * mapped types, so one bad item ends the call after the earlier items were already added.
         */
        public Builder addSelected(List<Selectable> items) {
            for (Selectable item : items) {
                model.disabledItems.add(loader.toSelectorData(item));
            }
            return this;
        }

        /**
         * Copies every SelectConfig field onto the model, so a second call overwrites all of them
         * with whatever that config holds.
         */
        public Builder applyConfig(SelectConfig config) {
            model.setMultiSelect(config.multiSelect);
            model.setShowGroup(config.showGroup);
            model.setDisableLimit(config.disableLimit);
            model.setShowHeader(config.showHeader);
            model.setMaxCount(config.maxCount);
            model.setOverLimitText(config.overLimitText);
            model.setContactHint(config.contactHint);
            model.setTitle(config.title);
            model.setShowSearch(config.showSearch);
            model.setMinCount(config.minCount);
            model.setDisabledText(config.disabledText);
            model.setShowOrg(config.showOrg);
            model.setShowAccount(config.showAccount);
            model.setSubtitle(config.subtitle);
            return this;
        }

        /**
         * Items from addChecked and addSelected are already in the model. loadSelections appends
         * the current SelectionState's items and accounts on a background thread and runs the
         * callback on the main thread only after success, so start() sees the full lists. If
         * loading fails, a toast is shown and the selector is not started.
         */
        public void open() {
            // Only logged; the selector is started again regardless.
            if (app.emoji.ios.ContactsSelector.isActive()) {
                LogUtils.logInfo("\u8054\u7cfb\u4eba\u9009\u62e9\u5df2\u7ecf\u5728\u8fd0\u884c\u4e86");
            }
            loader.loadSelections(this.config, new Invoker() {
                @Override
                public void invoke(Object... args) {
                    app.emoji.ios.ContactsSelector.start(model);
                }
            });
        }

        /**
         * Sets the item-visibility flags, a separate group of setters from applyConfig, so the two
         * methods do not overwrite each other.
         */
        public Builder applyExtras(ItemFlags flags) {
            model.setShowAllItems(flags.showAll);
            model.setHeaderTitle(flags.title);
            model.setShowOrgItems(flags.showOrg);
            model.setShowGroupItems(flags.showGroup);
            model.setShowHeaderItems(flags.showHeader);
            model.setShowAccountItems(flags.showAccount);
            model.setShowCategories(flags.showCategories);
            return this;
        }

        /**
         * Fills model.selectedItems, the preselected entries, with the same conversion and failure
         * rules as addSelected.
         */
        public Builder addChecked(List<Selectable> items) {
            for (Selectable item : items) {
                model.selectedItems.add(loader.toSelectorData(item));
            }
            return this;
        }

        /**
         * Keeps the state for open() and copies only cancelable and multiple onto the model right
         * away. Its item lists and id lists are read later, when open() runs.
         */
        public Builder setConfig(@NonNull SelectionState config) {
            this.config = config;
            model.setCancelable(config.cancelable);
            model.setMultiple(config.multiple);
            return this;
        }

        /**
         * Replaces the model's listener with an adapter. Each callback rebuilds a new Selectable
         * list from the SelectorData it receives and wraps that list with the model in a
         * SelectionResolver before calling the caller's listener.
         */
        public Builder setListener(final SelectListener listener) {
            model.setSelectionListener(new SelectionListener() {
                @Override
                public boolean onConfirm(List<SelectorData> data) throws Exception {
                    List<Selectable> tmp = new ArrayList<>();
                    for (SelectorData o : data) {
                        tmp.add(SelectorDataMapper.toSelectable(o));
                    }
                    SelectionResolver selections = new SelectionResolver(model, tmp);
                    // The listener's boolean goes back to the selector unchanged.
                    return listener.onFinishSelect(selections);
                }

                @Override
                public boolean onCancelSelect() {
                    return listener.onCancelSelect();
                }

                @Override
                public void onSelectChanged(List<SelectorData> data, boolean selected) {
                    List<Selectable> tmp = new ArrayList<>();
                    for (SelectorData o : data) {
                        tmp.add(SelectorDataMapper.toSelectable(o));
                    }
                    SelectionResolver selections = new SelectionResolver(model, tmp);
                    // A selection change is reported through onSelectEnd, together with the
                    // selected flag.
                    listener.onSelectEnd(selections, selected);
                }
            });

            return this;
        }

        public Builder setFilter(final SelectFilter filter) {
            // canSelect runs once per candidate and converts the whole current selection each
            // time, so with n selected items each check costs n + 1 conversions. The filter
            // receives a read-only list, so it cannot change the selection it is judging.
            model.setSelectionFilter(new SelectionFilter() {
                @Override
                public boolean canSelect(SelectorData data, List<SelectorData> selections) {
                    List<Selectable> tmp = new ArrayList<>();
                    for (SelectorData o : selections) {
                        tmp.add(SelectorDataMapper.toSelectable(o));
                    }
                    return filter.accept(SelectorDataMapper.toSelectable(data), Collections.unmodifiableList(tmp));
                }
            });
            return this;
        }

        /**
         * Tests the marker against each known type in order, and the first match chooses the
         * presenter and passes the marker's fields to its constructor; for example, a PairMarker's
         * first and second become GuestProvider's last two arguments. Every branch except
         * AccountListMarker passes the model's account first. An unmatched marker, including null,
         * throws IllegalArgumentException.
         */
        public Builder addPage(Marker2 p) {
            if (p instanceof BlankMarker) {
                model.setPresenter(new ContactsListProvider(model.getAccount()));
            } else if (p instanceof PairMarker) {
                model.setPresenter(new GuestProvider(model.getAccount(), ((PairMarker) p).first, ((PairMarker) p).second));
            } else if (p instanceof ContactMarker) {
                model.setPresenter(new OrganizationProvider(model.getAccount(), ((ContactMarker) p).name, ((ContactMarker) p).description, ((ContactMarker) p).id));
            } else if (p instanceof PlainMarker) {
                model.setPresenter(new ContactsSearchTab(model.getAccount()));
            } else if (p instanceof OrgMarker) {
                model.setPresenter(new RecentPage(model.getAccount()));
            } else if (p instanceof ToggleMarker) {
                model.setPresenter(new EnterpriseSearchPage(model.getAccount(), ((ToggleMarker) p).name, ((ToggleMarker) p).enabled));
            } else if (p instanceof ListMarker) {
                // The marker's Selectable list is converted to SelectorData before the provider
                // receives it.
                model.setPresenter(new SelectorDataProvider(model.getAccount(), SelectorDataMapper.toSelectorDataList(((ListMarker) p).selectables), ((ListMarker) p).checkable, ((ListMarker) p).title, ((ListMarker) p).header));
            } else if (p instanceof NameMarker) {
                model.setPresenter(new GroupContactsPresenter(model.getAccount(), ((NameMarker) p).name));
            } else if (p instanceof FlaggedMarker) {
                model.setPresenter(new GroupMemberSearchTab(model.getAccount(), ((FlaggedMarker) p).value, ((FlaggedMarker) p).flag));
            } else if (p instanceof GroupMarker) {
                model.setPresenter(new PhoneContactPage(model.getAccount()));
            } else if (p instanceof EmptyMarker) {
                model.setPresenter(new TaskGroupPage(model.getAccount()));
            } else if (p instanceof AccountListMarker) {
                model.setPresenter(new RecentTab(((AccountListMarker) p).toContactModels(), model.getAccount()));
            } else if (p instanceof IdMarker) {
                model.setPresenter(new RecentSearchTab(model.getAccount(), ((IdMarker) p).id));
            } else {
                throw new IllegalArgumentException("\u8bf7\u8bbe\u7f6e\u9ed8\u8ba4\u63d0\u4f9b\u7684page\u7c7b\u578b\uff0c\u53c2\u8003cn.valmeno.sdk_contacts_selector.type.impl");
            }
            return this;
        }

        /**
         * The callers hand each part in under several method names; each form below goes to the
         * method that handles its type.
         */
        public Builder setConfig(SelectConfig config) {
            return applyConfig(config);
        }

        public Builder setSelectConfig(SelectConfig config) {
            return applyConfig(config);
        }

        public Builder addPage(SelectConfig config) {
            return applyConfig(config);
        }

        public Builder addPage(SelectionState config) {
            return setConfig(config);
        }

        public Builder applyExtras(SelectionState config) {
            return setConfig(config);
        }

        /**
         * Takes a page marker, not a config, and forwards it to addPage.
         */
        public Builder setConfig(Marker2 page) {
            return addPage(page);
        }

        /**
         * Sets a page, not a filter; only setFilter(SelectFilter) installs a filter.
         */
        public Builder setFilter(Marker2 page) {
            return addPage(page);
        }

        public Builder applyExtras(Marker2 page) {
            return addPage(page);
        }

        public Builder addPage(SelectListener listener) {
            return setListener(listener);
        }

        /**
         * Installs a listener, not a filter.
         */
        public Builder setFilter(SelectListener listener) {
            return setListener(listener);
        }

        /**
         * Same as addSelected, so the items go to disabledItems.
         */
        public Builder addLocked(List<Selectable> items) {
            return addSelected(items);
        }

        /**
         * Calls releaseCurrent on the launcher class without passing this builder's model.
         */
        public void close() {
            app.emoji.ios.ContactsSelector.releaseCurrent();
        }
    }
}
