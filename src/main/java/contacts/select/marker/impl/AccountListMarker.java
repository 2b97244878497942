/*
 * Marker carrying a list of PersonItem contacts. toContactModels copies each contact's id, name,
 * department, avatar and mobile into a new ContactModel, in list order.
 */
package contacts.select.marker.impl;

import contacts.select.marker.Marker2;
import app.assist.model.PersonItem;
import cn.valmeno.module_contacts_selector.model.ContactModel;
import java.util.ArrayList;
import java.util.List;

/**
 * 定制类标记，不与其他内容相混淆
 */
public class AccountListMarker implements Marker2 {
    public List<PersonItem> selectables;


    public AccountListMarker(List<PersonItem> selectables) {
        this.selectables = selectables;
    }

    public List<ContactModel> toContactModels() {
        List<ContactModel> list = new ArrayList<>();
        // A null list yields an empty result rather than an error, but a null element in the list
        // would throw NullPointerException.
        if (selectables == null) {
            return list;
        }

        for (PersonItem item : selectables) {
            ContactModel contactModel = new ContactModel();
            contactModel.id = item.id;
            contactModel.name = item.name;
            contactModel.department = item.department;
            contactModel.avatar = item.avatar;
            contactModel.mobile = item.mobile;
            list.add(contactModel);
        }

        return list;
    }
}
