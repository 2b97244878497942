/*
 * Wraps the final selection for callers. The constructor keeps the given list and uses QtRouter to
 * look up a ContactService for the container from the selector config. Most getters then split the
 * list by item class, keeping selection order, and only the two account lookups call the service
 * and may throw IOException.
 */
package contacts.select.adapter;

import com.alibaba.android.arouter.launcher.QtRouter;

import contacts.select.Selectable;
import app.assist.model.GroupItem;
import app.assist.model.OrgItem;
import app.assist.model.PersonItem;
import cn.valmeno.module_contacts_selector.model.SelectorConfig;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.EnterpriseAccountDto;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.group.GroupService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SelectionResolver {
    private List<Selectable> selectables;
    private LanderContainer config;
    private ContactService contactService;

    /**
     * model must supply a container. The list is stored as given, not copied, so later changes to
     * it show in every getter.
     */
    public SelectionResolver(SelectorConfig model, List<Selectable> selectables) {
        this.selectables = selectables;
        config = model.getContainer();

        GroupService groupService = QtRouter.getInstance().navigation(config.getId(), GroupService.class);
        contactService = QtRouter.getInstance().navigation(config.getId(), ContactService.class);
    }

    /**
     * Collects PersonItem ids in order and asks the contact service for their accounts; if no
     * PersonItem is selected, the service gets an empty list.
     */
    public List<AccountDO> getAccountsByIds() throws IOException {
        List<String> strings = new ArrayList<>();
        for (Selectable selectable : selectables) {
            if (selectable instanceof PersonItem) {
                strings.add(selectable.getId());
            }
        }

        return contactService.getAccountByIds(strings);
    }

    /**
     * Example: for [PersonItem a, GroupItem g, PersonItem b], this returns [a, b], getGroupIds
     * returns [g] and getOrgIds returns []. AssistItem2 lands in none of the three lists.
     */
    public List<String> getAccountIds() {
        List<String> strings = new ArrayList<>();

        for (Selectable selectable : selectables) {
            if (selectable instanceof PersonItem) {
                strings.add(selectable.getId());
            }
        }

        return strings;
    }

    public List<String> getGroupIds() {
        List<String> strings = new ArrayList<>();

        for (Selectable selectable : selectables) {
            if (selectable instanceof GroupItem) {
                strings.add(selectable.getId());
            }
        }

        return strings;
    }

    public List<String> getOrgIds() {
        List<String> strings = new ArrayList<>();

        for (Selectable selectable : selectables) {
            if (selectable instanceof OrgItem) {
                strings.add(selectable.getId());
            }
        }

        return strings;
    }

    public List<Selectable> getSelectables() {
        return selectables;
    }

    /**
     * Counts items of every class, so a selection of only groups is not empty here even though
     * getAccountIds would return an empty list.
     */
    public boolean isEmpty() {
        return selectables.isEmpty();
    }

    /**
     * Uses the same PersonItem ids as getAccountIds, resolved by the contact service within the
     * given enterprise.
     */
    public List<EnterpriseAccountDto> getEnterpriseAccounts(String enterpriseId) throws IOException {
        List<String> strings = new ArrayList<>();
        for (Selectable selectable : selectables) {
            if (selectable instanceof PersonItem) {
                strings.add(selectable.getId());
            }
        }

        return contactService.getEnterpriseAccount(strings, enterpriseId);
    }
}
