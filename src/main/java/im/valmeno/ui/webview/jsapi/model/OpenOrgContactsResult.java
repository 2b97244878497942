/*
 * Builds the result returned to a web page after a mixed pick of people and organisations.
 * PersonItem entries become users, built through OpenContactsResult.User and so given the same
 * avatar trimming. OrgItem entries become orgs with an id and a name. Other Selectable kinds are
 * ignored.
 */
package im.valmeno.ui.webview.jsapi.model;

import contacts.select.Selectable;
import app.assist.model.PersonItem;
import app.assist.model.OrgItem;

import java.util.ArrayList;
import java.util.List;

public class OpenOrgContactsResult {

    public static class Data {

        public List<OpenContactsResult.User> users;
        public List<Org> orgs;

        {
            users = new ArrayList<>();
            orgs = new ArrayList<>();
        }
    }

    public static class Org {

        public Org() {
        }

        public Org(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String id;
        public String name;
    }

    public Data data = new Data();

    public static OpenOrgContactsResult getOpenOrgContactsResult(List<Selectable> selected) {
        OpenOrgContactsResult result = new OpenOrgContactsResult();
        // Users and orgs go into separate lists, each kept in selection order.
        for (Selectable selectable : selected) {
            if (selectable instanceof PersonItem) {
                PersonItem person = (PersonItem) selectable;
                result.addUser(person.getAvatar(), person.getId(), person.getName());
            } else if (selectable instanceof OrgItem) {
                OrgItem orgItem = (OrgItem) selectable;
                result.addOrg(orgItem.getId(), orgItem.getName());
            }
        }

        return result;
    }

    public OpenOrgContactsResult addOrg(String id, String name) {
        this.data.orgs.add(new Org(id, name));
        return this;
    }

    public OpenOrgContactsResult addUser(String avatar, String id, String name) {
        this.data.users.add(new OpenContactsResult.User(avatar, id, name));
        return this;
    }
}
