/*
 * Converts in both directions between the app's Selectable items and the selector module's
 * SelectorData views. Each to…Data method wraps an item in an anonymous view that reads the item's
 * fields on every call, so later edits to the item show through. toSelectorDataList picks the
 * wrapper by item class, and toSelectable builds a new item from a view by checking the view's
 * class in a fixed order. Unknown classes throw in both directions.
 */
package contacts.select.adapter;

import contacts.select.Selectable;
import app.assist.model.AssistItem;
import app.assist.model.AssistItem2;
import app.assist.model.GroupItem;
import app.assist.model.OrgItem;
import app.assist.model.PersonItem;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;
import cn.valmeno.module_contacts_selector.adapter.base.account.AccountData;
import cn.valmeno.module_contacts_selector.adapter.base.item.ContactItem;
import cn.valmeno.module_contacts_selector.adapter.base.assist.AssistSelectorData;
import cn.valmeno.module_contacts_selector.adapter.base.group.GroupData;
import cn.valmeno.module_contacts_selector.adapter.base.org.OrgData;
import cn.valmeno.module_contacts_selector.model.ContactsGroupVO;

import java.util.ArrayList;
import java.util.List;

public final class SelectorDataMapper {

    /**
     * Views a PersonItem as account data. The display name is the item's department, not its name,
     * and toSelectable writes it back into department.
     */
    public static AccountData toPersonData(final PersonItem item) {
        return new AccountData() {
            @Override
            public String getDisplayName() {
                return item.department;
            }

            @Override
            public String getId() {
                return item.id;
            }

            @Override
            public String getName() {
                return item.name;
            }

            @Override
            public String getMobile() {
                return item.getMobile();
            }

            @Override
            public String getAvatar() {
                return item.getAvatar();
            }

            @Override
            public Type getType() {
                // 1-联系人，2-群组，3-组织
                switch (item.getType()) {
                    // PersonItem.getType returns 1, so this view always yields ACCOUNT; codes
                    // outside 1 to 3 would give NONE.
                    case 2: {
                        return Type.GROUP;
                    }
                    case 1: {
                        return Type.ACCOUNT;
                    }
                    case 3: {
                        return Type.ORG;
                    }
                    default: {
                        return Type.NONE;
                    }
                }
            }

            @Override
            public int getChildCount() {
                // PersonItem reports a fixed child count of 1.
                return item.getChildCount();
            }
        };
    }

    /**
     * Views a GroupItem as group data, carrying the avatar through getDescription; toSelectable
     * reads it back from there into the avatar field.
     */
    public static GroupData toGroupData(final GroupItem item) {
        return new GroupData() {

            @Override
            public ContactsGroupVO.GroupType getGroupType() {
                // Maps codes 1, 2 and 3 to NORMAL, ENTERPRISE_PRIVATE and ENTERPRISE_PUBLIC; any
                // other code throws when this is called, not when the view is built. For example,
                // a GroupItem that toSelectable built from an unlisted group type holds 0, so its
                // view throws here.
                return switch (item.getGroupType()) {
                    case 1 ->
                            ContactsGroupVO.GroupType.NORMAL;
                    case 2 ->
                            ContactsGroupVO.GroupType.ENTERPRISE_PRIVATE;
                    case 3 ->
                            ContactsGroupVO.GroupType.ENTERPRISE_PUBLIC;
                    default -> throw new IllegalArgumentException("群类型type值参考SelectedGroupData中的常量定义");
                };
            }

            @Override
            public String getDescription() {
                return item.getAvatar();
            }

            @Override
            public String getId() {
                return item.id;
            }

            @Override
            public String getName() {
                return item.name;
            }

            @Override
            public Type getType() {
                // GroupItem.getType returns 2, so this always yields GROUP.
                switch (item.getType()) {
                    case 2: {
                        return Type.GROUP;
                    }
                    case 1: {
                        return Type.ACCOUNT;
                    }
                    case 3: {
                        return Type.ORG;
                    }
                    default: {
                        return Type.NONE;
                    }
                }
            }

            @Override
            public int getChildCount() {
                return item.getChildCount();
            }
        };
    }

    /**
     * Views an OrgItem as org data. The organization code comes from the item's mobile field and
     * the child count from its stored childCount.
     */
    public static OrgData toOrgData(final OrgItem item) {
        return new OrgData() {

            @Override
            public String getOrgCode() {
                return item.getMobile();
            }

            @Override
            public String getOrgAvatar() {
                return item.getAvatar();
            }

            @Override
            public String getId() {
                return item.id;
            }

            @Override
            public String getName() {
                return item.name;
            }

            @Override
            public Type getType() {
                // OrgItem.getType returns 3, so this always yields ORG.
                switch (item.getType()) {
                    case 2: {
                        return Type.GROUP;
                    }
                    case 1: {
                        return Type.ACCOUNT;
                    }
                    case 3: {
                        return Type.ORG;
                    }
                    default: {
                        return Type.NONE;
                    }
                }
            }

            @Override
            public int getChildCount() {
                return item.getChildCount();
            }
        };
    }

    /**
     * Views an AssistItem2 as category data. Its type is CATEGORY regardless of the item's code 4,
     * and the child count is read straight from the field.
     */
    public static SelectorData toCategoryData(final AssistItem2 item) {
        return new AssistSelectorData() {
            @Override
            public String getId() {
                return item.getId();
            }

            @Override
            public String getName() {
                return item.getName();
            }

            @Override
            public Type getType() {
                return Type.CATEGORY;
            }

            @Override
            public int getChildCount() {
                return item.childCount;
            }
        };
    }

    /**
     * Views an AssistItem as a contact item of type ASSIST, with getExtra as the avatar and
     * getKind as the child count; toSelectable rebuilds it from name, id and avatar only.
     */
    public static SelectorData toAssistData(final AssistItem item) {
        return new ContactItem() {
            @Override
            public Type getType() {
                return Type.ASSIST;
            }

            @Override
            public String getAvatar() {
                return item.getExtra();
            }

            @Override
            public int getChildCount() {
                return item.getKind();
            }

            @Override
            public String getId() {
                return item.getId();
            }

            @Override
            public String getName() {
                return item.getName();
            }
        };
    }

    /**
     * Builds a new Selectable from a view. Branches are tried in order and the first instanceof
     * match wins, so a view that implements more than one of these types takes the earliest
     * branch.
     */
    public static Selectable toSelectable(SelectorData data) {
        if (data instanceof AccountData) {
            AccountData accountData = (AccountData) data;
            // Uses the avatar-and-mobile constructor, then sets department from the display name,
            // mirroring toPersonData.
            PersonItem item = new PersonItem(data.getName(), data.getId(), accountData.getAvatar(), accountData.getMobile());
            item.department = ((AccountData) data).getDisplayName();
            return item;
        } else if (data instanceof GroupData) {
            GroupData groupData = (GroupData) data;
            // Reverse of toGroupData's getGroupType: NORMAL gives 1, ENTERPRISE_PRIVATE 2,
            // ENTERPRISE_PUBLIC 3 and anything else 0. The description goes into avatar.
            return new GroupItem(data.getName(), data.getId(), groupData.getDescription(), switch (groupData.getGroupType()) {
                case NORMAL -> 1;
                case ENTERPRISE_PRIVATE -> 2;
                case ENTERPRISE_PUBLIC -> 3;
                default -> 0;
            });
        } else if (data instanceof OrgData) {
            OrgData orgData = (OrgData) data;
            // The org code becomes mobile, and the view's child count becomes the OrgItem's.
            return new OrgItem(data.getName(), data.getId(), orgData.getOrgAvatar(), orgData.getOrgCode(), data.getChildCount());
        } else if (data instanceof AssistSelectorData) {
            // Checked before ContactItem, so a category view is rebuilt as AssistItem2 even if it
            // is also a ContactItem.
            return new AssistItem2(data.getId(), data.getName(), data.getChildCount());
        } else if (data instanceof ContactItem) {
            return new AssistItem(data.getName(), data.getId(), ((ContactItem) data).getAvatar());
        } else {
            // Throws for any view that matches none of the five branches.
            throw new IllegalStateException("已选择项不属于任何一种类型");
        }
    }

    /**
     * Converts a whole list, in order, into a new list; one unsupported item throws
     * IllegalArgumentException and no list is returned. Example: [PersonItem, OrgItem] gives
     * [account view, org view].
     */
    public static List<SelectorData> toSelectorDataList(List<Selectable> selectableList) {
        List<SelectorData> list = new ArrayList<>();
        for (Selectable selectable : selectableList) {
            if (selectable instanceof PersonItem) {
                list.add(toPersonData((PersonItem) selectable));
            } else if (selectable instanceof GroupItem) {
                list.add(toGroupData((GroupItem) selectable));
            } else if (selectable instanceof OrgItem) {
                list.add(toOrgData((OrgItem) selectable));
            } else if (selectable instanceof AssistItem2) {
                list.add(toCategoryData((AssistItem2) selectable));
            } else if (selectable instanceof AssistItem) {
                list.add(toAssistData((AssistItem) selectable));
            } else {
                throw new IllegalArgumentException("输入参数必须是selectable子类之一");
            }
        }
        return list;
    }
}
